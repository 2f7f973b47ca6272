/*
 * Forwards focus changes from a login field to GlobalLoginFragment, using the selector chosen at
 * construction to pick between the password and email handlers.
 */
package com.jalvono.allegiant.modules.profile.login;

import android.view.View;

public final class GlobalLoginFocusChangeListener implements View.OnFocusChangeListener {
    public final GlobalLoginFragment fragment;
    public final int selector;

    public GlobalLoginFocusChangeListener(GlobalLoginFragment globalLoginFragment, int selector) {
        this.selector = selector;
        this.fragment = globalLoginFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = this.selector;
        // 0 means password; any other value, not only 1, goes to the email handler, and the focus
        // flag is passed through unchanged.
        if (i == 0) {
            this.fragment.handlePasswordFocus(hasFocus);
        } else {
            this.fragment.handleEmailFocus(hasFocus);
        }
    }
}
