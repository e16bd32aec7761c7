package app.utils

/**
 * The bundled network config is kept unreadable in this build; there is no decoder for it. The
 * app is pointed at a server through the config saved with EnvManager.saveConfig instead.
 */
object CryptoUtils {

    /**
     * Throws UnsupportedOperationException for every input, so no call ever returns a value.
     */
    @JvmStatic
    fun decrypt(data: String): String {
        throw UnsupportedOperationException(
            "The bundled network config cannot be read in this build; save a config with EnvManager.saveConfig"
        )
    }
}
