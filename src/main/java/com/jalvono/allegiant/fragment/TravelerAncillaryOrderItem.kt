/*
 * Converts the TravelerAncillaryOrderItem GraphQL fragment between Apollo's
 * ResponseReader/ResponseFieldMarshaller and Kotlin data classes. The companion invoke reads each
 * field in RESPONSE_FIELDS order, turns enum strings into types through safeValueOf, and hands the
 * nested price, bundledAncillaryPrice and balanceDue objects to their own classes. Each nested
 * class reads its __typename and then passes the same reader to its Fragments class, which reads a
 * MoneyTotal or ItemBalanceDue fragment. marshaller writes the same fields back by the same
 * indices, so RESPONSE_FIELDS, the constructor properties and FRAGMENT_DEFINITION have to stay in
 * step.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.OrderItemStatusType

/**
 * GraphQL fragment model of an ancillary item ordered for a traveler on a flight.
 */
data class TravelerAncillaryOrderItem(
  val __typename: String = "TravelerAncillaryOrderItem",
  val id: String,
  val flightId: String,
  val travelerId: String,
  val ancillaryType: AncillaryShopItemType,
  val quantity: Int,
  val price: Price,
  val bundledAncillaryPrice: BundledAncillaryPrice?,
  val isBundledAncillaryIncluded: Boolean,
  val balanceDue: BalanceDue?,
  val orderItemStatus: OrderItemStatusType,
  val isRemovable: Boolean
) {
  /**
   * Returns a lambda, so nothing is written until the caller runs marshal with a writer. Each
   * index used here matches the one invoke reads from, so one response field maps to one property
   * in both directions.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@TravelerAncillaryOrderItem.__typename)
      // writeCustom needs a CustomTypeField. Entries 1 to 3 are built with forCustomType, so the
      // cast works only while the array keeps that order; moving an entry would make it throw
      // ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@TravelerAncillaryOrderItem.id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
          this@TravelerAncillaryOrderItem.flightId)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField,
          this@TravelerAncillaryOrderItem.travelerId)
      // Enums are written as their rawValue strings. This is the reverse of the safeValueOf step
      // in invoke.
      writer.writeString(RESPONSE_FIELDS[4], this@TravelerAncillaryOrderItem.ancillaryType.rawValue)
      writer.writeInt(RESPONSE_FIELDS[5], this@TravelerAncillaryOrderItem.quantity)
      writer.writeObject(RESPONSE_FIELDS[6], this@TravelerAncillaryOrderItem.price.marshaller())
      // When there is no bundled price, the safe call passes a null marshaller, and a null is
      // written for a field that RESPONSE_FIELDS marks as nullable.
      writer.writeObject(RESPONSE_FIELDS[7],
          this@TravelerAncillaryOrderItem.bundledAncillaryPrice?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[8], this@TravelerAncillaryOrderItem.isBundledAncillaryIncluded)
      writer.writeObject(RESPONSE_FIELDS[9], this@TravelerAncillaryOrderItem.balanceDue?.marshaller())
      writer.writeString(RESPONSE_FIELDS[10], this@TravelerAncillaryOrderItem.orderItemStatus.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[11], this@TravelerAncillaryOrderItem.isRemovable)
    }
  }

  /**
   * Holds the price object. The default __typename applies only when the class is built in code;
   * invoke always passes the value it read.
   */
  data class Price(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Price.__typename)
        // The fragment is marshalled into the same writer, not a nested object, because the
        // MoneyTotal fields live on the same response object as __typename.
        this@Price.fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.moneyTotal.marshaller())
        }
      }

      companion object {
        /**
         * One fragment entry. readFragment uses it to read the MoneyTotal fields from the current
         * object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a missing MoneyTotal throw NullPointerException, since Fragments cannot
          // hold a null moneyTotal.
          val moneyTotal = reader.readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
            MoneyTotal(reader)
          }!!
          return Fragments(moneyTotal)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }

    companion object {
      /**
       * invoke reads only index 0 of this array, and marshaller writes only index 0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Price {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments gets the same reader, positioned on the same object, right after __typename
        // has been read.
        val fragments = Fragments(reader)
        return Price(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<Price> = ResponseFieldMapper.invoke {
        Price(it)
      }
    }
  }

  /**
   * Has the same shape as Price but is a separate type. The parent reads it without !!, so this
   * object may be absent.
   */
  data class BundledAncillaryPrice(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@BundledAncillaryPrice.__typename)
        this@BundledAncillaryPrice.fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.moneyTotal.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Like the Price version, a missing MoneyTotal fails here with NullPointerException.
          val moneyTotal = reader.readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
            MoneyTotal(reader)
          }!!
          return Fragments(moneyTotal)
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

      operator fun invoke(reader: ResponseReader): BundledAncillaryPrice {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return BundledAncillaryPrice(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<BundledAncillaryPrice> = ResponseFieldMapper.invoke {
        BundledAncillaryPrice(it)
      }
    }
  }

  /**
   * Wraps the ItemBalanceDue fragment for the item's outstanding balance. The parent treats it as
   * optional, and the default __typename is used only for instances built in code.
   */
  data class BalanceDue(
    val __typename: String = "ItemBalanceDue",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@BalanceDue.__typename)
        this@BalanceDue.fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val itemBalanceDue: ItemBalanceDue
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.itemBalanceDue.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! requires the fragment to be present whenever the balanceDue object itself
          // exists.
          val itemBalanceDue = reader.readFragment<ItemBalanceDue>(RESPONSE_FIELDS[0]) { reader ->
                ItemBalanceDue(reader)
              }!!
          return Fragments(itemBalanceDue)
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

      operator fun invoke(reader: ResponseReader): BalanceDue {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return BalanceDue(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<BalanceDue> = ResponseFieldMapper.invoke {
        BalanceDue(it)
      }
    }
  }

  companion object {
    /**
     * Index order is the contract shared by invoke and marshaller. The nullable flag is true only
     * for bundledAncillaryPrice and balanceDue, which are the two nullable properties; the three
     * ID fields use CustomType.ID and are read as String.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forCustomType("flightId", "flightId", null, false, CustomType.ID, null),
      ResponseField.forCustomType("travelerId", "travelerId", null, false, CustomType.ID, null),
      ResponseField.forEnum("ancillaryType", "ancillaryType", null, false, null),
      ResponseField.forInt("quantity", "quantity", null, false, null),
      ResponseField.forObject("price", "price", null, false, null),
      ResponseField.forObject("bundledAncillaryPrice", "bundledAncillaryPrice", null, true, null),
      ResponseField.forBoolean("isBundledAncillaryIncluded",
          "isBundledAncillaryIncluded", null, false, null),
      ResponseField.forObject("balanceDue", "balanceDue", null, true, null),
      ResponseField.forEnum("orderItemStatus", "orderItemStatus", null, false, null),
      ResponseField.forBoolean("isRemovable", "isRemovable", null, false, null)
    )

    /**
     * The GraphQL selection text for this fragment. trimMargin removes everything up to and
     * including each leading '|'. Its field list and order match RESPONSE_FIELDS, with the nested
     * objects spreading MoneyTotal and ItemBalanceDue.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment TravelerAncillaryOrderItem on TravelerAncillaryOrderItem {
    |  __typename
    |  id
    |  flightId
    |  travelerId
    |  ancillaryType
    |  quantity
    |  price {
    |    __typename
    |    ...MoneyTotal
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
    |  isRemovable
    |}
    """.trimMargin()

    /**
     * Fields are read strictly in array order. Each non-null field uses !!, so a null or missing
     * value for any of them throws NullPointerException and no partial object is built.
     */
    operator fun invoke(reader: ResponseReader): TravelerAncillaryOrderItem {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val flightId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
      val travelerId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
      // The raw string is read first and must be non-null. Only then is it converted with
      // safeValueOf.
      val ancillaryType = reader.readString(RESPONSE_FIELDS[4])!!.let { AncillaryShopItemType.safeValueOf (it) }
      val quantity = reader.readInt(RESPONSE_FIELDS[5])!!
      val price = reader.readObject<Price>(RESPONSE_FIELDS[6]) { reader ->
        Price(reader)
      }!!
      // There is no !! here, so a null bundledAncillaryPrice in the response becomes a null
      // property.
      val bundledAncillaryPrice = reader.readObject<BundledAncillaryPrice>(RESPONSE_FIELDS[7]) {
          reader ->
        BundledAncillaryPrice(reader)
      }
      val isBundledAncillaryIncluded = reader.readBoolean(RESPONSE_FIELDS[8])!!
      // Like bundledAncillaryPrice, a null balanceDue is kept as null instead of failing.
      val balanceDue = reader.readObject<BalanceDue>(RESPONSE_FIELDS[9]) { reader ->
        BalanceDue(reader)
      }
      val orderItemStatus = reader.readString(RESPONSE_FIELDS[10])!!.let { OrderItemStatusType.safeValueOf (it) }
      val isRemovable = reader.readBoolean(RESPONSE_FIELDS[11])!!
      // Named arguments keep each read value tied to its property whatever the constructor order
      // is.
      return TravelerAncillaryOrderItem(__typename = __typename, id = id, flightId = flightId,
          travelerId = travelerId, ancillaryType = ancillaryType, quantity = quantity, price =
          price, bundledAncillaryPrice = bundledAncillaryPrice, isBundledAncillaryIncluded =
          isBundledAncillaryIncluded, balanceDue = balanceDue, orderItemStatus = orderItemStatus,
          isRemovable = isRemovable)
    }

    /**
     * Wraps invoke as a ResponseFieldMapper for Apollo APIs that take a mapper instead of calling
     * invoke directly.
     */
    fun Mapper(): ResponseFieldMapper<TravelerAncillaryOrderItem> = ResponseFieldMapper.invoke {
      TravelerAncillaryOrderItem(it)
    }
  }
}
