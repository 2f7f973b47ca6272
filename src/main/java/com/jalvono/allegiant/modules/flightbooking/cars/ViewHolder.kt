/*
 * Keeps references to the views of one company-icon-and-price list row, taken once from its
 * generated binding so a RecyclerView adapter can fill a reused row without looking views up
 * again. Besides paired layouts for the no-mandatory-fee and has-mandatory-fee cases, several
 * views come as plain and MF-suffixed twins; this holder sets no visibility itself.
 */
package com.jalvono.allegiant.modules.flightbooking.cars

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.jalvono.allegiant.databinding.CarsCompanyIconAndPriceItemBinding

/**
 * Only the binding's root goes to the superclass; the binding itself is not stored.
 */
class ViewHolder(binding: CarsCompanyIconAndPriceItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val priceButton: MaterialButton = binding.pricePerCompanyButton
    val companyLogo: ImageView = binding.companyIcon

    val companyIconMF: ImageView = binding.companyIconMF

    val dailyAvgInDollars: MaterialTextView = binding.dailyAvginDollars
    val dailyAvgInCents: MaterialTextView = binding.dailyAvginCents

    val totalAvgInDollars: MaterialTextView = binding.totalAvginDollars
    val totalAvgInCents: MaterialTextView = binding.totalAvginCents

    val noMandatoryFee: LinearLayout = binding.NoMandatoryFee
    val hasMandatoryFee: LinearLayout = binding.HasMandatoryFee
    val priceButtonMF: MaterialButton = binding.pricePerCompanyButtonMF
    val dailyAverageFeeLabel: MaterialTextView = binding.dailyAverageFeeLabel
    val totalAverageFeeLabel: MaterialTextView = binding.totalAverageFeeLabel

    val rateDetails: MaterialTextView = binding.rateDetails

    val ViewMF: View = binding.ViewMF

    val seperator: View = binding.seperator
}
