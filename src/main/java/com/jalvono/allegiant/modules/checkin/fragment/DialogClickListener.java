/*
 * Click handler that closes the dialog it was built with. The selector picks a branch, but each
 * branch, including any value other than 0 or 1, just dismisses that dialog.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int selector;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0: {
                dialog.dismiss();
                return;
            }
            case 1: {
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
                return;
            }
        }
    }
}
