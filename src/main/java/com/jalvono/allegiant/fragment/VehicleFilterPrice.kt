/*
 * Maps a VehicleFilterPrice fragment, two Money bounds with a count, between a GraphQL response
 * and the data class. invoke reads through a ResponseReader and marshaller writes through the
 * writer, both by position in RESPONSE_FIELDS, so reordering that array changes both paths
 * together.
 */
package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import pricing.Money
import com.apollographql.apollo.api.ResponseField.CustomTypeField

data class VehicleFilterPrice(
  val __typename: String = "VehicleFilterPrice",
  val from: Money?,
  val to: Money?,
  val count: Int
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    writer -> writer.writeString(RESPONSE_FIELDS[0], this@VehicleFilterPrice.__typename)
    // forCustomType builds a CustomTypeField, so the cast holds; the value goes through whatever
    // adapter is registered for CustomType.MONEY.
    writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@VehicleFilterPrice.from)
    writer.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, this@VehicleFilterPrice.to)
    writer.writeInt(RESPONSE_FIELDS[3], this@VehicleFilterPrice.count)
  }
  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("from", "from", null, true, CustomType.MONEY, null),
        ResponseField.forCustomType("to", "to", null, true, CustomType.MONEY, null),
        ResponseField.forInt("count", "count", null, false, null)
        )
    val FRAGMENT_DEFINITION: String = "fragment VehicleFilterPrice on VehicleFilterPrice {\n"+
        "  __typename\n"+
        "  from\n"+
        "  to\n"+
        "  count\n"+
        "}"
    fun Mapper(): ResponseFieldMapper<VehicleFilterPrice> = ResponseFieldMapper {
  invoke(it)
}
    /**
     * Reads fields in RESPONSE_FIELDS order; __typename and count are asserted with !!, so a null
     * there throws NullPointerException, while from and to stay nullable Money.
     */
    operator fun invoke(reader: ResponseReader): VehicleFilterPrice = VehicleFilterPrice(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        from = reader.readCustomType(RESPONSE_FIELDS[1] as CustomTypeField),
        to = reader.readCustomType(RESPONSE_FIELDS[2] as CustomTypeField),
        count = reader.readInt(RESPONSE_FIELDS[3])!!
      )
  }
}
