/*
 * Renders the promotions list as one receipt promo row per entry in Epoxy. Assigning promotions
 * does not request a rebuild by itself, and a null list builds no rows.
 */
package com.jalvono.allegiant.modules.bookingconfirmation

import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.BookingConfirmationReceiptPromoItemBindingModel_
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.SummaryPromo

class ReceiptPaymentPromotionsEpoxyController : EpoxyController() {

  var promotions: List<SummaryPromo>? = null

  override fun buildModels() {
    // The list index is the model id, so ids stay unique within a build even when two promotions
    // have identical text.
    promotions?.forEachIndexed { index, promotion ->
      BookingConfirmationReceiptPromoItemBindingModel_()
        .id(index)
        .promoStatus(promotion.costOrApplied)
        .promoTitle(promotion.header)
        .promoContent(promotion.description)
        .addTo(this)
    }
  }
}
