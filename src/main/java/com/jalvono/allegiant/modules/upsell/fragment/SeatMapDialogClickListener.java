/*
 * Routes a dialog button press to one of two static handlers of SeatMapNativeFragment, chosen by
 * the kind given at construction. It passes along the fragment, the dialog and the pressed button.
 */
package com.jalvono.allegiant.modules.upsell.fragment;

import android.content.DialogInterface;

/**
 * Dialog button listener of SeatMapNativeFragment: kind 0 confirms the reset, any other kind the
 * quote error.
 */
public final class SeatMapDialogClickListener implements DialogInterface.OnClickListener {
    public final SeatMapNativeFragment fragment;
    public final int kind;

    public SeatMapDialogClickListener(SeatMapNativeFragment seatMapNativeFragment, int kind) {
        this.fragment = seatMapNativeFragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Any kind other than 0, not just 1, falls through to the quote handler.
        if (this.kind == 0) {
            SeatMapNativeFragment.onResetConfirmed(this.fragment, dialogInterface, i);
        } else {
            SeatMapNativeFragment.onQuoteConfirmed(this.fragment, dialogInterface, i);
        }
    }
}
