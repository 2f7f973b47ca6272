/*
 * Routes a check change on one special-assistance control to a static handler of
 * ExpandableSpecialAssistanceAdapter. The handler is chosen by an index fixed at construction, and
 * the adapter, UpdateSSR and traveler fixed at the same time are passed on unchanged. The instance
 * is bound to one UpdateSSR and traveler for its whole life.
 */
package com.jalvono.allegiant.modules.options_menu.adapter;

import android.widget.CompoundButton;

import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.restservices.model.UpdateSSR;

public final class SpecialAssistanceCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ExpandableSpecialAssistanceAdapter adapter;
    public final int index;
    public final Traveler selectedTraveler;
    public final UpdateSSR updateSSR;

    public SpecialAssistanceCheckListener(ExpandableSpecialAssistanceAdapter adapter, UpdateSSR updateSSR, Traveler selectedTraveler, int index) {
        this.index = index;
        this.adapter = adapter;
        this.updateSSR = updateSSR;
        this.selectedTraveler = selectedTraveler;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Indices 0 to 4 pick onDpnaCheckedChanged through onSvanCheckedChanged in order. Every
        // other value, 5 or not, falls to onEsanCheckedChanged.
        switch (this.index) {
            case 0:
                ExpandableSpecialAssistanceAdapter.onDpnaCheckedChanged(this.adapter, this.updateSSR, this.selectedTraveler, buttonView, isChecked);
                return;
            case 1:
                ExpandableSpecialAssistanceAdapter.onDeafCheckedChanged(this.adapter, this.updateSSR, this.selectedTraveler, buttonView, isChecked);
                return;
            case 2:
                ExpandableSpecialAssistanceAdapter.onBlindCheckedChanged(this.adapter, this.updateSSR, this.selectedTraveler, buttonView, isChecked);
                return;
            case 3:
                ExpandableSpecialAssistanceAdapter.onPocCheckedChanged(this.adapter, this.updateSSR, this.selectedTraveler, buttonView, isChecked);
                return;
            case 4:
                ExpandableSpecialAssistanceAdapter.onSvanCheckedChanged(this.adapter, this.updateSSR, this.selectedTraveler, buttonView, isChecked);
                return;
            default:
                ExpandableSpecialAssistanceAdapter.onEsanCheckedChanged(this.adapter, this.updateSSR, this.selectedTraveler, buttonView, isChecked);
                return;
        }
    }
}
