/*
 * Holds a document's type, number, country code and expiry date, and writes all four fields, none
 * of them optional, into a GraphQL input object.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import org.threeten.bp.LocalDate

data class DocumentInput(
    val documentType: String,
    val documentNumber: String,
    val countryCode: String,
    val expirationDate: LocalDate,
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        it.writeString("documentType", documentType)
        it.writeString("documentNumber", documentNumber)
        it.writeString("countryCode", countryCode)
        // The date goes through the DATE custom scalar, whose registered adapter serializes the
        // LocalDate.
        it.writeCustom("expirationDate", CustomType.DATE, expirationDate)
    }
}
