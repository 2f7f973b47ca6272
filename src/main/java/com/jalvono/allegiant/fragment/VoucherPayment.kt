/*
 * Converts the GraphQL VoucherPayment fragment between Apollo's response reader and writer and a
 * Kotlin data class. The companion's invoke reads seven fields by position from RESPONSE_FIELDS
 * and turns the enum strings into enum values with each type's safeValueOf. The nested total is
 * read as its own object: Total reads its __typename, then Fragments reads a MoneyTotal fragment
 * from that same object. marshaller writes the same fields back by the same indices, so the field
 * array, the reader and the writer must stay in step. Each field is required, and a null from the
 * reader throws through !!.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.PaymentMethod
import com.jalvono.allegiant.type.PaymentStatus
import com.jalvono.allegiant.type.PaymentType
import com.jalvono.allegiant.type.VoucherType

data class VoucherPayment(
  val __typename: String = "VoucherPayment",
  val id: String,
  val voucherType: VoucherType,
  val paymentType: PaymentType,
  val paymentMethod: PaymentMethod,
  val paymentStatus: PaymentStatus,
  val total: Total
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The id field is declared with CustomType.ID, so the entry has to be cast to CustomTypeField
    // before writeCustom can take it.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    // Enums are written as their rawValue strings, the same form that invoke reads back with
    // readString.
    writer.writeString(RESPONSE_FIELDS[2], voucherType.rawValue)
    writer.writeString(RESPONSE_FIELDS[3], paymentType.rawValue)
    writer.writeString(RESPONSE_FIELDS[4], paymentMethod.rawValue)
    writer.writeString(RESPONSE_FIELDS[5], paymentStatus.rawValue)
    writer.writeObject(RESPONSE_FIELDS[6], total.marshaller())
  }

  override fun toString() =
      "VoucherPayment(__typename=$__typename, id=$id, voucherType=$voucherType, paymentType=$paymentType, paymentMethod=$paymentMethod, paymentStatus=$paymentStatus, total=$total)"

  data class Total(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields go into the writer that total already uses, beside __typename, not into a
      // further nested object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(moneyTotal.marshaller())
      }

      override fun toString() = "Fragments(moneyTotal=$moneyTotal)"

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> =
            object : ResponseFieldMapper<Fragments> {
              override fun map(responseReader: ResponseReader): Fragments =
                  invoke(responseReader)
            }

        operator fun invoke(reader: ResponseReader): Fragments {
          // MoneyTotal is read from the current total object, and !! turns a null result into an
          // exception.
          val moneyTotal = reader.readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
            MoneyTotal.invoke(reader)
          }!!
          return Fragments(moneyTotal)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Total> =
          object : ResponseFieldMapper<Total> {
            override fun map(responseReader: ResponseReader): Total = invoke(responseReader)
          }

      operator fun invoke(reader: ResponseReader): Total {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments is given the same reader as Total, because the fragment's fields sit in the
        // same JSON object as __typename.
        val fragments = Fragments.invoke(reader)
        return Total(__typename, fragments)
      }
    }
  }

  companion object {
    /**
     * Order matters here, because invoke and marshaller both address these entries by index, from
     * 0 for __typename to 6 for total.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forEnum("voucherType", "type", null, false, null),
      ResponseField.forEnum("paymentType", "paymentType", null, false, null),
      ResponseField.forEnum("paymentMethod", "paymentMethod", null, false, null),
      ResponseField.forEnum("paymentStatus", "paymentStatus", null, false, null),
      ResponseField.forObject("total", "total", null, false, null)
    )

    /**
     * This query text selects total with a MoneyTotal spread, and its field order matches
     * RESPONSE_FIELDS.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment VoucherPayment on VoucherPayment {\n" + "  __typename\n" + "  id\n" +
            "  voucherType: type\n" + "  paymentType\n" + "  paymentMethod\n" +
            "  paymentStatus\n" + "  total {\n" + "    __typename\n" + "    ...MoneyTotal\n" +
            "  }\n" + "}"
    fun Mapper(): ResponseFieldMapper<VoucherPayment> =
        object : ResponseFieldMapper<VoucherPayment> {
          override fun map(responseReader: ResponseReader): VoucherPayment =
              invoke(responseReader)
        }

    operator fun invoke(reader: ResponseReader): VoucherPayment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The ID custom scalar is read as a String.
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val voucherType = reader.readString(RESPONSE_FIELDS[2])!!.let {
        VoucherType.safeValueOf(it)
      }
      val paymentType = reader.readString(RESPONSE_FIELDS[3])!!.let { PaymentType.safeValueOf(it) }
      val paymentMethod = reader.readString(RESPONSE_FIELDS[4])!!.let {
        PaymentMethod.safeValueOf(it)
      }
      val paymentStatus = reader.readString(RESPONSE_FIELDS[5])!!.let {
        PaymentStatus.safeValueOf(it)
      }
      // readObject hands Total.invoke a reader scoped to the total object, and a missing total
      // fails at !!.
      val total = reader.readObject<Total>(RESPONSE_FIELDS[6]) { reader -> Total.invoke(reader) }!!
      return VoucherPayment(__typename, id, voucherType, paymentType, paymentMethod, paymentStatus,
          total)
    }
  }
}
