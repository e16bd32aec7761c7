/*
 * Stores ContentItem rows and ConfigDao's name/value entries in one SQLite table, content_item,
 * whose primary key id is the content id or the entry name. Inserts go through insert, which
 * replaces any row with the same id as a whole. Updates go through update, which changes only the
 * listed columns of the row with that id and does nothing for a null id. Reads go through query
 * and toContentItem, which order rows by position and turn NULL columns into defaults.
 */
package app.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * ConfigDao on SQLite: one table of ContentItem rows keyed by id. Next to the ContentItem columns
 * the rows keep what ConfigDao's insert and update members write (value, env, timeStamp,
 * priority, createdAt, updatedAt, lastUpdated, version, selected). The Int results are row ids
 * for inserts and changed-row counts for updates.
 */
@Singleton
class ContentDatabase @Inject constructor(context: Context) :
    SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION), ConfigDao {

    /**
     * SQLiteOpenHelper runs this only when the database file is first created; devices that
     * already have the table never run it again.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE (id TEXT PRIMARY KEY, name TEXT, description TEXT, status INTEGER," +
                " mediaType TEXT, url TEXT, position INTEGER, vidKey TEXT, duration INTEGER, host TEXT," +
                " lastSeek INTEGER, videoCountAvailable INTEGER, videoDurationAvailable INTEGER," +
                " videoMaxDuration INTEGER, videoMaxCount INTEGER, hasCountLimit INTEGER," +
                " hasDurationLimit INTEGER, securedDownloads INTEGER, downloadStatus INTEGER," +
                " downloadedSize INTEGER, localPath TEXT, thumbnailPath TEXT, courseId TEXT, batchId TEXT," +
                " value TEXT, env TEXT, timeStamp TEXT, priority INTEGER, createdAt INTEGER," +
                " updatedAt INTEGER, lastUpdated INTEGER, version INTEGER, selected INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Only version 1 exists.
    }

    override fun insertEnv(name: String, value: String?, timeStamp: Long): Int = insert(ContentValues().apply {
        // id and name both get the name, so findEnvByName and countByName find the entry by it.
        put("id", name)
        put("name", name)
        put("value", value)
        // The Long timestamp is stored as text in the TEXT column, so 42 is stored as "42".
        put("timeStamp", timeStamp.toString())
    })

    override fun insertConfig(key: String?, value: Int, envName: String?, timeStamp: Long): Int = insert(ContentValues().apply {
        put("id", key)
        put("name", key)
        // The Int value is kept as text in the shared value column.
        put("value", value.toString())
        put("env", envName)
        put("timeStamp", timeStamp.toString())
    })

    /**
     * Each update member returns the number of changed rows: 1 when the id exists, 0 when it does
     * not or the name is null.
     */
    override fun updateSelected(name: String?, timeStamp: String?, selected: Int): Int = update(name, ContentValues().apply {
        put("timeStamp", timeStamp)
        put("selected", selected)
    })

    override fun updateStatus(name: String?, timeStamp: String?, status: Int): Int = update(name, ContentValues().apply {
        put("timeStamp", timeStamp)
        put("status", status)
    })

    /** Throws NoSuchElementException when no row has this id. */
    override fun findEnvByName(id: String): ContentItem =
        query("id = ?", arrayOf(id)).firstOrNull() ?: throw NoSuchElementException("No content item $id")

    override fun updateConfig(
        name: String?,
        status: Int,
        priority: Int,
        createdAt: Long,
        updatedAt: Long,
        lastUpdated: Long,
        version: Int,
        selected: Int,
        env: String?
    ): Int = update(name, ContentValues().apply {
        put("status", status)
        put("priority", priority)
        put("createdAt", createdAt)
        put("updatedAt", updatedAt)
        put("lastUpdated", lastUpdated)
        put("version", version)
        put("selected", selected)
        put("env", env)
    })

    /**
     * A null name deletes nothing; otherwise at most one row goes, since id is the primary key.
     */
    override fun deleteConfig(name: String?) {
        if (name != null) writableDatabase.delete(TABLE, "id = ?", arrayOf(name))
    }

    /**
     * The result is 0 or 1, because id is unique; null gives 0 without a query.
     */
    override fun countByName(name: String?): Int =
        if (name == null) 0 else DatabaseUtils.queryNumEntries(readableDatabase, TABLE, "id = ?", arrayOf(name)).toInt()

    override fun updateTimestamps(name: String?, timeStamp: String?, updatedAt: Long, lastUpdated: Long): Int =
        update(name, ContentValues().apply {
            put("timeStamp", timeStamp)
            put("updatedAt", updatedAt)
            put("lastUpdated", lastUpdated)
        })

    override fun deleteAll() {
        writableDatabase.delete(TABLE, null, null)
    }

    /**
     * fromCallable delays the query until subscription, and each subscription reads the table
     * again on the subscribing thread.
     */
    override val allEnvs: Single<List<ContentItem>?>?
        get() = Single.fromCallable { query(null, null) }

    /** Stores the item, replacing any row with the same id. */
    override fun saveEnv(item: ContentItem?) {
        // A null item is ignored. Only the ContentItem columns are written, and insert replaces
        // the whole row, so a row first written by insertEnv or insertConfig loses its value, env,
        // timeStamp and other ConfigDao columns, which become NULL.
        if (item == null) return
        insert(ContentValues().apply {
            put("id", item.id)
            put("name", item.name)
            put("description", item.description)
            put("status", item.status)
            put("mediaType", item.mediaType)
            put("url", item.url)
            put("position", item.position)
            put("vidKey", item.vidKey)
            put("duration", item.duration)
            put("host", item.host)
            put("lastSeek", item.lastSeek)
            put("videoCountAvailable", item.videoCountAvailable)
            put("videoDurationAvailable", item.videoDurationAvailable)
            put("videoMaxDuration", item.videoMaxDuration)
            put("videoMaxCount", item.videoMaxCount)
            put("hasCountLimit", item.hasCountLimit)
            put("hasDurationLimit", item.hasDurationLimit)
            put("securedDownloads", item.securedDownloads)
            put("downloadStatus", item.downloadStatus)
            put("downloadedSize", item.downloadedSize)
            put("localPath", item.localPath)
            put("thumbnailPath", item.thumbnailPath)
            put("courseId", item.courseId)
            put("batchId", item.batchId)
        })
    }

    /**
     * CONFLICT_REPLACE deletes the old row with the same id and inserts the new one; the result is
     * the new row id, or -1 when the insert fails.
     */
    private fun insert(values: ContentValues): Int =
        writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE).toInt()

    /**
     * Matches on id only; an id with no row changes nothing and returns 0.
     */
    private fun update(id: String?, values: ContentValues): Int =
        if (id == null) 0 else writableDatabase.update(TABLE, values, "id = ?", arrayOf(id))

    /**
     * A null selection reads every row. Rows are sorted by position, and SQLite puts rows with a
     * NULL position, such as those from insertEnv, first; use closes the cursor even when mapping
     * throws.
     */
    private fun query(selection: String?, args: Array<String>?): List<ContentItem> =
        readableDatabase.query(TABLE, null, selection, args, null, null, "position").use { c ->
            val items = ArrayList<ContentItem>()
            // The cursor starts before the first row, so the loop visits each row once; an empty
            // table gives an empty list.
            while (c.moveToNext()) items.add(c.toContentItem())
            items
        }

    /**
     * Columns are read by name, which works because query selects every column. NULL turns into
     * defaults for the primitive fields: a row written only by insertEnv comes back with status
     * -1, position 0, duration 0, videoCountAvailable -1, hasCountLimit 0, hasDurationLimit 0,
     * downloadStatus -1 and downloadedSize -1, while the boxed fields stay null.
     */
    private fun Cursor.toContentItem(): ContentItem {
        fun col(name: String) = getColumnIndexOrThrow(name)
        fun str(name: String): String? = getString(col(name))
        // isNull is checked first because getInt gives 0 for a NULL column, which would hide the
        // missing value.
        fun int(name: String): Int? = col(name).let { if (isNull(it)) null else getInt(it) }
        fun long(name: String): Long? = col(name).let { if (isNull(it)) null else getLong(it) }
        return ContentItem(
            str("id"), str("name"), str("description"), int("status") ?: -1, str("mediaType"),
            str("url"), int("position") ?: 0, str("vidKey"), long("duration") ?: 0L
        ).apply {
            setHost(str("host"))
            setLastSeek(long("lastSeek"))
            setVideoCountAvailable(int("videoCountAvailable") ?: -1)
            setVideoDurationAvailable(long("videoDurationAvailable"))
            setVideoMaxDuration(long("videoMaxDuration"))
            setVideoMaxCount(int("videoMaxCount"))
            setHasCountLimit(int("hasCountLimit") ?: 0)
            setHasDurationLimit(int("hasDurationLimit") ?: 0)
            setSecuredDownloads(int("securedDownloads"))
            setDownloadStatus(int("downloadStatus") ?: -1)
            setDownloadedSize(long("downloadedSize") ?: -1L)
            setLocalPath(str("localPath"))
            setThumbnailPath(str("thumbnailPath"))
            setCourseId(str("courseId"))
            setBatchId(str("batchId"))
        }
    }

    companion object {
        private const val DB_NAME = "classplus_content.db"
        /**
         * Raising this number makes SQLiteOpenHelper call onUpgrade on databases that already
         * exist.
         */
        private const val DB_VERSION = 1
        private const val TABLE = "content_item"
    }
}
