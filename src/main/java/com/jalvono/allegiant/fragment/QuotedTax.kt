/*
 * Maps a GraphQL QuotedTax fragment between a response and Kotlin objects. The companion invoke
 * reads the top-level fields in the order given by RESPONSE_FIELDS and builds value and oldValue
 * through their own readers. Value and OldValue each read their __typename and then pass the same
 * reader to their Fragments class, which reads a MoneyTotal fragment. Each marshaller writes its
 * fields back in the same order and with the same field definitions. FRAGMENT_DEFINITION holds the
 * GraphQL text that these fields match.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only __typename is declared non-optional in RESPONSE_FIELDS; name, code, value and oldValue are
 * optional, so each may be null.
 */
data class QuotedTax(
  val __typename: String = "QuotedTax",
  val name: String?,
  val code: String?,
  val value: QuotedTax.Value?,
  val oldValue: QuotedTax.OldValue?
) {
  /**
   * Each index must point to the same RESPONSE_FIELDS entry that invoke reads, so that written
   * data can be read back field for field.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this.__typename)
    writer.writeString(RESPONSE_FIELDS[1], this.name)
    writer.writeString(RESPONSE_FIELDS[2], this.code)
    writer.writeObject(RESPONSE_FIELDS[3], this.value?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[4], this.oldValue?.marshaller())
  }

  data class Value(
    val __typename: String = "MoneyTotal",
    val fragments: QuotedTax.Value.Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // The fragment is written into the same writer rather than as a nested object, so
      // MoneyTotal's fields sit beside __typename.
      this.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this.moneyTotal.marshaller())
      }

      companion object {
        fun Mapper(): ResponseFieldMapper<QuotedTax.Value.Fragments> = ResponseFieldMapper.invoke { responseReader ->
          Fragments(responseReader)
        }

        /**
         * The !! throws a NullPointerException if readFragment yields null, so a Value needs its
         * MoneyTotal data to be present.
         */
        operator fun invoke(reader: ResponseReader): QuotedTax.Value.Fragments = Fragments(reader.readFragment(RESPONSE_FIELDS[0]) { fragmentReader ->
            MoneyTotal(fragmentReader)
        }!!)

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<QuotedTax.Value> = ResponseFieldMapper.invoke { responseReader ->
        Value(responseReader)
      }

      /**
       * The non-null assertion on __typename throws if it is missing. The same reader is then
       * handed to Fragments, because the fragment's fields are read from this object's level.
       */
      operator fun invoke(reader: ResponseReader): QuotedTax.Value = Value(reader.readString(RESPONSE_FIELDS[0])!!, QuotedTax.Value.Fragments(reader))

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * OldValue has the same layout as Value and reads and writes the same way. Only the field it
   * fills in QuotedTax differs.
   */
  data class OldValue(
    val __typename: String = "MoneyTotal",
    val fragments: QuotedTax.OldValue.Fragments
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
        fun Mapper(): ResponseFieldMapper<QuotedTax.OldValue.Fragments> = ResponseFieldMapper.invoke { responseReader ->
          Fragments(responseReader)
        }

        /**
         * As in Value.Fragments, a missing MoneyTotal fragment makes the !! throw instead of
         * yielding a null.
         */
        operator fun invoke(reader: ResponseReader): QuotedTax.OldValue.Fragments = Fragments(reader.readFragment(RESPONSE_FIELDS[0]) { fragmentReader ->
            MoneyTotal(fragmentReader)
        }!!)

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<QuotedTax.OldValue> = ResponseFieldMapper.invoke { responseReader ->
        OldValue(responseReader)
      }

      operator fun invoke(reader: ResponseReader): QuotedTax.OldValue = OldValue(reader.readString(RESPONSE_FIELDS[0])!!, QuotedTax.OldValue.Fragments(reader))

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  companion object {
    /**
     * trimMargin drops everything up to and including each leading '|', so uneven indentation
     * before the bars does not reach the stored query text.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment QuotedTax on QuotedTax {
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

    fun Mapper(): ResponseFieldMapper<QuotedTax> = ResponseFieldMapper.invoke { responseReader ->
      QuotedTax(responseReader)
    }

    /**
     * Arguments follow RESPONSE_FIELDS order 0 to 4. For value and oldValue, readObject gives a
     * nested reader for that object, and the lambda turns it into Value or OldValue.
     */
    operator fun invoke(reader: ResponseReader): QuotedTax = QuotedTax(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]), reader.readString(RESPONSE_FIELDS[2]), reader.readObject(RESPONSE_FIELDS[3]) { valueReader ->
      Value(valueReader)
    }, reader.readObject(RESPONSE_FIELDS[4]) { oldValueReader ->
      OldValue(oldValueReader)
    })

    /**
     * The fourth argument of each definition marks whether the field is optional. It is false only
     * for __typename, which matches the !! in invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("name", "name", null, true, null),
      ResponseField.forString("code", "code", null, true, null),
      ResponseField.forObject("value", "value", null, true, null),
      ResponseField.forObject("oldValue", "oldValue", null, true, null)
    )
  }
}
