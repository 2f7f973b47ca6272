/*
 * Converts a VehicleVendor fragment, with id, name and logo, between a GraphQL response and the
 * data class. The companion's invoke builds an instance from a ResponseReader, Mapper wraps invoke
 * for Apollo's mapper interface, and marshaller writes the fields back; all three share
 * RESPONSE_FIELDS by index.
 */
package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField.CustomTypeField

data class VehicleVendor(
  val __typename: String = "VehicleVendor",
  val id: String,
  val name: String,
  val logo: Any
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    writer -> writer.writeString(RESPONSE_FIELDS[0], this@VehicleVendor.__typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@VehicleVendor.id)
    writer.writeString(RESPONSE_FIELDS[2], this@VehicleVendor.name)
    writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, this@VehicleVendor.logo)
  }
  companion object {
    /**
     * Every field here is non-optional; id and logo are custom scalars read and written through
     * the adapters for CustomType.ID and CustomType.URI rather than as plain strings.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("logo", "logo", null, false, CustomType.URI, null)
        )
    val FRAGMENT_DEFINITION: String = "fragment VehicleVendor on VehicleVendor {\n"+
        "  __typename\n"+
        "  id\n"+
        "  name\n"+
        "  logo\n"+
        "}"
    fun Mapper(): ResponseFieldMapper<VehicleVendor> = ResponseFieldMapper {
  invoke(it)
}
    /**
     * logo is typed Any, so it holds whatever object the URI adapter yields; each !! rejects only
     * null.
     */
    operator fun invoke(reader: ResponseReader): VehicleVendor = VehicleVendor(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType(RESPONSE_FIELDS[1] as CustomTypeField)!!,
        name = reader.readString(RESPONSE_FIELDS[2])!!,
        logo = reader.readCustomType(RESPONSE_FIELDS[3] as CustomTypeField)!!
      )
  }
}
