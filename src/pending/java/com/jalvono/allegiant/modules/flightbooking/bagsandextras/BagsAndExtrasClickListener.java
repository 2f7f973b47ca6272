/*
 * Forwards a view click to one of two static handlers on the bags-and-extras fragment, passing the
 * stored fragment and the clicked view.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras;

import android.view.View;

/**
 * One listener class serves two buttons. Selector 0 calls onBagsPolicyClicked; any other value,
 * not only 1, calls onViewCartClicked.
 */
public final class BagsAndExtrasClickListener implements View.OnClickListener {
    /**
     * Final and set only at construction, so each instance always routes to the same handler.
     */
    public final int selector;
    public final BagsAndExtrasFragment fragment;

    public BagsAndExtrasClickListener(BagsAndExtrasFragment bagsAndExtrasFragment, int selector) {
        this.selector = selector;
        this.fragment = bagsAndExtrasFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                // The handlers are static, so the fragment goes in as their first argument.
                BagsAndExtrasFragment.onBagsPolicyClicked(this.fragment, view);
                return;
            default:
                BagsAndExtrasFragment.onViewCartClicked(this.fragment, view);
                return;
        }
    }
}
