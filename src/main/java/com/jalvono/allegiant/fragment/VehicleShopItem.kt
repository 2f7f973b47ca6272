/*
 * Maps the VehicleShopItem GraphQL fragment between Apollo response readers and writers and
 * immutable Kotlin data classes. Reading starts at the companion invoke, which reads the typename,
 * the ID-typed id, the vehicle object and the vendorOffer list. Each nested class reads its own
 * typename and then hands the same reader to its Fragments class, which parses the spread Vehicle
 * or VehicleVendorOffer fragment. Writing follows the same path back through marshaller(), and the
 * offer list goes to VehicleShopItemVendorOffersWriter. Both paths index each class's
 * RESPONSE_FIELDS array, so its entries must keep their positions.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

data class VehicleShopItem(
    val __typename: String = "VehicleShopItem",
    val id: String,
    val vehicle: Vehicle,
    val vendorOffer: List<VendorOffer>
) {
    /**
     * Writes the fields in RESPONSE_FIELDS order, 0 to 3. Because of the cast, the writer passed
     * in must be a RealResponseWriter, or a ClassCastException is thrown.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer as RealResponseWriter
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast holds because index 1 is built with forCustomType, and writeCustom needs a
        // CustomTypeField to pick the CustomType.ID adapter.
        writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
        writer.writeObject(RESPONSE_FIELDS[2], vehicle.marshaller())
        // VehicleShopItemVendorOffersWriter writes each offer as one object item, and an empty
        // list writes no items.
        writer.writeList(RESPONSE_FIELDS[3], vendorOffer, VehicleShopItemVendorOffersWriter)
    }

    /**
     * Holds the vehicle's typename and, under Fragments, the parsed Vehicle fragment.
     */
    data class Vehicle(
        val __typename: String = "Vehicle",
        val fragments: Fragments
    ) {
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer as RealResponseWriter
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment's fields go into this same writer rather than into a nested object,
            // which matches the inline ...Vehicle spread.
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val vehicle: com.jalvono.allegiant.fragment.Vehicle
        ) {
            public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {writer ->
                writer as RealResponseWriter
                writer.writeFragment(vehicle.marshaller())
            }

            public companion object {
                private val RESPONSE_FIELDS =
                    arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf())
                    )

                /**
                 * Reads the spread fragment keyed on __typename. The !! throws
                 * NullPointerException when readFragment returns null, so a Vehicle result is
                 * required.
                 */
                public operator fun invoke(reader: ResponseReader): Fragments {
                    val vehicle = reader.readFragment(RESPONSE_FIELDS[0])
                    { reader1 ->
                        com.jalvono.allegiant.fragment.Vehicle.invoke(reader1)
                    }!!

                    return Fragments(vehicle)
                }

                public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    invoke(reader)
                }

            }


        }

        public companion object {
            /**
             * Only index 0 is used, by both invoke and marshaller.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", mapOf<String, Any>(), false, listOf()),
                ResponseField.forString("__typename", "__typename", mapOf<String, Any>(), false, listOf())
            )

            public operator fun invoke(
                reader: ResponseReader
            ): Vehicle {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Runs after the typename read and uses the same reader, since the fragment's
                // fields sit at this object's level.
                val fragments = Fragments(reader)

                return Vehicle(
                    __typename,
                    fragments
                )
            }

            public fun Mapper(): ResponseFieldMapper<Vehicle> = ResponseFieldMapper { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * Has the same shape as Vehicle and wraps the VehicleVendorOffer fragment for one list entry.
     */
    data class VendorOffer(
        val __typename: String = "VehicleVendorOffer",
        val fragments: Fragments
    ) {
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer as RealResponseWriter
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val vehicleVendorOffer: VehicleVendorOffer
        ) {
            public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {writer ->
                writer as RealResponseWriter
                writer.writeFragment(vehicleVendorOffer.marshaller())
            }

            public companion object {
                private val RESPONSE_FIELDS =
                    arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf())
                    )

                /**
                 * Works like Vehicle.Fragments.invoke: a null fragment from readFragment makes the
                 * !! throw.
                 */
                public operator fun invoke(reader: ResponseReader): Fragments {
                    val vehicleVendorOffer = reader.readFragment(RESPONSE_FIELDS[0])
                    { reader1 ->
                        com.jalvono.allegiant.fragment.VehicleVendorOffer.invoke(reader1)
                    }!!

                    return Fragments(vehicleVendorOffer)
                }

                public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    invoke(reader)
                }

            }


        }

        public companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", mapOf<String, Any>(), false, listOf()),
                ResponseField.forString("__typename", "__typename", mapOf<String, Any>(), false, listOf())
            )

            public operator fun invoke(
                reader: ResponseReader
            ): VendorOffer {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)

                return VendorOffer(
                    __typename,
                    fragments
                )
            }

            public fun Mapper(): ResponseFieldMapper<VendorOffer> = ResponseFieldMapper { reader ->
                invoke(reader)
            }
        }

    }

    public companion object {
        /**
         * Positions are fixed, because invoke and marshaller both index this array from 0 to 3.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forObject("vehicle", "vehicle", null, false, null),
            ResponseField.forList("vendorOffer", "vendorOffer", null, false, null)
        )

        /**
         * trimMargin drops the leading whitespace and the | marker on each line, so the text reads
         * as a plain fragment document.
         */
        val FRAGMENT_DEFINITION: String = """fragment VehicleShopItem on VehicleShopItem {
            |  __typename
            |  id
            |  vehicle {
            |    __typename
            |    ...Vehicle
            |  }
            |  vendorOffer {
            |    __typename
            |    ...VehicleVendorOffer
            |  }
            |}""".trimMargin()

        public operator fun invoke(
            reader: ResponseReader
        ): VehicleShopItem {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            // Read through the CustomType.ID adapter and taken as a String; a missing value throws
            // at the !!.
            val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
            val vehicle = reader.readObject(RESPONSE_FIELDS[2]) { reader1 ->
                Vehicle(reader1)
            }!!

            // readList yields nullable items. The outer !! rejects a null list and map { it!! }
            // throws on any null entry, so [a, null] fails while [] gives an empty list.
            val vendorOffer = reader.readList(RESPONSE_FIELDS[3]) { reader1 ->
                reader1.readObject { reader2 ->
                    VendorOffer(reader2)
                }
            }!!.map { it!! }

            return VehicleShopItem(
                __typename,
                id,
                vehicle,
                vendorOffer
            )
        }

        /**
         * Wraps invoke so Apollo can call it as a ResponseFieldMapper.
         */
        public fun Mapper(): ResponseFieldMapper<VehicleShopItem> = ResponseFieldMapper { reader ->
            invoke(reader)
        }
    }
}
