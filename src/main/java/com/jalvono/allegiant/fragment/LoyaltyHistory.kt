/*
 * Models one loyalty history entry returned by the LoyaltyHistory GraphQL fragment: a timestamp, a
 * description and point amounts in, out and total. invoke reads every field from a ResponseReader
 * in RESPONSE_FIELDS order, marshaller writes them back in the same order, and Mapper adapts
 * invoke to ResponseFieldMapper. The date and point fields are custom scalars, read and written
 * through CustomTypeField, so they rely on the client converting the DATETIME and POINTS types.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType
import org.threeten.bp.LocalDateTime

data class LoyaltyHistory(
  val __typename: String = "LoyaltyHistory",
  val date: LocalDateTime?,
  val description: String?,
  val in_: Int?,
  val out: Int?,
  val total: Int?
) {
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // writeCustom takes a CustomTypeField, so the entry is cast; this works because index 1 was
      // built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, date)
      writer.writeString(RESPONSE_FIELDS[2], description)
      writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, in_)
      writer.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, out)
      writer.writeCustom(RESPONSE_FIELDS[5] as CustomTypeField, total)
    }
  }

  companion object {
    /**
     * Only __typename is declared non-optional. The GraphQL field named in is held in the Kotlin
     * property in_ because in is a reserved word.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, emptyList()),
      ResponseField.forCustomType("date", "date", null, true, CustomType.DATETIME,
      emptyList()),
      ResponseField.forString("description", "description", null, true, emptyList()),
      ResponseField.forCustomType("in", "in", null, true, CustomType.POINTS, emptyList()),
      ResponseField.forCustomType("out", "out", null, true, CustomType.POINTS, emptyList()),
      ResponseField.forCustomType("total", "total", null, true, CustomType.POINTS, emptyList())
    )

    val FRAGMENT_DEFINITION: String = """
        |fragment LoyaltyHistory on LoyaltyHistory {
        |  __typename
        |  date
        |  description
        |  in
        |  out
        |  total
        |}""".trimMargin()

    operator fun invoke(reader: ResponseReader): LoyaltyHistory {
      val __typename =
          reader.readString(RESPONSE_FIELDS[0])!!
      val date =
          reader.readCustomType<LocalDateTime>(RESPONSE_FIELDS[1] as CustomTypeField)
      val description =
          reader.readString(RESPONSE_FIELDS[2])
      val in_ =
          reader.readCustomType<Int>(RESPONSE_FIELDS[3] as CustomTypeField)
      val out =
          reader.readCustomType<Int>(RESPONSE_FIELDS[4] as CustomTypeField)
      val total =
          reader.readCustomType<Int>(RESPONSE_FIELDS[5] as CustomTypeField)
      return LoyaltyHistory(
        __typename = __typename, 
        date = date, 
        description = description, 
        in_ = in_, 
        out = out, 
        total = total
      )
    }

    fun Mapper(): ResponseFieldMapper<LoyaltyHistory> = ResponseFieldMapper {
      invoke(it)
    }
  }
}
