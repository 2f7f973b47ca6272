/*
 * Runnable that, when run, makes a ForgotPasswordFragment show either its error or its success
 * message, chosen by the selector fixed at construction.
 */
package com.jalvono.allegiant.modules.profile.forgot;

public final class ForgotPasswordRunnable implements Runnable {
    public final ForgotPasswordFragment fragment;
    public final int selector;

    public ForgotPasswordRunnable(ForgotPasswordFragment forgotPasswordFragment, int selector) {
        this.selector = selector;
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final void run() {
        int i = this.selector;
        // Only 0 shows the error; every other value shows the success message.
        if (i == 0) {
            this.fragment.showError();
        } else {
            this.fragment.showSuccessMessage();
        }
    }
}
