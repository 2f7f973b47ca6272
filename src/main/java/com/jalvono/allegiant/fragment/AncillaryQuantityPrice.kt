/*
 * Converts an Apollo GraphQL fragment for an ancillary item's quantity, price, strikethrough price
 * and bundle flag between response readers/writers and immutable Kotlin data objects. Reading
 * starts at the companion `invoke` operator, which reads scalars by position in RESPONSE_FIELDS
 * and hands each money object to the nested Price or StrikethruPrice reader. Those readers read
 * their own __typename, then pass the same reader to their Fragments reader, which builds a
 * MoneyTotal. Writing mirrors this through `marshaller()` objects in the same field order, so
 * array indices, reads and writes must stay aligned.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * Every property is required: the reader below applies `!!` to each value, so a missing or null
 * field throws NullPointerException instead of producing a partial object.
 */
data class AncillaryQuantityPrice(
  val __typename: String = "AncillaryQuantityPrice",
  val quantity: Int,
  val price: Price,
  val strikethruPrice: StrikethruPrice,
  val isIncludedInBundle: Boolean
) {
  fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      // The writer is always the concrete response writer implementation
      val responseWriter = writer as RealResponseWriter
      // Writes go in RESPONSE_FIELDS index order 0 to 4, the same order `invoke` reads them.
      responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
      responseWriter.writeInt(RESPONSE_FIELDS[1], quantity)
      // The nested marshaller writes the price object's own __typename and MoneyTotal fields
      // inside this object entry.
      responseWriter.writeObject(RESPONSE_FIELDS[2], price.marshaller())
      responseWriter.writeObject(RESPONSE_FIELDS[3], strikethruPrice.marshaller())
      responseWriter.writeBoolean(RESPONSE_FIELDS[4], isIncludedInBundle)
    }
  }

  companion object {
    /**
     * Each descriptor has the same response and field name, null arguments, `false` for optional
     * and null conditions; `invoke` and `marshal` address these entries only by index.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("quantity", "quantity", null, false, null),
      ResponseField.forObject("price", "price", null, false, null),
      ResponseField.forObject("strikethruPrice", "strikethruPrice", null, false, null),
      ResponseField.forBoolean("isIncludedInBundle", "isIncludedInBundle", null, false, null)
    )

    /**
     * This text selects `...MoneyTotal` under both price fields, which matches the Fragments
     * wrappers that the nested classes build.
     */
    val FRAGMENT_DEFINITION: String =
        """fragment AncillaryQuantityPrice on AncillaryQuantityPrice {
  __typename
  quantity
  price {
    __typename
    ...MoneyTotal
  }
  strikethruPrice {
    __typename
    ...MoneyTotal
  }
  isIncludedInBundle
}"""

    /**
     * Wraps `invoke` so that APIs expecting a ResponseFieldMapper can build this type.
     */
    fun Mapper(): ResponseFieldMapper<AncillaryQuantityPrice> = object : ResponseFieldMapper<AncillaryQuantityPrice> {
      override fun map(responseReader: ResponseReader): AncillaryQuantityPrice = AncillaryQuantityPrice(responseReader)
    }

    operator fun invoke(reader: ResponseReader): AncillaryQuantityPrice {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val quantity = reader.readInt(RESPONSE_FIELDS[1])!!
      // The lambda's `reader` shadows the outer one and reads only inside the price object; a null
      // result throws at `!!`.
      val price = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
        Price(reader)
      }!!
      val strikethruPrice = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
        StrikethruPrice(reader)
      }!!
      val isIncludedInBundle = reader.readBoolean(RESPONSE_FIELDS[4])!!
      return AncillaryQuantityPrice(
        __typename = __typename,
        quantity = quantity,
        price = price,
        strikethruPrice = strikethruPrice,
        isIncludedInBundle = isIncludedInBundle
      )
    }
  }

  /**
   * Holds one money object as its __typename plus the MoneyTotal fragment read from the same
   * object.
   */
  data class Price(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields go to the same writer right after __typename, so they sit flat in
        // the price object rather than under a separate key.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<Price> = object : ResponseFieldMapper<Price> {
        override fun map(responseReader: ResponseReader): Price = Price(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Price {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments receives this same reader, not a nested one, because a fragment spread places
        // its fields directly in the enclosing object.
        val fragments = Fragments(reader)
        return Price(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    /**
     * Wraps the single MoneyTotal fragment that the definition spreads into each price.
     */
    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          (writer as RealResponseWriter).writeFragment(moneyTotal.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = Fragments(responseReader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // Delegates field reading to MoneyTotal; `!!` turns a null fragment result into a
          // NullPointerException.
          val moneyTotal = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            MoneyTotal.invoke(reader)
          }!!
          return Fragments(
            moneyTotal = moneyTotal
          )
        }
      }
    }
  }

  /**
   * Has the same structure as Price, but is a separate type so the strikethrough price has its own
   * class and Fragments wrapper.
   */
  data class StrikethruPrice(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
        // As in Price, the MoneyTotal fields are written flat after __typename within this object.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<StrikethruPrice> = object : ResponseFieldMapper<StrikethruPrice> {
        override fun map(responseReader: ResponseReader): StrikethruPrice = StrikethruPrice(responseReader)
      }

      operator fun invoke(reader: ResponseReader): StrikethruPrice {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Uses the same reader, so the fragment's fields come from the strikethrough price object
        // itself.
        val fragments = Fragments(reader)
        return StrikethruPrice(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          (writer as RealResponseWriter).writeFragment(moneyTotal.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = Fragments(responseReader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // Builds the strikethrough MoneyTotal the same way as Price's Fragments does; a null
          // result throws.
          val moneyTotal = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            MoneyTotal.invoke(reader)
          }!!
          return Fragments(
            moneyTotal = moneyTotal
          )
        }
      }
    }
  }
}
