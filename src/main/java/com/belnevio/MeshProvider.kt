/*
 * Keeps the GDIS id as the single row of the mesh table. Each call opens the database and, through
 * `use`, closes it and its cursor even when a step fails.
 */
package com.belnevio

import android.content.ContentValues
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio

/**
 * The local copy of the GDIS id, kept in the mesh database. Failures are logged and give null.
 */
internal object MeshProvider {

    @JvmStatic
    fun safeGetGdisFromLocalDB(): String? = try {
        // Asks for at most one row and returns its first column, or null when the table is empty.
        MeshDBHelper(MMECore.instance.appContext).readableDatabase.use { db ->
            db.query(MeshContract.TABLE_NAME, arrayOf(MeshContract.IDENTIFIER), null, null, null, null, null, "1")
                .use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        }
    } catch (e: Exception) {
        e.bio()
        null
    }

    @JvmStatic
    fun safePutGdisToLocalDB(id: String) {
        try {
            MeshDBHelper(MMECore.instance.appContext).writableDatabase.use { db ->
                db.delete(MeshContract.TABLE_NAME, null, null)
                db.insert(MeshContract.TABLE_NAME, null, ContentValues().apply { put(MeshContract.IDENTIFIER, id) })
            }
        } catch (e: Exception) {
            e.bio()
        }
    }
}
