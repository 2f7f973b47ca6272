package com.jalvono.allegiant.fragment

import fields.ResponseFieldFactory
import mapping.Marshaller
import mapping.ResponseFieldMapper
import mapping.ResponseReader
import schema.ResponseField

data class VehicleFilter(
  val __typename: String = "VehicleFilter",
  val name: String,
  val count: Int?
) {
  fun marshaller(): Marshaller = Marshaller {
    writer -> writer.writeString(RESPONSE_FIELDS[0], this@VehicleFilter.__typename)
    writer.writeString(RESPONSE_FIELDS[1], this@VehicleFilter.name)
    writer.writeInt(RESPONSE_FIELDS[2], this@VehicleFilter.count)
  }
  companion object {
    /**
     * Indices 0–2 are shared by marshaller() and invoke(), so reordering this array changes which
     * field each one writes or reads. Only count is marked optional.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseFieldFactory.forString("__typename","__typename",false),
        ResponseFieldFactory.forString("name","name",false),
        ResponseFieldFactory.forInt("count","count",true)
        )
    val FRAGMENT_DEFINITION: String = "fragment VehicleFilter on VehicleFilter {\n"+
        "  __typename\n"+
        "  name\n"+
        "  count\n"+
        "}"
    fun Mapper(): ResponseFieldMapper<VehicleFilter> = ResponseFieldMapper {
  invoke(it)
}
    /**
     * A missing __typename or name throws NullPointerException, while a missing count becomes
     * null.
     */
    operator fun invoke(reader: ResponseReader): VehicleFilter = VehicleFilter(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        name = reader.readString(RESPONSE_FIELDS[1])!!,
        count = reader.readInt(RESPONSE_FIELDS[2])
      )
  }
}
