/*
 * Sends clicks to one of two static ForgotPasswordFragment handlers, each given the fragment and
 * the clicked view, chosen by the selector set when the listener is built.
 */
package com.jalvono.allegiant.modules.profile.forgot;

import android.view.View;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final ForgotPasswordFragment fragment;
    public final int selector;

    public ForgotPasswordClickListener(ForgotPasswordFragment forgotPasswordFragment, int selector) {
        this.selector = selector;
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.selector;
        // Only 0 goes to onSubmitButtonClicked; any other value goes to onLoginButtonClicked.
        if (i == 0) {
            ForgotPasswordFragment.onSubmitButtonClicked(this.fragment, view);
        } else {
            ForgotPasswordFragment.onLoginButtonClicked(this.fragment, view);
        }
    }
}
