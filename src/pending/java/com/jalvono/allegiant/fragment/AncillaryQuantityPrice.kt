package com.jalvono.allegiant.fragment

import a.a_2
import c3.D_2
import c3.F_2
import e3.k_2
import e3.l_2
import e3.n_2
import e3.p_2
import f8.c_2

data class AncillaryQuantityPrice(
  val __typename: String = "AncillaryQuantityPrice",
  val quantity: Int,
  val price: Price,
  val strikethruPrice: StrikethruPrice,
  val isIncludedInBundle: Boolean
) {
  fun marshaller(): l_2 = object : l_2 {
    override fun marshal(writer: p_2) {
      // The writer is always the concrete response writer implementation
      val responseWriter = writer as c_2
      responseWriter.e0(RESPONSE_FIELDS[0], __typename)
      responseWriter.b0(RESPONSE_FIELDS[1], quantity)
      responseWriter.d0(RESPONSE_FIELDS[2], price.marshaller())
      responseWriter.d0(RESPONSE_FIELDS[3], strikethruPrice.marshaller())
      responseWriter.X(RESPONSE_FIELDS[4], isIncludedInBundle)
    }
  }

  companion object {
    /**
     * marshal and invoke both look up these entries by index, so any reorder or insert must be
     * mirrored in both places. They are listed in the same order as the fields in
     * FRAGMENT_DEFINITION.
     */
    private val RESPONSE_FIELDS = arrayOf(
      a_2.A("__typename", "__typename", false),
      a_2.x("quantity", "quantity", false),
      a_2.z("price", "price", null, false, null),
      a_2.z("strikethruPrice", "strikethruPrice", null, false, null),
      a_2.s("isIncludedInBundle", "isIncludedInBundle", false)
    )

    /**
     * price and strikethruPrice spread MoneyTotal, so any query that sends this text must also
     * include the MoneyTotal fragment definition.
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

    fun Mapper(): k_2<AncillaryQuantityPrice> = object : k_2<AncillaryQuantityPrice> {
      override fun map(responseReader: n_2): AncillaryQuantityPrice = AncillaryQuantityPrice(responseReader)
    }

    /**
     * All five fields are required. A missing __typename, price or strikethruPrice makes the !!
     * throw NullPointerException instead of producing a partial object.
     */
    operator fun invoke(reader: n_2): AncillaryQuantityPrice {
      val __typename = reader.a(RESPONSE_FIELDS[0])!!
      val quantity = com.j256.ormlite.dao.a_2.b(reader, RESPONSE_FIELDS[1])
      val price = reader.e(RESPONSE_FIELDS[2]) { reader ->
        Price(reader)
      }!!
      val strikethruPrice = reader.e(RESPONSE_FIELDS[3]) { reader ->
        StrikethruPrice(reader)
      }!!
      val isIncludedInBundle = com.j256.ormlite.dao.a_2.D(reader, RESPONSE_FIELDS[4])
      return AncillaryQuantityPrice(
        __typename = __typename,
        quantity = quantity,
        price = price,
        strikethruPrice = strikethruPrice,
        isIncludedInBundle = isIncludedInBundle
      )
    }
  }

  data class Price(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): l_2 = object : l_2 {
      override fun marshal(writer: p_2) {
        (writer as c_2).e0(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun Mapper(): k_2<Price> = object : k_2<Price> {
        override fun map(responseReader: n_2): Price = Price(responseReader)
      }

      /**
       * Only RESPONSE_FIELDS[0] is read here; the rest of the data comes from Fragments.
       */
      operator fun invoke(reader: n_2): Price {
        val __typename = reader.a(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader as __typename, so the MoneyTotal fields are taken
        // from this object's level, not from a nested key.
        val fragments = Fragments(reader)
        return Price(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): l_2 = object : l_2 {
        override fun marshal(writer: p_2) {
          (writer as c_2).a0(moneyTotal.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          F_2(D_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
        )

        fun Mapper(): k_2<Fragments> = object : k_2<Fragments> {
          override fun map(responseReader: n_2): Fragments = Fragments(responseReader)
        }

        operator fun invoke(reader: n_2): Fragments {
          // If the fragment entry returns null, the !! throws, so every Price must carry the
          // MoneyTotal fields.
          val moneyTotal = reader.h(RESPONSE_FIELDS[0]) { reader ->
            MoneyTotal.invoke(reader)
          }!!
          return Fragments(
            moneyTotal = moneyTotal
          )
        }
      }
    }
  }

  data class StrikethruPrice(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): l_2 = object : l_2 {
      override fun marshal(writer: p_2) {
        (writer as c_2).e0(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun Mapper(): k_2<StrikethruPrice> = object : k_2<StrikethruPrice> {
        override fun map(responseReader: n_2): StrikethruPrice = StrikethruPrice(responseReader)
      }

      operator fun invoke(reader: n_2): StrikethruPrice {
        val __typename = reader.a(RESPONSE_FIELDS[0])!!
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
      fun marshaller(): l_2 = object : l_2 {
        override fun marshal(writer: p_2) {
          (writer as c_2).a0(moneyTotal.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          F_2(D_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
        )

        fun Mapper(): k_2<Fragments> = object : k_2<Fragments> {
          override fun map(responseReader: n_2): Fragments = Fragments(responseReader)
        }

        operator fun invoke(reader: n_2): Fragments {
          // If the fragment entry returns null, the !! throws, so every StrikethruPrice must carry
          // the MoneyTotal fields.
          val moneyTotal = reader.h(RESPONSE_FIELDS[0]) { reader ->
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
