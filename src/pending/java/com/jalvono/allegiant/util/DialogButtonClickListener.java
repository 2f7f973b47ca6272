package com.jalvono.allegiant.util;

import android.view.View;

import dialog.ClickTarget;

import kotlin.jvm.functions.Function0;

/**
 * One listener class serves the buttons of several dialogs. actionIndex picks which static handler
 * receives the callback, the dialog and the clicked view.
 */
public final class DialogButtonClickListener implements android.view.View.OnClickListener {
    public final int actionIndex;
    public final Function0 callback;
    public final ClickTarget dialog;

    public DialogButtonClickListener(Function0 function0, ClickTarget dialog, int actionIndex) {
        this.actionIndex = actionIndex;
        this.callback = function0;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Indexes 0 to 7 are fixed pairings. Every other value, including negatives, falls to
        // GenericCustomStringDialogFragment.onNormalButtonClick, so callers and this switch must
        // agree on the numbering.
        switch (actionIndex) {
            case 0: {
                ClickTarget clickTarget = dialog;
                GenericCustomDialogForMTFragment.onHighLightedButtonClick(callback, clickTarget, view);
                return;
            }
            case 1: {
                ClickTarget clickTarget = dialog;
                GenericCustomDialogForMTFragment.onNormalButtonClick(callback, clickTarget, view);
                return;
            }
            case 2: {
                ClickTarget clickTarget = dialog;
                GenericCustomDialogFragment.onHighLightedButtonClick(callback, clickTarget, view);
                return;
            }
            case 3: {
                ClickTarget clickTarget = dialog;
                GenericCustomDialogFragment.onNormalButtonClick(callback, clickTarget, view);
                return;
            }
            case 4: {
                ClickTarget clickTarget = dialog;
                GenericCustomStringDialog.onHighLightedButtonClick(callback, clickTarget, view);
                return;
            }
            case 5: {
                ClickTarget clickTarget = dialog;
                GenericCustomStringDialog.onNormalButtonClick(callback, clickTarget, view);
                return;
            }
            case 6: {
                ClickTarget clickTarget = dialog;
                GenericCustomStringDialog.onCloseButtonClick(callback, clickTarget, view);
                return;
            }
            case 7: {
                ClickTarget clickTarget = dialog;
                GenericCustomStringDialogFragment.onHighLightedButtonClick(callback, clickTarget, view);
                return;
            }
            default: {
                ClickTarget clickTarget = dialog;
                GenericCustomStringDialogFragment.onNormalButtonClick(callback, clickTarget, view);
                return;
            }
        }
    }
}
