/*
 * Converts one GraphQL QuotedFee object between the Apollo response reader and writer and a Kotlin
 * data class, in both directions. The companion's invoke reads the scalar fields and hands the
 * value and oldValue sub-objects to the nested Value and OldValue readers. Those read their own
 * __typename and let their Fragments class read the MoneyTotal spread from the same object. Each
 * marshaller walks the same tree in the same order to write it back. Every read and write picks
 * its field by index into a private RESPONSE_FIELDS array, so the indices depend on that array's
 * order.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The __typename default applies only when the class is built by hand, because invoke always
 * passes the value read from the response.
 */
data class QuotedFee(
  val __typename: String = "QuotedFee",
  val name: String?,
  val code: String?,
  val `value`: Value?,
  val oldValue: OldValue?
) {
  /**
   * A null value or oldValue hands a null marshaller to writeObject through the safe call.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this.name)
        writer.writeString(RESPONSE_FIELDS[2], this.code)
        writer.writeObject(RESPONSE_FIELDS[3], this.`value`?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[4], this.oldValue?.marshaller())
      }

  data class Value(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this.__typename)
          // The fragment's fields go into this same writer rather than a nested object, matching
          // the inline ...MoneyTotal spread in FRAGMENT_DEFINITION.
          fragments.marshaller().marshal(writer)
        }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(moneyTotal.marshaller())
          }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            responseName = "__typename",
            fieldName = "__typename",
            conditions = listOf()
          )
        )

        /**
         * Reads MoneyTotal from the same reader as the enclosing Value. If readFragment returns
         * null, the !! throws NullPointerException and the whole read fails.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
              moneyTotal = reader.readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
                MoneyTotal(reader)
              }!!)

        /**
         * Wraps invoke so these fragments can be passed where Apollo expects a
         * ResponseFieldMapper.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(responseName = "__typename", fieldName =
            "__typename",
            arguments = mapOf(), optional = false, conditions = listOf()),
        ResponseField.forString(responseName = "__typename", fieldName =
            "__typename",
            arguments = mapOf(), optional = false, conditions = listOf())
      )

      /**
       * __typename is declared non-optional, and the !! throws if the reader still returns null.
       * Fragments then reads from the same reader, so both values come from one response object.
       */
      operator fun invoke(reader: ResponseReader): Value = Value(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments(reader)
          )

      fun Mapper(): ResponseFieldMapper<Value> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Mirrors Value field for field, with its own RESPONSE_FIELDS and Fragments copies, so an edit
   * to one class does not carry over to the other.
   */
  data class OldValue(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this.__typename)
          fragments.marshaller().marshal(writer)
        }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(moneyTotal.marshaller())
          }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            responseName = "__typename",
            fieldName = "__typename",
            conditions = listOf()
          )
        )

        /**
         * Same as in Value: a null fragment result throws through the !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
              moneyTotal = reader.readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
                MoneyTotal(reader)
              }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(responseName = "__typename", fieldName =
            "__typename",
            arguments = mapOf(), optional = false, conditions = listOf()),
        ResponseField.forString(responseName = "__typename", fieldName =
            "__typename",
            arguments = mapOf(), optional = false, conditions = listOf())
      )

      operator fun invoke(reader: ResponseReader): OldValue = OldValue(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments(reader)
          )

      fun Mapper(): ResponseFieldMapper<OldValue> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * marshaller and invoke use indices 0 to 4 for __typename, name, code, value and oldValue in
     * this order, so inserting an entry shifts every index. Only __typename is non-optional.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(responseName = "__typename", fieldName =
          "__typename",
          arguments = mapOf(), optional = false, conditions = listOf()),
      ResponseField.forString(responseName = "name", fieldName = "name",
          arguments = mapOf(), optional = true, conditions = listOf()),
      ResponseField.forString(responseName = "code", fieldName = "code",
          arguments = mapOf(), optional = true, conditions = listOf()),
      ResponseField.forObject(responseName = "value", fieldName = "value",
          arguments = mapOf(), optional = true, conditions = listOf()),
      ResponseField.forObject(responseName = "oldValue", fieldName =
          "oldValue",
          arguments = mapOf(), optional = true, conditions = listOf())
    )

    /**
     * trimMargin strips the leading whitespace and the "|" prefix from each line. The text spreads
     * MoneyTotal by name, so under GraphQL rules that fragment's definition must be sent in the
     * same document.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment QuotedFee on QuotedFee {
        |  __typename
        |  name
        |  code
        |  value {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  oldValue {
        |    __typename
        |    ...MoneyTotal
        |  }
        |}
        """.trimMargin()

    /**
     * name and code may come back null. value and oldValue are null when the response holds null.
     * Otherwise each lambda builds its object from a reader for that nested object.
     */
    operator fun invoke(reader: ResponseReader): QuotedFee = QuotedFee(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1]),
          code = reader.readString(RESPONSE_FIELDS[2]),
          `value` = reader.readObject<Value>(RESPONSE_FIELDS[3]) { reader ->
            Value(reader)
          },
          oldValue = reader.readObject<OldValue>(RESPONSE_FIELDS[4]) { reader ->
            OldValue(reader)
          }
        )

    /**
     * Wraps invoke so QuotedFee can be read wherever Apollo expects a ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<QuotedFee> = ResponseFieldMapper { invoke(it) }
  }
}
