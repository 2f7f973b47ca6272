package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod;

import Y5.j_2;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

/**
 * Shared dropdown dismiss listener; the selector picks which handler runs on dismiss.
 */
public final class PaymentMethodDismissListener implements AutoCompleteTextView.OnDismissListener {

    public final int selector;
    /**
     * Typed as Object because the default branch casts it to j_2. Selectors 0 and 1 cast it to
     * PaymentMethodFragment instead.
     */
    public final Object owner;

    public PaymentMethodDismissListener(Object owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        switch (selector) {
            case 0:
                ((PaymentMethodFragment) owner).focusYearDropdownIfEmpty();
                return;
            case 1:
                ((PaymentMethodFragment) owner).focusCvvFieldIfEmpty();
                return;
            // Any selector other than 0 or 1 lands here.
            default: {
                // Marks the dropdown as dismissed and records when it happened.
                j_2 target = (j_2) owner;
                target.m = true;
                // uptimeMillis counts from boot and excludes deep sleep, so wall-clock changes do
                // not affect the recorded time.
                target.o = SystemClock.uptimeMillis();
                target.t(false);
                return;
            }
        }
    }
}
