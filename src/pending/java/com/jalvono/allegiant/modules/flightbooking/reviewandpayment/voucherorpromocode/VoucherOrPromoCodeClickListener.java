/*
 * Single click-listener type for two VoucherOrPromoCodeFragment handlers. The handler is fixed by
 * the action code at construction, and the clicked View is passed through.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode;

import android.view.View;

/**
 * Click listener that forwards to one of two {@link VoucherOrPromoCodeFragment} handlers, chosen by {@code action}.
 */
public final class VoucherOrPromoCodeClickListener implements View.OnClickListener {
    public final int action;
    public final VoucherOrPromoCodeFragment fragment;

    public VoucherOrPromoCodeClickListener(VoucherOrPromoCodeFragment voucherOrPromoCodeFragment, int i) {
        this.action = i;
        this.fragment = voucherOrPromoCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                VoucherOrPromoCodeFragment.onVoucherClick(this.fragment, view);
                break;
            // Only 0 selects onVoucherClick; every other code, not just 1, goes to
            // onVoucherAlternateClick.
            default:
                VoucherOrPromoCodeFragment.onVoucherAlternateClick(this.fragment, view);
                break;
        }
    }
}
