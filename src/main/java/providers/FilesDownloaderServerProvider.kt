/*
 * Downloads a URL with OkHttp into a temporary file in the cache directory, un-gzipping the body
 * when asked, and returns the file in a Result; any exception thrown on the way becomes a failed
 * Result instead of reaching the caller.
 */
package providers

import android.content.Context

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog

import java.io.File
import java.io.IOException
import java.util.zip.GZIPInputStream

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads a file into the cache directory, un-gzipping it on the way when asked to.
 */
class FilesDownloaderServerProvider {
    private val client = OkHttpClient()

    fun fetchFile(context: Context, modelInfo: ITSModuleInfo, url: String, shouldDecompress: Boolean): Result<File> =
        runCatching {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) {
                    // A non-2xx status fails the Result; use closes the response either way.
                    throw IOException("Download of $url failed with HTTP ${response.code}")
                }
                val body = response.body ?: throw IOException("Download of $url returned no body")
                val target = File.createTempFile("ts_download", null, context.cacheDir)
                try {
                    val input = if (shouldDecompress) GZIPInputStream(body.byteStream()) else body.byteStream()
                    input.use { stream -> target.outputStream().use { stream.copyTo(it) } }
                } catch (e: Throwable) {
                    // A partly written temp file is removed before rethrowing, so a failed
                    // download leaves nothing in the cache.
                    target.delete()
                    throw e
                }
                TSLog.d(context, modelInfo, "Downloaded $url")
                target
            }
        }
}
