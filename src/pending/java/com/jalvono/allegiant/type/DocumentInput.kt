package com.jalvono.allegiant.type

import c3.r
import e3.c_2
import md.d_2

data class DocumentInput(
    val documentType: String,
    val documentNumber: String,
    val countryCode: String,
    val expirationDate: d_2,
) : r {
    /**
     * All four fields are required and always written; only expirationDate goes through the DATE
     * custom type.
     */
    override fun marshaller(): c_2 = c_2 {
        it.n("documentType", documentType)
        it.n("documentNumber", documentNumber)
        it.n("countryCode", countryCode)
        it.e("expirationDate", CustomType.DATE, expirationDate)
    }
}
