/*
 * Settings for the adult traveler counter. The default count and bounds are read from
 * FirebaseStorageSharedPreferences keys and passed on to TravelersViewData.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerquantity

import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences

/**
 * addEnabled uses the resolved count and maxValue, so a count of 9 with a maxValue of 9 starts
 * with add disabled; remove starts off unless the caller passes it.
 */
data class AdultsViewData(
    override var count: Int = FirebaseStorageSharedPreferences.getValues("adultsDefaultValue"),
    override var header: Int = R.plurals.adults_view_data_0000,
    override var subtitle: Int = R.string.adults_view_data_0063,
    override val minValue: Int = FirebaseStorageSharedPreferences.getValues("adultsMinValue"),
    override val maxValue: Int = FirebaseStorageSharedPreferences.getValues("adultsMaxValue"),
    override var addEnabled: Boolean = count < maxValue,
    override var removeEnabled: Boolean = false,
    override val showInfo: Boolean = false
) : TravelersViewData(count, header, subtitle, minValue, maxValue, addEnabled, removeEnabled, showInfo)
