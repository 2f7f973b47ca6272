/*
 * Converts one FlightOrderItem result between an Apollo ResponseReader and a
 * ResponseFieldMarshaller, and holds the GraphQL fragment text that requests it. Reading starts at
 * the companion invoke, which walks RESPONSE_FIELDS in index order and hands each nested object to
 * its nested class. Each nested invoke reads __typename and then passes the same reader to a
 * Fragments class, which reads the spread fragment type. Writing runs the same path in reverse:
 * each marshaller writes __typename, then lets its Fragments marshaller write into the same
 * writer. The reader and the writer share the RESPONSE_FIELDS indices, so an entry's position
 * fixes which value it reads and writes.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.BooleanCondition
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField.TypeNameCondition
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.OrderItemStatusType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

data class FlightOrderItemForFindOrder(
  val __typename: String = "FlightOrderItem",
  val id: String,
  val canBeCanceled: Boolean,
  val flight: Flight,
  val price: Price,
  val journeyId: Int?,
  val journeyTravelerIds: List<Int>?,
  val seatmap: Seatmap?,
  val ancillariesShop: List<AncillariesShop>?,
  val availableSsrs: List<AvailableSsr>?,
  @Deprecated(message = "This will be removed, please use availableSsrs") val ssrsShop: List<SsrsShop>?,
  val balanceDue: BalanceDue?,
  val orderItemStatus: OrderItemStatusType
) {
  /**
   * Writes each field at the same RESPONSE_FIELDS index that invoke reads from, so the written map
   * can be read back by invoke. Nested objects and list items are written through their own
   * marshallers, and a null optional value is passed straight to the writer.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@FlightOrderItemForFindOrder.__typename)
    // The cast holds because index 1 is built with forCustomType, so the id goes through the
    // custom-scalar adapter for CustomType.ID.
    writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@FlightOrderItemForFindOrder.id)
    writer.writeBoolean(RESPONSE_FIELDS[2], this@FlightOrderItemForFindOrder.canBeCanceled)
    writer.writeObject(RESPONSE_FIELDS[3], this@FlightOrderItemForFindOrder.flight.marshaller())
    writer.writeObject(RESPONSE_FIELDS[4], this@FlightOrderItemForFindOrder.price.marshaller())
    // journeyId is nullable and is handed to writeInt as is.
    writer.writeInt(RESPONSE_FIELDS[5], this@FlightOrderItemForFindOrder.journeyId)
    // The lambda receives the list itself, and value?.forEach makes a null list write no items.
    writer.writeList(RESPONSE_FIELDS[6], this@FlightOrderItemForFindOrder.journeyTravelerIds) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeInt(it) }
    }
    // seatmap?.marshaller() is null when the seat map was skipped by its @include or was absent,
    // and the field is then written as null.
    writer.writeObject(RESPONSE_FIELDS[7], this@FlightOrderItemForFindOrder.seatmap?.marshaller())
    writer.writeList(RESPONSE_FIELDS[8], this@FlightOrderItemForFindOrder.ancillariesShop) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    writer.writeList(RESPONSE_FIELDS[9], this@FlightOrderItemForFindOrder.availableSsrs) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    // The deprecated ssrsShop is still written, so a round trip through marshaller and invoke
    // keeps it.
    writer.writeList(RESPONSE_FIELDS[10], this@FlightOrderItemForFindOrder.ssrsShop) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    writer.writeObject(RESPONSE_FIELDS[11], this@FlightOrderItemForFindOrder.balanceDue?.marshaller())
    // The enum is written as its rawValue string, the same form that invoke later converts back
    // into OrderItemStatusType.
    writer.writeString(RESPONSE_FIELDS[12], this@FlightOrderItemForFindOrder.orderItemStatus.rawValue)
      }
  /**
   * Wrapper for one availableSsrs element. Its selection holds only __typename and a spread of the
   * Ssr fragment, so all the SSR data lives in fragments.ssr.
   */
  data class AvailableSsr(
    val __typename: String = "Ssr",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first and then the fragment's fields, which is the same order invoke reads
     * them in.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AvailableSsr.__typename)
      // The fragment's fields go into this same writer rather than into a nested object, because
      // the spread sits flat inside the element's selection.
      fragments.marshaller().marshal(writer)
        }
    /**
     * Holder for the spread fragment, kept apart from __typename so that the fragment type can be
     * reused across other selections.
     */
    data class Fragments(
      val ssr: Ssr
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(ssr.marshaller())
      }

      companion object {
        /**
         * A forFragment entry with an empty condition list, so the fragment is read whatever the
         * concrete type is.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        /**
         * Builds Ssr from the current reader. The !! turns a null fragment result into a
         * NullPointerException instead of leaving a half-built element.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val ssr = reader.readFragment<Ssr>(RESPONSE_FIELDS[0]) { reader ->
            Ssr(reader)
          }!!
          return Fragments(
              ssr = ssr
            )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }

    companion object {
      /**
       * Index 0 is the __typename descriptor that invoke reads and marshaller writes.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
              )

      /**
       * Reads __typename first, then hands the same reader to Fragments, because the fragment's
       * fields sit at the same level of the response object.
       */
      operator fun invoke(reader: ResponseReader): AvailableSsr {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return AvailableSsr(
            __typename = __typename,
            fragments = fragments
          )
      }

      /**
       * Wraps invoke for code that takes a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<AvailableSsr> = ResponseFieldMapper { reader ->
        AvailableSsr(reader)
      }
    }
  }


  /**
   * Holds the flight through the FlightForFindOrder fragment. Reading and writing follow the same
   * __typename-then-fragment order as AvailableSsr.
   */
  data class Flight(
    val __typename: String = "Flight",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Flight.__typename)
      // The fragment marshaller writes into the outer writer, so the flight's fields share one
      // object with __typename.
      fragments.marshaller().marshal(writer)
        }
    data class Fragments(
      val flightForFindOrder: FlightForFindOrder
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(flightForFindOrder.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // flight is required at the top level as well, so a null fragment result throws here
          // rather than producing a Flight without data.
          val flightForFindOrder = reader.readFragment<FlightForFindOrder>(RESPONSE_FIELDS[0]) { reader ->
            FlightForFindOrder(reader)
          }!!
          return Fragments(
              flightForFindOrder = flightForFindOrder
            )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
              )

      /**
       * Called by the top-level invoke through readObject, with a reader already placed on the
       * flight object.
       */
      operator fun invoke(reader: ResponseReader): Flight {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Flight(
            __typename = __typename,
            fragments = fragments
          )
      }

      fun Mapper(): ResponseFieldMapper<Flight> = ResponseFieldMapper { reader ->
        Flight(reader)
      }
    }
  }

  /**
   * Holds the item's price through the FlightOrderItemPrice fragment, using the same two-step read
   * and write.
   */
  data class Price(
    val __typename: String = "FlightOrderItemPrice",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Price.__typename)
      fragments.marshaller().marshal(writer)
        }
    data class Fragments(
      val flightOrderItemPrice: FlightOrderItemPrice
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(flightOrderItemPrice.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null price fragment throws at the !!, which matches price being non-null on the
          // item.
          val flightOrderItemPrice = reader.readFragment<FlightOrderItemPrice>(RESPONSE_FIELDS[0]) { reader ->
            FlightOrderItemPrice(reader)
          }!!
          return Fragments(
              flightOrderItemPrice = flightOrderItemPrice
            )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
              )

      operator fun invoke(reader: ResponseReader): Price {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Price(
            __typename = __typename,
            fragments = fragments
          )
      }

      fun Mapper(): ResponseFieldMapper<Price> = ResponseFieldMapper { reader ->
        Price(reader)
      }
    }
  }

  /**
   * This nested Seatmap has the same simple name as the fragment class, so the fragment type is
   * written fully qualified throughout to reach the top-level one.
   */
  data class Seatmap(
    val __typename: String = "FlightSeatmap",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Seatmap.__typename)
      fragments.marshaller().marshal(writer)
        }
    data class Fragments(
      val seatmap: com.jalvono.allegiant.fragment.Seatmap
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(seatmap.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fully qualified type and constructor select the fragment class rather than this
          // nested class.
          val seatmap = reader.readFragment<com.jalvono.allegiant.fragment.Seatmap>(RESPONSE_FIELDS[0]) { reader ->
            com.jalvono.allegiant.fragment.Seatmap(reader)
          }!!
          return Fragments(
              seatmap = seatmap
            )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
              )

      operator fun invoke(reader: ResponseReader): Seatmap {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reached only when includeSeatMap is true and the server returned a seat map, because the
        // outer field is conditional.
        val fragments = Fragments.invoke(reader)
        return Seatmap(
            __typename = __typename,
            fragments = fragments
          )
      }

      fun Mapper(): ResponseFieldMapper<Seatmap> = ResponseFieldMapper { reader ->
        Seatmap(reader)
      }
    }
  }

  /**
   * Element of the deprecated ssrsShop list, read through the SsrUnion fragment. It is filled only
   * when includeSsrsShop is true.
   */
  data class SsrsShop(
    val __typename: String = "SsrUnion",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@SsrsShop.__typename)
      fragments.marshaller().marshal(writer)
        }
    data class Fragments(
      val ssrUnion: SsrUnion
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(ssrUnion.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a null union fragment fail the whole element.
          val ssrUnion = reader.readFragment<SsrUnion>(RESPONSE_FIELDS[0]) { reader ->
            SsrUnion(reader)
          }!!
          return Fragments(
              ssrUnion = ssrUnion
            )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
              )

      operator fun invoke(reader: ResponseReader): SsrsShop {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return SsrsShop(
            __typename = __typename,
            fragments = fragments
          )
      }

      fun Mapper(): ResponseFieldMapper<SsrsShop> = ResponseFieldMapper { reader ->
        SsrsShop(reader)
      }
    }
  }

  /**
   * The amount still owed on the item, read through the ItemBalanceDue fragment. The outer
   * balanceDue property may be null, but once the object is present its fragment may not be.
   */
  data class BalanceDue(
    val __typename: String = "ItemBalanceDue",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@BalanceDue.__typename)
      fragments.marshaller().marshal(writer)
        }
    data class Fragments(
      val itemBalanceDue: ItemBalanceDue
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(itemBalanceDue.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Builds ItemBalanceDue from the same reader that read __typename.
          val itemBalanceDue = reader.readFragment<ItemBalanceDue>(RESPONSE_FIELDS[0]) { reader ->
            ItemBalanceDue(reader)
          }!!
          return Fragments(
              itemBalanceDue = itemBalanceDue
            )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
              )

      operator fun invoke(reader: ResponseReader): BalanceDue {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return BalanceDue(
            __typename = __typename,
            fragments = fragments
          )
      }

      fun Mapper(): ResponseFieldMapper<BalanceDue> = ResponseFieldMapper { reader ->
        BalanceDue(reader)
      }
    }
  }

  /**
   * Common type for the two inline-fragment variants, so either one can be written through its
   * marshaller without knowing which it is.
   */
  interface AncillariesShopAncillaryShopItemInterface {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * One ancillariesShop element. Each variant property is filled only when __typename names that
   * variant. For example, an element of type TripflexAncillaryShopItem fills
   * asTripflexAncillaryShopItem and leaves asAncillaryShopItem null, and an element of any other
   * type leaves both null.
   */
  data class AncillariesShop(
    val __typename: String = "AncillaryShopItemInterface",
    val asAncillaryShopItem: AsAncillaryShopItem?,
    val asTripflexAncillaryShopItem: AsTripflexAncillaryShopItem?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AncillariesShop.__typename)
        // writeFragment writes nothing for a null marshaller, so only the variant that was read
        // adds its fields.
        writer.writeFragment(asAncillaryShopItem?.marshaller())
        writer.writeFragment(asTripflexAncillaryShopItem?.marshaller())
      }

    companion object {
      /**
       * Entries 1 and 2 are fragment descriptors that share the __typename key. Their type
       * conditions, not the key, decide which one is read for a given element.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(
                          ResponseField.Condition.typeCondition(arrayOf(
                                      "AncillaryShopItem"
                                    ))
                        )),
                ResponseField.forFragment("__typename", "__typename", listOf(
                          ResponseField.Condition.typeCondition(arrayOf(
                                      "TripflexAncillaryShopItem"
                                    ))
                        ))
                      )

      operator fun invoke(reader: ResponseReader): AncillariesShop {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // No !! here, because a variant whose type condition fails is expected to come back null.
        val asAncillaryShopItem = reader.readFragment<AsAncillaryShopItem>(RESPONSE_FIELDS[1]) { reader ->
          AsAncillaryShopItem(reader)
        }
        val asTripflexAncillaryShopItem = reader.readFragment<AsTripflexAncillaryShopItem>(RESPONSE_FIELDS[2]) { reader ->
          AsTripflexAncillaryShopItem(reader)
        }
        return AncillariesShop(
            __typename = __typename,
            asAncillaryShopItem = asAncillaryShopItem,
            asTripflexAncillaryShopItem = asTripflexAncillaryShopItem
          )
      }

      fun Mapper(): ResponseFieldMapper<AncillariesShop> = ResponseFieldMapper { reader ->
        AncillariesShop(reader)
      }
    }
  }

  /**
   * Variant for AncillaryShopItem elements. Once the variant is present, its AncillaryShopItem
   * fragment is required.
   */
  data class AsAncillaryShopItem(
    val __typename: String = "AncillaryShopItem",
    val fragments: Fragments
  ) : AncillariesShopAncillaryShopItemInterface {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsAncillaryShopItem.__typename)
      fragments.marshaller().marshal(writer)
        }
    data class Fragments(
      val ancillaryShopItem: AncillaryShopItem
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(ancillaryShopItem.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a null fragment throw, which is stricter than the optional fragment in
          // the Tripflex variant.
          val ancillaryShopItem = reader.readFragment<AncillaryShopItem>(RESPONSE_FIELDS[0]) { reader ->
            AncillaryShopItem(reader)
          }!!
          return Fragments(
              ancillaryShopItem = ancillaryShopItem
            )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
              )

      operator fun invoke(reader: ResponseReader): AsAncillaryShopItem {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return AsAncillaryShopItem(
            __typename = __typename,
            fragments = fragments
          )
      }

      fun Mapper(): ResponseFieldMapper<AsAncillaryShopItem> = ResponseFieldMapper { reader ->
        AsAncillaryShopItem(reader)
      }
    }
  }

  /**
   * Variant for TripflexAncillaryShopItem elements. Unlike the other variant, its fragment is
   * optional.
   */
  data class AsTripflexAncillaryShopItem(
    val __typename: String = "TripflexAncillaryShopItem",
    val fragments: Fragments
  ) : AncillariesShopAncillaryShopItemInterface {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsTripflexAncillaryShopItem.__typename)
      fragments.marshaller().marshal(writer)
        }
    /**
     * ancillaryShopItemTripFlex is nullable, and the marshaller writes nothing for it when it is
     * null.
     */
    data class Fragments(
      val ancillaryShopItemTripFlex: AncillaryShopItemTripFlex?
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(ancillaryShopItemTripFlex?.marshaller())
      }

      companion object {
        /**
         * The type condition accepts either ancillary type name, so inside this variant the
         * fragment is read for both.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf(
                                "AncillaryShopItem",
                                "TripflexAncillaryShopItem"
                              ))
                  ))
        )

        /**
         * Without !!, a null fragment result is kept as null instead of throwing.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val ancillaryShopItemTripFlex = reader.readFragment<AncillaryShopItemTripFlex>(RESPONSE_FIELDS[0]) { reader ->
            AncillaryShopItemTripFlex(reader)
          }
          return Fragments(
              ancillaryShopItemTripFlex = ancillaryShopItemTripFlex
            )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
              )

      operator fun invoke(reader: ResponseReader): AsTripflexAncillaryShopItem {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return AsTripflexAncillaryShopItem(
            __typename = __typename,
            fragments = fragments
          )
      }

      fun Mapper(): ResponseFieldMapper<AsTripflexAncillaryShopItem> = ResponseFieldMapper { reader ->
        AsTripflexAncillaryShopItem(reader)
      }
    }
  }

  companion object {
    /**
     * Query text for the fragment. The ${'$'} puts a literal dollar sign into the raw string, so
     * $includeSeatMap and the other variables reach the server, and trimMargin strips each line up
     * to its leading bar. Any operation that uses this fragment must declare the four include
     * variables and include the fragments spread here.
     */
    public val FRAGMENT_DEFINITION: String = """
        |fragment FlightOrderItemForFindOrder on FlightOrderItem {
        |  __typename
        |  id
        |  canBeCanceled
        |  flight {
        |    __typename
        |    ...FlightForFindOrder
        |  }
        |  price {
        |    __typename
        |    ...FlightOrderItemPrice
        |  }
        |  journeyId
        |  journeyTravelerIds
        |  seatmap @include(if: ${'$'}includeSeatMap) {
        |    __typename
        |    ...Seatmap
        |  }
        |  ancillariesShop @include(if: ${'$'}includeAncillaryShopOrderItem) {
        |    __typename
        |    ... on AncillaryShopItem {
        |      ...AncillaryShopItem
        |    }
        |    ... on TripflexAncillaryShopItem {
        |      ...AncillaryShopItemTripFlex
        |    }
        |  }
        |  availableSsrs @include(if: ${'$'}includeAvailableSsrs) {
        |    __typename
        |    ...Ssr
        |  }
        |  ssrsShop @include(if: ${'$'}includeSsrsShop) {
        |    __typename
        |    ...SsrUnion
        |  }
        |  balanceDue {
        |    __typename
        |    ...ItemBalanceDue
        |  }
        |  orderItemStatus
        |}
        """.trimMargin()


    /**
     * Field descriptors indexed 0 to 12 in selection order, shared by marshaller and invoke. The
     * fourth argument marks the field optional. booleanCondition(name, false) skips the field
     * unless that variable is true, so with includeSeatMap false, index 7 reads as null.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forBoolean("canBeCanceled", "canBeCanceled", null, false, null),
            ResponseField.forObject("flight", "flight", null, false, null),
            ResponseField.forObject("price", "price", null, false, null),
            ResponseField.forInt("journeyId", "journeyId", null, true, null),
            ResponseField.forList("journeyTravelerIds", "journeyTravelerIds", null, true, null),
            ResponseField.forObject("seatmap", "seatmap", null, true, listOf(
                ResponseField.Condition.booleanCondition("includeSeatMap", false)
              )),
            ResponseField.forList("ancillariesShop", "ancillariesShop", null, true, listOf(
                ResponseField.Condition.booleanCondition("includeAncillaryShopOrderItem", false)
              )),
            ResponseField.forList("availableSsrs", "availableSsrs", null, true, listOf(
                ResponseField.Condition.booleanCondition("includeAvailableSsrs", false)
              )),
            ResponseField.forList("ssrsShop", "ssrsShop", null, true, listOf(
                ResponseField.Condition.booleanCondition("includeSsrsShop", false)
              )),
            ResponseField.forObject("balanceDue", "balanceDue", null, true, null),
            ResponseField.forEnum("orderItemStatus", "orderItemStatus", null, false, null)
          )

    /**
     * Reads every field in index order and builds the item. A null for any non-optional field
     * throws NullPointerException at its !!, so a response that lacks canBeCanceled, for example,
     * fails as a whole.
     */
    operator fun invoke(reader: ResponseReader): FlightOrderItemForFindOrder {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // id is read through the custom-scalar adapter for CustomType.ID and is expected to decode
      // as a String.
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
      val canBeCanceled = reader.readBoolean(RESPONSE_FIELDS[2])!!
      val flight = reader.readObject<Flight>(RESPONSE_FIELDS[3]) { reader ->
        Flight(reader)
      }!!
      val price = reader.readObject<Price>(RESPONSE_FIELDS[4]) { reader ->
        Price(reader)
      }!!
      // journeyId is optional, so a missing value stays null with no !!.
      val journeyId = reader.readInt(RESPONSE_FIELDS[5])
      // Elements are forced non-null one by one: a list such as [3, null] throws, while a null
      // list stays null. The outer map only narrows the element type.
      val journeyTravelerIds = reader.readList<Int>(RESPONSE_FIELDS[6]) { reader ->
          reader.readInt()!!
        }?.map { it!! }
      // seatmap may be null either from the server or because includeSeatMap skipped it, so it is
      // not forced.
      val seatmap = reader.readObject<Seatmap>(RESPONSE_FIELDS[7]) { reader ->
        Seatmap(reader)
      }
      // Each element is read as an object through AncillariesShop. ?.map { it!! } keeps a null
      // list as null and rejects null elements.
      val ancillariesShop = reader.readList<AncillariesShop>(RESPONSE_FIELDS[8]) { reader ->
          reader.readObject<AncillariesShop> { reader ->
            AncillariesShop(reader)
          }
        }?.map { it!! }
      val availableSsrs = reader.readList<AvailableSsr>(RESPONSE_FIELDS[9]) { reader ->
          reader.readObject<AvailableSsr> { reader ->
            AvailableSsr(reader)
          }
        }?.map { it!! }
      val ssrsShop = reader.readList<SsrsShop>(RESPONSE_FIELDS[10]) { reader ->
          reader.readObject<SsrsShop> { reader ->
            SsrsShop(reader)
          }
        }?.map { it!! }
      // balanceDue is optional with no condition, so only the server's own null makes it null.
      val balanceDue = reader.readObject<BalanceDue>(RESPONSE_FIELDS[11]) { reader ->
        BalanceDue(reader)
      }
      // The enum arrives as a required string and is converted by OrderItemStatusType.safeValueOf.
      val orderItemStatus = reader.readString(RESPONSE_FIELDS[12])!!.run {
          OrderItemStatusType.safeValueOf(this)
        }
      return FlightOrderItemForFindOrder(
          __typename = __typename,
          id = id,
          canBeCanceled = canBeCanceled,
          flight = flight,
          price = price,
          journeyId = journeyId,
          journeyTravelerIds = journeyTravelerIds,
          seatmap = seatmap,
          ancillariesShop = ancillariesShop,
          availableSsrs = availableSsrs,
          ssrsShop = ssrsShop,
          balanceDue = balanceDue,
          orderItemStatus = orderItemStatus
        )
    }

    /**
     * Wraps invoke for code that takes a ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<FlightOrderItemForFindOrder> = ResponseFieldMapper { reader ->
      FlightOrderItemForFindOrder(reader)
    }
  }
}
