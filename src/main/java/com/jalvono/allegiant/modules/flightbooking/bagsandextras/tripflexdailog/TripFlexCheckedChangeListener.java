/*
 * One CompoundButton listener class serves four toggle handlers, and the stored kind decides which
 * one runs. Kind 0 sends a segment header's id and the new checked state to a two-argument
 * function. Kinds 1 and 2 call into a SpecialAssistanceFragment, and every other kind calls a
 * WheelchairAssistanceFragment.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog;

import android.view.View;
import android.widget.CompoundButton;

import com.jalvono.allegiant.modules.checkin.data.Journeys.json.Ssr;
import com.jalvono.allegiant.modules.options_menu.fragment.SpecialAssistanceFragment;
import com.jalvono.allegiant.modules.options_menu.fragment.WheelchairAssistanceFragment;

import kotlin.jvm.functions.Function2;

public final class TripFlexCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which handler is called and how receiver and argument are cast.
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public TripFlexCheckedChangeListener(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The casts run only when the toggle fires, so a receiver or argument of the wrong type
        // for its kind throws ClassCastException then, not at construction.
        switch (this.kind) {
            case 0:
                ((Function2) this.receiver).invoke(((TripFlexRow.SegmentHeader) this.argument).getSegmentId(), isChecked);
                return;
            case 1:
                ((SpecialAssistanceFragment) this.receiver).applySsrToggle((Ssr) this.argument, compoundButton, isChecked);
                return;
            case 2:
                ((SpecialAssistanceFragment) this.receiver).onSameFlightCheckedChanged((View) this.argument, compoundButton, isChecked);
                return;
            // Reached for 3 and for any other unmatched value, negatives included.
            default:
                ((WheelchairAssistanceFragment) this.receiver).handleSameFlightToggled((View) this.argument, compoundButton, isChecked);
                return;
        }
    }
}
