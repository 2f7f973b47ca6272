/*
 * Holds a GraphQL fragment on FlightOrderItem and converts it to and from Apollo responses. The
 * companion's invoke reads a response, Mapper wraps that reader, and marshaller writes the fields
 * back, all indexing the shared RESPONSE_FIELDS array, so entries 0 to 2 must keep the same order
 * everywhere.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType

data class CheckInFlightOrderItem(
  val __typename: String = "FlightOrderItem",
  val id: String,
  val journeyId: Int?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // id is declared as a CustomType.ID field, so it is cast to CustomTypeField and written as a
    // custom scalar.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeInt(RESPONSE_FIELDS[2], journeyId)
  }

  companion object {
    val FRAGMENT_DEFINITION: String = """fragment CheckInFlightOrderItem on FlightOrderItem {
  |  __typename
  |  id
  |  journeyId
  |}""".trimMargin()

    private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forInt("journeyId", "journeyId", null, true, null))

    /**
     * The !! throws if __typename or id reads back null; only journeyId is marked nullable.
     */
    operator fun invoke(reader: ResponseReader): CheckInFlightOrderItem = CheckInFlightOrderItem(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        journeyId = reader.readInt(RESPONSE_FIELDS[2])
    )

    fun Mapper(): ResponseFieldMapper<CheckInFlightOrderItem> = ResponseFieldMapper.invoke { invoke(it) }
  }
}
