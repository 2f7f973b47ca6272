/*
 * One hotel filter option: its label, count kept as text, an observable checked flag starting
 * false, and a money range defaulting to zero.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import androidx.lifecycle.MutableLiveData
import pricing.Money

data class HotelFilterNameCount(
    var name: String,
    val count: String = "0",
    val isChecked: MutableLiveData<Boolean> = MutableLiveData(false),
    val minRange: Money = Money(0),
    val maxRange: Money = Money(0),
    val filterType: String
)
