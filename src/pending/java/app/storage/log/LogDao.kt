/*
 * Implements the log table DAO on a CDatabase_Impl. Reads map cursor rows to TSLogEntity through
 * readEntity. Each insert, update or delete goes through a prebuilt adapter inside its own
 * transaction. Every overridden method first calls assertNotSuspendingTransaction on the database.
 * Writes mark the transaction successful only after the adapter returns, so a throwing adapter
 * leaves endTransaction to roll the change back.
 */
package app.storage.log

import android.database.Cursor

import androidx.room.x_2

import com.ts.coresdk.db.CDatabase_Impl
import com.ts.coresdk.logger.db.TSLogEntity

import d2.SupportQuery

import n6.TextBindingAdapter

/**
 * "te" is the table name given to TSBaseDao, and it matches the table named in the SQL of
 * countBySsn.
 */
internal class LogDao(private val database: CDatabase_Impl) : BaseLogDao("te") {
    private val __insertAdapterOfTSLogEntity: LogInsertAdapter = LogInsertAdapter(database, 0)

    /**
     * Delete and update share the LogEntityAdapter class and differ only in the second constructor
     * argument: 0 here and 1 below.
     */
    private val __deleteAdapterOfTSLogEntity: LogEntityAdapter = LogEntityAdapter(database, 0)

    private val __updateAdapterOfTSLogEntity: LogEntityAdapter = LogEntityAdapter(database, 1)

    companion object {
        /**
         * Reads a log entity from the cursor's current row; missing columns give 0 or null.
         */
        public fun readEntity(cursor: Cursor): TSLogEntity {
            return with(cursor) {
                // getColumnIndex returns -1 for a column the query did not select, so partial
                // projections still produce an entity.
                val severityColIndex = getColumnIndex("s")
                val classNameColIndex = getColumnIndex("cn")
                val methodNameColIndex = getColumnIndex("mn")
                val textColIndex = getColumnIndex("t")
                val packageNameColIndex = getColumnIndex("pn")
                val subSystemNameColIndex = getColumnIndex("ssn")
                val timestampColIndex = getColumnIndex("timestamp")

                // Severity and timestamp are checked only for a missing column, while the five
                // text columns also map SQL NULL to null.
                TSLogEntity(
                    severity = if (severityColIndex == -1) 0 else getInt(severityColIndex),
                    className = if (classNameColIndex == -1 || isNull(classNameColIndex)) null else getString(
                        classNameColIndex
                    ),
                    methodName = if (methodNameColIndex == -1 || isNull(methodNameColIndex)) null else getString(
                        methodNameColIndex
                    ),
                    text = if (textColIndex == -1 || isNull(textColIndex)) null else getString(
                        textColIndex
                    ),
                    packageName = if (packageNameColIndex == -1 || isNull(packageNameColIndex)) null else getString(
                        packageNameColIndex
                    ),
                    subSystemName = if (subSystemNameColIndex == -1 || isNull(subSystemNameColIndex)) null else getString(
                        subSystemNameColIndex
                    ),
                    timestamp = if (timestampColIndex == -1) 0L else getLong(
                        timestampColIndex
                    ),
                )
            }
        }
    }

    /**
     * The whole list is deleted in one transaction, so an exception partway commits none of it.
     */
    override fun deleteData(list: List<TSLogEntity>): Unit = with(database) {
        assertNotSuspendingTransaction()
        beginTransaction()
        try {
            __deleteAdapterOfTSLogEntity.handleMultiple(list)
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    override fun deleteData(entity: TSLogEntity): Unit = with(database) {
        assertNotSuspendingTransaction()
        beginTransaction()
        try {
            __deleteAdapterOfTSLogEntity.handle(entity)
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    /**
     * No transaction is opened for reading, and use closes the cursor even if readEntity throws.
     */
    override fun getEntities(query: SupportQuery): List<TSLogEntity> = with(database) {
        assertNotSuspendingTransaction()
        TextBindingAdapter.query(database, query).use { cursor ->
            buildList(cursor.count) {
                // cursor.count only presizes the list. moveToNext starts from before the first
                // row, so an empty cursor gives an empty list.
                while (cursor.moveToNext()) {
                    add(readEntity(cursor))
                }
            }
        }
    }

    /**
     * Returns the id from insertAndReturnId; the transaction is marked successful only once that
     * call has returned.
     */
    override fun insertData(entity: TSLogEntity): Long = with(database) {
        assertNotSuspendingTransaction()
        beginTransaction().run {
            try {
                __insertAdapterOfTSLogEntity.insertAndReturnId(entity)
                    .also { setTransactionSuccessful() }
            } finally {
                endTransaction()
            }
        }
    }

    override fun insertData(list: List<TSLogEntity>): LongArray = with(database) {
        assertNotSuspendingTransaction()
        beginTransaction().run {
            try {
                __insertAdapterOfTSLogEntity.insertAndReturnIdsArray(list)
                    .also { setTransactionSuccessful() }
            } finally {
                endTransaction()
            }
        }
    }

    override fun updateData(entity: TSLogEntity): Unit = with(database) {
        assertNotSuspendingTransaction()
        beginTransaction()
        try {
            __updateAdapterOfTSLogEntity.handle(entity)
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    /**
     * The whole list is updated together or not at all.
     */
    override fun updateData(list: List<TSLogEntity>): Unit  = with(database) {
        assertNotSuspendingTransaction()
        beginTransaction()
        try {
            __updateAdapterOfTSLogEntity.handleMultiple(list)
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    /**
     * Runs the given query and returns the first column of its first row as an int, or 0 when
     * there is no row.
     */
    override fun deleteAll(query: SupportQuery): Int = with(database) {
        assertNotSuspendingTransaction()
        TextBindingAdapter.query(database, query).use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getInt(0)
            } else 0
        }
    }

    /**
     * Example: ssn "net" counts rows whose ssn column is LIKE 'net'. Without % or _ this is an
     * exact match, case-insensitive for ASCII letters in SQLite.
     */
    override fun countBySsn(ssn: String?): Int =
        x_2.f(1, "SELECT COUNT(*) FROM te  WHERE ssn LIKE ?").run {
            // Null and non-null ssn take different calls on the statement for placeholder 1.
            if (ssn == null) {
                a0(1)
            } else {
                l(1, ssn)
            }
            database.assertNotSuspendingTransaction()
            try {
                TextBindingAdapter.query(database, this).use { cursor ->
                    if (cursor.moveToFirst()) {
                        cursor.getInt(0)
                    } else 0
                }
            } finally {
                // In finally so the statement is released whether the query returns or throws.
                release()
            }
        }
}
