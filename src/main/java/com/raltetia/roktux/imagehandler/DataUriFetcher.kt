/*
 * Coil fetcher for inline images. The Factory accepts only Uris with the data scheme and returns
 * null for any other, so Coil moves on to its other fetchers. fetch splits the URI at its first
 * comma and decodes the payload into bytes, which Coil receives as an in-memory source.
 */
package com.raltetia.roktux.imagehandler

import android.net.Uri
import android.util.Base64
import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import okio.Buffer

/**
 * Loads images given inline as data URIs ("data:image/png;base64,..."), decoding the payload in
 * memory instead of going to the network.
 */
internal class DataUriFetcher(
    private val data: Uri,
    private val options: Options,
) : Fetcher {
    override suspend fun fetch(): FetchResult {
        val uri = data.toString()
        val comma = uri.indexOf(',')
        // The header is everything between "data:" and the first comma, for example
        // "image/png;base64".
        val header = uri.substring(DATA_SCHEME.length, comma)
        val payload = uri.substring(comma + 1)
        val bytes = if (header.endsWith(BASE64_SUFFIX)) {
            Base64.decode(payload, Base64.DEFAULT)
        } else {
            // A payload without base64 is percent-decoded and turned into UTF-8 bytes.
            Uri.decode(payload).toByteArray()
        }
        // After dropping ";base64", the MIME type is what comes before the first ';'. An empty
        // result becomes null.
        val mimeType = header.removeSuffix(BASE64_SUFFIX).substringBefore(';').ifEmpty { null }
        return SourceResult(
            source = ImageSource(Buffer().write(bytes), options.context),
            mimeType = mimeType,
            dataSource = DataSource.MEMORY,
        )
    }

    class Factory : Fetcher.Factory<Uri> {
        override fun create(data: Uri, options: Options, imageLoader: ImageLoader): Fetcher? =
            if (data.scheme == "data") DataUriFetcher(data, options) else null
    }

    private companion object {
        const val DATA_SCHEME = "data:"
        const val BASE64_SUFFIX = ";base64"
    }
}
