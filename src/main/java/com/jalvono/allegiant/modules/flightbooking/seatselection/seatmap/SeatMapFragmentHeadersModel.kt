/*
 * Builds the column-header row of the seat grid by adding one Epoxy header model per grid span to
 * the given controller. It first sets the controller's span count and hands its span lookup to the
 * grid layout manager, so the headers and the grid agree on the number of columns. Each header
 * comes from the seat map's column labels. One hidden spacer is placed where the aisle falls, and
 * labels equal to the aisle key are hidden.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.LetterNumberEmptySeatBindingModel_
import com.jalvono.allegiant.modules.flightbooking.models.Seatmap

class SeatMapFragmentHeadersModel(
    private val newGridSpanCount: Int,
    private val layoutManager: GridLayoutManager,
    private val seatMap: Seatmap,
    private val aisleKey: String,
    private val columnKey: String
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        controller.setSpanCount(newGridSpanCount)
        layoutManager.spanSizeLookup = controller.spanSizeLookup

        // Indices run from -1 to newGridSpanCount - 3, giving newGridSpanCount - 1 headers; the
        // aisle spacer makes up the last span. For example, 7 spans give indices -1..4, which is
        // six headers plus one spacer. Index -1 never matches a label, so the first cell is always
        // a blank, hidden header.
        for (index in -1 until newGridSpanCount - 2) {
            // Insert an empty column for the aisle
            if (newGridSpanCount % 2 != 0) {
                // With an odd span count such as 7, the spacer goes in at index 7 / 2 - 1 = 2,
                // before that index's header.
                if (index == newGridSpanCount / 2 - 1) {
                    LetterNumberEmptySeatBindingModel_().id(aisleKey, index.toLong())
                        .shouldShow(false)
                        .letterNumber("")
                        .addTo(controller)
                }
            } else {
                // With an even span count such as 6, the spacer goes in at index 6 / 2 - 2 = 1.
                if (index == newGridSpanCount / 2 - 2) {
                    LetterNumberEmptySeatBindingModel_().id(aisleKey, index.toLong())
                        .shouldShow(false)
                        .letterNumber("")
                        .addTo(controller)
                }
            }
            // If the index has no label, getOrNull gives null, and null.equals(aisleKey) is false.
            // The header is still hidden then, because the null check below fails.
            val shouldShow = seatMap.columnLabels.getOrNull(index).equals(aisleKey)
            LetterNumberEmptySeatBindingModel_().id(columnKey, index.toLong())
                .shouldShow(seatMap.columnLabels.getOrNull(index) != null && !shouldShow)
                .letterNumber(if (seatMap.columnLabels.getOrNull(index) != null && !shouldShow) seatMap.columnLabels[index] else "")
                .addTo(controller)
        }
    }
}
