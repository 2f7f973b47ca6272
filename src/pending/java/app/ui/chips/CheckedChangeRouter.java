/*
 * Routes a compound button's checked-state change to one handler, chosen by the integer kind fixed
 * at construction, and casts the stored target to the type that handler expects. Kinds 1 to 4, and
 * any other value, go to static handlers on fragments or a view holder. Kind 0 treats the target
 * as a Chip: it first lets the chip's selector record the change, then forwards the event to the
 * chip's own listener. If kind and target type don't match, the cast throws ClassCastException on
 * the first change, not at construction.
 */
package app.ui.chips;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.jalvono.allegiant.cards.adapter.viewholders.PassengersInfoViewHolder;
import com.jalvono.allegiant.modules.checkin.fragment.UpdatePaymentCardFragment;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.TravelerInformationEditFragment;
import com.jalvono.allegiant.modules.profile.signup.SignUpFragment;
import com.jalvono.allegiant.modules.upsell.fragment.BillingInformationFragment;

import app.location.LocationSelector;
import results.CollectionResult;

public final class CheckedChangeRouter implements CompoundButton.OnCheckedChangeListener {
    /**
     * Values 0 to 4 pick a named case; every other value, negative included, falls to the billing
     * handler.
     */
    public final int kind;
    public final Object target;

    public CheckedChangeRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            // Although written first, default only matches values with no case label, so a kind of
            // 7 reaches the billing fragment here.
            default: {
                BillingInformationFragment.onSaveOnProfileChecked((BillingInformationFragment) target, button, isChecked);
                return;
            }
            case 4: {
                SignUpFragment.onNewsletterCheckedChange((SignUpFragment) target, button, isChecked);
                return;
            }
            case 3: {
                TravelerInformationEditFragment.onRequiredFieldCheckedChanged((TravelerInformationEditFragment) target, button, isChecked);
                return;
            }
            case 2: {
                UpdatePaymentCardFragment.onPrimaryChanged((UpdatePaymentCardFragment)target, button, isChecked);
                return;
            }
            case 1: {
                PassengersInfoViewHolder.onChildAnimationToggle(((PassengersInfoViewHolder) target), button, isChecked);
                return;
            }
            case 0: {
                Chip chip = (Chip) target;
                CollectionResult location = chip.i;

                // When chip.i is null the selection step is skipped, but the listener below still
                // runs.
                if (location != null) {
                    LocationSelector selector = (LocationSelector) location.selector;

                    // Checking calls select and unchecking calls deselect with the selector's own
                    // deselectFlag. Listeners are dispatched only when that call returns true.
                    if ( isChecked ? selector.select(chip) : selector.deselect(chip, selector.deselectFlag )) {
                        selector.dispatchChange();
                    }
                }

                // The chip's listener runs after the selector has been updated, so it sees the
                // selection state that already includes this change.
                CompoundButton.OnCheckedChangeListener listener = chip.h;
                if (listener != null) {
                    listener.onCheckedChanged(button, isChecked);
                }
            }
        }
    }
}
