/*
 * Converts one flight order item between Apollo's response reader and writer and Kotlin values,
 * with a nested wrapper class for each object or list field. Reading starts at the companion
 * invoke, which walks the ten RESPONSE_FIELDS descriptors in order and passes each object field's
 * reader to that wrapper's own invoke. Most wrappers read their __typename and then let a
 * Fragments holder read a named fragment from the same reader. Writing follows the same path
 * through marshaller(): each wrapper writes __typename and then lets its fragment write into the
 * same writer. Both directions use the same positional indices into RESPONSE_FIELDS, so
 * marshaller(), invoke, that array and FRAGMENT_DEFINITION must change together.
 */
package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.OrderItemStatusType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField.TypeNameCondition

/**
 * Holds one parsed item. seatmap and balanceDue are the only nullable properties, matching the
 * only two descriptors marked optional in RESPONSE_FIELDS. The three lists are non-null but may be
 * empty.
 */
data class FlightOrderItem(
  val __typename: String = "FlightOrderItem",
  val id: String,
  val flight: Flight,
  val price: Price,
  val seatmap: Seatmap?,
  val ancillariesShop: List<AncillariesShop>,
  val availableSsrs: List<AvailableSsr>,
  @Deprecated(message = "This will be removed, please use availableSsrs")
  val ssrsShop: List<SsrsShop>,
  val balanceDue: BalanceDue?,
  val orderItemStatus: OrderItemStatusType
) {
  /**
   * Writes the fields in the order of RESPONSE_FIELDS, and each index names the descriptor for the
   * same property. Adding or reordering a field means editing the array, this writer and invoke
   * together.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The descriptor is built with forCustomType and CustomType.ID, and the cast to
    // CustomTypeField is what writeCustom requires. The read side in invoke uses the same cast.
    writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
    writer.writeObject(RESPONSE_FIELDS[2], flight.marshaller())
    writer.writeObject(RESPONSE_FIELDS[3], price.marshaller())
    // A null seatmap passes null to writeObject, which matches the optional flag on descriptor 4.
    writer.writeObject(RESPONSE_FIELDS[4], seatmap?.marshaller())
    // Each element writes its own wrapper marshaller as one list entry, so an empty list produces
    // no entries. The value?. guard only covers the nullable callback parameter.
    writer.writeList(RESPONSE_FIELDS[5], ancillariesShop) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    writer.writeList(RESPONSE_FIELDS[6], availableSsrs) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    // Written the same way as availableSsrs despite the deprecation, so serialized output still
    // carries both lists.
    writer.writeList(RESPONSE_FIELDS[7], ssrsShop) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    writer.writeObject(RESPONSE_FIELDS[8], balanceDue?.marshaller())
    // The enum is written as its rawValue string, and invoke reads it back through
    // OrderItemStatusType.safeValueOf. The raw strings on both sides must agree for a round trip.
    writer.writeString(RESPONSE_FIELDS[9], orderItemStatus.rawValue)
  }

  /**
   * Wraps the flight object. Its only own field is __typename, and all flight data lives in the
   * separate Flight fragment held by Fragments.
   */
  data class Flight(
    val __typename: String = "Flight",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into this same writer rather than into a nested object, so its fields
      // sit beside __typename in one object.
      fragments.marshaller().marshal(writer)
    }

    /**
     * The fragments object where this flight's possible fragments will be represented.
     */
    data class Fragments(
      val flight: com.jalvono.allegiant.fragment.Flight
    ) {
      /**
       * Delegates all writing to the Flight fragment's own marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(flight.marshaller())
      }

      companion object {
        /**
         * A single fragment descriptor with an empty condition list, so the fragment is read
         * whatever __typename this object carries.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }

        /**
         * Reads the Flight fragment from the reader already positioned on this object. If
         * readFragment returns null, the !! throws NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            flight = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              com.jalvono.allegiant.fragment.Flight.invoke(reader)
            }!!
          )
      }
    }

    companion object {
      /**
       * Index 0 is the non-null __typename string that both invoke and marshaller use.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
      )

      fun Mapper(): ResponseFieldMapper<Flight> = ResponseFieldMapper { reader -> invoke(reader) }

      /**
       * Reads __typename first, then passes the same reader, not a child reader, to
       * Fragments.invoke, because the fragment's fields belong to this object. A missing
       * __typename throws at the !!.
       */
      operator fun invoke(reader: ResponseReader): Flight = Flight(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Flight.Fragments.invoke(reader)
        )
    }
  }

  /**
   * Wraps the price object with the same two-step layout as Flight, around the
   * FlightOrderItemPrice fragment.
   */
  data class Price(
    val __typename: String = "FlightOrderItemPrice",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * The fragments object where this price's possible fragments will be represented.
     */
    data class Fragments(
      val flightOrderItemPrice: FlightOrderItemPrice
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(flightOrderItemPrice.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }

        /**
         * A null here throws at the !!, so a price without its fragment aborts the whole
         * FlightOrderItem read.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            flightOrderItemPrice = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              com.jalvono.allegiant.fragment.FlightOrderItemPrice.invoke(reader)
            }!!
          )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
      )

      fun Mapper(): ResponseFieldMapper<Price> = ResponseFieldMapper { reader -> invoke(reader) }

      /**
       * Same order as the other wrappers: __typename from index 0, then the fragment from the same
       * reader.
       */
      operator fun invoke(reader: ResponseReader): Price = Price(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Price.Fragments.invoke(reader)
        )
    }
  }

  /**
   * Wraps the seatmap. The wrapper may be absent on the item, but once present its Seatmap
   * fragment is required by the !! in Fragments.invoke.
   */
  data class Seatmap(
    val __typename: String = "FlightSeatmap",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * The fragments object where this seatmap's possible fragments will be represented.
     */
    data class Fragments(
      val seatmap: com.jalvono.allegiant.fragment.Seatmap
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(seatmap.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }

        /**
         * A present seatmap object whose fragment comes back null throws at the !! here, even
         * though the seatmap field itself is optional.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            seatmap = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              com.jalvono.allegiant.fragment.Seatmap.invoke(reader)
            }!!
          )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
      )

      fun Mapper(): ResponseFieldMapper<Seatmap> = ResponseFieldMapper { reader -> invoke(reader) }

      operator fun invoke(reader: ResponseReader): Seatmap = Seatmap(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Seatmap.Fragments.invoke(reader)
        )
    }
  }

  /**
   * One entry of ancillariesShop, which can be either of two concrete types. Each as-property is
   * read through a fragment with its own type condition. Example: __typename
   * "TripflexAncillaryShopItem" matches only the condition on RESPONSE_FIELDS[2], so
   * asTripflexAncillaryShopItem is set and asAncillaryShopItem stays null.
   */
  data class AncillariesShop(
    val __typename: String = "AncillaryShopItemInterface",
    val asAncillaryShopItem: AsAncillaryShopItem?,
    val asTripflexAncillaryShopItem: AsTripflexAncillaryShopItem?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Both branches are passed to writeFragment, with the branch absent for this entry passed as
      // null.
      writer.writeFragment(asAncillaryShopItem?.marshaller())
      writer.writeFragment(asTripflexAncillaryShopItem?.marshaller())
    }

    companion object {
      /**
       * Indices 1 and 2 each carry a type condition naming one concrete type. These strings must
       * equal the __typename values the server returns.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AncillaryShopItem")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("TripflexAncillaryShopItem"))))
      )

      fun Mapper(): ResponseFieldMapper<AncillariesShop> = ResponseFieldMapper { reader -> invoke(reader) }

      /**
       * Only __typename has a !!. A fragment whose condition does not match is a normal outcome
       * here, so either as-property may be null.
       */
      operator fun invoke(reader: ResponseReader): AncillariesShop = AncillariesShop(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          asAncillaryShopItem = reader.readFragment(RESPONSE_FIELDS[1]) { reader ->
            AsAncillaryShopItem.invoke(reader)
          },
          asTripflexAncillaryShopItem = reader.readFragment(RESPONSE_FIELDS[2]) { reader ->
            AsTripflexAncillaryShopItem.invoke(reader)
          }
        )
    }
  }

  /**
   * Common type for the two concrete branches of an ancillaries entry. It exposes only marshaller,
   * so either branch can be written without knowing which it is.
   */
  interface AncillariesShopAncillaryShopItemInterface {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Branch for entries whose __typename is AncillaryShopItem. It wraps the required
   * AncillaryShopItem fragment.
   */
  data class AsAncillaryShopItem(
    val __typename: String = "AncillaryShopItem",
    val fragments: Fragments
  ) : AncillariesShopAncillaryShopItemInterface {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * The fragments object where this ancillary shop item's possible fragments will be represented.
     */
    data class Fragments(
      val ancillaryShopItem: AncillaryShopItem
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(ancillaryShopItem.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }

        /**
         * The !! makes the AncillaryShopItem fragment mandatory once this branch has been chosen.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            ancillaryShopItem = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              com.jalvono.allegiant.fragment.AncillaryShopItem.invoke(reader)
            }!!
          )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
      )

      fun Mapper(): ResponseFieldMapper<AsAncillaryShopItem> = ResponseFieldMapper { reader -> invoke(reader) }

      operator fun invoke(reader: ResponseReader): AsAncillaryShopItem = AsAncillaryShopItem(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = AsAncillaryShopItem.Fragments.invoke(reader)
        )
    }
  }

  /**
   * Branch for TripflexAncillaryShopItem entries. Unlike the other wrappers, its fragment property
   * is nullable, so a missing fragment leaves ancillaryShopItemTripFlex null instead of throwing.
   */
  data class AsTripflexAncillaryShopItem(
    val __typename: String = "TripflexAncillaryShopItem",
    val fragments: Fragments
  ) : AncillariesShopAncillaryShopItemInterface {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * The fragments object where this trip flex ancillary shop item's possible fragments will be represented.
     */
    data class Fragments(
      val ancillaryShopItemTripFlex: AncillaryShopItemTripFlex?
    ) {
      /**
       * Passes null to writeFragment when the trip flex fragment is absent.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(ancillaryShopItemTripFlex?.marshaller())
      }

      companion object {
        /**
         * The condition accepts both AncillaryShopItem and TripflexAncillaryShopItem as the
         * __typename for this fragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AncillaryShopItem",
                    "TripflexAncillaryShopItem"))))
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }

        /**
         * There is no !! here, which is what lets the property be nullable.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            ancillaryShopItemTripFlex = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              com.jalvono.allegiant.fragment.AncillaryShopItemTripFlex.invoke(reader)
            }
          )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
      )

      fun Mapper(): ResponseFieldMapper<AsTripflexAncillaryShopItem> = ResponseFieldMapper { reader -> invoke(reader) }

      /**
       * Reads __typename, then the optional trip flex fragment from the same reader.
       */
      operator fun invoke(reader: ResponseReader): AsTripflexAncillaryShopItem = AsTripflexAncillaryShopItem(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = AsTripflexAncillaryShopItem.Fragments.invoke(reader)
        )
    }
  }

  /**
   * Entry of the deprecated ssrsShop list, wrapping the required SsrUnion fragment. The __typename
   * default is used only when a caller builds the object directly; invoke always stores the value
   * read.
   */
  data class SsrsShop(
    val __typename: String = "SsrUnion",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * The fragments object where this SSR shop entry's possible fragments will be represented.
     */
    data class Fragments(
      val ssrUnion: SsrUnion
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(ssrUnion.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }

        /**
         * A null SsrUnion fragment throws here, and that failure propagates out of the whole list
         * read in FlightOrderItem.invoke.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            ssrUnion = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              com.jalvono.allegiant.fragment.SsrUnion.invoke(reader)
            }!!
          )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
      )

      fun Mapper(): ResponseFieldMapper<SsrsShop> = ResponseFieldMapper { reader -> invoke(reader) }

      operator fun invoke(reader: ResponseReader): SsrsShop = SsrsShop(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = SsrsShop.Fragments.invoke(reader)
        )
    }
  }

  /**
   * Entry of availableSsrs, wrapping the required Ssr fragment with the same shape as SsrsShop.
   */
  data class AvailableSsr(
    val __typename: String = "Ssr",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * The fragments object where this SSR's possible fragments will be represented.
     */
    data class Fragments(
      val ssr: Ssr
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(ssr.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }

        /**
         * The !! makes each available SSR entry carry its Ssr fragment, or the read fails.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            ssr = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              com.jalvono.allegiant.fragment.Ssr.invoke(reader)
            }!!
          )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
      )

      fun Mapper(): ResponseFieldMapper<AvailableSsr> = ResponseFieldMapper { reader -> invoke(reader) }

      operator fun invoke(reader: ResponseReader): AvailableSsr = AvailableSsr(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = AvailableSsr.Fragments.invoke(reader)
        )
    }
  }

  /**
   * Wraps the optional balance due object around the ItemBalanceDue fragment. The wrapper is null
   * on the item when the reader returns null for descriptor 8, but once present the fragment is
   * required.
   */
  data class BalanceDue(
    val __typename: String = "ItemBalanceDue",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * The fragments object where this balance due's possible fragments will be represented.
     */
    data class Fragments(
      val itemBalanceDue: ItemBalanceDue
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(itemBalanceDue.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }

        /**
         * Throws at the !! if a present balanceDue object lacks its ItemBalanceDue fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            itemBalanceDue = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              com.jalvono.allegiant.fragment.ItemBalanceDue.invoke(reader)
            }!!
          )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
      )

      fun Mapper(): ResponseFieldMapper<BalanceDue> = ResponseFieldMapper { reader -> invoke(reader) }

      /**
       * __typename from index 0, then the fragment from the same reader, matching the write order
       * in marshaller.
       */
      operator fun invoke(reader: ResponseReader): BalanceDue = BalanceDue(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = BalanceDue.Fragments.invoke(reader)
        )
    }
  }

  companion object {
    /**
     * The order of this array is the contract for both marshaller and invoke. The fourth argument
     * marks optional fields and is true only for seatmap (index 4) and balanceDue (index 8).
     * Example: index 9 is the orderItemStatus enum, read as a string.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forObject("flight", "flight", null, false, null),
      ResponseField.forObject("price", "price", null, false, null),
      ResponseField.forObject("seatmap", "seatmap", null, true, null),
      ResponseField.forList("ancillariesShop", "ancillariesShop", null, false, null),
      ResponseField.forList("availableSsrs", "availableSsrs", null, false, null),
      ResponseField.forList("ssrsShop", "ssrsShop", null, false, null),
      ResponseField.forObject("balanceDue", "balanceDue", null, true, null),
      ResponseField.forEnum("orderItemStatus", "orderItemStatus", null, false, null)
    )

    /**
     * GraphQL source of the fragment, whose selections match RESPONSE_FIELDS field by field. The
     * nested fragments it spreads (Flight, FlightOrderItemPrice, Seatmap and the rest) are the
     * ones the Fragments holders read. The two inline type conditions under ancillariesShop
     * correspond to AncillariesShop's conditional descriptors.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment FlightOrderItem on FlightOrderItem {\n  __typename\n  id\n  flight {\n    __typename\n    ...Flight\n  }\n  price {\n    __typename\n    ...FlightOrderItemPrice\n  }\n  seatmap {\n    __typename\n    ...Seatmap\n  }\n  ancillariesShop {\n    __typename\n    ... on AncillaryShopItem {\n      ...AncillaryShopItem\n    }\n    ... on TripflexAncillaryShopItem {\n      ...AncillaryShopItemTripFlex\n    }\n  }\n  availableSsrs {\n    __typename\n    ...Ssr\n  }\n  ssrsShop {\n    __typename\n    ...SsrUnion\n  }\n  balanceDue {\n    __typename\n    ...ItemBalanceDue\n  }\n  orderItemStatus\n}"

    /**
     * Wraps invoke in a ResponseFieldMapper for callers that need a mapper object rather than a
     * function.
     */
    fun Mapper(): ResponseFieldMapper<FlightOrderItem> = ResponseFieldMapper { reader -> invoke(reader) }

    /**
     * Any required field that comes back null throws NullPointerException at its !!, so no partial
     * object is built. Each list has two checks: one on the list and one per element through map.
     * Example: an ssrsShop of [a, null] fails on the second element, while an empty list becomes
     * an empty List.
     */
    operator fun invoke(reader: ResponseReader): FlightOrderItem = FlightOrderItem(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!,
        flight = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
          Flight.invoke(reader)
        }!!,
        price = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
          Price.invoke(reader)
        }!!,
        seatmap = reader.readObject(RESPONSE_FIELDS[4]) { reader ->
          Seatmap.invoke(reader)
        },
        ancillariesShop = reader.readList(RESPONSE_FIELDS[5]) { reader ->
          reader.readObject { AncillariesShop.invoke(it) }
        }!!.map() { it!! },
        availableSsrs = reader.readList(RESPONSE_FIELDS[6]) { reader ->
          reader.readObject { AvailableSsr.invoke(it) }
        }!!.map() { it!! },
        ssrsShop = reader.readList(RESPONSE_FIELDS[7]) { reader ->
          reader.readObject { SsrsShop.invoke(it) }
        }!!.map() { it!! },
        balanceDue = reader.readObject(RESPONSE_FIELDS[8]) { reader ->
          BalanceDue.invoke(reader)
        },
        orderItemStatus = OrderItemStatusType.safeValueOf(reader.readString(RESPONSE_FIELDS[9])!!)
      )
  }
}
