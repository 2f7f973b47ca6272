/*
 * Holds one VehicleFilter fragment from a GraphQL response and converts it both ways. The
 * companion's invoke reads the fields from a ResponseReader into the data class, and marshaller
 * writes them back through the writer. Both directions index the shared RESPONSE_FIELDS array, so
 * its order fixes which field each position means.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

data class VehicleFilter(
  val __typename: String = "VehicleFilter",
  val name: String,
  val count: Int?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    writer -> writer.writeString(RESPONSE_FIELDS[0], this@VehicleFilter.__typename)
    writer.writeString(RESPONSE_FIELDS[1], this@VehicleFilter.name)
    writer.writeInt(RESPONSE_FIELDS[2], this@VehicleFilter.count)
  }
  companion object {
    /**
     * The optional flag is false for __typename and name, so invoke asserts them with !!, and true
     * for count, which stays nullable.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forInt("count", "count", null, true, null)
        )
    val FRAGMENT_DEFINITION: String = "fragment VehicleFilter on VehicleFilter {\n"+
        "  __typename\n"+
        "  name\n"+
        "  count\n"+
        "}"
    fun Mapper(): ResponseFieldMapper<VehicleFilter> = ResponseFieldMapper {
  invoke(it)
}
    operator fun invoke(reader: ResponseReader): VehicleFilter = VehicleFilter(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        name = reader.readString(RESPONSE_FIELDS[1])!!,
        count = reader.readInt(RESPONSE_FIELDS[2])
      )
  }
}
