/*
 * Stores and reads strings as named files in a subdirectory of the app's cache directory, and runs
 * each file operation on the injected dispatcher. Writes report success as a Boolean, and reads
 * return null. Any exception is turned into false or null, so callers cannot tell a missing file
 * from a failed read.
 */
package com.raltetia.network

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.File

class CacheDataService(
    context: Context,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Resolved on first use, so the Context's cacheDir is only queried once a cache method runs.
     */
    private val cacheDirectory: File by lazy {
        File(context.cacheDir, CACHE_DIRECTORY_NAME)
    }

    suspend fun cacheData(
        fileName: String,
        data: String,
    ): Boolean =
        withContext(ioDispatcher) {
            try {
                // clearCache deletes the whole directory, so it is recreated before each write.
                if (!cacheDirectory.exists()) {
                    cacheDirectory.mkdirs()
                }
                File(cacheDirectory, fileName).writeText(data)
                true
            } catch (e: Exception) {
                // A failed write is reported as false
                false
            }
        }

    suspend fun clearCache() {
        withContext(ioDispatcher) {
            cacheDirectory.deleteRecursively()
        }
    }

    suspend fun getCachedData(fileName: String): String? =
        withContext(ioDispatcher) {
            try {
                val file = File(cacheDirectory, fileName)
                if (file.exists()) {
                    file.readText()
                } else {
                    null
                }
            } catch (e: Exception) {
                // A failed read is reported as no cached data
                null
            }
        }

    companion object {
        private const val CACHE_DIRECTORY_NAME = "rokt_cache"
    }
}
