/*
 * Models one traveler-category counter row as a sealed hierarchy holding its count, string
 * resources, allowed range and button states. It resolves those resource ids into text for a given
 * Context.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerquantity

import android.annotation.SuppressLint
import android.content.Context
import com.jalvono.allegiant.R

/**
 * Used as the quantity so content descriptions take the plural wording whatever the current count.
 */
private const val FORCE_MULTIPLE_VALUE_OF_PLURAL_NUMBER = 2

@SuppressLint("StringFormatInvalid")
sealed class TravelersViewData(
    open var count: Int,
    open var header: Int,
    open var subtitle: Int,
    open val minValue: Int,
    open val maxValue: Int,
    open var addEnabled: Boolean,
    open var removeEnabled: Boolean,
    open val showInfo: Boolean,
    open val infoMessage: Int? = null
) {
    /**
     * The current count picks the form, so a count of 1 gives the singular header and 3 gives the
     * plural.
     */
    fun header(context: Context): String = context.resources.getQuantityString(header, count)

    fun decreaseContentDescription(context: Context): String {
        return context.getString(
            R.string.lbl_decrease_number_of_travellers, context.resources.getQuantityString(header, FORCE_MULTIPLE_VALUE_OF_PLURAL_NUMBER)
        )
    }

    fun increaseContentDescription(context: Context): String {
        return context.getString(
            R.string.lbl_increase_number_of_travellers, context.resources.getQuantityString(header, FORCE_MULTIPLE_VALUE_OF_PLURAL_NUMBER)
        )
    }

    fun subTitleForAdult(isInternational: Boolean, isAdult: Boolean) =
        when {
            // Returns a resource id; with (true, false) the stored subtitle is still returned.
            isInternational && isAdult -> R.string.adult_international_age_note
            else -> this.subtitle
        }

    fun subTitleForChildren(isInternational: Boolean, isChild: Boolean) =
        when {
            isInternational && isChild -> R.string.child_international_age_note
            else -> this.subtitle
        }
}
