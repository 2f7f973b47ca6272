package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.CustomType
import fields.ResponseFieldFactory
import mapping.Marshaller
import mapping.ResponseFieldMapper
import mapping.ResponseReader
import schema.CustomTypeField
import schema.ResponseField

data class VehicleVendor(
  val __typename: String = "VehicleVendor",
  val id: String,
  val name: String,
  val logo: Any
) {
  fun marshaller(): Marshaller = Marshaller {
    writer -> writer.writeString(RESPONSE_FIELDS[0], this@VehicleVendor.__typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@VehicleVendor.id)
    writer.writeString(RESPONSE_FIELDS[2], this@VehicleVendor.name)
    writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, this@VehicleVendor.logo)
  }
  companion object {
    /**
     * id (ID) and logo (URI) are required custom types. Indices 1 and 3 are cast to
     * CustomTypeField, so they must stay forCustomType entries.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseFieldFactory.forString("__typename","__typename",false),
        ResponseFieldFactory.forCustomType("id","id",false, CustomType.ID),
        ResponseFieldFactory.forString("name","name",false),
        ResponseFieldFactory.forCustomType("logo","logo",false, CustomType.URI)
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
     * Every field here is required, so any null from the reader throws NullPointerException. logo
     * is kept as Any, so callers must cast it themselves.
     */
    operator fun invoke(reader: ResponseReader): VehicleVendor = VehicleVendor(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType(RESPONSE_FIELDS[1] as CustomTypeField)!!,
        name = reader.readString(RESPONSE_FIELDS[2])!!,
        logo = reader.readCustomType(RESPONSE_FIELDS[3] as CustomTypeField)!!
      )
  }
}
