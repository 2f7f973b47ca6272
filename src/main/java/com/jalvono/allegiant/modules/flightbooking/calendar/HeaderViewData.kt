/*
 * Display state for a calendar header: date text plus resource ids for a departing date and a
 * returning date.
 */
package com.jalvono.allegiant.modules.flightbooking.calendar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.jalvono.allegiant.R

/**
 * Every field has a default, so HeaderViewData() builds an empty header; the departing background
 * takes a drawable id, while the returning background takes a color id.
 */
data class HeaderViewData(
        val departingDateText: String = "",
        @ColorRes val departingLabelColor: Int = R.color.app_white,
        @DrawableRes val departingBackgroundColor: Int = R.drawable.g_base,
        @ColorRes val departingDateColor: Int = R.color.app_white,
        val returningDateText: String = "",
        @ColorRes val returningLabelColor: Int = R.color.a_ac_blue_light,
        @ColorRes val returningBackgroundColor: Int = R.color.a_ac_app_white,
        @ColorRes val returningDateColor: Int = R.color.app_white)
