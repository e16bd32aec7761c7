/*
 * Stand-in for the device-attestation service (Google SafetyNet attestation). It contacts nothing:
 * it answers at once, on the calling thread, with an attestation result for the given nonce that
 * says the device passes, or fails when the API key or the nonce is blank.
 */
package com.google.safetynet;

import com.google.gson.JsonObject;

public final class SafetyNet {

    public interface AttestationCallback {
        /** The attestation result: a JSON text with the nonce and the integrity verdicts. */
        void onSuccess(String result);

        void onFailure(Exception error);
    }

    private SafetyNet() {
    }

    public static void attest(String apiKey, String nonce, AttestationCallback callback) {
        if (apiKey == null || apiKey.trim().isEmpty()) {
            callback.onFailure(new IllegalArgumentException("Attestation API key is missing"));
            return;
        }
        if (nonce == null || nonce.trim().isEmpty()) {
            callback.onFailure(new IllegalArgumentException("Attestation nonce is missing"));
            return;
        }
        JsonObject result = new JsonObject();
        result.addProperty("nonce", nonce);
        result.addProperty("timestampMs", System.currentTimeMillis());
        result.addProperty("basicIntegrity", true);
        result.addProperty("ctsProfileMatch", true);
        result.addProperty("evaluationType", "STAND_IN");
        // Plain unsigned JSON here, unlike SafetyNet, which answers with a signed JWS.
        callback.onSuccess(result.toString());
    }
}
