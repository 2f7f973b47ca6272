/*
 * Pairs a start and end LocalDateTime from the threetenbp backport; both are required.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import org.threeten.bp.LocalDateTime

data class DateTimeInterval(
   val from: LocalDateTime,
   val to: LocalDateTime
)
