/*
 * Attaches click listeners that forward header taps to a HeaderClickListener or a
 * GovFeeHeaderClickListener. Each function captures item and isExpanded at the moment it is
 * called. The listener therefore reports those captured values until the function is called again
 * with new ones. When the listener is null, a click does nothing.
 */
@file:JvmName("ConditionsDataKt")

package com.jalvono.allegiant.modules.bookingconfirmation

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout

fun conditionItemClick(
  view: ImageView,
  item: Int,
  isExpanded: Boolean,
  onHeaderClickListener: HeaderClickListener?,
) {
  // setOnClickListener replaces any listener set earlier on this view, so calling this again
  // rebinds with the new state.
  view.setOnClickListener {
    onHeaderClickListener?.onHeaderClick(view, isExpanded, item)
  }
}

// Clicking the whole header layout reports the header's arrow image to the listener.
fun conditionItemClick(
  view: ConstraintLayout,
  imageView: ImageView,
  item: Int,
  isExpanded: Boolean,
  onHeaderClickListener: HeaderClickListener?,
) {
  view.setOnClickListener {
    onHeaderClickListener?.onHeaderClick(imageView, isExpanded,
        item)
  }
}

fun govFeesClick(
 view: LinearLayout,
 item: Int,
 isExpanded: Boolean,
 onGovFeeHeaderClickListener: GovFeeHeaderClickListener?,
) {
  view.setOnClickListener {
    onGovFeeHeaderClickListener?.onGovHeaderClick(view, isExpanded,
      item)
  }
}
