/*
 * Maps a fee entry, made of a name, a code and a nested money value, between Apollo response data
 * and Kotlin objects. On reading, Fee.invoke reads three strings and then the value object through
 * Value.invoke. Value.invoke reads its type name and passes the same reader to Fragments.invoke,
 * which builds the MoneyTotal fragment. Writing runs the same chain through each level's
 * marshaller. Each level indexes its own private RESPONSE_FIELDS array, and reads are forced with
 * !!, so a null field at any level fails the whole parse.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNCHECKED_CAST", "JoinDeclarationAndAssignment", "USELESS_CAST", "RedundantExplicitType",
    "LocalVariableName", "RedundantSetter", "PublicApiImplicitType", "WeakerAccess")
data class Fee(
  val __typename: String = "Fee",
  val name: String,
  val code: String,
  val value: Value
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(Fee.RESPONSE_FIELDS[0], this.__typename)
    writer.writeString(Fee.RESPONSE_FIELDS[1], this.name)
    writer.writeString(Fee.RESPONSE_FIELDS[2], this.code)
    // value is written as a nested object, and its contents come from Value's marshaller.
    writer.writeObject(Fee.RESPONSE_FIELDS[3], this.value.marshaller())
  }

  data class Value(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(Value.RESPONSE_FIELDS[0], this.__typename)
      // The fragment's fields go into this same writer rather than into a nested object. This
      // mirrors Fragments.invoke, which reads from the reader that Value was given.
      this.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this.moneyTotal.marshaller())
      }

      companion object {
        operator fun invoke(reader: ResponseReader): Fragments {
          // MoneyTotal is read as a fragment over the current object, keyed by the __typename
          // entry below. If readFragment returns null, the !! throws.
          val moneyTotal = reader.readFragment<MoneyTotal>(Value.Fragments.RESPONSE_FIELDS[0]) { reader ->
            MoneyTotal.invoke(reader)
          }!!
          return Fragments(moneyTotal)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Value {
        val __typename = reader.readString(Value.RESPONSE_FIELDS[0])!!
        // No separate field is read for fragments. Fragments.invoke parses from the same reader,
        // which is already positioned on the value object.
        val fragments = Value.Fragments.invoke(reader)
        return Value(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Value> = ResponseFieldMapper { invoke(it) }

      /**
       * Of these two entries, only index 0 is read or written in this class.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

    }
  }

  companion object {
    val FRAGMENT_DEFINITION: String = """
        fragment Fee on Fee {
          __typename
          name
          code
          value {
            __typename
            ...MoneyTotal
          }
        }""".trimIndent()

    operator fun invoke(reader: ResponseReader): Fee {
      val __typename = reader.readString(Fee.RESPONSE_FIELDS[0])!!
      val name = reader.readString(Fee.RESPONSE_FIELDS[1])!!
      val code = reader.readString(Fee.RESPONSE_FIELDS[2])!!
      // readObject hands Value.invoke a reader scoped to the nested value object. If the value is
      // null, the !! throws.
      val value = reader.readObject<Value>(Fee.RESPONSE_FIELDS[3]) { reader ->
        Value.invoke(reader)
      }!!
      return Fee(__typename, name, code, value)
    }

    fun Mapper(): ResponseFieldMapper<Fee> = ResponseFieldMapper { invoke(it) }

    /**
     * The order must match invoke and marshaller: 0 is __typename, 1 is name, 2 is code and 3 is
     * value.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forString("code", "code", null, false, null),
      ResponseField.forObject("value", "value", null, false, null)
    )

  }
}
