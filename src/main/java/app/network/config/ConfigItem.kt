package app.network.config

import com.google.gson.annotations.SerializedName

/**
 * One setting of an environment, e.g. key "BASE_URL" with the server address as value.
 */
data class ConfigItem(
        @SerializedName("key") val key: String? = null,
        @SerializedName("value") val value: String? = null
)
