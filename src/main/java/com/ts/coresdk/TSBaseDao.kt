/*
 * Subclasses implement the row operations for the table named by tableName. Reads and bulk deletes
 * run a query the caller builds. Encryption and decryption each receive the app context and the
 * module's ITSModuleInfo.
 */
package com.ts.coresdk

import android.content.Context

import androidx.annotation.Keep
import androidx.sqlite.db.SupportSQLiteQuery

import com.ts.coresdk.db.TSBaseEntity

/**
 * Data access of one SDK table: the row operations, and the encryption of the stored fields.
 */
@Keep
abstract class TSBaseDao<T : TSBaseEntity>(val tableName: String) {
    abstract fun insertData(entity: T): Long

    abstract fun insertData(list: List<T>): LongArray

    abstract fun updateData(entity: T)

    abstract fun updateData(list: List<T>)

    abstract fun deleteData(entity: T)

    abstract fun deleteData(list: List<T>)

    /**
     * The caller's query alone decides which rows come back.
     */
    abstract fun getEntities(query: SupportSQLiteQuery): List<T>

    abstract fun deleteAll(query: SupportSQLiteQuery): Int

    /**
     * The nullable result lets an implementation return no entity instead of an encrypted one.
     */
    abstract fun encryptEntity(appContext: Context, packageKey: ITSModuleInfo, entity: T): T?

    abstract fun decryptEntity(appContext: Context, packageKey: ITSModuleInfo, entity: T): T?
}
