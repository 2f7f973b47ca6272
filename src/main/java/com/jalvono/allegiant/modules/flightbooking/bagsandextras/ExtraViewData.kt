/*
 * Holds display state for one extra offer and turns its isSelected flag into button labels,
 * colours and subtitle text. Each getter picks one of two string or colour resources through the
 * given Context, so views can bind the results directly. The price, traveler and flight fields are
 * carried for callers and are not used by these getters.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import android.content.Context
import androidx.annotation.ColorInt
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal

data class ExtraViewData(
    val type: ExtraViewType,
    val ancillaryType: ExtraAncillaryType,
    val price: MoneyTotal? = null,
    val strikethruPrice: MoneyTotal? = null,
    val isSelected: Boolean,
    val isIncluded: Boolean,
    val isBothSegmentIncluded: Boolean? = false,
    val flightID: String? = null,
    val travelerID: String? = null,
    val isCommitted: Boolean = false
) {
    fun getFormattedSelectButtonText(context: Context): String {
        // A when over a Boolean is exhaustive, so no else branch is needed.
        return when (isSelected) {
            true -> context.getString(R.string.edit)
            false -> context.getString(R.string.add_to_cart)
        }
    }

    @ColorInt
    fun getSelectButtonBackground(context: Context): Int {
        return when (isSelected) {
            true -> context.getColor(R.color.colorGray)
            false -> context.getColor(R.color.colorPrimary)
        }
    }

    fun getSelectButtonTextColor(context: Context): Int {
        return when (isSelected) {
            true -> context.getColor(R.color.colorWhite87)
            false -> context.getColor(R.color.allegiant_white)
        }
    }

    /**
     * Unselected offers show per-person, per-flight pricing wording; selected ones confirm the
     * cart add.
     */
    fun getFormattedSelectedSubtitleText(context: Context): String {
        return when (isSelected) {
            true -> context.getString(R.string.added_to_cart)
            false -> context.getString(R.string.per_person_per_flight)
        }
    }

    /**
     * Trip flex variant: a selected offer reads as added rather than edit.
     */
    fun getFormattedSelectButtonTextTripFlex(context: Context): String {
        return when (isSelected) {
            true -> context.getString(R.string.added)
            false -> context.getString(R.string.add_to_cart)
        }
    }
    /**
     * Newer variant: a selected offer shows a remove action instead of edit.
     */
    fun getFormattedSelectButtonNewText(context: Context): String {
        return when (isSelected) {
            true -> context.getString(R.string.remove)
            false -> context.getString(R.string.add_to_cart)
        }
    }

    /**
     * Returns the same colours as getSelectButtonBackground for each state.
     */
    fun getSelectButtonNewBackground(context: Context): Int {
        return when (isSelected) {
            true -> context.getColor(R.color.colorGray)
            false -> context.getColor(R.color.colorPrimary)
        }
    }
}
