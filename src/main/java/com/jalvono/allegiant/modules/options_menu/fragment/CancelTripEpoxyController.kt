/*
 * Builds one flight row per FlightListViewData; tapping a row reports its list index to
 * onClickListener, and setData swaps the list and schedules a rebuild.
 */
package com.jalvono.allegiant.modules.options_menu.fragment

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.RoutesFlightItemBindingModel_
import com.jalvono.allegiant.modules.flightbooking.canceltrip.FlightListViewData

class CancelTripEpoxyController : EpoxyController() {

    var listOfFLights = arrayListOf<FlightListViewData>()
    lateinit var onClickListener: ClickListener

    override fun buildModels() {

        // Ids combine route name and index, so repeated routes stay distinct.
        listOfFLights.forEachIndexed { index, flight ->
            RoutesFlightItemBindingModel_()
                .id(flight.routeName, index.toString())
                .flightListViewData(flight)
                .click(View.OnClickListener {
                    // onClickListener must be assigned before any row is tapped, or the lateinit
                    // access throws.
                    onClickListener.onClick(index)
                })
                .addTo(this)
        }
    }

    fun setData(list: List<FlightListViewData>) {
        // The cast needs an ArrayList; any other List type throws here.
        listOfFLights = list as ArrayList<FlightListViewData>
        requestModelBuild()
    }
}
