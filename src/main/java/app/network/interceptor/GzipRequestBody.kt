/*
 * Wraps another RequestBody and gzip-compresses its bytes as they are written. The length is
 * reported as unknown (-1).
 */
package app.network.interceptor

import okhttp3.RequestBody
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

internal class GzipRequestBody(private val delegate: RequestBody) : RequestBody() {
    override fun contentType() = delegate.contentType()

    override fun contentLength() = -1L

    override fun writeTo(sink: BufferedSink) {
        GzipSink(sink).buffer().use { delegate.writeTo(it) }
    }
}
