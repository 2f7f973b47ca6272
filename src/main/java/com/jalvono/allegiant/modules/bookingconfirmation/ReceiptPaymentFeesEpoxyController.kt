/*
 * Builds the Epoxy rows for a receipt's tax and government fee section: one header row, plus one
 * row per fee only while data.isExpanded is true. data and onGovFeeHeaderClickListener are
 * lateinit, so both must be set before a model build, or buildModels throws.
 */
package com.jalvono.allegiant.modules.bookingconfirmation

import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.BookingConfirmationReceiptExpandHeaderBindingModel_
import com.jalvono.allegiant.BookingConfirmationReceiptItemBindingModel_
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState

class ReceiptPaymentFeesEpoxyController : EpoxyController() {

    lateinit var data: FeesData

    var fees: List<TaxOrGovernmentFeeViewState>? = null

    lateinit var onGovFeeHeaderClickListener: GovFeeHeaderClickListener

    override fun buildModels() {
        BookingConfirmationReceiptExpandHeaderBindingModel_()
            .id(fees?.size)
            .item(fees?.size)
            .feeData(data)
            .onGovFeeHeaderClickListener(onGovFeeHeaderClickListener)
            .isExpanded(data.isExpanded)
            .addTo(this)
        if (data.isExpanded) {
            // Fee rows use their index as id, and the header uses the fee count, so the ids do not
            // clash: 3 fees give header id 3 and row ids 0 to 2.
            fees?.forEachIndexed { index, fee ->
                BookingConfirmationReceiptItemBindingModel_()
                    .id(index)
                    .fee(fee)
                    .addTo(this)
            }
        }
    }
}
