@file:JvmName("BillingAddressItemViewStateKt")

package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models

import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * A billing address in the select-billing-address list; selected changes as the user picks one.
 */
data class BillingAddressItemViewState(
    var selected: Boolean = false,
    val address: BillingAddressViewState
) {
    var isProfileAddress: Boolean = false
}

/**
 * Shows "City, State", or "City, Country" when the address has no state.
 */
@BindingAdapter("cityCommaStateOrCountry")
fun setCityCommaStateOrCountry(view: TextView, billingAddress: BillingAddressItemViewState?) {
    val address = billingAddress?.address
    view.text = listOfNotNull(address?.city, address?.state?.code ?: address?.country?.name).joinToString(", ")
}
