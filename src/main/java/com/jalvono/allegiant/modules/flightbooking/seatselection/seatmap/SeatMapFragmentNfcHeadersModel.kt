/*
 * Builds the header row for the seat grid that leaves out columns B and E. The span count is fixed
 * at 7, and the controller's span lookup goes to that grid's layout manager. Unlike the main
 * header row, no aisle spacer is added.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.LetterNumberEmptySeatBindingModel_
import com.jalvono.allegiant.modules.flightbooking.models.Seatmap

class SeatMapFragmentNfcHeadersModel(
    private val seatMap: Seatmap,
    private val nfcLayoutManager: GridLayoutManager,
    private val aisleKey: String,
    private val columnKey: String
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        val columnNfcLabels = seatMap.columnLabels
            .filter { it != "B" } // Remove Column B
            .filter { it != "E" } // Remove Column E

        controller.setSpanCount(7)
        nfcLayoutManager.spanSizeLookup = controller.spanSizeLookup
        // Indices -1..4 give six headers. For labels A, B, C, D, E and F, the filtered list is A,
        // C, D and F. Index -1 and index 4 have no label, so they stay blank and hidden.
        for (index in -1 until controller.spanCount - 2) {
            val shouldShow = columnNfcLabels.getOrNull(index).equals(aisleKey)
            LetterNumberEmptySeatBindingModel_().id(columnKey, index.toLong())
                .shouldShow(columnNfcLabels.getOrNull(index) != null && !shouldShow)
                .letterNumber(if (columnNfcLabels.getOrNull(index) != null && !shouldShow) columnNfcLabels[index] else "")
                .addTo(controller)
        }
    }
}
