/*
 * Holds the display state of the review screen's bundle section and builds a sentence that lists
 * the bundle's ancillaries. getFormattedBundleBannerText keeps only the ancillary types present in
 * ANCILLARY_ORDER and sorts them into that order. It then maps each to a fixed English label,
 * joins the labels with commas and turns the last comma into "and".
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models

import android.content.Context
import com.jalvono.allegiant.modules.flightbooking.models.BundledAncillary
import com.jalvono.allegiant.type.FlightAncillaryType

data class ReviewBundleSectionViewState(
    val bundleCost: String?,
    val isBundleSectionExpandable: Boolean,
    val isBundleSectionExpanded: Boolean,
    val bundleName: String?,
    val bundleIconUrl: String?,
    val bundleBannerColor: Int,
    val bundleItem: BundledAncillary?,
    val bundleCheckInBagQuantity: Int
) {
    /**
     * Serves as both the filter and the sort key: a type missing here is dropped from the banner,
     * and its position sets display order. Duplicate types are kept and repeat their label.
     */
    private val ANCILLARY_ORDER = listOf(
        FlightAncillaryType.ONE_PERSONAL_ITEM,
        FlightAncillaryType.CARRY_ON_BAG,
        FlightAncillaryType.CHECK_IN_BAG,
        FlightAncillaryType.SEAT,
        FlightAncillaryType.PRIORITY_BOARDING,
        FlightAncillaryType.TRIP_FLEX,
    )
    /**
     * Replaces only the final occurrence; the string comes back unchanged when oldValue is absent,
     * as with zero or one item.
     */
    private fun String.replaceLast(oldValue: String, newValue: String): String {
        val lastIndex = this.lastIndexOf(oldValue)
        return if (lastIndex == -1) {
            this
        } else {
            this.replaceRange(lastIndex, lastIndex + oldValue.length, newValue).toString()
        }
    }

    /**
     * Example: CHECK_IN_BAG, CARRY_ON_BAG and SEAT sort to "Carry-on, Checked Bag, Seat Selection"
     * and then become "Carry-on, Checked Bag and Seat Selection". A null bundleItem gives an empty
     * string.
     */
    fun getFormattedBundleBannerText(context: Context): String {
        val ancillaries = bundleItem?.ancillaries
            ?.filter { it.type in ANCILLARY_ORDER }
            ?.sortedWith(compareBy({ ANCILLARY_ORDER.indexOf(it.type) }))
            ?.map {
                when (it.type) {
                    FlightAncillaryType.ONE_PERSONAL_ITEM -> "One Personal item"
                    FlightAncillaryType.CARRY_ON_BAG -> "Carry-on"
                    FlightAncillaryType.CHECK_IN_BAG -> "Checked Bag"
                    FlightAncillaryType.SEAT -> "Seat Selection"
                    FlightAncillaryType.PRIORITY_BOARDING -> "Priority Access"
                    FlightAncillaryType.TRIP_FLEX -> "Trip Flex"
                    else -> it.name
                }
            } ?: emptyList()

        val joinedString = ancillaries.joinToString(", ")
        return joinedString.replaceLast(", ", " and ")
    }
    fun hasBundle(): Boolean = bundleItem != null

    companion object {
        val VIVA_PLAY_ENTERTAINMENT = "Viva Play, Inflight Entertainment"
        val VIVA_PLAY_ENTERTAINMENT_TRAVELER = "Viva Play for each traveler"
    }
}
