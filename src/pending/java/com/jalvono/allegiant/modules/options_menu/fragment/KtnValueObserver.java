/*
 * Passes observed values to one of two static handlers on KtnFragment, chosen by the kind fixed at
 * construction.
 */
package com.jalvono.allegiant.modules.options_menu.fragment;

import androidx.lifecycle.Observer;

public final class KtnValueObserver implements Observer {
    // selects which fragment callback the observed value is forwarded to
    public final int kind;
    public final KtnFragment fragment;

    public KtnValueObserver(KtnFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 0 casts the value to String and any other kind to Boolean; a value of another type
        // throws ClassCastException, while null passes either cast.
        switch (this.kind) {
            case 0:
                KtnFragment.onTextChanged(this.fragment, (String) value);
                return;
            default:
                KtnFragment.onFlagChanged(this.fragment, (Boolean) value);
                return;
        }
    }
}
