/*
 * Forwards keyboard editor actions to one of five static handlers on
 * TravelerInformationEditFragment, chosen by the mode set at construction. The handler's boolean
 * is returned to the TextView, where under Android's contract true means the action was consumed.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit;

import android.view.KeyEvent;
import android.widget.TextView;

public final class TravelerInformationEditEditorActionListener implements TextView.OnEditorActionListener {

    public final int mode;
    public final TravelerInformationEditFragment fragment;

    public TravelerInformationEditEditorActionListener(TravelerInformationEditFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Modes 0 to 3 each map to a distinct handler. Mode 4, or any value outside 0 to 3, falls
        // through to onRequiredFieldEditorAction.
        switch (mode) {
            case 0:
                return TravelerInformationEditFragment.onRequiredFieldEditorActionDone(this.fragment, textView, actionId, keyEvent);
            case 1:
                return TravelerInformationEditFragment.handleFieldEditorAction(this.fragment, textView, actionId, keyEvent);
            case 2:
                return TravelerInformationEditFragment.onRequiredFieldEditorActionNext(this.fragment, textView, actionId, keyEvent);
            case 3:
                return TravelerInformationEditFragment.handleRequiredFieldEditorAction(this.fragment, textView, actionId, keyEvent);
            default:
                return TravelerInformationEditFragment.onRequiredFieldEditorAction(this.fragment, textView, actionId, keyEvent);
        }
    }
}
