/*
 * Turns any value into a Retrofit request body holding its toString() text as UTF-8 plain text, so
 * null becomes "null".
 */
package app.network

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter

object PlainTextBodyConverter : Converter<Any?, Any> {
    @JvmField
    val PLAIN_TEXT_TYPE: MediaType = "text/plain; charset=UTF-8".toMediaType()

    override fun convert(value: Any?): Any = value.toString().toRequestBody(PLAIN_TEXT_TYPE)
}
