package com.jalvono.allegiant.modules.flightbooking.models

import md.e_2

/**
 * Both ends are required, and nothing here checks that from comes before to.
 */
data class DateTimeInterval(
   val from: e_2,
   val to: e_2
)
