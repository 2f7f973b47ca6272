/*
 * Turns a GraphQL fragment response about a booking path's translations into nested Kotlin data
 * classes, and writes those objects back out. Reading runs top-down: the outer companion's invoke
 * reads __typename and then translations, handing the nested reader to Translations.invoke, which
 * in turn hands off to AncillariesPage.invoke. Each class has its own private RESPONSE_FIELDS
 * array, and both invoke and marshaller use its positions by number, so the field order must match
 * on both sides. Only translations may be null; every other value is forced with !! and throws if
 * the reader returns null.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The default __typename only applies when the object is built by hand; invoke always passes the
 * value the reader returns. translations is nullable to match its optional ResponseField below.
 */
data class AncillaryPageTranslations (
    val __typename: String = "DesktopBookingPath",
    val translations: Translations?
) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer: com.apollographql.apollo.api.internal.ResponseWriter ->
            writer.writeString(
                RESPONSE_FIELDS[0],
                __typename
            )
            // The safe call passes null to writeObject when translations is absent, so a missing
            // object is written as null instead of throwing.
            writer.writeObject(
                RESPONSE_FIELDS[1],
                translations?.marshaller()
            )
        }
    }
    /**
     * Holds the three priority-access bullet strings, all declared non-null both here and in
     * RESPONSE_FIELDS.
     */
    data class AncillariesPage (
        val __typename: String = "DesktopBookingPathAncillariesPageTranslations",
        val extrasPriorityAccessDescriptionBulletPointFirst: String,
        val extrasPriorityAccessDescriptionBulletPointSecond: String,
        val extrasPriorityAccessDescriptionBulletPointThird: String
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer: com.apollographql.apollo.api.internal.ResponseWriter ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    __typename
                )
                writer.writeString(
                    RESPONSE_FIELDS[1],
                    extrasPriorityAccessDescriptionBulletPointFirst
                )
                writer.writeString(
                    RESPONSE_FIELDS[2],
                    extrasPriorityAccessDescriptionBulletPointSecond
                )
                writer.writeString(
                    RESPONSE_FIELDS[3],
                    extrasPriorityAccessDescriptionBulletPointThird
                )
            }
        }

        companion object {
            /**
             * Entry positions 0 to 3 are the indices used by invoke and marshaller, and the false
             * argument marks each field as non-null.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("extrasPriorityAccessDescriptionBulletPointFirst", "extrasPriorityAccessDescriptionBulletPointFirst", emptyMap(), false, emptyList()),
                ResponseField.forString("extrasPriorityAccessDescriptionBulletPointSecond", "extrasPriorityAccessDescriptionBulletPointSecond", emptyMap(), false, emptyList()),
                ResponseField.forString("extrasPriorityAccessDescriptionBulletPointThird", "extrasPriorityAccessDescriptionBulletPointThird", emptyMap(), false, emptyList()))

            operator fun invoke(reader: ResponseReader): AncillariesPage {
                // Each !! turns a missing string into a NullPointerException rather than a partly
                // filled object.
                return AncillariesPage(__typename =  reader.readString(RESPONSE_FIELDS[0])!!,
                    extrasPriorityAccessDescriptionBulletPointFirst = reader.readString(RESPONSE_FIELDS[1])!!,
                    extrasPriorityAccessDescriptionBulletPointSecond = reader.readString(RESPONSE_FIELDS[2])!!,
                    extrasPriorityAccessDescriptionBulletPointThird = reader.readString(RESPONSE_FIELDS[3])!!)
            }

            /**
             * Wraps invoke in a ResponseFieldMapper so callers can pass the parser to code that
             * expects a mapper. A new lambda is created on every call.
             */
            fun Mapper(): ResponseFieldMapper<AncillariesPage> {
                return ResponseFieldMapper { reader: ResponseReader ->
                    invoke(reader)
                }
            }
        }
    }

    data class Translations (
        val __typename: String = "DesktopBookingPathTranslations",
        val ancillariesPage: AncillariesPage
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer: com.apollographql.apollo.api.internal.ResponseWriter ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    __typename
                )
                writer.writeObject(
                    RESPONSE_FIELDS[1],
                    ancillariesPage.marshaller()
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("ancillariesPage", "ancillariesPage", emptyMap(), false, emptyList()))

            /**
             * The !! on readObject means a null ancillariesPage fails the whole Translations
             * parse.
             */
            operator fun invoke(reader: ResponseReader): Translations {
                return Translations(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    ancillariesPage = reader.readObject<AncillariesPage>(RESPONSE_FIELDS[1]) { reader ->
                        AncillariesPage.invoke(
                            reader
                        )
                    }!!)
            }

            fun Mapper(): ResponseFieldMapper<Translations> {
                return ResponseFieldMapper { reader: ResponseReader ->
                    invoke(reader)
                }
            }
        }
    }

    companion object {
        /**
         * The backslash before language keeps Kotlin from treating it as string interpolation, so
         * the text contains the GraphQL variable $language, which the enclosing operation must
         * supply.
         */
        val FRAGMENT_DEFINITION = "fragment ancillaryPageTranslations on DesktopBookingPath {\n" +
                "  __typename\n" +
                "  translations(language: \$language) {\n" +
                "    __typename\n" +
                "    ancillariesPage {\n" +
                "      __typename\n" +
                "      extrasPriorityAccessDescriptionBulletPointFirst\n" +
                "      extrasPriorityAccessDescriptionBulletPointSecond\n" +
                "      extrasPriorityAccessDescriptionBulletPointThird\n" +
                "    }\n" +
                "  }\n" +
                "}"

        /**
         * The arguments map binds the language argument to the operation variable named language,
         * matching $language in the fragment text. The true flag makes translations optional, and
         * that is why the property is nullable.
         */
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forObject("translations", "translations", mapOf<String, Any?>(
                "language" to mapOf<String, Any?>(
                    "kind" to "Variable",
                    "variableName" to "language"
                )
            ), true, emptyList()))

        /**
         * With no !! here, a null translations object yields an instance whose translations is
         * null, whereas a missing __typename still throws.
         */
        operator fun invoke(reader: ResponseReader): AncillaryPageTranslations {
            return AncillaryPageTranslations(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                translations = reader.readObject<Translations>(RESPONSE_FIELDS[1]) { reader ->
                    Translations.invoke(
                        reader
                    )
                }
            )
        }

        fun Mapper(): ResponseFieldMapper<AncillaryPageTranslations> {
            return ResponseFieldMapper { reader: ResponseReader ->
                invoke(reader)
            }
        }
    }
}
