@file:JvmName("BillingAddressItemViewStateKt")

package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models

import android.widget.TextView
import androidx.databinding.BindingAdapter

data class BillingAddressItemViewState(
    var selected: Boolean = false,
    val address: BillingAddressViewState,
)

@BindingAdapter("cityCommaStateOrCountry")
fun setCityCommaStateOrCountry(view: TextView, item: BillingAddressItemViewState?) {
    val address = item?.address
    val region = address?.state?.code?.takeIf { it.isNotBlank() } ?: address?.country?.name
    view.text = listOfNotNull(address?.city?.takeIf { it.isNotBlank() }, region?.takeIf { it.isNotBlank() })
        .joinToString(", ")
}
