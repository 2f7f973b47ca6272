/*
 * Routes a dialog button click to one of twelve screen handlers, chosen by the integer fixed at
 * construction, and for any other value runs the target as a no-argument Kotlin function. The
 * target is stored as a plain Object and cast only when the click arrives, so the actionId and the
 * target's type must agree, or the click throws ClassCastException instead of failing when the
 * listener is built.
 */
package com.jalvono.allegiant.handlers;

import android.content.DialogInterface;

import com.jalvono.allegiant.modules.UpdateDetailsActivity;
import com.jalvono.allegiant.modules.checkin.activity.HazMatFragment;
import com.jalvono.allegiant.modules.checkin.fragment.ProfileFragment;
import com.jalvono.allegiant.modules.checkin.fragment.SavedTravelerFragment;
import com.jalvono.allegiant.modules.checkin.fragment.UpdatePaymentCardFragment;
import com.jalvono.allegiant.modules.flightbooking.seatselection.BoeingWarningDialogFragment;
import com.jalvono.allegiant.modules.flightbooking.seatselection.ExitRowConfirmationDialogFragment;
import com.jalvono.allegiant.modules.options_menu.activity.OptionsMenuActivity;
import com.jalvono.allegiant.modules.upsell.fragment.BagSelectionFragment;
import com.jalvono.allegiant.modules.upsell.fragment.PriorityBoardingFragment;
import com.jalvono.allegiant.util.GenericDialogFragment;

import kotlin.jvm.functions.Function0;

/**
 * One instance binds one handler to one target, and both fields are final, so the pairing cannot
 * change after construction.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Values 0 to 11 each select a fixed handler below; every other value, including negatives,
     * falls to the default branch.
     */
    public final int actionId;
    public final Object target;

    /**
     * The target comes first and the actionId second, which is the reverse of the field order.
     */
    public DialogClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    // Forwards the click to the handler selected by actionId, passing the target it belongs to
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.actionId) {
            case 0:
                ((ModifyOrderCallback) this.target).updateJourneyOnConfirm(dialog, which);
                break;
            case 1:
                ((ModifyOrderForCreditDueCallback) this.target).updateJourneyOnConfirm(dialog, which);
                break;
            case 2:
                UpdateDetailsActivity.handleErrorDialogClick((UpdateDetailsActivity) this.target, dialog, which);
                break;
            case 3:
                ((HazMatFragment) this.target).onErrorDialogConfirm(dialog, which);
                break;
            case 4:
                ProfileFragment.onLogOutConfirmed((ProfileFragment) this.target, dialog, which);
                break;
            case 5:
                ((SavedTravelerFragment) this.target).onRemoveConfirm(dialog, which);
                break;
            case 6:
                UpdatePaymentCardFragment.confirmDelete((UpdatePaymentCardFragment) this.target, dialog, which);
                break;
            case 7:
                ((BoeingWarningDialogFragment) this.target).getPositiveClick().invoke();
                break;
            case 8:
                ((ExitRowConfirmationDialogFragment) this.target).getPositiveClick().invoke();
                break;
            case 9:
                ((OptionsMenuActivity) this.target).navigateConfirmed(dialog, which);
                break;
            case 10:
                ((BagSelectionFragment) this.target).goToSeatMapFromQuoteOnly(dialog, which);
                break;
            case 11:
                ((PriorityBoardingFragment) this.target).goToBagSelectionsFromDialog(dialog, which);
                break;
            // For the default branch the target must be a Function0, so an unknown actionId paired
            // with any other object throws on click.
            default:
                ((Function0) this.target).invoke();
                break;
        }
    }

}
