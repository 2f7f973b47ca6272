package com.jalvono.allegiant.modules.flightbooking.seatselection

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jalvono.allegiant.TravelerItemBindingModel_

/**
 * value is a color resource id resolved through the view's context, not a raw ARGB color.
 */
fun setBundleColor(view:LinearLayout, value: Int){
    view.setBackgroundColor(view.context.getColor(value))
}

fun EpoxyRecyclerView.setupTravelerRecyclerView(
    travelers: List<SeatSelectionTravelerViewData>,
    seatSelectionCardViewData: SeatSelectionCardViewData,
    seatSelectionViewModel: SeatSelectionViewModel,
) {
    layoutManager = LinearLayoutManager(context)
    withModels {
        travelers.forEachIndexed { index, item ->
            TravelerItemBindingModel_()
                .id("TravelerItem", index)
                .seatSelectionViewData(item)
                .seatSelectionCardViewData(seatSelectionCardViewData)
                .seatSelectionViewModel(seatSelectionViewModel)
                .addTo(this)
        }
    }
}
