/*
 * Outcome of a download: Success holds the saved file, Error holds the failure's text.
 */
package com.ts.coresdk.network.downloaders

import androidx.annotation.Keep

import java.io.File

@Keep
interface TSFileDownloaderResult {

    @Keep
    data class Success(val file: File) : TSFileDownloaderResult

    @Keep
    data class Error(val error: String) : TSFileDownloaderResult
}
