/*
 * Adds one Epoxy binding model per SeatSection to a controller. The class is itself an
 * (EpoxyController) -> Unit, so calling it with a controller does the building. The two layout
 * flags choose which of three model classes is used. Every model gets the section's header passed
 * through getDisplaySeatType, the section's rows, and the same longestRowSize, isOutgoing value
 * and fragment.seatMapViewModel.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.NfcSeatsSectionBindingModel_
import com.jalvono.allegiant.SeatsSectionBindingModel_
import com.jalvono.allegiant.SeatsSectionSplitBindingModel_
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSection

/**
 * Builds one model per section. Split layout wins over NFC, and NFC wins over the plain layout.
 */
class SeatMapFragmentSeparatedSectionsModel(
    private val separatedRows: List<SeatSection>,
    private val isSplitLayout: Boolean,
    private val isNFCAvailable: Boolean,
    private val longestRowSize: Int,
    private val isOutgoing: Boolean,
    private val fragment: SeatMapFragment
) : (EpoxyController) -> Unit {
    /**
     * The flags are constructor vals, so one instance takes the same branch for every section. An
     * empty separatedRows adds no models.
     */
    override fun invoke(controller: EpoxyController) {
        // Each item carries both the position (index.index) and the SeatSection (index.value).
        for (index in separatedRows.withIndex()) {
            if (isSplitLayout) {
                // Ids are "section" plus the list position, so reordering sections changes which
                // model each id points to.
                SeatsSectionSplitBindingModel_()
                    .id("section", index.index.toLong())
                    .header(getDisplaySeatType(index.value.header))
                    .seatRows(index.value.seatRows)
                    .longestRow(longestRowSize)
                    .isOutgoing(isOutgoing)
                    .seatMapViewModel(fragment.seatMapViewModel)
                    .addTo(controller)
            } else if (isNFCAvailable) {
                // Reached only when isSplitLayout is false. Apart from the model class, the
                // chained setters match the split branch.
                NfcSeatsSectionBindingModel_()
                    .id("section", index.index.toLong())
                    .header(getDisplaySeatType(index.value.header))
                    .seatRows(index.value.seatRows)
                    .longestRow(longestRowSize)
                    .isOutgoing(isOutgoing)
                    .seatMapViewModel(fragment.seatMapViewModel)
                    .addTo(controller)
            } else {
                // Used when both flags are false. All three branches build ids from "section" and
                // the same index, so section 0 gets the same id whichever model class is chosen.
                SeatsSectionBindingModel_()
                    .id("section", index.index.toLong())
                    .header(getDisplaySeatType(index.value.header))
                    .seatRows(index.value.seatRows)
                    .longestRow(longestRowSize)
                    .isOutgoing(isOutgoing)
                    .seatMapViewModel(fragment.seatMapViewModel)
                    .addTo(controller)
            }
        }
    }
}
