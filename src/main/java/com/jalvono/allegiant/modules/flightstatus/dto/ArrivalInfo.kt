/*
 * Immutable holder for a flight's arrival airport details. Only locationCode is required, while
 * the place, gate, baggage and time fields may be null.
 */
package com.jalvono.allegiant.modules.flightstatus.dto

data class ArrivalInfo(
    val locationCode: String,
    val city: String?,
    val state: String?,
    val terminal: String?,
    val gate: String?,
    val baggageClaim: String?,
    val scheduledTime: String?,
    val scheduledUTC: String?,
    val estimatedTime: String?,
    val actualTime: String?,
    val display_name: String?,
    val airport_title: String?,
    val country: String?,
    val country_name: String?
)
