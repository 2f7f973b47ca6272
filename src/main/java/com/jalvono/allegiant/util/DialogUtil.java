/*
 * Shows an alert with one button that only closes it. Both overloads return without showing
 * anything when the activity is null or finishing, so a late call from a closing screen draws
 * nothing.
 */
package com.jalvono.allegiant.util;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Shows a simple alert with one button that closes it.
 */
public final class DialogUtil {

    private DialogUtil() {
    }

    public static void showAlert(Activity activity, int messageResId, int buttonResId) {
        // This check comes before getString, so a null activity is never dereferenced.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        showAlert(activity, activity.getString(messageResId), activity.getString(buttonResId));
    }

    public static void showAlert(Activity activity, String message, String buttonText) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(buttonText, null)
                .show();
    }
}
