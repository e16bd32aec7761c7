package app.utils.cache

import app.data.repository.AbstractDataManager

object CacheCleaner {

    /**
     * Drops the server data the data manager keeps cached; the session and settings stay.
     */
    @JvmStatic
    fun clear(dataManager: AbstractDataManager) {
        // Only delegates; what counts as cache is decided by clearCache.
        dataManager.clearCache()
    }
}
