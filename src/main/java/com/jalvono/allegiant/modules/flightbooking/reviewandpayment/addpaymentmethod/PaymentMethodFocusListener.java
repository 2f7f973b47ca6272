/*
 * Forwards focus changes to one of three PaymentMethodFragment handlers by selector: 0 to the
 * card-number handler, 1 to the name handler, and any other value to the CVV handler.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod;

import android.view.View;

/**
 * Shared focus-change listener; the selector picks which payment field handler runs.
 */
public final class PaymentMethodFocusListener implements View.OnFocusChangeListener {

    public final int selector;
    public final PaymentMethodFragment fragment;

    public PaymentMethodFocusListener(PaymentMethodFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Both gaining and losing focus are passed through; any filtering on hasFocus is left to
        // the handlers.
        switch (selector) {
            case 0:
                fragment.onCardNumberFocusChange(view, hasFocus);
                return;
            case 1:
                fragment.onNameFocusChange(view, hasFocus);
                return;
            default:
                fragment.onCvvFocusChange(view, hasFocus);
                return;
        }
    }
}
