/*
 * Forwards editor actions from a TextView to a static handler on ReviewAndPaymentFragment, passing
 * along the stored Function0 with the view, action id and key event.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/**
 * Shared editor-action listener; the selector picks which fragment handles the action.
 */
public final class ReviewAndPaymentEditorListener implements TextView.OnEditorActionListener {

    public final int selector;
    public final Function0 action;

    public ReviewAndPaymentEditorListener(Function0 action, int selector) {
        this.selector = selector;
        this.action = action;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The handler's boolean goes straight back to Android, where true marks the editor action
        // as consumed.
        switch (selector) {
            case 0:
                return ReviewAndPaymentFragment.onDoneEditorAction(action, view, actionId, event);
            default:
                return ReviewAndPaymentFragment.onDoneEditorAction(action, view, actionId, event);
        }
    }
}
