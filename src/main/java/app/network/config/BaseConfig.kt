package app.network.config

import f.m.d.v.c_2

/**
 * Defaults let parsing succeed when a field is missing: name becomes "UNKNOWN", selected 0, and
 * the list empty.
 */
data class BaseConfig(
        @c_2("name") val name: String = "UNKNOWN",
        @c_2("selected") var selected: Int = 0,
        @c_2("config") val configList: List<Env> = emptyList()
)
