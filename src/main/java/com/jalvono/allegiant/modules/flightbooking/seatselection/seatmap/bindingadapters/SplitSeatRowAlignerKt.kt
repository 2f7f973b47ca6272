@file:JvmName("SplitSeatRowAlignerKt")

package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.bindingadapters

import android.view.View
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.jalvono.allegiant.R

/**
 * Installs (or removes) an [View.OnLayoutChangeListener] on the left and right seat-section
 * [RecyclerView]s contained in this [LinearLayout] so that rows with matching numeric ids of the
 * left and right [RecyclerView] align.
 */
@BindingAdapter("alignSplitSeatRows")
fun LinearLayout.alignSplitSeatRows(enabled: Boolean) {
    // If either recycler is missing, nothing is installed or removed.
    val leftRecycler = findViewById<RecyclerView>(R.id.seatSectionRecyclerLeft) ?: return
    val rightRecycler = findViewById<RecyclerView>(R.id.seatSectionRecyclerRight) ?: return

    (leftRecycler.getTag(R.id.split_seat_row_aligner_tag) as? View.OnLayoutChangeListener)?.let {
        leftRecycler.removeOnLayoutChangeListener(it)
        rightRecycler.removeOnLayoutChangeListener(it)
        leftRecycler.setTag(R.id.split_seat_row_aligner_tag, null)
    }

    if (!enabled) return

    // One listener serves both sides, so a layout change on either one re-aligns both.
    val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        SplitSeatRowAligner.align(leftRecycler, rightRecycler)
    }
    // Marker set is read above so removal cleans up the listener.
    leftRecycler.setTag(R.id.split_seat_row_aligner_tag, listener)
    leftRecycler.addOnLayoutChangeListener(listener)
    rightRecycler.addOnLayoutChangeListener(listener)

}
