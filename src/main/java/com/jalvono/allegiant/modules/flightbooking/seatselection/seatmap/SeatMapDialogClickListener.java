package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap;

import android.content.DialogInterface;

/**
 * Dialog button listener that forwards to {@link SeatMapFragment}.
 */
public final class SeatMapDialogClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Holds no state; the dialog and button index pass straight to the fragment.
        SeatMapFragment.onDialogClick(dialogInterface, i);
    }
}
