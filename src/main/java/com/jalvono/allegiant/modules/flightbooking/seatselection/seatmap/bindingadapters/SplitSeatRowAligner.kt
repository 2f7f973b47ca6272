package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.bindingadapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalvono.allegiant.R

/**
 * Aligns left/right seat-section [RecyclerView]s by row id (e.g. "21", "22") by applying a
 * [android.view.View.translationY] to the matching section headers. The row id is read from the
 * row's [TextView] (see [R.id.sectionSeatRowNumber]).
 */
internal object SplitSeatRowAligner {

    /**
     * Maps the numeric row id of the first visible row number after each section header in
     * [recycler] to that header view.
     */
    private fun headersByRow(recycler: RecyclerView): Map<Int, View> {
        val result = mutableMapOf<Int, View>()
        var pending: View? = null
        // Only attached children are walked, in layout order, so a header pairs with the first
        // numbered row after it.
        for (i in 0 until recycler.childCount) {
            val child = recycler.getChildAt(i)
            when {
                child.findViewById<View>(R.id.sectionHeaderName) != null -> {
                    // Section header: remember it until the next numbered row
                    pending = child
                }
                else -> {
                    val trailing = child.findViewById<TextView>(R.id.sectionSeatRowNumber)
                    // Hidden or non-numeric row labels are skipped, leaving the header pending for
                    // the next row.
                    if (trailing != null && trailing.visibility == View.VISIBLE) {
                        val rowId = trailing.text?.toString()?.toIntOrNull()
                        if (rowId != null) {
                            // Seat row: attach the pending header to this row id
                            pending?.let { head -> result[rowId] = head }
                            // Later rows in the same section map to no header; a header followed
                            // directly by another header is dropped.
                            pending = null
                        }
                    }
                }
            }
        }
        return result
    }

    fun align(left: RecyclerView, right: RecyclerView) {
        val leftRows = headersByRow(left)
        val rightRows = headersByRow(right)

        // Reset first so headers that no longer match keep no stale offset from an earlier pass.
        leftRows.values.forEach { it.translationY = 0f }
        rightRows.values.forEach { it.translationY = 0f }

        for ((rowId, leftHead) in leftRows) {
            val rightHead = rightRows[rowId] ?: continue
            // Only the higher header is pushed down; e.g. left top 100 and right top 140 give the
            // left header translationY 40.
            val yDiff = rightHead.top - leftHead.top
            when {
                yDiff > 0 -> leftHead.translationY = yDiff.toFloat()
                yDiff < 0 -> rightHead.translationY = (-yDiff).toFloat()
            }
        }
    }
}
