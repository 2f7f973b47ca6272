/*
 * Runs a supplied no-argument callback when the view is clicked, then dismisses the dialog the
 * listener was built with. The action index is fixed at construction and picks a switch branch.
 * Every branch makes the same two calls in the same order, so the callback always runs while the
 * dialog is still showing.
 */
package com.jalvono.allegiant.util;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class DialogButtonClickListener implements android.view.View.OnClickListener {
    /**
     * Any int is accepted here; values outside 0 to 7 fall through to the default branch in
     * onClick.
     */
    public final int actionIndex;
    /**
     * Kotlin no-argument function whose return value is discarded. It runs before dismiss, so an
     * exception thrown from it propagates and leaves the dialog open.
     */
    public final Function0 callback;
    public final AlertDialog dialog;

    public DialogButtonClickListener(Function0 function0, AlertDialog dialog, int actionIndex) {
        this.actionIndex = actionIndex;
        this.callback = function0;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Indexes 0 to 7 are fixed pairings with the dialogs' button handlers; every other value,
        // including negatives, is the string dialog fragment's normal button. Each handler runs the
        // callback, then dismisses the dialog.
        switch (actionIndex) {
            case 0: {
                callback.invoke();
                dialog.dismiss();
                return;
            }
            case 1: {
                callback.invoke();
                dialog.dismiss();
                return;
            }
            case 2: {
                callback.invoke();
                dialog.dismiss();
                return;
            }
            case 3: {
                callback.invoke();
                dialog.dismiss();
                return;
            }
            case 4: {
                callback.invoke();
                dialog.dismiss();
                return;
            }
            case 5: {
                callback.invoke();
                dialog.dismiss();
                return;
            }
            case 6: {
                callback.invoke();
                dialog.dismiss();
                return;
            }
            case 7: {
                callback.invoke();
                dialog.dismiss();
                return;
            }
            default: {
                callback.invoke();
                dialog.dismiss();
                return;
            }
        }
    }
}
