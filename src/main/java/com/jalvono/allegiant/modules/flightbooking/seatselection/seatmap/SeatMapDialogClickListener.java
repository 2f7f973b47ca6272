package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap;

import android.content.DialogInterface;

import com.jalvono.allegiant.modules.upsell.fragment.SeatMapNativeFragment;

/**
 * Dialog button listener that forwards to {@link SeatMapNativeFragment}.
 */
public final class SeatMapDialogClickListener implements DialogInterface.OnClickListener {
    public final SeatMapNativeFragment fragment;
    public final int selector;

    public SeatMapDialogClickListener(SeatMapNativeFragment fragment, int selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog and button index pass straight to the fragment: 0 confirms the reset, any
        // other value the quote.
        if (selector == 0) {
            SeatMapNativeFragment.onResetConfirmed(this.fragment, dialogInterface, which);
        } else {
            SeatMapNativeFragment.onQuoteConfirmed(this.fragment, dialogInterface, which);
        }
    }
}
