/*
 * Maps an order fee between its GraphQL response form and a Kotlin value: the companion invoke
 * reads the fee's scalars and three nested objects from a ResponseReader, and marshaller writes
 * the same fields back in the same order. Each nested type (Total, Subtotal, Taxes) reads its own
 * __typename and then hands the same reader to its Fragments holder, which reads the shared
 * fragment (MoneyTotal or the top-level Taxes) from that object's fields. Each companion's
 * RESPONSE_FIELDS is the key table that reader and writer both index by position, so its order
 * must stay in step with both. FRAGMENT_DEFINITION holds the query text matching these fields.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Fee as read from a response; taxes is the only nullable member, matching the only field declared
 * nullable in RESPONSE_FIELDS.
 */
data class OrderFee(
  val __typename: String = "OrderFee",
  val name: String,
  val code: String,
  val total: Total,
  val subtotal: Subtotal,
  val taxes: Taxes?
) {
  /**
   * Returns a marshaller that writes each property under the field at the matching index; a null
   * taxes makes the safe call yield null, so writeObject gets null instead of a nested marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this.__typename)
    writer.writeString(RESPONSE_FIELDS[1], this.name)
    writer.writeString(RESPONSE_FIELDS[2], this.code)
    writer.writeObject(RESPONSE_FIELDS[3], this.total.marshaller())
    writer.writeObject(RESPONSE_FIELDS[4], this.subtotal.marshaller())
    writer.writeObject(RESPONSE_FIELDS[5], this.taxes?.marshaller())
  }

  companion object {
    /**
     * trimMargin drops everything up to and including each line's leading bar, so the stored text
     * starts at "fragment OrderFee" and keeps the indentation that follows each bar.
     */
    val FRAGMENT_DEFINITION: String = """fragment OrderFee on OrderFee {
          |  __typename
          |  name
          |  code
          |  total {
          |    __typename
          |    ...MoneyTotal
          |  }
          |  subtotal {
          |    __typename
          |    ...MoneyTotal
          |  }
          |  taxes {
          |    __typename
          |    ...Taxes
          |  }
          |}""".trimMargin()

    /**
     * Positions 0 to 5 are __typename, name, code, total, subtotal and taxes; only taxes has its
     * fourth argument set to true, marking it optional.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
        null, false, null), ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("code", "code", null, false, null), ResponseField.forObject("total", "total",
        null, false, null), ResponseField.forObject("subtotal", "subtotal", null, false, null),
        ResponseField.forObject("taxes", "taxes", null, true, null))

    /**
     * Reads fields in the same index order; each !! throws NullPointerException when a required
     * field is absent, so a response missing name or total fails here instead of producing a
     * partial fee.
     */
    operator fun invoke(reader: ResponseReader): OrderFee = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val name = readString(RESPONSE_FIELDS[1])!!
      val code = readString(RESPONSE_FIELDS[2])!!
      val total = readObject<Total>(RESPONSE_FIELDS[3]) { reader ->
        Total(reader)
      }!!
      val subtotal = readObject<Subtotal>(RESPONSE_FIELDS[4]) { reader ->
        Subtotal(reader)
      }!!
      // No !! here, so a missing or null taxes object yields taxes = null.
      val taxes = readObject<Taxes>(RESPONSE_FIELDS[5]) { reader ->
        Taxes(reader)
      }
      OrderFee(
        __typename = __typename,
        name = name,
        code = code,
        total = total,
        subtotal = subtotal,
        taxes = taxes
      )
    }

    /**
     * Wraps invoke so the library can call it as a ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<OrderFee> = ResponseFieldMapper { OrderFee(it) }
  }

  /**
   * Total amount object; apart from __typename its data lives in the MoneyTotal fragment held by
   * fragments.
   */
  data class Total(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // Fragment fields go into the same writer, so they sit beside __typename in one object
      // instead of under a separate key.
      this.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): Total = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Passes this same reader, already inside the total object, so the fragment reads sibling
        // fields of __typename.
        val fragments = Fragments(this)
        Total(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Total> = ResponseFieldMapper { Total(it) }
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this.moneyTotal.marshaller())
      }

      companion object {
        /**
         * The empty condition list puts no type condition on the fragment; the !! below then
         * requires readFragment to return a value.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", emptyList()))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val moneyTotal = readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
            MoneyTotal(reader)
          }!!
          Fragments(
            moneyTotal = moneyTotal
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
      }
    }
  }

  /**
   * Same shape and reading path as Total, applied to the subtotal amount.
   */
  data class Subtotal(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      this.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): Subtotal = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(this)
        Subtotal(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Subtotal> = ResponseFieldMapper { Subtotal(it) }
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this.moneyTotal.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", emptyList()))

        /**
         * Like Total.Fragments, a missing MoneyTotal throws here through !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val moneyTotal = readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
            MoneyTotal(reader)
          }!!
          Fragments(
            moneyTotal = moneyTotal
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
      }
    }
  }

  /**
   * Tax object; its Fragments wraps the top-level Taxes fragment type rather than MoneyTotal.
   */
  data class Taxes(
    val __typename: String = "Taxes",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      this.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): Taxes = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(this)
        Taxes(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Taxes> = ResponseFieldMapper { Taxes(it) }
    }

    data class Fragments(
      val taxes: com.jalvono.allegiant.fragment.Taxes
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this.taxes.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", emptyList()))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // With !! a taxes object whose fragment reads as null throws, even though the taxes
          // field itself is optional at the OrderFee level.
          val taxes = readFragment<com.jalvono.allegiant.fragment.Taxes>(RESPONSE_FIELDS[0]) { reader ->
            com.jalvono.allegiant.fragment.Taxes(reader)
          }!!
          Fragments(
            taxes = taxes
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
      }
    }
  }
}
