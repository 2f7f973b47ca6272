package com.jalvono.allegiant.util;

import android.util.Log;

import com.jalvono.allegiant.cards.models.Journey;

import java.util.List;

/**
 * Records exceptions that were caught and handled, so they are not lost.
 */
public final class CrashLoggingHelper {

    private static final String TAG = "CrashLoggingHelper";

    private CrashLoggingHelper() {
    }

    public static void logHandledException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        Log.w(TAG, "Handled exception: " + throwable, throwable);
    }

    /**
     * Logs the ITNs (confirmation codes) of the journeys a timeline was built from, so a later
     * crash report can be tied to them.
     */
    public static void logITNs(List<Journey> journeys) {
        if (journeys == null) {
            return;
        }
        StringBuilder itns = new StringBuilder();
        for (Journey journey : journeys) {
            if (itns.length() > 0) {
                itns.append(',');
            }
            itns.append(journey.getConfirmationCode());
        }
        Log.i(TAG, "ITNs: " + itns);
    }
}
