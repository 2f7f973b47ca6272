/*
 * Converts the GraphQL FlightSeat fragment between a ResponseReader/ResponseWriter and an
 * immutable Kotlin value. The companion invoke reads each field by its index in RESPONSE_FIELDS,
 * and marshaller writes the fields back in the same index order, so that array is the contract
 * both directions share. Each nested price type reads its own __typename and then hands the same
 * reader to its Fragments holder, which builds a shared fragment (MoneyTotal, SeatPrice or
 * TravelerSeatPrice). The travelerSeatPrices list exists only when the includeTravelerSeatPrices
 * variable is true. List items are written through SeatRestrictionsWriter and
 * TravelerSeatPricesWriter.
 */
package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.FlightRowItemType
import com.jalvono.allegiant.type.FlightSeatPosition
import com.apollographql.apollo.api.ResponseField.BooleanCondition
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * One seat as returned by the server. Only seatPrice and travelerSeatPrices can be null, and a
 * null travelerSeatPrices also covers the case where the include condition left the field out. The
 * __typename default is replaced by the value read in invoke.
 */
data class FlightSeat(
  val __typename: String = "FlightSeat",
  val id: String,
  val type: FlightRowItemType,
  val price: Price,
  val seatPrice: SeatPrice?,
  val travelerSeatPrices: List<TravelerSeatPrice>?,
  val priorityBoardingPrice: PriorityBoardingPrice,
  val position: FlightSeatPosition,
  val sizeId: Int,
  val isAvailable: Boolean,
  val isPremium: Boolean,
  val isExitRow: Boolean,
  val isRestrictedBySSR: Boolean,
  val isIncludedInBundle: Boolean,
  val seatRestrictions: List<String>
) {
  /**
   * Writes every property at the RESPONSE_FIELDS index that invoke reads it from, so reordering
   * the array or these calls must be done in both places.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    RESPONSE_FIELDS[0].also { writer.writeString(it, this@FlightSeat.__typename) }
    (RESPONSE_FIELDS[1] as CustomTypeField).also { writer.writeCustom(it,
        this@FlightSeat.id) }
    // Enums are written as their rawValue string, the same string invoke passes to safeValueOf
    // when reading.
    RESPONSE_FIELDS[2].also { writer.writeString(it, this@FlightSeat.type.rawValue ) }
    RESPONSE_FIELDS[3].also { writer.writeObject(it, this@FlightSeat.price.marshaller()) }
    // When seatPrice is null nothing is written for this field, because writeObject is never
    // called.
    RESPONSE_FIELDS[4].also { responseField ->
      this@FlightSeat.seatPrice?.let { writer.writeObject(responseField, it.marshaller())
          }
    }
    // Each list item is written by TravelerSeatPricesWriter, which calls the item's own
    // marshaller; a null list writes nothing.
    RESPONSE_FIELDS[5].also { responseField ->
      @Suppress("NAME_SHADOWING")
      this@FlightSeat.travelerSeatPrices?.let { writer.writeList(responseField, it,
          TravelerSeatPricesWriter) }
    }
    // Non-null, so this object is written for every seat.
    RESPONSE_FIELDS[6].also { writer.writeObject(it,
        this@FlightSeat.priorityBoardingPrice.marshaller()) }
    RESPONSE_FIELDS[7].also { writer.writeString(it, this@FlightSeat.position.rawValue ) }
    RESPONSE_FIELDS[8].also { writer.writeInt(it, this@FlightSeat.sizeId) }
    // These flags are non-null Booleans and are written unconditionally, matching the required
    // reads in invoke.
    RESPONSE_FIELDS[9].also { writer.writeBoolean(it, this@FlightSeat.isAvailable) }
    RESPONSE_FIELDS[10].also { writer.writeBoolean(it, this@FlightSeat.isPremium) }
    RESPONSE_FIELDS[11].also { writer.writeBoolean(it, this@FlightSeat.isExitRow) }
    RESPONSE_FIELDS[12].also { writer.writeBoolean(it, this@FlightSeat.isRestrictedBySSR) }
    RESPONSE_FIELDS[13].also { writer.writeBoolean(it, this@FlightSeat.isIncludedInBundle) }
    // Each restriction is written as an SSRCODE custom scalar, the same type invoke uses to read
    // the items back.
    RESPONSE_FIELDS[14].also { writer.writeList(it, this@FlightSeat.seatRestrictions,
        SeatRestrictionsWriter) }
  }

  /**
   * Price object: its own __typename plus the MoneyTotal fragment fields, which are read from the
   * same response object.
   */
  data class Price(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      RESPONSE_FIELDS[0].also { writer.writeString(it, this@Price.__typename) }
      // The fragment's fields go into the same writer rather than a nested object, so price stays
      // one flat object holding __typename and the MoneyTotal fields.
      this@Price.fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the MoneyTotal fragment parsed from the enclosing price object.
     */
    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.moneyTotal.marshaller())
      }

      companion object {
        /**
         * The single forFragment entry is used only to request the fragment from the reader.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // readFragment builds MoneyTotal from the current reader; the !! throws
          // NullPointerException if the reader yields no fragment.
          val moneyTotal = reader.readFragment(RESPONSE_FIELDS[0]) { MoneyTotal(it) }!!

          return Fragments(
              moneyTotal = moneyTotal
          )
        }

        /**
         * Adapter for APIs that take a ResponseFieldMapper instead of calling invoke directly.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
      }
    }

    companion object {
      /**
       * Index 0 is the __typename field read by invoke and written by marshaller.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
    )

      operator fun invoke(reader: ResponseReader): Price {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The same reader is passed on, so the fragment's fields come from the same JSON object as
        // __typename.
        val fragments = Fragments.invoke(reader)

        return Price(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Price> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * Same read/write pattern as Price, but the fragment is the top-level SeatPrice type; it is
   * referenced by its full package name because this nested class has the same simple name.
   */
  data class SeatPrice(
    val __typename: String = "FlightSeatPrice",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      RESPONSE_FIELDS[0].also { writer.writeString(it, this@SeatPrice.__typename) }
      this@SeatPrice.fragments.marshaller().marshal(writer)
    }

    /**
     * The full package name makes this the top-level SeatPrice fragment, not the enclosing
     * FlightSeat.SeatPrice.
     */
    data class Fragments(
      val seatPrice: com.jalvono.allegiant.fragment.SeatPrice
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.seatPrice.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val seatPrice = reader.readFragment(RESPONSE_FIELDS[0]) {
              // A missing fragment throws NullPointerException through the !!, even though the
              // enclosing seatPrice field is itself optional.
              com.jalvono.allegiant.fragment.SeatPrice(it) }!!

          return Fragments(
              seatPrice = seatPrice
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
    )

      /**
       * Reads __typename, then the fragment from the same reader; called once for each non-null
       * seatPrice object.
       */
      operator fun invoke(reader: ResponseReader): SeatPrice {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)

        return SeatPrice(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<SeatPrice> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * One element of the conditional travelerSeatPrices list; the fragment is named by its full
   * package name for the same clash reason as SeatPrice.
   */
  data class TravelerSeatPrice(
    val __typename: String = "TravelerFlightSeatPrice",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      RESPONSE_FIELDS[0].also { writer.writeString(it, this@TravelerSeatPrice.__typename) }
      this@TravelerSeatPrice.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val travelerSeatPrice: com.jalvono.allegiant.fragment.TravelerSeatPrice
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.travelerSeatPrice.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val travelerSeatPrice = reader.readFragment(RESPONSE_FIELDS[0]) {
              // The !! makes a list element without its fragment fail instead of yielding a
              // partial element.
              com.jalvono.allegiant.fragment.TravelerSeatPrice(it) }!!

          return Fragments(
              travelerSeatPrice = travelerSeatPrice
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
    )

      /**
       * Invoked once for each list item read in FlightSeat.invoke.
       */
      operator fun invoke(reader: ResponseReader): TravelerSeatPrice {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)

        return TravelerSeatPrice(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<TravelerSeatPrice> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * Same structure as Price, wrapping a MoneyTotal fragment, and also required on every seat.
   */
  data class PriorityBoardingPrice(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      RESPONSE_FIELDS[0].also { writer.writeString(it, this@PriorityBoardingPrice.__typename) }
      this@PriorityBoardingPrice.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.moneyTotal.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! requires the MoneyTotal fragment to be present.
          val moneyTotal = reader.readFragment(RESPONSE_FIELDS[0]) { MoneyTotal(it) }!!

          return Fragments(
              moneyTotal = moneyTotal
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
    )

      operator fun invoke(reader: ResponseReader): PriorityBoardingPrice {
        // A missing __typename throws NullPointerException before the fragment is read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)

        return PriorityBoardingPrice(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<PriorityBoardingPrice> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * GraphQL text for this fragment, whose field set matches RESPONSE_FIELDS. The \$ escape stops
     * Kotlin from treating $includeTravelerSeatPrices as a string template.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment FlightSeat on FlightSeat {\n  __typename\n  id\n  type\n  price {\n    __typename\n    ...MoneyTotal\n  }\n  seatPrice {\n    __typename\n    ...SeatPrice\n  }\n  travelerSeatPrices @include(if: \$includeTravelerSeatPrices) {\n    __typename\n    ...TravelerSeatPrice\n  }\n  priorityBoardingPrice {\n    __typename\n    ...MoneyTotal\n  }\n  position\n  sizeId\n  isAvailable\n  isPremium\n  isExitRow\n  isRestrictedBySSR\n  isIncludedInBundle\n  seatRestrictions\n}"

    /**
     * Index order is what invoke and marshaller rely on. The boolean argument marks optional
     * fields, and only seatPrice and travelerSeatPrices pass true. The booleanCondition with
     * inverted false includes travelerSeatPrices only when includeTravelerSeatPrices is true.
     */
    private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forEnum("type", "type", mapOf(), false, listOf()),
        ResponseField.forObject("price", "price", mapOf(), false, listOf()),
        ResponseField.forObject("seatPrice", "seatPrice", mapOf(), true, listOf()),
        ResponseField.forList("travelerSeatPrices", "travelerSeatPrices", mapOf(), true, listOf(ResponseField.Condition.booleanCondition("includeTravelerSeatPrices", false))),
        ResponseField.forObject("priorityBoardingPrice", "priorityBoardingPrice", mapOf(), false, listOf()),
        ResponseField.forEnum("position", "position", mapOf(), false, listOf()),
        ResponseField.forInt("sizeId", "sizeId", mapOf(), false, listOf()),
        ResponseField.forBoolean("isAvailable", "isAvailable", mapOf(), false, listOf()),
        ResponseField.forBoolean("isPremium", "isPremium", mapOf(), false, listOf()),
        ResponseField.forBoolean("isExitRow", "isExitRow", mapOf(), false, listOf()),
        ResponseField.forBoolean("isRestrictedBySSR", "isRestrictedBySSR", mapOf(), false, listOf()),
        ResponseField.forBoolean("isIncludedInBundle", "isIncludedInBundle", mapOf(), false, listOf()),
        ResponseField.forList("seatRestrictions", "seatRestrictions", mapOf(), false, listOf())
    )

    /**
     * Reads fields in RESPONSE_FIELDS order. Every required read ends in !!, so a missing value
     * throws NullPointerException and no partially filled seat is built.
     */
    operator fun invoke(reader: ResponseReader): FlightSeat {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The id field is the ID custom scalar, read as a String.
      val id = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
      // The raw string is required before safeValueOf converts it to FlightRowItemType.
      val type = FlightRowItemType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
      val price = reader.readObject<Price>(RESPONSE_FIELDS[3]) { Price(it) }!!
      val seatPrice = reader.readObject<SeatPrice>(RESPONSE_FIELDS[4]) { SeatPrice(it) }
      // Each item is read as an object through TravelerSeatPrice. The ?.map keeps a null list when
      // the field is absent, but a null element inside a present list throws.
      val travelerSeatPrices = reader.readList<TravelerSeatPrice>(RESPONSE_FIELDS[5]) {
          it.readObject<TravelerSeatPrice> {
          TravelerSeatPrice(it) } }?.map { it!! }
      val priorityBoardingPrice = reader.readObject<PriorityBoardingPrice>(RESPONSE_FIELDS[6]) {
          PriorityBoardingPrice(it) }!!
      val position = FlightSeatPosition.safeValueOf(reader.readString(RESPONSE_FIELDS[7])!!)
      // The seat size is a plain required Int.
      val sizeId = reader.readInt(RESPONSE_FIELDS[8])!!
      val isAvailable = reader.readBoolean(RESPONSE_FIELDS[9])!!
      val isPremium = reader.readBoolean(RESPONSE_FIELDS[10])!!
      val isExitRow = reader.readBoolean(RESPONSE_FIELDS[11])!!
      val isRestrictedBySSR = reader.readBoolean(RESPONSE_FIELDS[12])!!
      val isIncludedInBundle = reader.readBoolean(RESPONSE_FIELDS[13])!!
      // Both the list and each SSRCODE item are required; for example, a response list of two
      // codes yields a two-element List<String>, and a null entry throws.
      val seatRestrictions = reader.readList<String>(RESPONSE_FIELDS[14]) { it.readCustomType<kotlin.String>(CustomType.SSRCODE) }!!.map { it!! }

      return FlightSeat(
          __typename = __typename,
          id = id,
          type = type,
          price = price,
          seatPrice = seatPrice,
          travelerSeatPrices = travelerSeatPrices,
          priorityBoardingPrice = priorityBoardingPrice,
          position = position,
          sizeId = sizeId,
          isAvailable = isAvailable,
          isPremium = isPremium,
          isExitRow = isExitRow,
          isRestrictedBySSR = isRestrictedBySSR,
          isIncludedInBundle = isIncludedInBundle,
          seatRestrictions = seatRestrictions
      )
    }

    /**
     * Mapper form of invoke, for APIs that take a ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<FlightSeat> = ResponseFieldMapper { responseReader ->
      invoke(responseReader)
    }
  }
}
