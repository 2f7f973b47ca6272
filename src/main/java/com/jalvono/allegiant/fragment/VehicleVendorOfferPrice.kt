/*
 * Turns a GraphQL response object for a vehicle vendor offer price into Kotlin data objects and
 * writes such objects back out. Reading starts at the outer companion invoke(reader), which reads
 * the type name, then the required price and two optional money objects, each built by its nested
 * class's invoke. Each nested class reads its own type name and hands the same reader to a
 * Fragments holder, which reads the shared MoneyTotal fragment. Writing mirrors this through
 * marshaller() at each level. Every class indexes a private RESPONSE_FIELDS array by position, so
 * read and write calls must keep those indexes in step.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * The type name defaults to the schema type, but invoke always overwrites it with the value read
 * from the response.
 */
data class VehicleVendorOfferPrice(
  val __typename: String = "VehicleVendorOfferPrice",
  val price: Price,
  val taxesAndFees: TaxesAndFees?,
  val averageDailyRentalAmount: AverageDailyRentalAmount?,
) {
  /**
   * Writes the fields in RESPONSE_FIELDS order. The two optional objects pass a null marshaller
   * when absent, while price is non-null by type.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], price.marshaller())
    writer.writeObject(RESPONSE_FIELDS[2], taxesAndFees?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[3], averageDailyRentalAmount?.marshaller())
  }

  /**
   * The outer price object: a type name plus the MoneyTotal fragment read from the same response
   * level.
   */
  data class Price(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment is written into this same writer rather than as a nested object, so the
      // MoneyTotal fields sit beside __typename.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moneyTotal: MoneyTotal,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        val marshaller = moneyTotal.marshaller()
        (writer as RealResponseWriter).writeFragment(marshaller)
      }

      override fun toString(): String = "Fragments(moneyTotal=" + moneyTotal + ")"

      companion object {
        /**
         * This single entry is only the key passed to readFragment; its name is not a field of the
         * data.
         */
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", listOf())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The non-null assertion turns a missing fragment into a NullPointerException instead of
          // a Fragments holding null.
          val moneyTotal = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            MoneyTotal(reader)
          }!!

          return Fragments(
            moneyTotal = moneyTotal)
        }

        /**
         * Wraps invoke so the holder can be used wherever the Apollo API expects a
         * ResponseFieldMapper<Any>.
         */
        fun Mapper(): ResponseFieldMapper<Any> = ResponseFieldMapper { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", mapOf<String, Any?>(), false, listOf()),
        ResponseField.forString("__typename", "__typename", mapOf<String, Any?>(), false, listOf())
      )

      operator fun invoke(reader: ResponseReader): Price {
        // Entry 0 is declared non-optional, and a null type name throws here.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the current reader, not a child reader, matching how the marshaller
        // writes the fragment inline.
        val fragments = Fragments(reader)
        return Price(
          __typename = __typename,
          fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<Any> = ResponseFieldMapper { Price(it) }
    }
  }

  /**
   * Same shape and read/write path as Price. Only the outer field that holds it differs, and that
   * field is optional.
   */
  data class TaxesAndFees(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moneyTotal: MoneyTotal,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        val marshaller = moneyTotal.marshaller()
        (writer as RealResponseWriter).writeFragment(marshaller)
      }

      override fun toString(): String = "Fragments(moneyTotal=" + moneyTotal + ")"

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", listOf())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val moneyTotal = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            MoneyTotal(reader)
          }!!

          return Fragments(
            moneyTotal = moneyTotal)
        }

        fun Mapper(): ResponseFieldMapper<Any> = ResponseFieldMapper { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", mapOf<String, Any?>(), false, listOf()),
        ResponseField.forString("__typename", "__typename", mapOf<String, Any?>(), false, listOf())
      )

      operator fun invoke(reader: ResponseReader): TaxesAndFees {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return TaxesAndFees(
          __typename = __typename,
          fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<Any> = ResponseFieldMapper { TaxesAndFees(it) }
    }
  }

  /**
   * Same shape and read/write path as Price, held in an optional outer field.
   */
  data class AverageDailyRentalAmount(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moneyTotal: MoneyTotal,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        val marshaller = moneyTotal.marshaller()
        (writer as RealResponseWriter).writeFragment(marshaller)
      }

      override fun toString(): String = "Fragments(moneyTotal=" + moneyTotal + ")"

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", listOf())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val moneyTotal = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            MoneyTotal(reader)
          }!!

          return Fragments(
            moneyTotal = moneyTotal)
        }

        fun Mapper(): ResponseFieldMapper<Any> = ResponseFieldMapper { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", mapOf<String, Any?>(), false, listOf()),
        ResponseField.forString("__typename", "__typename", mapOf<String, Any?>(), false, listOf())
      )

      operator fun invoke(reader: ResponseReader): AverageDailyRentalAmount {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return AverageDailyRentalAmount(
          __typename = __typename,
          fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<Any> = ResponseFieldMapper { AverageDailyRentalAmount(it) }
    }
  }

  companion object {
    /**
     * The fourth argument marks optionality: only __typename and price are required, which matches
     * the non-null assertions in invoke below.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("price", "price", null, false, null),
      ResponseField.forObject("taxesAndFees", "taxesAndFees", null, true, null),
      ResponseField.forObject("averageDailyRentalAmount", "averageDailyRentalAmount", null, true, null)
    )

    /**
     * Selects the same four fields this class reads. Because it spreads MoneyTotal three times,
     * any query using it needs the MoneyTotal fragment definition as well.
     */
    val FRAGMENT_DEFINITION: String = "fragment VehicleVendorOfferPrice on VehicleVendorOfferPrice {\n" +
        "  __typename\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  taxesAndFees {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  averageDailyRentalAmount {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "}"

    operator fun invoke(reader: ResponseReader): VehicleVendorOfferPrice {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // A null price throws here, because price is required both in RESPONSE_FIELDS and in the
      // constructor.
      val price = reader.readObject<Price>(RESPONSE_FIELDS[1]) { reader ->
        Price(reader)
      }!!
      // No assertion is made here, so an absent taxesAndFees stays null and later writes out as
      // null.
      val taxesAndFees = reader.readObject<TaxesAndFees>(RESPONSE_FIELDS[2]) { reader ->
        TaxesAndFees(reader)
      }

      // Read like taxesAndFees: a null response value passes straight into the constructor.
      val averageDailyRentalAmount = reader.readObject<AverageDailyRentalAmount>(RESPONSE_FIELDS[3])
          { reader ->
        AverageDailyRentalAmount(reader)
      }

      return VehicleVendorOfferPrice(
        __typename = __typename,
        price = price,
        taxesAndFees = taxesAndFees,
        averageDailyRentalAmount = averageDailyRentalAmount)
    }

    /**
     * Lets callers obtain the whole fragment parser as a ResponseFieldMapper<Any> that delegates
     * to invoke.
     */
    fun Mapper(): ResponseFieldMapper<Any> = ResponseFieldMapper { VehicleVendorOfferPrice(it) }
  }
}
