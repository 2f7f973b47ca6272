/*
 * Fetches a file from a URL and saves it to a destination path, reporting the outcome as a
 * TSFileDownloaderResult. The saver provider first decides from the URL whether the fetch should
 * decompress. The fetched file is then handed to the saver, and only a successful save yields
 * Success. A failure in either step becomes Error carrying that failure's toString text.
 */
package com.ts.coresdk.network.downloaders

import android.content.Context

import androidx.annotation.Keep

import com.ts.coresdk.ITSModuleInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import providers.FileSaverProvider
import providers.FilesDownloaderServerProvider

@Keep
object FilesDownloaderManager {

    @JvmField
    val filesDownloaderServerProvider = FilesDownloaderServerProvider()

    @JvmField
    val fileSaverProvider = FileSaverProvider()

    suspend fun downloadFile(
        context: Context,
        modelInfo: ITSModuleInfo,
        url: String,
        destinationPath: String,
    ): TSFileDownloaderResult {
        // Runs both the fetch and the save on the IO dispatcher, so a caller on the main thread
        // suspends rather than blocks.
        return withContext(Dispatchers.IO) {
            filesDownloaderServerProvider.fetchFile(
                context = context,
                modelInfo = modelInfo,
                url = url,
                shouldDecompress = fileSaverProvider.shouldDecompress(url)
            ).fold(
                onSuccess = { downloadedFile ->
                    fileSaverProvider.createFile(
                        context = context,
                        sourceFile = downloadedFile,
                        destinationPath = destinationPath
                    ).fold(
                        onSuccess = { savedFile -> TSFileDownloaderResult.Success(savedFile) },
                        onFailure = { failure -> TSFileDownloaderResult.Error(failure.toString()) }
                    )
                },
                onFailure = { failure -> TSFileDownloaderResult.Error(failure.toString()) }
            )
        }
    }
}
