/*
 * Room data-access implementation that stores analytics events as JSON string rows in
 * analytics_event_blob. The insert and delete statement adapters are built once in init and
 * reused. Each insert or delete call runs in its own transaction, which is committed only if the
 * adapter call returns without throwing. getAllEventBlobs reads every row through a cursor and
 * rebuilds entities from the json_string and _id columns.
 */
package com.braintreepayments.api

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.Collections

@Suppress("ktlint:standard:class-naming")
public class AnalyticsEventBlobDao_Impl(
  __db: RoomDatabase,
) : AnalyticsEventBlobDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfAnalyticsEventBlob: EntityInsertionAdapter<AnalyticsEventBlob>

  private val __deletionAdapterOfAnalyticsEventBlob: EntityDeletionOrUpdateAdapter<AnalyticsEventBlob>

  init {
    this.__db = __db
    // nullif(?, 0) turns the default id 0 into NULL, so SQLite assigns the next rowid. A nonzero
    // id is inserted as given, and INSERT OR ABORT fails if it already exists.
    this.__insertionAdapterOfAnalyticsEventBlob = object : EntityInsertionAdapter<AnalyticsEventBlob>(__db) {
      public override fun createQuery(): String =
          "INSERT OR ABORT INTO `analytics_event_blob` (`json_string`,`_id`) VALUES (?,nullif(?, 0))"

      public override fun bind(statement: SupportSQLiteStatement, entity: AnalyticsEventBlob) {
        if (entity.jsonString == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.jsonString)
        }
        statement.bindLong(2, entity.id)
      }
    }
    // Deletion matches on _id only, so the json_string of the passed objects plays no part.
    this.__deletionAdapterOfAnalyticsEventBlob = object : EntityDeletionOrUpdateAdapter<AnalyticsEventBlob>(__db) {
      public override fun createQuery(): String = "DELETE FROM `analytics_event_blob` WHERE `_id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: AnalyticsEventBlob) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  public override fun insertEventBlob(eventBlob: AnalyticsEventBlob) {
    // Room throws here if called inside a suspending transaction, before any transaction is
    // opened.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfAnalyticsEventBlob.insert(eventBlob)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deleteEventBlobs(eventBlobs: List<AnalyticsEventBlob>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Binds and runs the delete once per list element, and an id with no row deletes nothing.
      __deletionAdapterOfAnalyticsEventBlob.handleMultiple(eventBlobs)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun getAllEventBlobs(): List<AnalyticsEventBlob> {
    val _sql: String = "SELECT * FROM analytics_event_blob"
    // Takes zero bind arguments because the query has no placeholders.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfJsonString: Int = getColumnIndexOrThrow(_cursor, "json_string")
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _result: MutableList<AnalyticsEventBlob> = ArrayList<AnalyticsEventBlob>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _tmpJsonString: String?
        if (_cursor.isNull(_cursorIndexOfJsonString)) {
          _tmpJsonString = null
        } else {
          _tmpJsonString = _cursor.getString(_cursorIndexOfJsonString)
        }
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        // A NULL json_string throws here through the non-null assertion, since the entity field is
        // non-nullable.
        val _item: AnalyticsEventBlob = AnalyticsEventBlob(_tmpJsonString!!, _tmpId)
        _result.add(_item)
      }
      return _result
    } finally {
      // Closes the cursor and releases the query back to Room even if a column lookup throws.
      _cursor.close()
      _statement.release()
    }
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = Collections.emptyList()
  }
}
