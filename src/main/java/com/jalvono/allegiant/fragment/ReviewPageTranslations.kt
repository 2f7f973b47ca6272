/*
 * Reads a GraphQL fragment about a booking path's translated reservation-hold error text into
 * nested data classes, and writes those objects back out. Reading starts at the outer invoke,
 * which reads the nullable translations object through Translations.invoke, and that in turn reads
 * the required errors object through Errors.invoke. Each marshaller writes its fields in the order
 * of its own RESPONSE_FIELDS array and passes nested objects to the child's marshaller. Every
 * class has its own private RESPONSE_FIELDS, so an index like 1 means a different field in each
 * class.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter

@Suppress("NestedLambdaShadowedImplicitParameter", "NAME_SHADOWING")
data class ReviewPageTranslations(

    val __typename: String = "DesktopBookingPath",
    val translations: Translations?
)  {
    data class Errors(

        val __typename: String = "DesktopBookingPathErrorsTranslations",
        val bookOrderError_RESERVATION_HOLD_EXPIRED_title: String,
        val bookOrderError_RESERVATION_HOLD_EXPIRED_message: String
    )  {
        fun marshaller(): ResponseFieldMarshaller {
            // The writer is cast to RealResponseWriter, so passing any other ResponseWriter
            // implementation throws ClassCastException before anything is written.
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                val writer = writer as RealResponseWriter
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], bookOrderError_RESERVATION_HOLD_EXPIRED_title)
                writer.writeString(RESPONSE_FIELDS[2], bookOrderError_RESERVATION_HOLD_EXPIRED_message)
            }
        }

        companion object {
            /**
             * The response names start with a capital "BookOrderError" to match the selections in
             * FRAGMENT_DEFINITION, while the Kotlin properties start lowercase; the reader looks
             * fields up by these names, not by property names.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("BookOrderError_RESERVATION_HOLD_EXPIRED_title", "BookOrderError_RESERVATION_HOLD_EXPIRED_title", null, false, null),
                ResponseField.forString("BookOrderError_RESERVATION_HOLD_EXPIRED_message", "BookOrderError_RESERVATION_HOLD_EXPIRED_message", null, false, null)
            )

            fun Mapper() = ResponseFieldMapper<Errors> { responseReader: ResponseReader ->
                invoke(responseReader)
            }

            /**
             * Every field is read with !!, so a missing or null string in the response throws
             * NullPointerException instead of building a partial Errors.
             */
            operator fun invoke(reader: ResponseReader): Errors {
                return Errors(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    bookOrderError_RESERVATION_HOLD_EXPIRED_title = reader.readString(RESPONSE_FIELDS[1])!!,
                    bookOrderError_RESERVATION_HOLD_EXPIRED_message = reader.readString(RESPONSE_FIELDS[2])!!
                )
            }

        }
    }

    data class Translations(

        val __typename: String = "DesktopBookingPathTranslations",
        val errors: Errors
    )  {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                val writer = writer as RealResponseWriter
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // errors is non-null here, so a nested object is always written, unlike the outer
                // translations field.
                writer.writeObject(RESPONSE_FIELDS[1], errors.marshaller())
            }
        }

        companion object {
            /**
             * errors is marked non-optional (false), which agrees with the !! applied to it in
             * invoke below.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("errors", "errors", emptyMap(), false, emptyList())
            )

            fun Mapper() = ResponseFieldMapper<Translations> { responseReader: ResponseReader ->
                invoke(responseReader)
            }

            operator fun invoke(reader: ResponseReader): Translations {
                return Translations(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    errors = reader.readObject<Errors>(RESPONSE_FIELDS[1]) { reader: ResponseReader ->
                        Errors.invoke(
                            reader
                        )
                    }!!
                )
            }
        }
    }

    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer: ResponseWriter ->
            val writer = writer as RealResponseWriter
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // When translations is null, the safe call hands writeObject a null marshaller, so the
            // field is written as null rather than skipped.
            writer.writeObject(RESPONSE_FIELDS[1], translations?.marshaller())
        }
    }

    companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
            ResponseField.forObject("translations", "translations", mapOf("language" to
                    mapOf("kind" to "Variable", "variableName" to "language")), true, emptyList()),
        )

        /**
         * This text must select the same fields, with the same capitalisation, as the
         * RESPONSE_FIELDS arrays. The dollar sign is escaped so Kotlin keeps $language literally
         * instead of interpolating it.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment ReviewPageTranslations on DesktopBookingPath {\n" +
                    "  __typename\n" +
                    "  translations(language: \$language) {\n" +
                    "    __typename\n" +
                    "    errors {\n" +
                    "      __typename\n" +
                    "      BookOrderError_RESERVATION_HOLD_EXPIRED_title\n" +
                    "      BookOrderError_RESERVATION_HOLD_EXPIRED_message\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"

        /**
         * Wraps invoke as a ResponseFieldMapper so the fragment can be read wherever a mapper
         * object is expected.
         */
        fun Mapper() = ResponseFieldMapper<ReviewPageTranslations> { responseReader: ResponseReader ->
            invoke(responseReader)
        }

        /**
         * Only __typename is forced with !!. A null or absent translations object gives a
         * ReviewPageTranslations whose translations is null, but once translations is present, its
         * errors must be present too.
         */
        operator fun invoke(reader: ResponseReader): ReviewPageTranslations {
            return ReviewPageTranslations(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                translations = reader.readObject<Translations>(RESPONSE_FIELDS[1]) { reader: ResponseReader ->
                    Translations.invoke(
                        reader
                    )
                }
            )
        }
    }
}
