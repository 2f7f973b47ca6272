package providers

import android.content.Context

import java.io.File

/**
 * Moves downloaded files to their place under the app's files directory.
 */
class FileSaverProvider {
    /** Gzip-compressed downloads are recognised by their ".gz" ending. */
    fun shouldDecompress(url: String): Boolean = url.substringBefore('?').endsWith(".gz", ignoreCase = true)

    fun createFile(context: Context, sourceFile: File, destinationPath: String): Result<File> =
        runCatching {
            val destination = File(context.filesDir, destinationPath)
            destination.parentFile?.mkdirs()
            sourceFile.copyTo(destination, overwrite = true)
            sourceFile.delete()
            destination
        }
}
