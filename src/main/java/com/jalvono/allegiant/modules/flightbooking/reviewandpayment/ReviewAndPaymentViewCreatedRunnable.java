package com.jalvono.allegiant.modules.flightbooking.reviewandpayment;

import com.jalvono.allegiant.lib.fragments.BaseFragment;

/**
 * Shared runnable; the selector picks which post-view-creation action runs on the fragment.
 */
public final class ReviewAndPaymentViewCreatedRunnable implements Runnable {

    public final int selector;
    public final BaseFragment fragment;

    /**
     * run() casts the fragment. Selectors 0–3 need a ReviewAndPaymentFragment and all others need
     * a ReviewAndPaymentFragmentForZeroOrNegative. A mismatch throws ClassCastException when the
     * runnable runs, not here.
     */
    public ReviewAndPaymentViewCreatedRunnable(BaseFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (selector) {
            // Payment, billing e-mail and CVV all sit in the payment section, below its divider.
            case 0:
            case 1:
            case 2:
                ((ReviewAndPaymentFragment) fragment).getBinding().scrollView.smoothScrollTo(0, ((ReviewAndPaymentFragment) fragment).getBinding().paymentDivider.getTop());
                return;
            case 3:
                ((ReviewAndPaymentFragment) fragment).getBinding().scrollView.fullScroll(android.view.View.FOCUS_DOWN);
                return;
            // Every selector outside 0–3 lands here, including negative values.
            default:
                InlineErrorObserver.Companion.scrollToBottom((ReviewAndPaymentFragmentForZeroOrNegative) fragment);
                return;
        }
    }
}
