/*
 * Maps the Hotel fragment between Apollo response data and an immutable Kotlin model, in both
 * directions. Reading starts at the companion's invoke(reader), which pulls each field by its slot
 * in RESPONSE_FIELDS and builds the nested Room, HotelGallery, Amenity and Policy wrappers. Each
 * wrapper reads its own __typename and then passes the same reader to its Fragments class, which
 * builds the embedded fragment model. Writing runs the other way through marshaller(), which
 * writes the same slots and hands nested items to their own marshallers. The index order of
 * RESPONSE_FIELDS is shared by both paths and mirrors the field list in FRAGMENT_DEFINITION.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType

/**
 * Nullable properties match fields marked optional in RESPONSE_FIELDS. id and the three lists are
 * non-null because invoke(reader) forces them with !!, so a response missing any of them fails
 * during parsing instead of producing a partial model.
 */
data class HotelDetails(
    val __typename: String = "Hotel",
    val id: String,
    val name: String?,
    val address: String?,
    /**
     * A markdown formatted description of the hotel.
     */
    val description: String?,
    /**
     * The hotel's rating.
     */
    val rating: String?,
    val sunseekerPromotion: Boolean?,
    val showsDescription: String?,
    val amenitiesDescription: String?,
    val diningDescription: String?,
    val accommodations: String?,
    val hotelGallery: List<HotelGallery>,
    val amenities: List<Amenity>,
    val image: Any?,
    val rooms: List<Room>,
    val policy: Policy?
) {
    /**
     * The returned lambda runs only when marshal is called on it. It then writes each property to
     * the same RESPONSE_FIELDS slot that invoke(reader) reads it from, so the write indices and
     * the read indices must stay paired.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast works only because slot 1 was built with forCustomType. Reordering
            // RESPONSE_FIELDS so that a plain field lands here would throw ClassCastException at
            // write time, and the same holds for every writeCustom call below.
            writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[2], name)
            writer.writeString(RESPONSE_FIELDS[3], address)
            writer.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, description)
            writer.writeCustom(RESPONSE_FIELDS[5] as CustomTypeField, rating)
            writer.writeBoolean(RESPONSE_FIELDS[6], sunseekerPromotion)
            writer.writeCustom(RESPONSE_FIELDS[7] as CustomTypeField, showsDescription)
            writer.writeCustom(RESPONSE_FIELDS[8] as CustomTypeField, amenitiesDescription)
            writer.writeCustom(RESPONSE_FIELDS[9] as CustomTypeField, diningDescription)
            writer.writeCustom(RESPONSE_FIELDS[10] as CustomTypeField, accommodations)
            // The ?. guard only satisfies writeList's nullable callback type. Since hotelGallery
            // is non-null, every item is passed to its own marshaller in list order.
            writer.writeList(RESPONSE_FIELDS[11], hotelGallery) { value, listItemWriter ->
              value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
            writer.writeList(RESPONSE_FIELDS[12], amenities) { value, listItemWriter ->
              value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
            writer.writeCustom(RESPONSE_FIELDS[13] as CustomTypeField, image)
            writer.writeList(RESPONSE_FIELDS[14], rooms) { value, listItemWriter ->
              value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
            // A null policy passes null in place of a marshaller, which matches the optional flag
            // on slot 15.
            writer.writeObject(RESPONSE_FIELDS[15], policy?.marshaller())
        }
    }

    /**
     * Wraps one element of rooms and keeps the server's __typename next to a HotelRoom fragment
     * built from the fields of the same object.
     */
    data class Room(
        val __typename: String = "HotelRoom",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Fragment fields go into the same writer after __typename, so the serialized room
                // is a single flat object with no separate fragments entry.
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Holds the ...HotelRoom spread selected under rooms in FRAGMENT_DEFINITION, with one
         * property for each spread.
         */
        data class Fragments(
            val hotelRoom: HotelRoom
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    writer ->
                    writer.writeFragment(hotelRoom.marshaller())
                }
            }

            companion object {
                /**
                 * This is the single descriptor readFragment uses to fetch the HotelRoom data from
                 * the current object.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Reads from the same reader that Room used for __typename. The !! turns a null
                 * from readFragment into a NullPointerException, so a room whose fragment cannot
                 * be read aborts the whole HotelDetails parse.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val hotelRoom = reader.readFragment<HotelRoom>(RESPONSE_FIELDS[0]) { reader ->
                            HotelRoom(reader)
                        }!!

                    return Fragments(
                            hotelRoom = hotelRoom
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Room {
                // __typename is required: a missing or null value throws NullPointerException
                // before any fragment data is read.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments =
                        Fragments(
                            reader
                        )

                return Room(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Room> = ResponseFieldMapper.invoke {
                Room(it)
            }
        }
    }

    /**
     * Has the same shape as Room, for one hotelGallery element, with a HotelImage fragment in
     * place of HotelRoom.
     */
    data class HotelGallery(
        val __typename: String = "HotelImage",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
            val hotelImage: HotelImage
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    writer ->
                    writer.writeFragment(hotelImage.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename",
                        null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // A null HotelImage throws here, which fails the enclosing gallery list and
                    // with it the whole HotelDetails read.
                    val hotelImage = reader.readFragment<HotelImage>(RESPONSE_FIELDS[0]) { reader
                            ->
                            HotelImage(reader)
                        }!!

                    return Fragments(
                            hotelImage = hotelImage
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): HotelGallery {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments =
                        Fragments(
                            reader
                        )

                return HotelGallery(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<HotelGallery> = ResponseFieldMapper.invoke {
                HotelGallery(it)
            }
        }
    }

    /**
     * Has the same shape as Room, for one amenities element, carrying a HotelAmenity fragment.
     */
    data class Amenity(
        val __typename: String = "HotelAmenity",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
            val hotelAmenity: HotelAmenity
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    writer ->
                    writer.writeFragment(hotelAmenity.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename",
                        null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // As with rooms, a null HotelAmenity aborts parsing, because the model has no
                    // way to represent an amenity without its fragment.
                    val hotelAmenity = reader.readFragment<HotelAmenity>(RESPONSE_FIELDS[0]) {
                            reader ->
                            HotelAmenity(reader)
                        }!!

                    return Fragments(
                            hotelAmenity = hotelAmenity
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Amenity {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments =
                        Fragments(
                            reader
                        )

                return Amenity(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Amenity> = ResponseFieldMapper.invoke {
                Amenity(it)
            }
        }
    }

    /**
     * Has the same shape as Room and wraps a HotelPolicy fragment. Unlike the list wrappers, a
     * Policy can be absent as a whole, since HotelDetails.policy is nullable.
     */
    data class Policy(
        val __typename: String = "HotelPolicy",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
            val hotelPolicy: HotelPolicy
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    writer ->
                    writer.writeFragment(hotelPolicy.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename",
                        null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The wrapper itself may be absent, but once a policy object is present its
                    // HotelPolicy fragment is required.
                    val hotelPolicy = reader.readFragment<HotelPolicy>(RESPONSE_FIELDS[0]) { reader
                            ->
                            HotelPolicy(reader)
                        }!!

                    return Fragments(
                            hotelPolicy = hotelPolicy
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Policy {
                // A present policy object must carry __typename, or this line throws.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments =
                        Fragments(
                            reader
                        )

                return Policy(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Policy> = ResponseFieldMapper.invoke {
                Policy(it)
            }
        }
    }

    companion object {
        /**
         * GraphQL text for this fragment. trimMargin strips each line up to and including its
         * leading | character. The selections name the same fields as RESPONSE_FIELDS, and the
         * nested spreads name the HotelImage, HotelAmenity, HotelRoom and HotelPolicy fragments
         * used by the wrapper types above.
         */
        val FRAGMENT_DEFINITION: String = """
                |fragment HotelDetails on Hotel {
                |  __typename
                |  id
                |  name
                |  address
                |  description
                |  rating
                |  sunseekerPromotion
                |  showsDescription
                |  amenitiesDescription
                |  diningDescription
                |  accommodations
                |  hotelGallery {
                |    __typename
                |    ...HotelImage
                |  }
                |  amenities {
                |    __typename
                |    ...HotelAmenity
                |  }
                |  image
                |  rooms {
                |    __typename
                |    ...HotelRoom
                |  }
                |  policy {
                |    __typename
                |    ... HotelPolicy
                |  }
                |}
                """.trimMargin()

        /**
         * Field descriptors indexed by both marshaller() and invoke(reader). The boolean argument
         * is the optional flag: it is false for __typename, id, hotelGallery, amenities and rooms,
         * and true for the rest. Custom-type entries also carry their scalar (ID, MARKDOWN,
         * HOTELRATING, URI), which selects the adapter that converts the raw value.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id",
                null, false, CustomType.ID, null),
            ResponseField.forString("name", "name", null, true, null),
            ResponseField.forString("address", "address", null, true, null),
            ResponseField.forCustomType("description", "description",
                null, true, CustomType.MARKDOWN, null),
            ResponseField.forCustomType("rating", "rating",
                null, true, CustomType.HOTELRATING, null),
            ResponseField.forBoolean("sunseekerPromotion", "sunseekerPromotion",
                null, true, null),
            ResponseField.forCustomType("showsDescription", "showsDescription",
                null, true, CustomType.MARKDOWN, null),
            ResponseField.forCustomType("amenitiesDescription", "amenitiesDescription",
                null, true, CustomType.MARKDOWN, null),
            ResponseField.forCustomType("diningDescription", "diningDescription",
                null, true, CustomType.MARKDOWN, null),
            ResponseField.forCustomType("accommodations", "accommodations",
                null, true, CustomType.MARKDOWN, null),
            ResponseField.forList("hotelGallery", "hotelGallery",
                null, false, null),
            ResponseField.forList("amenities", "amenities",
                null, false, null),
            ResponseField.forCustomType("image", "image", null, true, CustomType.URI, null),
            ResponseField.forList("rooms", "rooms", null, false, null),
            ResponseField.forObject("policy", "policy", null, true, null)
        )

        /**
         * Reads slots 0 through 15 and builds the model. Required fields use !!, so a null in one
         * of them throws NullPointerException, while optional fields simply stay null.
         */
        operator fun invoke(reader: ResponseReader): HotelDetails {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            // id uses the ID scalar but is typed as String here, so the adapter for that scalar
            // has to produce a String.
            val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
            val name = reader.readString(RESPONSE_FIELDS[2])
            val address = reader.readString(RESPONSE_FIELDS[3])
            val description = reader.readCustomType<String>(RESPONSE_FIELDS[4] as CustomTypeField)
            val rating = reader.readCustomType<String>(RESPONSE_FIELDS[5] as CustomTypeField)
            val sunseekerPromotion = reader.readBoolean(RESPONSE_FIELDS[6])
            val showsDescription = reader.readCustomType<String>(RESPONSE_FIELDS[7]
                    as CustomTypeField)
            val amenitiesDescription = reader.readCustomType<String>(RESPONSE_FIELDS[8]
                    as CustomTypeField)
            val diningDescription = reader.readCustomType<String>(RESPONSE_FIELDS[9]
                    as CustomTypeField)
            val accommodations = reader.readCustomType<String>(RESPONSE_FIELDS[10]
                    as CustomTypeField)
            // The first !! rejects a null or missing list, and map { it!! } then rejects any null
            // element, so the model's lists never contain nulls. For example, a gallery of [img,
            // null] throws on the second element.
            val hotelGallery = reader.readList<HotelGallery>(RESPONSE_FIELDS[11]) { reader ->
                reader.readObject<HotelGallery> { reader ->
                    HotelGallery(reader)
                }
            }!!.map { it!! }
            val amenities = reader.readList<Amenity>(RESPONSE_FIELDS[12]) { reader ->
                reader.readObject<Amenity> { reader ->
                    Amenity(reader)
                }
            }!!.map { it!! }
            // image is read as Any, so its type is whatever the URI adapter returns. marshaller()
            // hands that same value back to writeCustom.
            val image = reader.readCustomType<Any>(RESPONSE_FIELDS[13] as CustomTypeField)
            val rooms = reader.readList<Room>(RESPONSE_FIELDS[14]) { reader ->
                reader.readObject<Room> { reader ->
                    Room(reader)
                }
            }!!.map { it!! }
            // Unlike the lists, policy has no !!, so a missing or null policy object yields null.
            val policy = reader.readObject<Policy>(RESPONSE_FIELDS[15]) { reader ->
                Policy(
                        reader
                )
            }

            return HotelDetails(
                    __typename = __typename, id = id, name = name, address = address,
                    description = description, rating = rating, sunseekerPromotion =
                    sunseekerPromotion, showsDescription = showsDescription, amenitiesDescription =
                    amenitiesDescription, diningDescription = diningDescription, accommodations =
                    accommodations, hotelGallery = hotelGallery, amenities = amenities, image =
                    image, rooms = rooms, policy = policy)
        }

        /**
         * Exposes invoke(reader) as a ResponseFieldMapper, the form Apollo's parsing takes. Each
         * nested class's Mapper() works the same way for its own type.
         */
        fun Mapper(): ResponseFieldMapper<HotelDetails> = ResponseFieldMapper.invoke {
            HotelDetails(it)
        }
    }
}
