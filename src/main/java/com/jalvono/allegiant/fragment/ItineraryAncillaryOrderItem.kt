/*
 * Holds one ancillary order item from an itinerary, as selected by a GraphQL fragment, and
 * converts it between that response shape and Kotlin objects through the Apollo reader and writer
 * APIs. Reading goes through the companion invoke, which pulls each field from a ResponseReader in
 * RESPONSE_FIELDS order and builds the nested Price and BundledAncillaryPrice values through their
 * own invoke functions. Writing goes the other way: marshaller() emits the same fields in the same
 * order and hands the two money objects to their own marshallers. Each money wrapper keeps its
 * amounts in a MoneyTotal fragment that is read and written at the same object level as its
 * __typename.
 */
package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Immutable result of the fragment; every property except bundledAncillaryPrice is non-null,
 * matching the non-optional fields declared in RESPONSE_FIELDS.
 */
data class ItineraryAncillaryOrderItem(
  val __typename: String = "ItineraryAncillaryOrderItem",
  val id: String,
  val ancillaryType: AncillaryShopItemType,
  val quantity: Int,
  val price: Price,
  val bundledAncillaryPrice: BundledAncillaryPrice?,
  val isBundledAncillaryIncluded: Boolean,
  val flightId: String,
  val travelerId: String
) {
  /**
   * Writes every field at the same RESPONSE_FIELDS index that invoke reads it from, so the two
   * must change together; the enum goes out as its rawValue string, and the three ID fields go
   * through writeCustom because they are declared as CustomType.ID.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], ancillaryType.rawValue)
        writer.writeInt(RESPONSE_FIELDS[3], quantity)
        writer.writeObject(RESPONSE_FIELDS[4], price.marshaller())
        // A null bundled price is passed on as a null marshaller, so the field is written as null
        // rather than left out.
        writer.writeObject(RESPONSE_FIELDS[5], bundledAncillaryPrice?.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[6], isBundledAncillaryIncluded)
        writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, flightId)
        writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, travelerId)
      }
    }
  }

  /**
   * Wrapper for the price object; the money data itself lives in the MoneyTotal fragment held by
   * fragments.
   */
  data class Price(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The fragment's fields are written into this object's own writer, next to __typename,
          // rather than as a nested object, which mirrors how Fragments reads them.
          fragments.marshaller().marshal(writer)
        }
      }
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(moneyTotal.marshaller())
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun `Mapper`(): ResponseFieldMapper<Fragments> {
          return object : ResponseFieldMapper<Fragments> {
            override fun map(responseReader: ResponseReader): Fragments {
              return Companion.invoke(responseReader)
            }
          }
        }

        /**
         * Reads MoneyTotal from the same reader that the enclosing Price uses, so its fields come
         * from the price object itself; the !! turns a missing fragment into a
         * NullPointerException instead of a null property.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val moneyTotal = reader.readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader2 ->
            MoneyTotal(reader2)
          }!!
          return Fragments(
            moneyTotal = moneyTotal
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun `Mapper`(): ResponseFieldMapper<Price> {
        return object : ResponseFieldMapper<Price> {
          override fun map(responseReader: ResponseReader): Price {
            return Companion.invoke(responseReader)
          }
        }
      }

      /**
       * Reads __typename first, then hands the same reader to Fragments; for example, a price
       * object carrying __typename "MoneyTotal" plus the MoneyTotal fields becomes
       * Price("MoneyTotal", Fragments(moneyTotal)).
       */
      operator fun invoke(reader: ResponseReader): Price {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Price(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Same shape and read/write path as Price, kept as a separate type for the optional bundled
   * price.
   */
  data class BundledAncillaryPrice(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }
      }
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(moneyTotal.marshaller())
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun `Mapper`(): ResponseFieldMapper<Fragments> {
          return object : ResponseFieldMapper<Fragments> {
            override fun map(responseReader: ResponseReader): Fragments {
              return Companion.invoke(responseReader)
            }
          }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          val moneyTotal = reader.readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader2 ->
            MoneyTotal(reader2)
          }!!
          return Fragments(
            moneyTotal = moneyTotal
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun `Mapper`(): ResponseFieldMapper<BundledAncillaryPrice> {
        return object : ResponseFieldMapper<BundledAncillaryPrice> {
          override fun map(responseReader: ResponseReader): BundledAncillaryPrice {
            return Companion.invoke(responseReader)
          }
        }
      }

      /**
       * The parent reaches this through readObject, which skips the block when the field is null,
       * so the !! here only fires when __typename is missing inside an object that is present.
       */
      operator fun invoke(reader: ResponseReader): BundledAncillaryPrice {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return BundledAncillaryPrice(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  companion object {
    /**
     * Field descriptors in the order used by both invoke and marshaller; index 5 is the only one
     * marked optional (true), which is why bundledAncillaryPrice alone is read without !!.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forEnum("ancillaryType", "ancillaryType", null, false, null),
      ResponseField.forInt("quantity", "quantity", null, false, null),
      ResponseField.forObject("price", "price", null, false, null),
      ResponseField.forObject("bundledAncillaryPrice", "bundledAncillaryPrice", null, true, null),
      ResponseField.forBoolean("isBundledAncillaryIncluded", "isBundledAncillaryIncluded", null, false, null),
      ResponseField.forCustomType("flightId", "flightId", null, false, CustomType.ID, null),
      ResponseField.forCustomType("travelerId", "travelerId", null, false, CustomType.ID, null)
    )

    /**
     * GraphQL text for this fragment; its field list and nesting must stay in step with
     * RESPONSE_FIELDS, and both money objects spread the MoneyTotal fragment.
     */
    val FRAGMENT_DEFINITION: String = """fragment ItineraryAncillaryOrderItem on ItineraryAncillaryOrderItem {
  __typename
  id
  ancillaryType
  quantity
  price {
    __typename
    ...MoneyTotal
  }
  bundledAncillaryPrice {
    __typename
    ...MoneyTotal
  }
  isBundledAncillaryIncluded
  flightId
  travelerId
}"""

    /**
     * Wraps invoke in a ResponseFieldMapper for callers that need a mapper object rather than a
     * direct call to the companion.
     */
    fun `Mapper`(): ResponseFieldMapper<ItineraryAncillaryOrderItem> {
      return object : ResponseFieldMapper<ItineraryAncillaryOrderItem> {
        override fun map(responseReader: ResponseReader): ItineraryAncillaryOrderItem {
          return Companion.invoke(responseReader)
        }
      }
    }

    /**
     * Reads each field in RESPONSE_FIELDS order; every non-optional field is forced with !!, so a
     * null or absent value throws a NullPointerException and no partial item is built.
     */
    operator fun invoke(reader: ResponseReader): ItineraryAncillaryOrderItem {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      // The enum arrives as a string and is converted through AncillaryShopItemType.safeValueOf.
      val ancillaryType: AncillaryShopItemType = reader.readString(RESPONSE_FIELDS[2])!!.let { AncillaryShopItemType.safeValueOf(it) }
      val quantity = reader.readInt(RESPONSE_FIELDS[3])!!
      val price = reader.readObject<Price>(RESPONSE_FIELDS[4]) { reader2 ->
        Price(reader2)
      }!!
      val bundledAncillaryPrice = reader.readObject<BundledAncillaryPrice>(RESPONSE_FIELDS[5]) { reader2 ->
        BundledAncillaryPrice(reader2)
      }
      val isBundledAncillaryIncluded = reader.readBoolean(RESPONSE_FIELDS[6])!!
      val flightId = reader.readCustomType<String>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)!!
      val travelerId = reader.readCustomType<String>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)!!
      return ItineraryAncillaryOrderItem(
        __typename = __typename,
        id = id,
        ancillaryType = ancillaryType,
        quantity = quantity,
        price = price,
        bundledAncillaryPrice = bundledAncillaryPrice,
        isBundledAncillaryIncluded = isBundledAncillaryIncluded,
        flightId = flightId,
        travelerId = travelerId
      )
    }
  }
}
