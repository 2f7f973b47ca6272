/*
 * Forwards check-state changes from the special assistance toggles to the fragment, passing along
 * the button and its new state untouched. The kind chosen at construction fixes which toggle
 * handler runs, so one listener class covers all six switches. Callers create one instance per
 * switch, each with its own kind.
 */
package com.jalvono.allegiant.modules.options_menu.fragment;

import android.widget.CompoundButton;

public final class SpecialAssistanceCheckListener implements CompoundButton.OnCheckedChangeListener {
    // selects which fragment callback the check change is forwarded to
    public final int kind;
    public final SpecialAssistanceFragment fragment;

    public SpecialAssistanceCheckListener(SpecialAssistanceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Kinds 0 to 4 map one-to-one; any other value, such as 5 or 9, lands on applyEsanToggle.
        switch (this.kind) {
            case 0:
                this.fragment.applyDpnaToggle(compoundButton, isChecked);
                return;
            case 1:
                this.fragment.applyDeafToggle(compoundButton, isChecked);
                return;
            case 2:
                this.fragment.applyBlindToggle(compoundButton, isChecked);
                return;
            case 3:
                this.fragment.applyPpocToggle(compoundButton, isChecked);
                return;
            case 4:
                this.fragment.applySvanToggle(compoundButton, isChecked);
                return;
            default:
                this.fragment.applyEsanToggle(compoundButton, isChecked);
                return;
        }
    }
}
