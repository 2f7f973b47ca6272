/*
 * Opens the SQLite file mesh.db at schema version 12, which holds one table of non-null text
 * identifiers named through MeshContract.
 */
package com.belnevio

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.belnevio.sse.ext.bio

internal class MeshDBHelper(context: Context) : SQLiteOpenHelper(context, "mesh.db", null, 12) {

  companion object {
     private val createTableSql =
            "CREATE TABLE ${MeshContract.TABLE_NAME}(${MeshContract.IDENTIFIER} TEXT " +
            "NOT NULL);"

  }

    override fun onCreate(db: SQLiteDatabase?) {
    if (db == null) return

    try {
      db.execSQL(createTableSql)
    } catch (e: Exception) {
      bio(e)
    }
  }

  /**
   * An upgrade keeps no stored identifiers: it drops the table and recreates it through onCreate,
   * and any exception is passed to bio.
   */
  override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
    if (db == null) return
    try {
      db.execSQL("DROP TABLE IF EXISTS ${MeshContract.TABLE_NAME}")
      onCreate(db)
      db.execSQL("DELETE FROM SQLITE_SEQUENCE WHERE NAME = '${MeshContract.TABLE_NAME}'")
    } catch (e: Exception) {
      bio(e)
    }
  }
}
