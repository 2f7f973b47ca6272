/*
 * One FragmentResultListener class serves two fragment-result handlers, chosen by the selector
 * fixed at construction. Selector 0 rebuilds the extras list and ignores the key and bundle, and
 * any other value forwards both to handleTripFlexUpdated for the same fragment.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public final class BagsAndExtrasResultListener implements FragmentResultListener {
    public final int selector;
    public final BagsAndExtrasFragment fragment;

    public BagsAndExtrasResultListener(BagsAndExtrasFragment bagsAndExtrasFragment, int selector) {
        this.selector = selector;
        this.fragment = bagsAndExtrasFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        // The key and the bundle pass to the handler in this method's order.
        switch (this.selector) {
            case 0:
                this.fragment.rebuildExtrasEpoxy();
                return;
            // Any selector other than 0, negative values included, takes this branch.
            default:
                BagsAndExtrasFragment.handleTripFlexUpdated(this.fragment, str, bundle);
                return;
        }
    }
}
