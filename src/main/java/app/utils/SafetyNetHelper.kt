package app.utils

import app.data.repository.AbstractDataManager
import com.google.safetynet.SafetyNet
import timber.log.Timber

object SafetyNetHelper {

    /**
     * Runs device attestation with the server's API key and nonce and stores the result through
     * the data manager; a failed attestation is logged and stores nothing.
     */
    @JvmStatic
    fun startAttestation(dataManager: AbstractDataManager, apiKey: String, nonce: String) {
        // apiKey and nonce are passed through as given; this helper neither checks nor builds
        // them.
        SafetyNet.attest(apiKey, nonce, object : SafetyNet.AttestationCallback {
            override fun onSuccess(result: String) {
                dataManager.setAttestationData(result)
            }

            // Nothing is written on failure, so any attestation data stored earlier stays in
            // place.
            override fun onFailure(error: Exception) {
                Timber.e(error, "SAFETYNET: attestation failed")
            }
        })
    }
}
