/*
 * Contract for saving and reading string values by key and clearing them all.
 */
package app.prefs

/**
 * A base store.
 *
 */
interface PreferenceStore {


    fun saveString(key: String, value: String)

    fun getString(key: String): String?

    fun clearAll()

}
