/*
 * Shared list logic for bundle adapters: the item count is the bundle count plus one, and the
 * extra last row is the no-thanks row, so subclasses create holders by view type. It also tracks
 * at most one expanded row, which collapseAll resets before redrawing every row.
 */
package com.jalvono.allegiant.modules.flightbooking.results.flightsBundle

import androidx.recyclerview.widget.RecyclerView

import com.jalvono.allegiant.modules.flightbooking.models.Bundle
import com.jalvono.allegiant.modules.flightbooking.results.departing.OnBundleToggleListener
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.FlightBundleTranslations

abstract class BaseBundlesAdapter<VM>(
    val bundles: List<Bundle>?,
    val viewModel: VM,
    val listener: OnBundleToggleListener,
    val translations: FlightBundleTranslations?,
    val flightId: String?,
    val flightSelectedIndex: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        // Config constants for 3-tier
        const val TIER_BASIC = "1"
        const val TIER_BONUS = "2"
        const val TIER_TOTAL = "3"

        const val SEAT = "SEAT"
        const val TRIP_FLEX = "TRIP_FLEX"

        const val TYPE_CHECKED_BAG = "CHECK_IN_BAG"
        const val TYPE_CARRY_ON = "CARRY_ON_BAG"
        const val TYPE_PERSONAL_ITEM = "ONE_PERSONAL_ITEM"

        val BAG_TYPES = setOf(
            "CHECK_IN_BAG",
            "CARRY_ON_BAG",
            "CHECK_IN_BAG_AIRPORT",
            "CARRY_ON_BAG_AIRPORT",
            "ONE_PERSONAL_ITEM",
            "CHECK_IN_BAG_PREDEPARTURE",
            "CARRY_ON_BAG_PREDEPARTURE"
        )

        val PRIORITY_TYPES = setOf("PRIORITY_BOARDING", "PRIORITY_BOARDING_FREE")

        const val TYPE_BUNDLE = 1
        const val TYPE_NO_THANKS = 2
    }

    /**
     * NO_POSITION means no row is expanded.
     */
    var expandedPosition = RecyclerView.NO_POSITION

    fun collapseAll() {
        expandedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        val size = bundles?.size ?: 0
        // With null or empty bundles this returns 1, so only the no-thanks row shows. With 3
        // bundles it returns 4.
        return size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 bundles, position 3 is TYPE_NO_THANKS and positions 0 to 2 are TYPE_BUNDLE.
        return if (position == (bundles?.size ?: 0)) {
            TYPE_NO_THANKS
        } else TYPE_BUNDLE
    }
}
