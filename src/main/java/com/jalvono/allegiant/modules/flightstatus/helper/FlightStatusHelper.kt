/*
 * Turns raw flight status codes into display text and a color resource, accepting both spellings
 * of on time and canceled.
 */
package com.jalvono.allegiant.modules.flightstatus.helper

import com.jalvono.allegiant.R

class FlightStatusHelper {
    companion object {
        fun getStatus(status: String?): String {
            // Null and unmatched codes fall to else: null becomes an empty string and any other
            // code is returned unchanged.
            return when (status) {
                "ONTIME", "ON_TIME" -> "ON TIME"
                "CANCELLED" -> "CANCELED"
                else -> status.orEmpty()
            }
        }

        fun getStatusColor(status: String?): Int {
            return when (status) {
                "ON_TIME", "ONTIME", "ARRIVED", "DEPARTED" -> R.color.light_green
                "DELAYED", "UNKNOWN", "DIVERTED" -> R.color.light_yellow
                "CANCELLED", "CANCELED" -> R.color.light_red
                else -> R.color.light_grey
            }
        }
    }
}
