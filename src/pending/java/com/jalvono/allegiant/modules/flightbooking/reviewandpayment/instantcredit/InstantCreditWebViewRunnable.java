/*
 * Runnable that stores an InstantCreditWebView and an action code, and on run calls one of four
 * static entry points with that view.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.instantcredit;

/**
 * Runs one of the {@link InstantCreditWebView} callbacks, chosen by {@code action}.
 */
public final class InstantCreditWebViewRunnable implements Runnable {
    public final int action;
    public final InstantCreditWebView webView;

    public InstantCreditWebViewRunnable(InstantCreditWebView instantCreditWebView, int i) {
        this.action = i;
        this.webView = instantCreditWebView;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0:
                InstantCreditWebView$onViewCreated$2.runFromViewCreated(this.webView);
                break;
            case 1:
                InstantCreditWebView.runPostedTask(this.webView);
                break;
            case 2:
                InstantCreditWebView.runPendingTask(this.webView);
                break;
            // Any value other than 0, 1 or 2, negatives included, falls through to the
            // loadWebViewUrl entry point, so no code leaves run doing nothing.
            default:
                InstantCreditWebView$loadWebViewUrl$2.runFromLoadWebViewUrl(this.webView);
                break;
        }
    }
}
