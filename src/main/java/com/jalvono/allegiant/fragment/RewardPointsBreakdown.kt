/*
 * Models a GraphQL fragment with a type name and three nullable point totals. The companion's
 * `invoke` (or `Mapper`) builds an instance from a `ResponseReader`, and `marshaller` writes it
 * back out. Both directions look fields up by position in `RESPONSE_FIELDS`, so indexes 0–3 must
 * stay in step across reading and writing.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter

data class RewardPointsBreakdown(
  val __typename: String = "RewardPointsBreakdown",
  val masterCardPoints: Int?,
  val allwaysPoints: Int?,
  val totalEarning: Int?
) {
  fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
      // The three point fields use the custom `POINTS` scalar, so they go through `writeCustom`.
      // The cast is needed because the array's element type is plain `ResponseField`.
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, masterCardPoints)
      writer.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, allwaysPoints)
      writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, totalEarning)
    }
  }

  companion object {
    /**
     * In each entry the fourth argument is optionality: `__typename` is required (false), while
     * the three `POINTS` fields are optional (true).
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("masterCardPoints", "masterCardPoints", null, true, CustomType.POINTS, null),
            ResponseField.forCustomType("allwaysPoints", "allwaysPoints", null, true, CustomType.POINTS, null),
            ResponseField.forCustomType("totalEarning", "totalEarning", null, true, CustomType.POINTS, null)
    )

    /**
     * The selection set lists the same names as `RESPONSE_FIELDS`.
     */
    val FRAGMENT_DEFINITION: String = "fragment RewardPointsBreakdown on RewardPointsBreakdown {\n" +
            "  __typename\n" +
            "  masterCardPoints\n" +
            "  allwaysPoints\n" +
            "  totalEarning\n" +
            "}"

    operator fun invoke(reader: ResponseReader): RewardPointsBreakdown {
      return RewardPointsBreakdown(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              masterCardPoints = reader.readCustomType<Int>(RESPONSE_FIELDS[1] as CustomTypeField),
              allwaysPoints = reader.readCustomType<Int>(RESPONSE_FIELDS[2] as CustomTypeField),
              totalEarning = reader.readCustomType<Int>(RESPONSE_FIELDS[3] as CustomTypeField)
      )
    }

    /**
     * Delegates to `invoke`, so the parsing logic exists in one place.
     */
    fun Mapper(): ResponseFieldMapper<RewardPointsBreakdown> = object : ResponseFieldMapper<RewardPointsBreakdown> {
      override fun map(responseReader: ResponseReader): RewardPointsBreakdown =
              RewardPointsBreakdown.invoke(responseReader)
    }
  }
}
