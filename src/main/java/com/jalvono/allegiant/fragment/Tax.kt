/*
 * Converts a GraphQL Tax fragment between Apollo response readers and writers and immutable Kotlin
 * values. Reading goes top-down: Tax reads three strings and a nested value object, Value reads
 * its __typename and then passes the same reader to Fragments, which builds a MoneyTotal. Writing
 * follows the same path through each marshaller. Each level indexes its own RESPONSE_FIELDS array
 * by position, so the read and write steps must keep matching that order.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter

data class Tax(
  val __typename: String = "Tax",
  val name: String,
  val code: String,
  val value: Value
) {
  @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
  fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], this@Tax.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Tax.name)
      writer.writeString(RESPONSE_FIELDS[2], this@Tax.code)
      writer.writeObject(RESPONSE_FIELDS[3], this@Tax.value.marshaller())
    }
  }

  companion object {
    /**
     * Entries 0 to 3 are used by position in both marshal and invoke, so reordering them changes
     * which value is written to, or read from, each field.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forString("code", "code", null, false, null),
      ResponseField.forObject("value", "value", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = "fragment Tax on Tax {\n" +
        "  __typename\n" +
        "  name\n" +
        "  code\n" +
        "  value {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "}"

    /**
     * Every field here is declared non-null, so each read ends in !!; a missing field throws
     * NullPointerException rather than building a partial Tax.
     */
    operator fun invoke(reader: ResponseReader): Tax {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val name = reader.readString(RESPONSE_FIELDS[1])!!
      val code = reader.readString(RESPONSE_FIELDS[2])!!
      val value = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
        Value(reader)
      }!!
      return Tax(
        __typename = __typename,
        name = name,
        code = code,
        value = value
      )
    }

    /**
     * Wraps invoke so a Tax can be parsed wherever Apollo expects a ResponseFieldMapper.
     */
    @Suppress("UNCHECKED_CAST")
    fun Mapper(): ResponseFieldMapper<Tax> = ResponseFieldMapper<Tax> { reader ->
      invoke(reader)
    }
  }

  data class Value(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], this@Value.__typename)
        // The fragment's fields are written into the same object as __typename, not as a nested
        // object, which mirrors the ...MoneyTotal spread in FRAGMENT_DEFINITION.
        this@Value.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      operator fun invoke(reader: ResponseReader): Value {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // No nested read happens here, so the MoneyTotal fields are taken from this same value
        // object.
        val fragments = Fragments(reader)
        return Value(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("UNCHECKED_CAST")
      fun Mapper(): ResponseFieldMapper<Value> = ResponseFieldMapper<Value> { reader ->
        invoke(reader)
      }
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          (writer as RealResponseWriter).writeFragment(this@Fragments.moneyTotal.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! means a null fragment result fails at once instead of producing Fragments
          // without a MoneyTotal.
          val moneyTotal = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            MoneyTotal(reader)
          }!!
          return Fragments(
            moneyTotal = moneyTotal
          )
        }

        @Suppress("UNCHECKED_CAST")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper<Fragments> { reader ->
          invoke(reader)
        }
      }
    }
  }
}
