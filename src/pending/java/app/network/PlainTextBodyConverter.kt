package app.network

import app.connection.ContentType
import app.connection.ContentTypes
import app.requests.RequestBodies
import retrofit2.Converter

object PlainTextBodyConverter : Converter<Any?, Any> {
    @JvmField
    val PLAIN_TEXT_TYPE: ContentType = ContentTypes.parse("text/plain; charset=UTF-8")

    /**
     * A null value becomes the text "null", because toString is called on any value.
     */
    override fun convert(value: Any?): Any = RequestBodies.create(value.toString(), PLAIN_TEXT_TYPE)
}
