package com.jalvono.allegiant.modules.flightbooking.travelerquantity

import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences

// Default header, subtitle and info message are resource ids, like the other traveler kinds. The limits
// are the remote configuration's, which the launcher stores, read as AdultsViewData reads its own.
data class ChildrenViewData(
        override var count: Int = 0,
        override var header: Int = R.plurals.children,
        override var subtitle: Int = R.string.children_age_range,
        override val minValue: Int = FirebaseStorageSharedPreferences.getValues(FirebaseStorageSharedPreferences.CHILDREN_MIN_VALUE),
        override var maxValue: Int = FirebaseStorageSharedPreferences.getValues(FirebaseStorageSharedPreferences.CHILDREN_MAX_VALUE),
        override var addEnabled: Boolean = true,
        override var removeEnabled: Boolean = count > minValue,
        override val showInfo: Boolean = true,
        override var infoMessage: Int? = R.string.travelers_children_info
) : TravelersViewData(count, header, subtitle, minValue, maxValue, addEnabled, removeEnabled, showInfo)
