/*
 * Holds a GraphQL fragment's two nullable Money prices and its type name, and converts it to and
 * from an Apollo response. One RESPONSE_FIELDS table drives both directions: marshaller writes and
 * invoke reads by the same indexes, so field order must match in all three places.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType
import pricing.Money

data class AmountDue(
    val strikethruPrice: Money?,
    val price: Money?,
    val __typename: String = "AmountDue"
) {
    /**
     * Indexes 0 and 1 are cast to CustomTypeField because they were built with forCustomType, so
     * reordering the array would make these casts fail.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeCustom(RESPONSE_FIELDS[0] as ResponseField.CustomTypeField, strikethruPrice)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, price)
        writer.writeString(RESPONSE_FIELDS[2], __typename)
    }
    
    companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forCustomType("strikethruPrice", "strikethruPrice", null, true, CustomType.MONEY, null),
            ResponseField.forCustomType("price", "price", null, true, CustomType.MONEY, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
        )
        val FRAGMENT_DEFINITION: String = """fragment AmountDue on AmountDue {
  strikethruPrice
  price
  __typename
}"""
        operator fun invoke(reader: ResponseReader) = AmountDue(
            strikethruPrice = reader.readCustomType(RESPONSE_FIELDS[0] as ResponseField.CustomTypeField),
            price = reader.readCustomType(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
            __typename = reader.readString(RESPONSE_FIELDS[2])!!
        )

        /**
         * Wraps invoke so Apollo can map a reader to an AmountDue.
         */
        fun Mapper(): ResponseFieldMapper<AmountDue> {
          return object:ResponseFieldMapper<AmountDue> {
            override fun map(responseReader: ResponseReader): AmountDue {
              return invoke(responseReader)
            }
          }
        }

    }
}
