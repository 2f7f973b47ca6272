/*
 * Adds one Epoxy model per seat section to a controller. It picks the split layout when the view
 * model reports the 7M3 layout case, and the standard layout otherwise. Both variants get the same
 * data: the section header and rows, the longest row width from the shared IntRef, the
 * departing-flight flag and the view model itself.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.SeatsSectionBindingModel_
import com.jalvono.allegiant.SeatsSectionSplitBindingModel_
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSection
import kotlin.jvm.internal.Ref

/**
 * longestRowSize is read only when invoke runs, so the models see any value written after
 * construction but before the build.
 */
internal class SeatSectionsBuilder(private val separatedRows: List<SeatSection>,
                                   private val fragment: SeatMapFragment,
                                   private val sectionKey: String,
                                   private val longestRowSize: Ref.IntRef) : (EpoxyController) -> Unit {
    override fun invoke(thisWithModels: EpoxyController) {
        // Each id joins sectionKey with the list index, so a section's id follows its position in
        // the list.
        separatedRows.forEachIndexed { index, seatSection ->
            if(fragment.seatMapViewModel.is7M3AircraftAndIsLayoutEnabledFor7M3()) {
                SeatsSectionSplitBindingModel_()
                        .id(sectionKey, index.toLong())
                        .header(seatSection.header)
                        .seatRows(seatSection.seatRows)
                        .longestRow(longestRowSize.element)
                        .isOutgoing(fragment.seatMapViewModel.isDepartingFlight())
                        .seatMapViewModel(fragment.seatMapViewModel)
                        .addTo(thisWithModels)
            } else {
                SeatsSectionBindingModel_()
                        .id(sectionKey, index.toLong())
                        .header(seatSection.header)
                        .seatRows(seatSection.seatRows)
                        .longestRow(longestRowSize.element)
                        .isOutgoing(fragment.seatMapViewModel.isDepartingFlight())
                        .seatMapViewModel(fragment.seatMapViewModel)
                        .addTo(thisWithModels)
            }
        }
    }
}
