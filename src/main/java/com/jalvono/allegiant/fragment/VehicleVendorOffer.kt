/*
 * Turns a GraphQL response for a vehicle vendor offer into immutable data classes and writes those
 * classes back out. The companion invoke(reader) functions parse from the top down. The offer
 * reads its typename and id, then its optional vendor and price breakdown objects. Each of those
 * nested objects reads its own typename and then hands the same reader to a Fragments holder,
 * which parses one named fragment. Marshalling follows the same order. Each class indexes its own
 * private RESPONSE_FIELDS array by position, so its reader and writer must use matching indices.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType

/**
 * The typename defaults to the schema type name, but invoke always passes the value read from the
 * response.
 */
data class VehicleVendorOffer(
    val __typename: String = "VehicleVendorOffer",
    val id: String,
    val vendor: Vendor?,
    val priceBreakdown: PriceBreakdown?
) {

    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(
                RESPONSE_FIELDS[0],
                __typename
            )
            // The cast is needed because the array is typed as plain ResponseField, while
            // writeCustom wants the custom-type field that carries CustomType.ID.
            writer.writeCustom(
                RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
                id
            )
            // A null vendor passes a null marshaller, which is allowed because this field is
            // declared nullable in RESPONSE_FIELDS.
            writer.writeObject(
                RESPONSE_FIELDS[2],
                vendor?.marshaller()
            )
            writer.writeObject(
                RESPONSE_FIELDS[3],
                priceBreakdown?.marshaller()
            )
        }
    }

    data class Vendor(
        val __typename: String = "VehicleVendor",
        val fragments: Fragments
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    __typename
                )
                // Fragment fields go into the same writer right after the typename, so they sit at
                // the vendor's own level rather than in a nested object.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
            val vehicleVendor: VehicleVendor
        ) {

            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(vehicleVendor.marshaller())
                }
            }

            companion object {
                /**
                 * A fragment entry with no type conditions, so the spread is read for every vendor
                 * object.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The !! throws a NullPointerException if the reader yields no VehicleVendor
                 * fragment, so every Vendor always holds one.
                 */
                operator fun invoke(reader: ResponseReader): Fragments =
                    Fragments(
                        vehicleVendor = reader.readFragment<VehicleVendor>(RESPONSE_FIELDS[0]) { reader ->
                            VehicleVendor(reader)
                        }!!
                    )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
            }
        }

        companion object {
            /**
             * Only index 0 is used by invoke and marshaller in this class.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The typename is read before the fragments, matching the order that marshaller writes
             * them.
             */
            operator fun invoke(reader: ResponseReader): Vendor =
                Vendor(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )

            /**
             * Wraps invoke so Apollo can use this parser wherever a ResponseFieldMapper is
             * expected.
             */
            fun Mapper(): ResponseFieldMapper<Vendor> = ResponseFieldMapper { Vendor(it) }
        }
    }

    data class PriceBreakdown(
        val __typename: String = "VehicleVendorOfferPrice",
        val fragments: Fragments
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    __typename
                )
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
            val vehicleVendorOfferPrice: VehicleVendorOfferPrice
        ) {

            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(vehicleVendorOfferPrice.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Like the vendor case, the !! makes a missing VehicleVendorOfferPrice fragment
                 * fail parsing instead of producing a null.
                 */
                operator fun invoke(reader: ResponseReader): Fragments =
                    Fragments(
                        vehicleVendorOfferPrice = reader.readFragment<VehicleVendorOfferPrice>(
                            RESPONSE_FIELDS[0]
                        ) { reader ->
                            VehicleVendorOfferPrice(reader)
                        }!!
                    )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments(reader) reads from the same price-breakdown reader, so the fragment's
             * fields come from this object and not from a child.
             */
            operator fun invoke(reader: ResponseReader): PriceBreakdown =
                PriceBreakdown(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )

            fun Mapper(): ResponseFieldMapper<PriceBreakdown> = ResponseFieldMapper { PriceBreakdown(it) }
        }
    }

    companion object {
        /**
         * Positions 0 to 3 follow the order of the fragment text. The typename and id are non-null
         * (false), while vendor and priceBreakdown are nullable (true).
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forObject("vendor", "vendor", null, true, null),
            ResponseField.forObject("priceBreakdown", "priceBreakdown", null, true, null)
        )

        /**
         * Both !! checks throw if the response lacks a typename or id. A null vendor or
         * priceBreakdown in the response simply yields null, and their lambdas are not run.
         */
        operator fun invoke(reader: ResponseReader): VehicleVendorOffer =
            VehicleVendorOffer(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                vendor = reader.readObject<Vendor>(RESPONSE_FIELDS[2]) { reader ->
                    Vendor(reader)
                },
                priceBreakdown = reader.readObject<PriceBreakdown>(RESPONSE_FIELDS[3]) { reader ->
                    PriceBreakdown(reader)
                }
            )

        fun Mapper(): ResponseFieldMapper<VehicleVendorOffer> = ResponseFieldMapper { VehicleVendorOffer(it) }

        /**
         * The selection text that these classes parse. It spreads VehicleVendor and
         * VehicleVendorOfferPrice, whose fields are parsed by the two Fragments holders above.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment VehicleVendorOffer on VehicleVendorOffer {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  vendor {\n" +
                    "    __typename\n" +
                    "    ...VehicleVendor\n" +
                    "  }\n" +
                    "  priceBreakdown {\n" +
                    "    __typename\n" +
                    "    ...VehicleVendorOfferPrice\n" +
                    "  }\n" +
                    "}"
    }
}
