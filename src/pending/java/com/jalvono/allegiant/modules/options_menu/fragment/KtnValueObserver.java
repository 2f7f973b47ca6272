package com.jalvono.allegiant.modules.options_menu.fragment;

import androidx.lifecycle.Observer;

/**
 * Relays observed values to KtnFragment: kind 0 expects a String, every other kind a Boolean; a
 * mismatched value throws on the cast.
 */
public final class KtnValueObserver implements Observer {
    // selects which fragment callback the observed value is forwarded to
    public final int kind;
    public final KtnFragment fragment;

    public KtnValueObserver(KtnFragment ktnFragment, int i) {
        this.kind = i;
        this.fragment = ktnFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                KtnFragment.onTextChanged(this.fragment, (String) obj);
                return;
            default:
                KtnFragment.onFlagChanged(this.fragment, (Boolean) obj);
                return;
        }
    }
}
