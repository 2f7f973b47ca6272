/*
 * Deletes, checks and writes files by name in the app-private widget directory, and opens raw
 * resources as streams.
 */
package com.raltetia.core.utilities

import android.content.Context

import androidx.annotation.RawRes

import java.io.FileOutputStream
import java.io.InputStream

internal class AssetUtil(private val context: Context) {

    fun deletePrivateFile(name: String) {
        context.getFilePrivate(name).delete()
    }

    fun isFileExists(name: String): Boolean = context.getFilePrivate(name).exists()

    fun resToInputStream(@RawRes resourceId: Int): InputStream =
        context.resources.openRawResource(resourceId)

    /**
     * Returns true once the whole stream is copied and false on any exception; use closes both
     * streams, including the caller's input.
     */
    fun saveFilePrivate(name: String, input: InputStream) =
        try {
            FileOutputStream(context.getFilePrivate(name)).use { output ->
                input.use { input ->
                    input.copyTo(output, bufferSize = 1024)
                }
            }
            true
        } catch (e: Exception) {
            false
        }
}
