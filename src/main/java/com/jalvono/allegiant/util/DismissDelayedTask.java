/*
 * Runnable that a Handler posts after a delay to act on a journey. Index 0 opens the web check-in
 * page and any other index opens the manage-trip page; both paths dismiss the dialog through
 * UniversalUtils.
 */
package com.jalvono.allegiant.util;

import android.content.Context;

import com.jalvono.allegiant.cards.models.Journey;

import androidx.appcompat.app.AlertDialog;

public final class DismissDelayedTask implements Runnable {
    public final int actionIndex;
    public final Context context;
    public final AlertDialog dialog;
    public final Journey journey;

    public DismissDelayedTask(Context context, Journey journey, AlertDialog dialog, int actionIndex) {
        this.actionIndex = actionIndex;
        this.context = context;
        this.journey = journey;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (actionIndex) {
            case 0: {
                UniversalUtils.openCheckInAndDismiss(context, journey, dialog);
                return;
            }
            // Every non-zero index lands here. The method it calls casts the context to
            // TimelineActivity, so the context must be one.
            default: {
                UniversalUtils.openManageTripAndDismiss(context, journey, dialog);
                return;
            }
        }
    }
}
