/*
 * Forwards check changes from the wheelchair assistance choices to their handlers on one
 * WheelchairAssistanceFragment. Nine handlers cover the wheelchair, scooter and battery options,
 * and the integer fixed at construction decides which one a given button reaches. The button and
 * its new checked state are handed over as received. Each switch needs its own instance with its
 * own kind.
 */
package com.jalvono.allegiant.modules.options_menu.fragment;

import android.widget.CompoundButton;

public final class WheelchairAssistanceCheckListener implements CompoundButton.OnCheckedChangeListener {
    // selects which fragment callback the check change is forwarded to
    public final int kind;
    public final WheelchairAssistanceFragment fragment;

    public WheelchairAssistanceCheckListener(WheelchairAssistanceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Kinds 0 through 7 each pick one handler; everything else, for example 8 or a negative
        // value, goes to handleWetBattery.
        switch (this.kind) {
            case 0:
                this.fragment.handleNoneWheel(compoundButton, isChecked);
                return;
            case 1:
                this.fragment.handleToFromGate(compoundButton, isChecked);
                return;
            case 2:
                this.fragment.handleRamp(compoundButton, isChecked);
                return;
            case 3:
                this.fragment.handleCompletelyImmobile(compoundButton, isChecked);
                return;
            case 4:
                this.fragment.handleNoneScooter(compoundButton, isChecked);
                return;
            case 5:
                this.fragment.handleManual(compoundButton, isChecked);
                return;
            case 6:
                this.fragment.handleLithium(compoundButton, isChecked);
                return;
            case 7:
                this.fragment.handleDryBattery(compoundButton, isChecked);
                return;
            default:
                this.fragment.handleWetBattery(compoundButton, isChecked);
                return;
        }
    }
}
