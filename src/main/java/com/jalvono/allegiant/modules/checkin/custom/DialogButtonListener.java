package com.jalvono.allegiant.modules.checkin.custom;

import android.content.DialogInterface;

/**
 * Button listener for the check-in confirmation alert: selector 0 runs the positive handler, any other value the negative one.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int selector;
    public final CheckinCustomDialog dialog;


    public DialogButtonListener(final CheckinCustomDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        // Any selector other than 0 reaches the negative handler, so a new value would behave like
        // No.
        switch (this.selector){
            case 0: CheckinCustomDialog.handlePositiveButton(this.dialog, dialogInterface, which);
                break;

            default: CheckinCustomDialog.handleNegativeButton(this.dialog, dialogInterface, which);
        }
    }
}
