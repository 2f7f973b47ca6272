/*
 * One click listener class shared by three screens. It has an untyped owner and two payload slots
 * whose meaning depends on the selector. On click it casts the slots and calls a static handler.
 * Selector 0 sends a notification and a dialog to the launcher fragment's travel-advisory handler.
 * Selector 1 sends two strings to the trip flex popup's add-to-cart handler. Any other value sends
 * an image view and styled text to the bundle view holder's tooltip handler, with the owner as
 * Context. The clicked view is always passed last.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;

import com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog.TripFlexPopupDialogFragment;
import com.jalvono.allegiant.modules.flightbooking.models.Notification;
import com.jalvono.allegiant.modules.flightbooking.results.flightsBundle.BaseBundleViewHolder;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int selector;
    public final Object owner;
    public final Object first;
    public final Object second;

    /**
     * owner, first and second must match the types the chosen selector casts them to; a mismatch
     * throws ClassCastException only on click, not here.
     */
    public MultiActionClickListener(Object owner, Object first, Object second, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0: {
                Notification notification = (Notification) this.first;
                Dialog dialog = (Dialog) this.second;
                LauncherFragment.onTravelAdvisoryLinkClick(
                        (LauncherFragment) this.owner,
                        notification,
                        dialog,
                        view
                );
                return;
            }
            case 1: {
                String value1 = (String) this.first;
                String value2 = (String) this.second;
                TripFlexPopupDialogFragment.onAddToCartClicked(
                        (TripFlexPopupDialogFragment) this.owner,
                        value1,
                        value2,
                        view
                );
                return;
            }
            default: {
                ImageView imageView = (ImageView) this.first;
                SpannableStringBuilder text = (SpannableStringBuilder) this.second;
                BaseBundleViewHolder.onTooltipClick(
                        (Context) this.owner,
                        imageView,
                        text,
                        view
                );
                return;
            }
        }
    }
}
