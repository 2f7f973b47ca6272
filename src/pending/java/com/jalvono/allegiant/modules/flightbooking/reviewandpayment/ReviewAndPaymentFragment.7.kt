package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState

@BindingAdapter("setTaxName")
fun setTaxName(view: TextView, item: TaxOrGovernmentFeeViewState) {
    // Only an exact match with the localized taxes recovery charge string is relabeled. Every
    // other name is shown unchanged.
    view.text = when(item.name) {
        view.context.getString(R.string.taxes_recovery_charge) -> view.context.getString(R.string.taxes_recovery_charge_not_included)
        else -> item.name
    }
}
