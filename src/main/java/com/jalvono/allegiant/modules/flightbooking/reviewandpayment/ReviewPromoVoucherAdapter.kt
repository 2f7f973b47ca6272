/*
 * Shows a fixed list of promo or voucher view states in a RecyclerView, one data-bound row per
 * entry. Each row's binding gets its item, the shared ReviewAndPaymentViewModel and a PayPal flag
 * read from that view model's booking state. Values are pushed at bind time, so the adapter
 * reflects state as it stood when each row was last bound.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvono.allegiant.databinding.ReviewPromoVoucherItemBinding
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState

class ReviewPromoVoucherAdapter(
    private val promoVoucherItems: List<PromoOrVoucherItemViewState>,
    private val reviewPaymentViewModel: ReviewAndPaymentViewModel
) : RecyclerView.Adapter<ReviewPromoVoucherAdapter.PromoVoucherViewHolder>() {


    override fun getItemCount(): Int {
        return promoVoucherItems.size
    }

    override fun onBindViewHolder(holder: PromoVoucherViewHolder, position: Int) {
        holder.bind(promoVoucherItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoVoucherViewHolder {
        // Inflated without the parent, so the item root's XML layout parameters are not resolved
        // against the RecyclerView.
        val binding = ReviewPromoVoucherItemBinding.inflate(LayoutInflater.from(parent.context))
        return PromoVoucherViewHolder(binding)
    }


    inner class PromoVoucherViewHolder(val binding: ReviewPromoVoucherItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PromoOrVoucherItemViewState) {
            binding.promoOrVoucher = item
            binding.reviewPromoVoucherPaymentViewModel = reviewPaymentViewModel
            // True whenever the booking state holds any PayPal payment information; it is read
            // once per bind, so later changes appear only after a rebind.
            binding.isPaidByPaypal =  reviewPaymentViewModel.flightBookingState.payPalPaymentInformation != null
            // Applies the new variables immediately, so a recycled row never shows the previous
            // item's values during measurement.
            binding.executePendingBindings()
        }
    }

}
