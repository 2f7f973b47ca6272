/*
 * Converts the Phone GraphQL fragment, including its nested country object, between Apollo
 * response readers and writers and Kotlin data classes. Reading goes through Mapper() or
 * invoke(reader), which pull each field from the reader by its position in RESPONSE_FIELDS.
 * Writing goes through marshaller(), which emits the same fields in the same order. Because both
 * directions index the array by number, the array order, FRAGMENT_DEFINITION's selection and the
 * constructor parameters must stay aligned. Country repeats this pattern with its own private
 * field array.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.PhoneType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

data class Phone(
    val __typename: String = "Phone",
    val number: String,
    val type: PhoneType,
    val countryPrefix: String?,
    val country: Country?
) {
    /**
     * Returns a lazy writer, so nothing is written until Apollo invokes the lambda with a response
     * writer.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer as RealResponseWriter
            // The cast just above fails with ClassCastException for any writer that is not a
            // RealResponseWriter.
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, number)
            // The enum goes out as its rawValue string, which is the form invoke reads back
            // through readString and safeValueOf.
            writer.writeString(RESPONSE_FIELDS[2], type.rawValue)
            writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, countryPrefix)
            // A null country passes a null marshaller, so the field is written as null rather than
            // skipped.
            writer.writeObject(RESPONSE_FIELDS[4], country?.marshaller())
        }
    }

    companion object {
        val FRAGMENT_DEFINITION: String =
            "fragment Phone on Phone {\n" +
            "  __typename\n" +
            "  number\n" +
            "  type\n" +
            "  countryPrefix\n" +
            "  country {\n" +
            "    __typename\n" +
            "    name\n" +
            "    code\n" +
            "    phonePrefixCode\n" +
            "  }\n" +
            "}"
        /**
         * The order here defines indices 0 to 4 used by both invoke and marshaller. The nullable
         * flag is true only for countryPrefix and country, matching the Kotlin types.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("number", "number", null, false, CustomType.PHONENUMBER, null),
            ResponseField.forEnum("type", "type", null, false, null),
            ResponseField.forCustomType("countryPrefix", "countryPrefix", null, true, CustomType.PHONEPREFIX, null),
            ResponseField.forObject(
                "country",
                "country",
                null,
                true, null
            )
        )

        /**
         * For non-null fields, !! or the cast to String throws if the reader returns null. For
         * number, the cast also fails if the custom-type adapter produces anything but a String.
         */
        operator fun invoke(reader: ResponseReader): Phone {
            return Phone(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                number = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as CustomTypeField) as String,
                type = PhoneType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
                countryPrefix = reader.readCustomType(RESPONSE_FIELDS[3] as CustomTypeField) as String?,
                country = reader.readObject(RESPONSE_FIELDS[4]) { reader0 -> Country.invoke(reader0) }
            )
        }

        /**
         * Wraps invoke so Apollo can build a Phone from any reader positioned on this fragment.
         */
        fun Mapper(): ResponseFieldMapper<Phone> {
            return ResponseFieldMapper { reader ->
                Phone.invoke(
                    reader
                )
            }
        }
    }

    /**
     * Holds the nested country selection; all four of its fields are non-null.
     */
    data class Country(
        val __typename: String = "Country",
        val name: String,
        val code: String,
        val phonePrefixCode: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer as RealResponseWriter
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
                // Only code goes through the ISOCOUNTRYCODE custom-type adapter; phonePrefixCode
                // is written as a plain string.
                writer.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, code)
                writer.writeString(RESPONSE_FIELDS[3], phonePrefixCode)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forCustomType("code", "code", null, false, CustomType.ISOCOUNTRYCODE, null),
                ResponseField.forString("phonePrefixCode", "phonePrefixCode", null, false, null)
            )

            /**
             * Each field is required, so a null from the reader throws instead of producing a
             * partial Country.
             */
            operator fun invoke(reader: ResponseReader): Country {
                return Country(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    name = reader.readString(RESPONSE_FIELDS[1])!!,
                    code = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as CustomTypeField) as String,
                    phonePrefixCode = reader.readString(RESPONSE_FIELDS[3])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Country> {
                return ResponseFieldMapper { reader ->
                    Country.invoke(
                        reader
                    )
                }
            }
        }
    }
}
