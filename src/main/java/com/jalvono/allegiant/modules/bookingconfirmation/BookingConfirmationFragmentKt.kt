/*
 * Data binding adapter for the claimMyPoints attribute. It sets a TextView's text to the
 * claim_points_new_message resource, with the bound value filled in as the format argument.
 */
@file:JvmName("BookingConfirmationFragmentKt")

package com.jalvono.allegiant.modules.bookingconfirmation

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.jalvono.allegiant.R

@BindingAdapter("claimMyPoints")
fun setClaimMyPoints(view: TextView, value: String) {
  view.text = view.context.resources.getString(R.string.claim_points_new_message, value)
}
