package com.jalvono.allegiant.modules.options_menu.fragment;

import android.widget.CompoundButton;

/**
 * Forwards check changes from six SpecialAssistanceFragment options; kind picks the callback, and
 * the button and its new checked state are passed on unchanged.
 */
public final class SpecialAssistanceCheckListener implements CompoundButton.OnCheckedChangeListener {
    // selects which fragment callback the check change is forwarded to
    public final int kind;
    public final SpecialAssistanceFragment fragment;

    public SpecialAssistanceCheckListener(SpecialAssistanceFragment specialAssistanceFragment, int i) {
        this.kind = i;
        this.fragment = specialAssistanceFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                SpecialAssistanceFragment.onFirstOptionChecked(this.fragment, compoundButton, z);
                return;
            case 1:
                SpecialAssistanceFragment.onSecondOptionChecked(this.fragment, compoundButton, z);
                return;
            case 2:
                SpecialAssistanceFragment.onThirdOptionChecked(this.fragment, compoundButton, z);
                return;
            case 3:
                SpecialAssistanceFragment.onFourthOptionChecked(this.fragment, compoundButton, z);
                return;
            case 4:
                SpecialAssistanceFragment.onFifthOptionChecked(this.fragment, compoundButton, z);
                return;
            // Kinds 0 to 4 map directly; 5 and every other value, including negatives, reach the
            // sixth option callback.
            default:
                SpecialAssistanceFragment.onSixthOptionChecked(this.fragment, compoundButton, z);
                return;
        }
    }
}
