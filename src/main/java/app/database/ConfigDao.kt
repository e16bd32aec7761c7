/*
 * Declares the operations for stored environment and config entries: inserts, updates of
 * selection, status and timestamps, lookups, counts and deletes, all keyed by name.
 */
package app.database

import io.reactivex.Single

interface ConfigDao {
    fun insertEnv(name: String, value: String?, timeStamp: Long): Int

    fun insertConfig(
        key: String?,
        value: Int,
        envName: String?,
        timeStamp: Long
    ): Int

    fun updateSelected(name: String?,timeStamp: String?, selected: Int): Int

    fun updateStatus(name: String?, timeStamp: String?, status: Int): Int

    /**
     * Returns a non-null ContentItem, unlike ConfigReadDao.findEnvByName.
     */
    fun findEnvByName(id: String): ContentItem

    fun updateConfig(
        name: String?,
        status: Int,
        priority: Int,
        createdAt: Long,
        updatedAt: Long,
        lastUpdated: Long,
        version: Int,
        selected: Int,
        env: String?
    ): Int

    fun deleteConfig(name: String?)

    fun countByName(name: String?): Int

    fun updateTimestamps(name: String?, timeStamp: String?, updatedAt: Long, lastUpdated: Long): Int

    fun deleteAll()

    /**
     * Both the Single and the list it emits are nullable, so callers must check twice.
     */
    val allEnvs: Single<List<ContentItem>?>?

    fun saveEnv(item: ContentItem?)
}
