/*
 * Forwards dialog button presses to one of two static handlers on OptionsMenuFragment, chosen by
 * the kind set at construction, and passes the dialog and the pressed button index through
 * unchanged.
 */
package com.jalvono.allegiant.modules.options_menu.fragment;

import android.content.DialogInterface;

public final class OptionsMenuDialogClickListener implements DialogInterface.OnClickListener {
    // selects which fragment callback the dialog click is forwarded to
    public final int kind;
    public final OptionsMenuFragment fragment;

    public OptionsMenuDialogClickListener(OptionsMenuFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only kind 0 reaches the first handler; every other value, such as 1 or 7, goes to the
        // second.
        switch (this.kind) {
            case 0:
                OptionsMenuFragment.onFirstDialogClick(this.fragment, dialog, which);
                return;
            default:
                OptionsMenuFragment.onSecondDialogClick(this.fragment, dialog, which);
                return;
        }
    }
}
