/*
 * Routes a dialog click to one of three handlers, picked by the mode fixed at construction, and
 * passes along the stored target and argument with the dialog and the clicked index.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import com.jalvono.allegiant.modules.checkin.util.GeneralUtils;
import com.jalvono.allegiant.modules.deals.fragment.RegistrationContactInfoFragment;

import java.util.List;

public final class DialogArgumentClickListener implements DialogInterface.OnClickListener {
    // 0: list item selection, 1: force update, otherwise: already registered dialog
    public final int mode;
    /**
     * Its runtime type must match the mode: a TextView for 0, an Activity for 1, and otherwise a
     * RegistrationContactInfoFragment, or the cast in onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Cast by mode as well: a List for 0 and a String for every other mode.
     */
    public final Object argument;

    public DialogArgumentClickListener(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                SavedTravelerFragment.selectListItem((TextView) this.target, (List) this.argument, dialog, which);
                return;
            case 1:
                GeneralUtils.onForceUpdateClick((Activity) this.target, (String) this.argument, dialog, which);
                return;
            default:
                ((RegistrationContactInfoFragment) this.target).onAlreadyRegisteredDialogClick((String) this.argument, dialog, which);
                return;
        }
    }
}
