/*
 * Builds the column header row of the seat map in an Epoxy controller. It sets the span count and
 * connects the controller's span lookup to the grid. It then adds one header cell per column
 * label, plus a hidden spacer near the middle.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.LetterNumberEmptySeatBindingModel_
import com.jalvono.allegiant.modules.flightbooking.models.Seatmap

internal class HeadersBuilder(private val newGridSpanCount: Int, private val layoutManager: GridLayoutManager,
                             private val seatMap: Seatmap, private val aisleKey: String,
                             private val columnKey: String) : (EpoxyController) -> Unit {
    override fun invoke(thisWithModels: EpoxyController) {
        thisWithModels.setSpanCount(newGridSpanCount)
        // The grid must use the controller's lookup so that each model's span size is respected.
        layoutManager.spanSizeLookup = thisWithModels.spanSizeLookup
        // With N columns, idx runs from -1 to N-3, which is N-1 passes, and idx -1 finds no label,
        // so it gives a hidden cell. For example, N=8 gives idx -1..5 with the spacer at 2, and
        // N=7 gives -1..4 with the spacer also at 2.
        for (idx in -1 until newGridSpanCount - 2) {
            if (newGridSpanCount % 2 == 0) {
                if (idx == newGridSpanCount / 2 - 2) {
                    LetterNumberEmptySeatBindingModel_()
                            .id(aisleKey, idx.toLong())
                            .shouldShow(false)
                            .letterNumber("")
                            .addTo(thisWithModels)
                }
            } else {
                if (idx == newGridSpanCount / 2 - 1) {
                    LetterNumberEmptySeatBindingModel_()
                            .id(aisleKey, idx.toLong())
                            .shouldShow(false)
                            .letterNumber("")
                            .addTo(thisWithModels)
                }
            }
            // A label equal to aisleKey marks an aisle, which is shown like a missing label:
            // hidden, with empty text.
            val isAisle = seatMap.columnLabels.getOrNull(idx).equals(aisleKey)
            val columnItem = seatMap.columnLabels.getOrNull(idx)
            LetterNumberEmptySeatBindingModel_()
                    .id(columnKey, idx.toLong())
                    .shouldShow(columnItem != null && isAisle == false)
                    .letterNumber(if (columnItem == null || isAisle == true)"" else seatMap.columnLabels[idx])
                    .addTo(thisWithModels)
        }
    }
}
