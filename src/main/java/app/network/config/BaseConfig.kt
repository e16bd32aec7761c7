/*
 * Gson model of the whole network config: its name, a selected value and its environments.
 */
package app.network.config

import com.google.gson.annotations.SerializedName

data class BaseConfig(
        @SerializedName("name") val name: String = "UNKNOWN",
        @SerializedName("selected") var selected: Int = 0,
        @SerializedName("config") val configList: List<Env> = emptyList()
)
