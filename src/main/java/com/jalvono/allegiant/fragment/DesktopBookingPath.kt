/*
 * Converts one Apollo GraphQL fragment response for a booking path into nested Kotlin data
 * classes, and writes those objects back out. Reading starts at DesktopBookingPath.invoke, which
 * reads __typename and then the optional translations object. Translations.invoke requires
 * paymentPage, whose invoke reads __typename and passes the same reader to Fragments to parse the
 * spread DesktopBookingPathPaymentPageTranslations fragment. Each marshaller mirrors its reader,
 * writing fields in the order of its class's RESPONSE_FIELDS array, which both directions index by
 * position.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

public data class DesktopBookingPath(
    public val __typename: String = "DesktopBookingPath",
    public val translations: Translations?
) {
    /**
     * Writes __typename first and then translations; when translations is null, a null marshaller
     * is passed, which matches the nullable field declared at RESPONSE_FIELDS[1].
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer as RealResponseWriter
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], translations?.marshaller())
    }

    public data class Translations(
        public val __typename: String = "DesktopBookingPathTranslations",
        public val paymentPage: PaymentPage
    ) {
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer as RealResponseWriter
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], paymentPage.marshaller())
        }

        public companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("paymentPage", "paymentPage", emptyMap(), false, emptyList())
            )

            /**
             * Both fields are declared non-null, so the !! throws a NullPointerException if the
             * reader returns null for either one.
             */
            public operator fun invoke(reader: ResponseReader): Translations {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val paymentPage = reader.readObject(RESPONSE_FIELDS[1]) { PaymentPage(it) }!!
                return Translations(__typename, paymentPage)
            }

            public fun Mapper(): ResponseFieldMapper<Translations> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    public data class PaymentPage(
        public val __typename: String = "DesktopBookingPathPaymentPageTranslations",
        public val fragments: Fragments
    ) {
        /**
         * No paymentPage field is written here; the fragment's marshaller runs on this same
         * writer, so its fields land beside __typename in this object.
         */
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer as RealResponseWriter
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        public companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            /**
             * Fragments gets this same reader rather than a nested one, because the fragment's
             * fields sit in the same JSON object as __typename.
             */
            public operator fun invoke(reader: ResponseReader): PaymentPage {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                return PaymentPage(__typename, fragments)
            }

            public fun Mapper(): ResponseFieldMapper<PaymentPage> = ResponseFieldMapper {
                invoke(it)
            }
        }

        public data class Fragments(
            public val desktopBookingPathPaymentPageTranslations: DesktopBookingPathPaymentPageTranslations
        ) {
            /**
             * Writing is delegated entirely to the fragment's own marshaller through
             * writeFragment.
             */
            public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                (writer as RealResponseWriter).writeFragment(desktopBookingPathPaymentPageTranslations.marshaller())
            }

            public companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                /**
                 * The !! makes parsing throw when the reader yields no fragment object, rather
                 * than building Fragments with a missing value.
                 */
                public operator fun invoke(reader: ResponseReader): Fragments {
                    val desktopBookingPathPaymentPageTranslations =
                        reader.readFragment(RESPONSE_FIELDS[0]) {
                            DesktopBookingPathPaymentPageTranslations(
                                it
                            )
                        }!!
                    return Fragments(desktopBookingPathPaymentPageTranslations)
                }

                public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    public companion object {
        /**
         * ${'$'} emits a literal dollar sign so the Kotlin template does not interpolate
         * $language, and trimMargin strips each line up to its leading "|".
         */
        public val FRAGMENT_DEFINITION: String = """fragment DesktopBookingPath on DesktopBookingPath {
  |  __typename
  |  translations(language: ${'$'}language) {
  |    __typename
  |    paymentPage {
  |      __typename
  |      ...DesktopBookingPathPaymentPageTranslations
  |    }
  |  }
  |}""".trimMargin()

        /**
         * translations is nullable and takes its language argument from the operation variable
         * named language, matching the FRAGMENT_DEFINITION text.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
            ResponseField.forObject("translations", "translations", mapOf<String, Any>("language" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "language"
                )
                ), true, emptyList())
        )

        public operator fun invoke(reader: ResponseReader): DesktopBookingPath {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            // There is no !! here, so an absent translations object yields a DesktopBookingPath
            // whose translations is null.
            val translations = reader.readObject(RESPONSE_FIELDS[1]) { Translations(it) }
            return DesktopBookingPath(__typename, translations)
        }

        /**
         * Wraps invoke in a ResponseFieldMapper so that callers expecting a mapper can parse this
         * fragment.
         */
        public fun Mapper(): ResponseFieldMapper<DesktopBookingPath> = ResponseFieldMapper {
            invoke(it)
        }
    }
}
