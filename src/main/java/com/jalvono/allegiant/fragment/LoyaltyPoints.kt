/*
 * Models a GraphQL fragment with a loyalty status, a point total and a money value, and turns it
 * into Apollo response writes or builds it from an Apollo response reader. The marshaller and
 * invoke share RESPONSE_FIELDS, so the index each property uses for writing must match the one
 * used for reading.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.LoyaltyPointsStatus
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import pricing.Money

data class LoyaltyPoints(
  val __typename: String = "LoyaltyPoints",
  val status: LoyaltyPointsStatus?,
  val total: Int?,
  val pointsValue: Money?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The enum is written as its raw string, and a null status writes null.
    writer.writeString(RESPONSE_FIELDS[1], status?.rawValue)
    // These casts only hold because indexes 2 and 3 are built with forCustomType.
    writer.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, total)
    writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, pointsValue)
  }

  companion object {
    /**
     * This order sets the indexes used by both directions, and only __typename is non-nullable.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("status", "status", null, true, null), 
	  ResponseField.forCustomType("total", "total", null, true, CustomType.POINTS, null), 
	  ResponseField.forCustomType("pointsValue", "pointsValue", null, true, CustomType.MONEY, null))

    val FRAGMENT_DEFINITION: String =
        "fragment LoyaltyPoints on LoyaltyPoints {\n  __typename\n  status\n  total\n  pointsValue\n}"

    /**
     * `!!` makes a missing __typename throw, while the other fields stay null.
     */
    operator fun invoke(reader: ResponseReader): LoyaltyPoints = LoyaltyPoints(__typename =
          reader.readString(RESPONSE_FIELDS[0])!!, status = reader.readString(RESPONSE_FIELDS[1])?.let{
        LoyaltyPointsStatus.safeValueOf(it)
      }, total = reader.readCustomType(RESPONSE_FIELDS[2] as
          CustomTypeField), pointsValue =
          reader.readCustomType(RESPONSE_FIELDS[3] as CustomTypeField))

    fun Mapper(): ResponseFieldMapper<LoyaltyPoints> =
        ResponseFieldMapper { reader -> invoke(reader) }
  }
}
