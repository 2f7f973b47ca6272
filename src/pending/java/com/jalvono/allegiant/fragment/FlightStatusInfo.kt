package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.FlightStatusEnum
import datetime.DateTime
import fields.ResponseFieldFactory

data class FlightStatusInfo(
  val __typename: String = "FlightStatusInfo",
  val id: String,
  val status: FlightStatusEnum?,
  val scheduledDateTime: DateTime?,
  val estimatedDateTime: DateTime?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this.__typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this.id)
    // The remaining fields are never written; marshalling ends by throwing here.
    throw NullPointerException()
  }

  companion object {
    /**
     * Selection order matches RESPONSE_FIELDS.
     */
    val FRAGMENT_DEFINITION: String =
        """fragment FlightStatusInfo on FlightStatusInfo {
        |  __typename
        |  id
        |  status
        |  scheduledDateTime
        |  estimatedDateTime
        |}""".trimMargin()
    /**
     * Order is fixed: marshaller and invoke address fields by index 0 to 4, so reordering or
     * inserting entries shifts every read.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.string("__typename", "__typename", false),
            ResponseFieldFactory.customType("id", "id", false, CustomType.ID),
            ResponseFieldFactory.enumField("status", "status", true),
            ResponseFieldFactory.customType("scheduledDateTime",
                "scheduledDateTime", true,
                CustomType.DATETIME),
            ResponseFieldFactory.customType("estimatedDateTime",
                "estimatedDateTime", true,
                CustomType.DATETIME)
    )

    fun Mapper(): ResponseFieldMapper<FlightStatusInfo> = ResponseFieldMapper { reader ->
      invoke(reader)
    }

    /**
     * A missing __typename throws at !!, and an id that is null or not a String throws at the
     * cast; the other three fields may be null.
     */
    operator fun invoke(reader: ResponseReader): FlightStatusInfo =
      FlightStatusInfo(
              reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readCustomType(RESPONSE_FIELDS[1] as CustomTypeField) as String,
              reader.readString(RESPONSE_FIELDS[2])?.let {
                // A null status stays null; any other raw string goes through
                // FlightStatusEnum.safeValueOf.
                FlightStatusEnum.safeValueOf(it)
              },
              reader.readCustomType(RESPONSE_FIELDS[3] as CustomTypeField) as DateTime?,
              reader.readCustomType(RESPONSE_FIELDS[4] as CustomTypeField) as DateTime?
      )
  }
}
