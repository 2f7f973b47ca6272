/*
 * Travel document details; only the expiration date may be absent.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import org.threeten.bp.LocalDate

data class Document(
	val documentType: String,
	val documentNumber: String,
	val country: String,
	val expirationDate: LocalDate?
)
