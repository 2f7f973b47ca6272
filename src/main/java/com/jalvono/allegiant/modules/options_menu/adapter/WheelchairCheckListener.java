/*
 * Bridges one wheelchair-row control to ExpandableWheelchairAssistanceAdapter. Each instance
 * captures the adapter, one flight's UpdateSSR, the traveler matched on that flight and an index.
 * On every check change it calls the static entry point that the index selects. getChildView
 * creates one instance per control, with indices 0 to 8, each time a row is bound.
 */
package com.jalvono.allegiant.modules.options_menu.adapter;

import android.widget.CompoundButton;

import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.restservices.model.UpdateSSR;

public final class WheelchairCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ExpandableWheelchairAssistanceAdapter expandableWheelchairAssistanceAdapter;
    public final int index;

    /**
     * Null when the adapter found no traveler on the flight with a matching passenger number.
     * addRemoveSsr then skips every step that reads the traveler's SSRs.
     */
    public final Traveler selectedTraveler;
    /**
     * The same object the adapter holds in its list, so edits made through it are seen when
     * hasChangedSsr scans that list.
     */
    public final UpdateSSR updateSSR;


    public WheelchairCheckListener(ExpandableWheelchairAssistanceAdapter expandableWheelchairAssistanceAdapter,
                                   UpdateSSR updateSSR, Traveler selectedTraveler, int index) {
        this.index = index;
        this.expandableWheelchairAssistanceAdapter = expandableWheelchairAssistanceAdapter;
        this.updateSSR = updateSSR;
        this.selectedTraveler = selectedTraveler;
    }


    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Index order must match getChildView: 0 none wheelchair, 1 to/from gate, 2 ramp, 3
        // immobile, 4 none scooter, 5 manual, 6 lithium, 7 dry battery. The default case handles
        // 8, the wet battery, and any other value.
        switch (index) {
            case 0:
                ExpandableWheelchairAssistanceAdapter.onNoneWheelChanged(expandableWheelchairAssistanceAdapter,
                        updateSSR, selectedTraveler, buttonView, isChecked);
                // Every case returns right after its call, so no case falls through to the next.
                return;
            case 1:
                ExpandableWheelchairAssistanceAdapter.onToFromGateChanged(expandableWheelchairAssistanceAdapter,
                        updateSSR, selectedTraveler, buttonView, isChecked);
                return;
            case 2:
                ExpandableWheelchairAssistanceAdapter.onRampChanged(expandableWheelchairAssistanceAdapter, updateSSR,
                        selectedTraveler, buttonView, isChecked);
                return;
            case 3:
                ExpandableWheelchairAssistanceAdapter.onImmobileChanged(expandableWheelchairAssistanceAdapter,
                        updateSSR, selectedTraveler, buttonView, isChecked);
                return;
            case 4:
                ExpandableWheelchairAssistanceAdapter.onNoneScooterChanged(expandableWheelchairAssistanceAdapter,
                        updateSSR, selectedTraveler, buttonView, isChecked);
                return;
            case 5:
                ExpandableWheelchairAssistanceAdapter.onManualChanged(expandableWheelchairAssistanceAdapter, updateSSR,
                        selectedTraveler, buttonView, isChecked);
                return;
            case 6:
                ExpandableWheelchairAssistanceAdapter.onLithiumChanged(expandableWheelchairAssistanceAdapter,
                        updateSSR, selectedTraveler, buttonView, isChecked);
                return;
            case 7:
                ExpandableWheelchairAssistanceAdapter.onDryBatteryChanged(expandableWheelchairAssistanceAdapter,
                        updateSSR, selectedTraveler, buttonView, isChecked);
                return;
            default:
                ExpandableWheelchairAssistanceAdapter.onWetChanged(expandableWheelchairAssistanceAdapter, updateSSR,
                        selectedTraveler, buttonView, isChecked);
                return;
        }
    }
}
