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
                this.fragment.applyDpnaToggle(compoundButton, z);
                return;
            case 1:
                this.fragment.applyDeafToggle(compoundButton, z);
                return;
            case 2:
                this.fragment.applyBlindToggle(compoundButton, z);
                return;
            case 3:
                this.fragment.applyPpocToggle(compoundButton, z);
                return;
            case 4:
                this.fragment.applySvanToggle(compoundButton, z);
                return;
            // Kinds 0 to 4 map directly; 5 and every other value, including negatives, reach the
            // sixth option callback.
            default:
                this.fragment.applyEsanToggle(compoundButton, z);
                return;
        }
    }
}
