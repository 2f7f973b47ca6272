/*
 * Slimmer view of the same FlightStatusInfo type that carries only the type name and status, read
 * and written through Apollo like the fuller fragment. RESPONSE_FIELDS index 0 is typename and
 * index 1 is status, and invoke and marshaller both rely on that order.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.FlightStatusEnum

data class FlightStatusInfoFindOrder(
  val __typename: String = "FlightStatusInfo",
  val status: FlightStatusEnum?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this.__typename)
    writer.writeString(RESPONSE_FIELDS[1], this.status?.rawValue)
  }

  companion object {
    val FRAGMENT_DEFINITION: String =
        """fragment FlightStatusInfoFindOrder on FlightStatusInfo {
        |  __typename
        |  status
        |}""".trimMargin()
    /**
     * These fields pass empty argument maps and condition lists instead of nulls.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
            ResponseField.forEnum("status", "status", mapOf(), true, listOf())
    )

    fun Mapper(): ResponseFieldMapper<FlightStatusInfoFindOrder> = ResponseFieldMapper { reader ->
      invoke(reader)
    }

    /**
     * Builds from a response reader. A missing typename throws at !!, while a null status skips
     * safeValueOf and stays null.
     */
    operator fun invoke(reader: ResponseReader): FlightStatusInfoFindOrder =
      FlightStatusInfoFindOrder(
              reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readString(RESPONSE_FIELDS[1])?.let {
                FlightStatusEnum.safeValueOf(it)
              }
      )
  }
}
