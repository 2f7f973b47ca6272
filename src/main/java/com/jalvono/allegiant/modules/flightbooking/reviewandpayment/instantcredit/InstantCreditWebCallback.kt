/*
 * Holds a web callback's action, name and value, each of which may be null.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.instantcredit

data class InstantCreditWebCallback(val action: String?, val name: String?, val value:String?)
