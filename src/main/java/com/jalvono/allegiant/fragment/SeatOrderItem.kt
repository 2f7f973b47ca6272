/*
 * Converts one seat order item between a GraphQL response and a Kotlin value, in both directions.
 * Reading starts at the companion invoke. It pulls each field from a ResponseReader by its
 * position in RESPONSE_FIELDS and hands the four object fields to nested wrapper classes. Each
 * wrapper reads its __typename, then passes the same reader to its Fragments class, which parses
 * the shared fragment type. Writing runs the other way: marshaller writes the scalars and asks
 * each wrapper and Fragments for its own marshaller, and both directions depend on the index order
 * of the RESPONSE_FIELDS arrays.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.OrderItemStatusType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds one parsed item: price, isBundledAncillaryIncluded and orderItemStatus are required, while
 * seatPrice, bundledAncillaryPrice and balanceDue may be null. The __typename default applies only
 * when the constructor is called directly, because invoke always passes the value it read from the
 * response.
 */
data class SeatOrderItem(
  val __typename: String = "SeatOrderItem",
  val id: String,
  val flightId: String,
  val travelerId: String,
  val column: String,
  val row: Int,
  val price: Price,
  val seatPrice: SeatPrice?,
  val bundledAncillaryPrice: BundledAncillaryPrice?,
  val isBundledAncillaryIncluded: Boolean,
  val balanceDue: BalanceDue?,
  val orderItemStatus: OrderItemStatusType
) {
  /**
   * Each write uses the RESPONSE_FIELDS entry at the same index that invoke reads from, so
   * reordering the array changes both sides. The casts at indices 1 to 4 hold only while those
   * entries stay forCustomType fields; otherwise they throw ClassCastException.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
      writer.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, flightId)
      writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, travelerId)
      // column is declared with the FLIGHTSEATMAPCOLUMNLABEL custom type but is held and written
      // as a plain String.
      writer.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, column)
      writer.writeInt(RESPONSE_FIELDS[5], row)
      writer.writeObject(RESPONSE_FIELDS[6], price.marshaller())
      // For the nullable wrappers, the safe call hands writeObject a null marshaller when the
      // property is null, so the field is passed as null rather than left out.
      writer.writeObject(RESPONSE_FIELDS[7], seatPrice?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], bundledAncillaryPrice?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[9], isBundledAncillaryIncluded)
      writer.writeObject(RESPONSE_FIELDS[10], balanceDue?.marshaller())
      // The enum is written as its rawValue string, which is also what invoke reads back at index
      // 11 before converting it.
      writer.writeString(RESPONSE_FIELDS[11], orderItemStatus.rawValue)
    }
  }

  /**
   * Wraps the optional seatPrice object, keeping that object's __typename beside a Fragments
   * holder for the SeatOrderItemPrice data.
   */
  data class SeatPrice(
    val __typename: String = "SeatOrderItemPrice",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Fragment fields go into the same writer right after __typename, not into a nested
        // object, which mirrors how invoke reads them from the same reader.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val seatOrderItemPrice: SeatOrderItemPrice
    ) {
      /**
       * Writes through writeFragment, delegating the field-by-field work to the marshaller of the
       * held SeatOrderItemPrice.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(seatOrderItemPrice.marshaller())
        }
      }

      companion object {
        /**
         * This single forFragment entry is the field descriptor that readFragment in invoke uses
         * to parse the fragment out of the enclosing object's reader.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> invoke(reader) }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes the fragment required: if readFragment yields null, a
          // NullPointerException is thrown and the whole parse of the item fails.
          val seatOrderItemPrice = reader.readFragment<SeatOrderItemPrice>(RESPONSE_FIELDS[0]) {
            SeatOrderItemPrice.invoke(it)
          }!!
          return Fragments(seatOrderItemPrice)
        }
      }
    }

    companion object {
      /**
       * Both entries are identical __typename string fields; only index 0 is read or written.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Wraps invoke so the reading logic can be passed wherever a ResponseFieldMapper is
       * expected; it adds no behaviour of its own.
       */
      fun Mapper(): ResponseFieldMapper<SeatPrice> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }

      operator fun invoke(reader: ResponseReader): SeatPrice {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments gets the same reader, not a child reader, so the fragment's fields are read
        // from this wrapper object itself.
        val fragments = Fragments(reader)
        return SeatPrice(__typename, fragments)
      }
    }
  }

  /**
   * Wraps the optional balanceDue object. It is built the same way as SeatPrice but holds an
   * ItemBalanceDue fragment.
   */
  data class BalanceDue(
    val __typename: String = "ItemBalanceDue",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val itemBalanceDue: ItemBalanceDue
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(itemBalanceDue.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> invoke(reader) }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          val itemBalanceDue = reader.readFragment<ItemBalanceDue>(RESPONSE_FIELDS[0]) {
            ItemBalanceDue.invoke(it)
          }!!
          return Fragments(itemBalanceDue)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<BalanceDue> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }

      operator fun invoke(reader: ResponseReader): BalanceDue {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return BalanceDue(__typename, fragments)
      }
    }
  }

  /**
   * Wraps bundledAncillaryPrice. It has the same shape as Price and also holds a MoneyTotal
   * fragment, but the field that uses it may be null.
   */
  data class BundledAncillaryPrice(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(moneyTotal.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> invoke(reader) }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          val moneyTotal = reader.readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) {
            MoneyTotal.invoke(it)
          }!!
          return Fragments(moneyTotal)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<BundledAncillaryPrice> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }

      operator fun invoke(reader: ResponseReader): BundledAncillaryPrice {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return BundledAncillaryPrice(__typename, fragments)
      }
    }
  }

  /**
   * Wraps the required price object. Its MoneyTotal fragment is parsed exactly as in
   * BundledAncillaryPrice.
   */
  data class Price(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(moneyTotal.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> invoke(reader) }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          val moneyTotal = reader.readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) {
            MoneyTotal.invoke(it)
          }!!
          return Fragments(moneyTotal)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Price> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }

      operator fun invoke(reader: ResponseReader): Price {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Price(__typename, fragments)
      }
    }
  }

  companion object {
    /**
     * Lists the field descriptors in read and write order. The boolean argument marks whether a
     * field may be null, and only indices 7, 8 and 10 are true, matching the three nullable
     * properties.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, emptyList()),
      ResponseField.forCustomType("flightId", "flightId", null, false, CustomType.ID, emptyList()),
      ResponseField.forCustomType("travelerId", "travelerId", null, false, CustomType.ID, emptyList()),
      ResponseField.forCustomType("column", "column", null, false, CustomType.FLIGHTSEATMAPCOLUMNLABEL,
          emptyList()),
      ResponseField.forInt("row", "row", null, false, emptyList()),
      ResponseField.forObject("price", "price", null, false, emptyList()),
      ResponseField.forObject("seatPrice", "seatPrice", null, true, emptyList()),
      ResponseField.forObject("bundledAncillaryPrice", "bundledAncillaryPrice", null, true,
          emptyList()),
      ResponseField.forBoolean("isBundledAncillaryIncluded", "isBundledAncillaryIncluded", null,
          false, emptyList()),
      ResponseField.forObject("balanceDue", "balanceDue", null, true, emptyList()),
      ResponseField.forEnum("orderItemStatus", "orderItemStatus", null, false, emptyList())
    )

    /**
     * Lets callers obtain the item parser as a ResponseFieldMapper; each call returns a new mapper
     * that simply runs invoke.
     */
    fun Mapper(): ResponseFieldMapper<SeatOrderItem> {
      return ResponseFieldMapper { reader -> invoke(reader) }
    }

    /**
     * Builds a SeatOrderItem by reading fields in array order. Every required read ends in !!, so
     * a missing value throws NullPointerException instead of producing a partial item.
     */
    operator fun invoke(reader: ResponseReader): SeatOrderItem {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
      val flightId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as CustomTypeField)!!
      val travelerId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as CustomTypeField)!!
      val column = reader.readCustomType<String>(RESPONSE_FIELDS[4] as CustomTypeField)!!
      // readInt returns a nullable Int that !! unwraps. For example, a response with row 12 gives
      // row = 12, while a null row throws.
      val row = reader.readInt(RESPONSE_FIELDS[5])!!
      val price = reader.readObject<Price>(RESPONSE_FIELDS[6]) { reader ->
        Price.invoke(reader)
      }!!
      // There is no !! here, so a null seatPrice in the response leaves the property null instead
      // of failing the parse.
      val seatPrice = reader.readObject<SeatPrice>(RESPONSE_FIELDS[7]) { reader ->
        SeatPrice.invoke(reader)
      }
      val bundledAncillaryPrice = reader.readObject<BundledAncillaryPrice>(RESPONSE_FIELDS[8]) {
          reader ->
        BundledAncillaryPrice.invoke(reader)
      }
      val isBundledAncillaryIncluded = reader.readBoolean(RESPONSE_FIELDS[9])!!
      val balanceDue = reader.readObject<BalanceDue>(RESPONSE_FIELDS[10]) { reader ->
        BalanceDue.invoke(reader)
      }
      // The status is read as a raw string and converted only when the result is built, the
      // reverse of the rawValue write in marshaller; whatever string the response carries is
      // passed to OrderItemStatusType.safeValueOf.
      val orderItemStatus = reader.readString(RESPONSE_FIELDS[11])!!

      return SeatOrderItem(
        __typename = __typename,
        id = id,
        flightId = flightId,
        travelerId = travelerId,
        column = column,
        row = row,
        price = price,
        seatPrice = seatPrice,
        bundledAncillaryPrice = bundledAncillaryPrice,
        isBundledAncillaryIncluded = isBundledAncillaryIncluded,
        balanceDue = balanceDue,
        orderItemStatus = OrderItemStatusType.safeValueOf(orderItemStatus)
      )
    }

    /**
     * Holds the selection text for this fragment; trimMargin strips each line's leading whitespace
     * and the | margin. The listed fields, and the __typename plus spread inside each object, must
     * stay in step with RESPONSE_FIELDS and the nested Fragments readers.
     */
    val FRAGMENT_DEFINITION: String =
        """fragment SeatOrderItem on SeatOrderItem {
  |  __typename
  |  id
  |  flightId
  |  travelerId
  |  column
  |  row
  |  price {
  |    __typename
  |    ...MoneyTotal
  |  }
  |  seatPrice {
  |    __typename
  |    ...SeatOrderItemPrice
  |  }
  |  bundledAncillaryPrice {
  |    __typename
  |    ...MoneyTotal
  |  }
  |  isBundledAncillaryIncluded
  |  balanceDue {
  |    __typename
  |    ...ItemBalanceDue
  |  }
  |  orderItemStatus
  |}""".trimMargin()
  }
}
