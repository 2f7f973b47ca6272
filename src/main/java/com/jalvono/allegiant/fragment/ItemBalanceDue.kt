/*
 * Maps the balance-due part of an Apollo GraphQL response into immutable Kotlin values and writes
 * those values back out. Reading goes through each companion's invoke, which pulls fields from a
 * ResponseReader by position in RESPONSE_FIELDS. Writing goes through marshaller(), which emits
 * the same fields in the same order. Total, SubTotal, Taxes and Fees each hold a __typename plus a
 * Fragments wrapper. That wrapper delegates all further reading and writing to the top-level
 * MoneyTotal, Taxes or Fees fragment type.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType
import pricing.Money

/**
 * Only total is non-null among the nested parts; subTotal, taxesAndFees, taxes and fees may each
 * be absent from a response and are then null.
 */
data class ItemBalanceDue(
  val __typename: String = "ItemBalanceDue",
  val total: Total,
  val subTotal: SubTotal?,
  val taxesAndFees: Money?,
  val taxes: Taxes?,
  val fees: Fees?
) {
  /**
   * The safe calls mean a null subTotal, taxes or fees is written as a null object rather than
   * skipped, so every field in RESPONSE_FIELDS is always written.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], total.marshaller())
    writer.writeObject(RESPONSE_FIELDS[2], subTotal?.marshaller())
    // The cast is needed because writeCustom takes a CustomTypeField, and entry 3 was built with
    // forCustomType, so it holds one. The Money value is converted through the adapter Apollo uses
    // for CustomType.MONEY.
    writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, taxesAndFees)
    writer.writeObject(RESPONSE_FIELDS[4], taxes?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[5], fees?.marshaller())
  }

  companion object {
    /**
     * Positions 0 to 5 follow the constructor order and are shared by invoke and marshaller, so
     * reordering entries here without changing both would read and write the wrong fields. The
     * false flags mark __typename and total as non-nullable.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("total", "total", null, false, null),
      ResponseField.forObject("subTotal", "subTotal", null, true, null),
      ResponseField.forCustomType("taxesAndFees", "taxesAndFees", null, true,
          CustomType.MONEY, null),
      ResponseField.forObject("taxes", "taxes", null, true, null),
      ResponseField.forObject("fees", "fees", null, true, null))

    /**
     * The spreads MoneyTotal, Taxes and Fees must be defined in the same GraphQL document that
     * uses this fragment, or the server rejects the query.
     */
    val FRAGMENT_DEFINITION: String = "fragment ItemBalanceDue on ItemBalanceDue {\n" +
        "  __typename\n" +
        "  total {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  subTotal {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  taxesAndFees\n" +
        "  taxes {\n" +
        "    __typename\n" +
        "    ...Taxes\n" +
        "  }\n" +
        "  fees {\n" +
        "    __typename\n" +
        "    ...Fees\n" +
        "  }\n" +
        "}"

    /**
     * The !! on __typename and total throws a NullPointerException when the response lacks them,
     * which matches their non-null flags. The other fields pass null through.
     */
    operator fun invoke(reader: ResponseReader): ItemBalanceDue = reader.run {
      ItemBalanceDue(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        total = readObject<Total>(RESPONSE_FIELDS[1]) { reader ->
          Total(reader)
        }!!,
        subTotal = readObject<SubTotal>(RESPONSE_FIELDS[2]) { reader ->
          SubTotal(reader)
        },
        taxesAndFees = readCustomType<Money>(RESPONSE_FIELDS[3] as CustomTypeField),
        taxes = readObject<Taxes>(RESPONSE_FIELDS[4]) { reader ->
          Taxes(reader)
        },
        fees = readObject<Fees>(RESPONSE_FIELDS[5]) { reader ->
          Fees(reader)
        }
      )
    }

    /**
     * Wraps invoke for Apollo calls that expect a ResponseFieldMapper instead of a direct
     * constructor call.
     */
    fun Mapper(): ResponseFieldMapper<ItemBalanceDue> = ResponseFieldMapper { reader ->
      ItemBalanceDue(reader)
    }
  }

  /**
   * The default __typename applies only when a Total is built by hand; a parsed Total takes the
   * value sent by the server.
   */
  data class Total(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into the same writer rather than a nested object, so its fields sit
      // beside __typename at one level, as the ...MoneyTotal spread in the query places them.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Fragments is given this same reader, so the MoneyTotal fields are read from the object
       * that holds __typename, not from a child object.
       */
      operator fun invoke(reader: ResponseReader): Total = reader.run {
        Total(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Total> = ResponseFieldMapper { reader ->
        Total(reader)
      }
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(moneyTotal.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        /**
         * readFragment hands the block a reader on the current object. The !! makes a missing
         * MoneyTotal throw instead of producing a Fragments with no content.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            moneyTotal = readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
              reader.run {
                MoneyTotal(this)
              }
            }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }
  }

  /**
   * Same shape as Total but used for the nullable subTotal; when subTotal is null in the response,
   * this type is never invoked.
   */
  data class SubTotal(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * __typename is read first, then the MoneyTotal fragment from the same reader, mirroring the
       * write order in marshaller.
       */
      operator fun invoke(reader: ResponseReader): SubTotal = reader.run {
        SubTotal(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<SubTotal> = ResponseFieldMapper { reader ->
        SubTotal(reader)
      }
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(moneyTotal.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        /**
         * As in Total.Fragments, a null fragment result throws through !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            moneyTotal = readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
              reader.run {
                MoneyTotal(this)
              }
            }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }
  }

  /**
   * Carries the ...Taxes spread for the taxes field; the nested name matches the top-level Taxes
   * fragment, which its Fragments class must reach by full name.
   */
  data class Taxes(
    val __typename: String = "Taxes",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Taxes = reader.run {
        Taxes(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Taxes> = ResponseFieldMapper { reader ->
        Taxes(reader)
      }
    }

    data class Fragments(
      val taxes: com.jalvono.allegiant.fragment.Taxes
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(taxes.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        /**
         * The full name again selects the top-level Taxes fragment; a bare Taxes(this) would call
         * the nested class's own invoke.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            taxes = readFragment<com.jalvono.allegiant.fragment.Taxes>(RESPONSE_FIELDS[0]) { reader ->
              reader.run {
                com.jalvono.allegiant.fragment.Taxes(this)
              }
            }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }
  }

  /**
   * Mirrors Taxes for the fees field, with the same name shadowing between the nested Fees and the
   * top-level Fees fragment.
   */
  data class Fees(
    val __typename: String = "Fees",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Fees = reader.run {
        Fees(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Fees> = ResponseFieldMapper { reader ->
        Fees(reader)
      }
    }

    data class Fragments(
      val fees: com.jalvono.allegiant.fragment.Fees
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(fees.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        /**
         * Reads the top-level Fees fragment from the current reader. A null result throws through
         * !!, so a Fees object here always holds fragment data.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            fees = readFragment<com.jalvono.allegiant.fragment.Fees>(RESPONSE_FIELDS[0]) { reader ->
              reader.run {
                com.jalvono.allegiant.fragment.Fees(this)
              }
            }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }
  }
}
