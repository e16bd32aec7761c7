/*
 * Mirrors ConfigDao's operations, but findEnvByName may return null, the list from getAllEnvs may
 * hold null items, and closeConnection is declared in addition.
 */
package app.database

import io.reactivex.Single

interface ConfigReadDao {
    fun insertEnv(name: String, value: String?, timeStamp: Long): Int

    fun insertConfig(
        key: String?,
        value: Int,
        envName: String?,
        timeStamp: Long
    ): Int

    fun updateSelected(name: String?, timeStamp: String?, selected: Int): Int

    fun updateStatus(name: String?, timeStamp: String?, status: Int): Int

    fun findEnvByName(id: String): ContentItem?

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

    /**
     * Exposed as a function here rather than as ConfigDao's allEnvs property.
     */
    fun getAllEnvs(): Single<List<ContentItem?>?>?
    fun closeConnection()
    fun saveEnv(item: ContentItem?)
}
