/*
 * One environment of the network config, filled by Gson with a name and its config items; equals
 * compares both fields by value, and hashCode combines them as 31 × name hash + list hash.
 */
package app.network.config

import com.google.gson.annotations.SerializedName

class Env {
    @SerializedName("name") var name: String? = null
    @SerializedName("config") var configList: List<ConfigItem>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Env) return false

        if (name != other.name) return false
        if (configList != other.configList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name!!.hashCode()
        result = 31 * result + configList!!.hashCode()
        return result
    }

    override fun toString(): String = "Env(name=$name, configList=$configList)"

}
