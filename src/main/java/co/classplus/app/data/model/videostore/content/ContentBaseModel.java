/*
 * Gson model of one content item, read-only after parsing because it has getters and no setters;
 * GetBatchContentModel collects these items in its contentList. The primitives id and
 * durationInMiliSecond read as 0 when their keys are absent, while every boxed Integer and Long
 * field stays null, so callers must null-check those before unboxing. Each getter returns its
 * field as stored, with no conversion or default applied.
 */
package co.classplus.app.data.model.videostore.content;

import com.google.gson.annotations.SerializedName;

public class ContentBaseModel {
    /**
     * A primitive int, so an item without "id" reads as 0 and cannot be told apart from a real id
     * of 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    /**
     * Boxed, so an absent status stays null; assigning it to an int without a check would throw.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("url")
    private String url;
    @SerializedName("vidKey")
    private String vidKey;
    /**
     * The duration as text, parsed separately from durationInMiliSecond; nothing here keeps the
     * two consistent.
     */
    @SerializedName("duration")
    private String duration;
    /**
     * A primitive long, so an absent key gives 0 rather than null.
     */
    @SerializedName("durationInMiliSecond")
    private long durationInMiliSecond;
    @SerializedName("host")
    private String host;
    /**
     * A boxed Long, so a missing value stays null, which differs from a seek of 0.
     */
    @SerializedName("lastSeek")
    private Long lastSeek;
    /**
     * This and the next three fields are boxed, so each stays null when the response leaves its
     * key out.
     */
    @SerializedName("videoDurationAvailable")
    private Long videoDurationAvailable;
    @SerializedName("videoCountAvailable")
    private Integer videoCountAvailable;
    @SerializedName("videoMaxDuration")
    private Long videoMaxDuration;
    @SerializedName("videoMaxCount")
    private Integer videoMaxCount;
    /**
     * An Integer rather than a boolean, so any number the response sends is kept as is; null when
     * absent.
     */
    @SerializedName("securedDownloads")
    private Integer securedDownloads;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getVidKey() {
        return vidKey;
    }

    public String getDuration() {
        return duration;
    }

    public long getDurationInMiliSecond() {
        return durationInMiliSecond;
    }

    public String getHost() {
        return host;
    }

    public Long getLastSeek() {
        return lastSeek;
    }

    public Long getVideoDurationAvailable() {
        return videoDurationAvailable;
    }

    public Integer getVideoCountAvailable() {
        return videoCountAvailable;
    }

    public Long getVideoMaxDuration() {
        return videoMaxDuration;
    }

    public Integer getVideoMaxCount() {
        return videoMaxCount;
    }

    public Integer getSecuredDownloads() {
        return securedDownloads;
    }
}
