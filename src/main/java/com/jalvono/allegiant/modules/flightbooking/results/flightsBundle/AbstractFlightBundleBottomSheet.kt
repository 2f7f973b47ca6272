/*
 * Shows a flight's bundle choices in a bottom sheet and writes the chosen tier back onto the
 * flight's view data. setupRecyclerView sorts the bundles and builds a FlightBundlesAdapter wired
 * to this sheet, the subclass layouts and an image loader. Each handler finds the flight at
 * flightSelectedIndex in flightsData and changes its bundleTier, selectedBundlePrice and
 * selectedFlightID. It then calls the subclass hooks onFlightClicked, updateSelectedBundleTier and
 * notifyDataUpdated so the owning screen can refresh.
 */
package com.jalvono.allegiant.modules.flightbooking.results.flightsBundle

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.Bundle
import com.jalvono.allegiant.modules.flightbooking.results.FlightViewData
import com.jalvono.allegiant.util.addUserAgentHeaderToUrl

abstract class AbstractFlightBundleBottomSheet<VM>(
    private val bundles: List<Bundle>?,
    val viewModel: VM,
    val flightBookingState: FlightBookingState,
    val flightID: String?,
    val flightSelectedIndex: Int,
) : BaseBundleBottomSheet() {


    var adapter: FlightBundlesAdapter<VM>? = null

    abstract val translations: Any?

    abstract val bundleLayoutRes: Int

    abstract val noThanksLayoutRes: Int

    abstract val assetsBaseUrl: String

    abstract fun onFlightClicked(index: Int)

    abstract fun notifyDataUpdated()

    abstract fun updateSelectedBundleTier(tier: Int?)

    abstract val flightsData: List<FlightViewData>?

    override fun getTitleText(): String {
        // Picks the title by which leg flightID matches. A translated label is used only when it
        // is present and non-empty, otherwise the string resource is used, and a flightID matching
        // neither leg gets the generic title.
        return when (flightID) {
            flightBookingState.departingFlightId ->
                flightBookingState.flightBundleMobileTranslations
                    ?.bundleTranslations
                    ?.bundleAndSaveDepartingFlightLabelMD
                    ?.takeIf { it.isNotEmpty() }
                    ?: getString(R.string.bundle_save_departing)

            flightBookingState.returningFlightId ->
                flightBookingState.flightBundleMobileTranslations
                    ?.bundleTranslations
                    ?.bundleAndSaveReturningFlightLabelMD
                    ?.takeIf { it.isNotEmpty() }
                    ?: getString(R.string.bundle_save_returning)

            else ->
                getString(R.string.bundle_save)
        }
    }

    override fun getSubTitleText(): String {
        return flightBookingState.flightBundleMobileTranslations
            ?.bundleTranslations
            ?.personalItemIncludedLabelMD
            ?.takeIf { it.isNotEmpty() }
            ?: getString(R.string.bundle_personal_item_included)
    }


    override fun setupRecyclerView() {

        setupRecyclerViewLayout()

        // Tiers are parsed as integers, and null or non-numeric tiers sort as 0, so tiers "3",
        // null, "1" are ordered null, "1", "3". onEach resets expanded on the same Bundle objects,
        // so each opening of the sheet starts with every card collapsed.
        val sortedBundles = bundles
            ?.sortedBy { it.tier?.toIntOrNull() ?: 0 }
            ?.onEach { it.expanded = false }

        // The image loader appends each image path to assetsBaseUrl, adds the user-agent header
        // and lets Glide choose disk caching automatically.
        adapter = FlightBundlesAdapter(

                bundles = sortedBundles,

                viewModel = viewModel,

                listener = this,

                translations = flightBookingState.flightBundleMobileTranslations,

                flightId = flightID,

                flightSelectedIndex = flightSelectedIndex,

                bundleLayoutRes = bundleLayoutRes,

                noThanksLayoutRes = noThanksLayoutRes,

                getSelectedTierProvider = {
                    flightsData?.firstOrNull {
                        // Returns the tier of the first flight whose selectedFlightID equals this
                        // sheet's flightID, which handleAddClicked stores when a bundle is added,
                        // or null when no flight matches.
                        it.flightOption.flight.selectedFlightID == flightID
                    }?.flightOption?.flight?.bundleTier
                },

                imageLoader = { image ->
                    Glide.with(context)
                        .load((assetsBaseUrl + image).addUserAgentHeaderToUrl())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(this)
                }
            )


        recyclerView.adapter = adapter
    }

    /*
    |--------------------------------------------------------------------------
    | ADD CLICK
    |--------------------------------------------------------------------------
    */

    fun handleAddClicked(
        bundle: Bundle
    ) {

        // Returns without changes when flightsData is null or flightSelectedIndex lies outside it.
        val flightData = flightsData
            ?.getOrNull(flightSelectedIndex)
            ?: return

        val flight =
            flightData.flightOption.flight

        // DESELECT THE ALREADY SELECTED BUNDLE
        if (flight.bundleTier == bundle.tier?.toInt()) {

            // Adding the tier already stored on the flight acts as a toggle: the tier becomes null
            // and both the screen and the adapter refresh while the sheet stays open.
            val selectedFlightData = flightsData
                ?.getOrNull(flightSelectedIndex)
                ?: return

            onFlightClicked(flightSelectedIndex)

            selectedFlightData.flightOption.flight.bundleTier = null

            updateSelectedBundleTier(null)

            notifyDataUpdated()

            adapter?.notifyDataSetChanged()

            return
        }

        // CLEAR ALL
        flight.selectedBundlePrice = ""
        // Cleared before onFlightClicked runs so the flight holds no stale price, tier or owner.
        // The same object is filled in below.
        flight.bundleTier = 0
        flight.selectedFlightID = ""

        adapter?.collapseAll()


        onFlightClicked(flightSelectedIndex)

        // APPLY SPECIFIC SELECTED CARD
        val selectedFlight =
            flightData.flightOption.flight

        // The price is the per-person dollars text with a leading space and dollar sign, so "49"
        // becomes " $49". Any missing part gives an empty string.
        selectedFlight.selectedBundlePrice =
            bundle.bundlePricePerPerson
                ?.amount
                ?.dollarsText
                ?.let { " $$it" }
                ?: ""
        selectedFlight.bundleTier = bundle.tier?.toInt()
        selectedFlight.selectedFlightID = flightID

        updateSelectedBundleTier(
            bundle.tier?.toInt()
        )

        // REFRESH + DISMISS
        notifyDataUpdated()

        // Unlike deselecting, adding a bundle closes the sheet, and dismissAllowingStateLoss still
        // works after the state is saved.
        dismissAllowingStateLoss()
    }

    /*
    |--------------------------------------------------------------------------
    | NO THANKS
    |--------------------------------------------------------------------------
    */

    fun handleNoThanksClicked(
        bundleTier: Int?
    ) {

        val flightData = flightsData
            ?.getOrNull(flightSelectedIndex)
            ?: return

        // COLLAPSE ALL
        adapter?.collapseAll()

        dismissAllowingStateLoss()


        onFlightClicked(flightSelectedIndex)

        // Stores whatever tier the adapter passed, which may be null, while
        // updateSelectedBundleTier below always receives null.
        flightData.flightOption.flight.bundleTier = bundleTier

        updateSelectedBundleTier(null)

        notifyDataUpdated()
    }
}
