/*
 * Loads and saves the network environment config. Construction logs and registers the instance
 * with UrlProvider. init() fills completeConfig from the app-private saved file if one exists,
 * otherwise from the encrypted bundled default, and derives currentConfig through ConfigMapper;
 * later calls only log. saveConfig writes JSON to that file, which a later load prefers, and
 * deleteConfigFile removes it so the bundled default is used again.
 */
package app.network.config

import android.app.Application
import android.content.Context
import app.utils.CryptoUtils
import co.classplus.app.ClassplusApplication
import co.loki.vibm.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringWriter
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class EnvManager @Inject constructor(private val application: Application) {
    companion object {
        /**
         * Returns false whatever application is passed.
         */
        fun isEnabled(application: Application): Boolean {
            return false
        }

        private val VERSION_PARTS = arrayOf("170", "1", "1159")

    }

    /**
     * Reading either lateinit property before init() throws UninitializedPropertyAccessException.
     */
    lateinit var completeConfig: BaseConfig
    lateinit var currentConfig: Env

    init {
        Timber.e("ENV: Object created = $this")
        // UrlProvider receives this instance before init() has loaded either lateinit property.
        UrlProvider.initialise(application as ClassplusApplication, this)
    }

    // Assigned after the init block, matching the original initialisation order
    private val configFileName = "network_config.txt"

    fun deleteConfigFile() = application.deleteFile(configFileName)

    /**
     * The raw resource holds encrypted text: it is read whole, decrypted with CryptoUtils, parsed
     * to a JsonObject, then mapped to BaseConfig.
     */
    private fun loadDefaultConfig(application: ClassplusApplication): BaseConfig {
        val jsonString = StringWriter().use { writer ->
            val buffer = CharArray(1024)
            application.resources.openRawResource(R.raw.network_config_default).use { inputStream ->
                BufferedReader(InputStreamReader(inputStream, "UTF-8")).use { reader ->
                    while (true) {
                        val readCharCount = reader.read(buffer)
                        // read returns -1 at end of stream; a partial chunk, e.g. 300 of 1024
                        // chars, writes only those 300.
                        if (readCharCount == -1) {
                            break
                        }
                        writer.write(buffer, 0, readCharCount)
                    }
                }

            }
            writer.toString()
        }
        val decryptedData = CryptoUtils.decrypt(jsonString)
        val gson = Gson()
        val decryptedJson = gson.fromJson(decryptedData, JsonObject::class.java)
        return gson.fromJson(decryptedJson, BaseConfig::class.java)
    }

    private fun loadSavedConfig(application: ClassplusApplication): BaseConfig? {
        // Checking fileList first means a missing file yields null instead of a
        // FileNotFoundException from openFileInput.
        return if (application.fileList().contains(configFileName)) {
            val json = application.openFileInput(configFileName).bufferedReader().use {
                it.readText()
            }
            Gson().fromJson(json, BaseConfig::class.java)
        } else {
            null
        }
    }

    fun init() {
        // This cast smart-casts application for the rest of the function and throws
        // ClassCastException for any other Application type.
        application as ClassplusApplication
        when {
            // If either property is uninitialised, both are reloaded together so they stay
            // consistent.
            !this::completeConfig.isInitialized || !this::currentConfig.isInitialized -> {
                completeConfig = loadSavedConfig(application) ?: loadDefaultConfig(application)
                currentConfig = ConfigMapper.toCurrentEnv(completeConfig)

                Timber.e("ENV: Initialised with\n$currentConfig")
            }
            else -> {
                Timber.e("ENV: Already initialised with\n$currentConfig")
            }
        }
    }

    /**
     * MODE_PRIVATE replaces any existing file; the in-memory configs are not updated, so the saved
     * one takes effect only on a load that finds them uninitialised.
     */
    fun saveConfig(completeConfig: BaseConfig) {
        val config = Gson().toJson(completeConfig)
        application.openFileOutput(configFileName, Context.MODE_PRIVATE).use { outStream->
            outStream.write(config.toByteArray())
        }
    }
}
