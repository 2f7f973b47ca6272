/*
 * Maps a CustomerProgram GraphQL fragment between an Apollo response and an immutable data class.
 * The companion's invoke reads each field by its RESPONSE_FIELDS index and builds a Programs,
 * passing the nested couponCodes object to CouponCodes.invoke, and Mapper wraps that factory.
 * marshaller writes an instance back through the same array. CouponCodes repeats this read/write
 * pattern one level down with its own array, so each class depends on a fixed mapping from index
 * to field.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.jalvono.allegiant.type.CustomType
import org.threeten.bp.LocalDateTime

/**
 * Only __typename and id are non-null, matching the only two entries in RESPONSE_FIELDS that are
 * declared non-nullable.
 */
data class Programs(
    val __typename: String = "CustomerProgram",
    val id: String,
    val name: String?,
    val statusId: String?,
    val statusName: String?,
    val effDateTime: LocalDateTime?,
    val expireDateTime: LocalDateTime?,
    val couponCodes: CouponCodes?
) {
    /**
     * Writes the fields by their RESPONSE_FIELDS indexes. Reordering that array would write the
     * wrong field or fail the CustomTypeField cast.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(Programs.RESPONSE_FIELDS.get(0), this@Programs.__typename)
                // id is declared with CustomType.ID, so it goes through writeCustom rather than
                // writeString even though it is held as a String.
                writer.writeCustom(Programs.RESPONSE_FIELDS.get(1) as ResponseField.CustomTypeField, this@Programs.id)
                writer.writeString(Programs.RESPONSE_FIELDS.get(2), this@Programs.name)
                writer.writeString(Programs.RESPONSE_FIELDS.get(3), this@Programs.statusId)
                writer.writeString(Programs.RESPONSE_FIELDS.get(4), this@Programs.statusName)
                // Both dates use CustomType.DATETIME, so turning the LocalDateTime into its wire
                // form is left to whatever adapter the writer has for that type.
                writer.writeCustom(Programs.RESPONSE_FIELDS.get(5) as ResponseField.CustomTypeField, this@Programs.effDateTime)
                writer.writeCustom(Programs.RESPONSE_FIELDS.get(6) as ResponseField.CustomTypeField, this@Programs.expireDateTime)
                // A null couponCodes passes a null marshaller, so the field is written as null
                // instead of as a nested object.
                writer.writeObject(Programs.RESPONSE_FIELDS.get(7), this@Programs.couponCodes?.marshaller())
            }
        }
    }

    /**
     * flight is kept as Any?, so callers must cast whatever the COUPONCODE adapter produced.
     */
    data class CouponCodes(
        val __typename: String = "CustomerProgramCoupons",
        val flight: Any?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(Programs.CouponCodes.RESPONSE_FIELDS.get(0), this@CouponCodes.__typename)
                    writer.writeCustom(Programs.CouponCodes.RESPONSE_FIELDS.get(1) as ResponseField.CustomTypeField, this@CouponCodes.flight)
                }
            }
        }

        companion object {
            /**
             * Index 0 is __typename and index 1 is flight, and both marshaller and invoke rely on
             * this order.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forCustomType("flight", "flight", emptyMap(), true, CustomType.COUPONCODE, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<*> {
                return object : ResponseFieldMapper<Programs.CouponCodes> {
                    override fun map(responseReader: ResponseReader): Programs.CouponCodes {
                        return Programs.CouponCodes.invoke(responseReader)
                    }
                }
            }

            /**
             * __typename is forced with !!, so a response without it throws NullPointerException,
             * while flight may stay null.
             */
            operator fun invoke(reader: ResponseReader): Programs.CouponCodes {
                val __typename = reader.readString(Programs.CouponCodes.RESPONSE_FIELDS.get(0))!!
                val flight = reader.readCustomType<Any>(Programs.CouponCodes.RESPONSE_FIELDS.get(1) as ResponseField.CustomTypeField)
                return Programs.CouponCodes(__typename, flight)
            }
        }
    }

    companion object {
        /**
         * Selects the same fields in the same order as RESPONSE_FIELDS, including the nested
         * couponCodes selection that CouponCodes reads.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment Programs on CustomerProgram {\n  __typename\n  id\n  name\n  statusId\n  statusName\n  effDateTime\n  expireDateTime\n  couponCodes {\n    __typename\n    flight\n  }\n}"

        /**
         * The order here fixes the indexes used by marshaller and invoke: 0 is __typename, 1 is
         * id, 2 to 4 are strings, 5 and 6 are dates and 7 is couponCodes.
         */
        private val RESPONSE_FIELDS  = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forString("name", "name", null, true, null),
            ResponseField.forString("statusId", "statusId", null, true, null),
            ResponseField.forString("statusName", "statusName", null, true, null),
            ResponseField.forCustomType("effDateTime", "effDateTime", null, true, CustomType.DATETIME, null),
            ResponseField.forCustomType("expireDateTime", "expireDateTime", null, true, CustomType.DATETIME, null),
            ResponseField.forObject(
                "couponCodes",
                "couponCodes",
                null,
                true,
                null
            )
        )

        fun Mapper(): ResponseFieldMapper<*> {
            return object : ResponseFieldMapper<Programs> {
                override fun map(responseReader: ResponseReader): Programs {
                    return Programs.invoke(responseReader)
                }
            }
        }

        /**
         * __typename and id are forced with !!, so a response missing either one throws
         * NullPointerException instead of building a partial object.
         */
        operator fun invoke(reader: ResponseReader): Programs {
            val __typename = reader.readString(Programs.RESPONSE_FIELDS.get(0))!!
            val id = reader.readCustomType<String>(Programs.RESPONSE_FIELDS.get(1) as ResponseField.CustomTypeField)!!
            val name = reader.readString(Programs.RESPONSE_FIELDS.get(2))
            val statusId = reader.readString(Programs.RESPONSE_FIELDS.get(3))
            val statusName = reader.readString(Programs.RESPONSE_FIELDS.get(4))
            val effDateTime = reader.readCustomType<LocalDateTime>(Programs.RESPONSE_FIELDS.get(5) as ResponseField.CustomTypeField)
            val expireDateTime = reader.readCustomType<LocalDateTime>(Programs.RESPONSE_FIELDS.get(6) as ResponseField.CustomTypeField)
            // The lambda parses the nested object with a reader for that object, using the
            // CouponCodes field indexes.
            val couponCodes = reader.readObject<Programs.CouponCodes>(Programs.RESPONSE_FIELDS.get(7),
            { couponCodesReader -> Programs.CouponCodes.invoke(couponCodesReader) })
            return Programs(__typename, id, name, statusId, statusName, effDateTime, expireDateTime, couponCodes)
        }
    }
}
