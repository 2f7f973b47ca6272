/*
 * Converts a GraphQL PriceBreakdown fragment between an Apollo response and immutable Kotlin data
 * classes, in both directions. Reading starts at the outer companion invoke. It reads fields in
 * RESPONSE_FIELDS order and hands the two nested money objects to PackageTotal and
 * PackageTotalWithTaxes, whose Fragments classes pass the same reader on to MoneyTotal. Writing
 * walks the same tree through each marshaller(). The reader and the writer both address fields by
 * their position in RESPONSE_FIELDS, so reordering the array pairs values with the wrong fields.
 */
package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField
import pricing.Money
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds one PriceBreakdown fragment result. The total amount is required, while the three other
 * Money amounts may be missing from the response and then stay null.
 */
data class PriceBreakdown(
  val __typename: String = "PriceBreakdown",
  val packageTotal: PackageTotal,
  val packageTotalWithTaxes: PackageTotalWithTaxes,
  val total: Money,
  val totalDueToday: Money?,
  val totalDueAtHotelCheckout: Money?,
  val totalMandatoryFees: Money?
) {
  /**
   * Writes fields in the same index order that the companion invoke reads them. Each nested object
   * is written through its own marshaller, so its fields go under packageTotal or
   * packageTotalWithTaxes.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this.__typename)
    writer.writeObject(RESPONSE_FIELDS[1], this.packageTotal.marshaller())
    writer.writeObject(RESPONSE_FIELDS[2], this.packageTotalWithTaxes.marshaller())
    // The cast is needed because writeCustom takes a CustomTypeField. Index 3 is built with
    // forCustomType below, so the cast only holds while the array keeps that order.
    writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, this.total)
    // Null passes straight through for the optional amounts, which matches their nullable
    // declarations at indexes 4 to 6.
    writer.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, totalDueToday)
    writer.writeCustom(RESPONSE_FIELDS[5] as CustomTypeField, totalDueAtHotelCheckout)
    writer.writeCustom(RESPONSE_FIELDS[6] as CustomTypeField, totalMandatoryFees)
  }

  /**
   * The object read from packageTotal. It holds its own __typename plus the MoneyTotal fragment,
   * whose fields are read from that same object.
   */
  data class PackageTotal(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // The fragment is written into the same writer, not as a nested object, because the fragment
      // spreads its fields directly into packageTotal.
      this.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this.moneyTotal.marshaller())
      }

      companion object {
        inline fun Mapper() = ResponseFieldMapper { it: ResponseReader -> invoke(it) }

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        /**
         * Reads the MoneyTotal fragment from the current object. If the fragment read yields null,
         * the !! throws a NullPointerException, so a Fragments is never built without a
         * MoneyTotal.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val moneyTotal = reader.readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
            MoneyTotal.invoke(reader)
          }!!
          return Fragments(
            moneyTotal = moneyTotal
          )
        }
      }
    }

    companion object {
      inline fun Mapper() = ResponseFieldMapper { it: ResponseReader -> invoke(it) }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      /**
       * Reads __typename first and then reuses the same reader for the fragment, so both values
       * come from one response object.
       */
      operator fun invoke(reader: ResponseReader): PackageTotal {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return PackageTotal(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Works the same way as PackageTotal, on both the read and write paths, but is bound to
   * packageTotalWithTaxes.
   */
  data class PackageTotalWithTaxes(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      this.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this.moneyTotal.marshaller())
      }

      companion object {
        inline fun Mapper() = ResponseFieldMapper { it: ResponseReader -> invoke(it) }

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val moneyTotal = reader.readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
            MoneyTotal.invoke(reader)
          }!!
          return Fragments(
            moneyTotal = moneyTotal
          )
        }
      }
    }

    companion object {
      inline fun Mapper() = ResponseFieldMapper { it: ResponseReader -> invoke(it) }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      operator fun invoke(reader: ResponseReader): PackageTotalWithTaxes {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return PackageTotalWithTaxes(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  companion object {
    /**
     * Wraps invoke as a ResponseFieldMapper, so callers can pass it wherever Apollo expects a
     * mapper.
     */
    inline fun Mapper() = ResponseFieldMapper { it: ResponseReader -> invoke(it) }

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("packageTotal", "packageTotal", null, false, null),
      ResponseField.forObject("packageTotalWithTaxes", "packageTotalWithTaxes", null, false, null),
      ResponseField.forCustomType("total", "total", null, false, CustomType.MONEY, null),
      ResponseField.forCustomType("totalDueToday", "totalDueToday", null, true, CustomType.MONEY, null),
      ResponseField.forCustomType("totalDueAtHotelCheckout", "totalDueAtHotelCheckout", null, true, CustomType.MONEY, null),
      ResponseField.forCustomType("totalMandatoryFees", "totalMandatoryFees", null, true, CustomType.MONEY, null)
    )

    /**
     * Holds the GraphQL text of this fragment. trimMargin strips the leading whitespace and the
     * '|' from each line. It selects the same seven top-level fields that RESPONSE_FIELDS
     * describes.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment PriceBreakdown on PriceBreakdown {
        |  __typename
        |  packageTotal {
        |    __typename
        |    ... MoneyTotal
        |  }
        |  packageTotalWithTaxes {
        |    __typename
        |    ... MoneyTotal
        |  }
        |  total
        |  totalDueToday
        |  totalDueAtHotelCheckout
        |  totalMandatoryFees
        |}
        """.trimMargin()

    /**
     * Builds a PriceBreakdown from the reader. The four required reads use !!, so a null
     * __typename, packageTotal, packageTotalWithTaxes or total throws a NullPointerException,
     * while a null value for the last three amounts is kept.
     */
    operator fun invoke(reader: ResponseReader): PriceBreakdown {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val packageTotal = reader.readObject<PackageTotal>(RESPONSE_FIELDS[1]) { reader ->
        PackageTotal.invoke(reader)
      }!!
      val packageTotalWithTaxes = reader.readObject<PackageTotalWithTaxes>(RESPONSE_FIELDS[2]) {
          reader ->
        PackageTotalWithTaxes.invoke(reader)
      }!!
      // The Money value comes through the custom-type descriptor at index 3, declared with
      // CustomType.MONEY, so this index must stay paired with "total".
      val total = reader.readCustomType<Money>(RESPONSE_FIELDS[3] as CustomTypeField)!!
      val totalDueToday =
          reader.readCustomType<Money>(RESPONSE_FIELDS[4] as CustomTypeField)
      val totalDueAtHotelCheckout =
          reader.readCustomType<Money>(RESPONSE_FIELDS[5] as CustomTypeField)
      val totalMandatoryFees =
          reader.readCustomType<Money>(RESPONSE_FIELDS[6] as CustomTypeField)
      return PriceBreakdown(
        __typename = __typename,
        packageTotal = packageTotal,
        packageTotalWithTaxes = packageTotalWithTaxes,
        total = total,
        totalDueToday = totalDueToday,
        totalDueAtHotelCheckout = totalDueAtHotelCheckout,
        totalMandatoryFees = totalMandatoryFees
      )
    }
  }
}
