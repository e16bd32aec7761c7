/*
 * Stand-in for the UXCam analytics service (com.uxcam.UXCam). It sends nothing anywhere: it keeps
 * what the app gives it in memory, and tests read it back through the static getters.
 */
package com.uxcam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UXCam {

    /** One logEvent call: the name and a copy of its properties (null when none were given). */
    public static final class Event {
        public final String name;
        public final Map<String, Object> properties;

        Event(String name, Map<String, Object> properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    private static String startedKey;
    private static String userIdentity;
    private static final Map<String, Object> userProperties = new LinkedHashMap<>();
    private static final List<Event> events = new ArrayList<>();

    private UXCam() {
    }

    public static synchronized void startWithKey(String appKey) {
        startedKey = appKey;
    }

    public static synchronized void setUserIdentity(String identity) {
        userIdentity = identity;
    }

    public static synchronized void setUserProperty(String name, int value) {
        userProperties.put(name, value);
    }

    public static synchronized void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    public static synchronized void logEvent(String eventName, HashMap<String, Object> properties) {
        events.add(new Event(eventName, properties == null ? null : new HashMap<>(properties)));
    }

    /** The key of the last startWithKey call, or null when it was never started. */
    public static synchronized String getStartedKey() {
        return startedKey;
    }

    public static synchronized String getUserIdentity() {
        return userIdentity;
    }

    public static synchronized Map<String, Object> getUserProperties() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(userProperties));
    }

    public static synchronized List<Event> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    /** Forgets everything recorded, for a test to start clean. */
    public static synchronized void reset() {
        startedKey = null;
        userIdentity = null;
        userProperties.clear();
        events.clear();
    }
}
