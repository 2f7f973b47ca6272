package com.jalvono.allegiant.modules.checkin.custom;

import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog.PetInCabinTravelerSelectionListener;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog.PetInCabinTravelerViewDataKt;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessTravelerSelectionListener;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessTravelerViewDataKt;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.SavedTravelerCustomArrayAdapter;
import com.jalvono.allegiant.restservices.model.SavedTraveler;

/**
 * Click listener shared by several traveler views; kind selects which handler receives the click.
 */
public final class TravelerClickListener implements View.OnClickListener {

    /**
     * What owner and argument hold depends on kind. Kind 0 holds a SavedTravelerView and a
     * restservices SavedTraveler. Kind 1 holds a checkbox and a pet-in-cabin listener. Kind 2
     * holds a checkbox and a priority-access listener. Any other kind holds a
     * SavedTravelerCustomArrayAdapter and a flightbooking SavedTraveler.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final int position;

    /**
     * kind comes last. The two are not checked here, so a wrong pairing fails with
     * ClassCastException only on click.
     */
    public TravelerClickListener(Object owner, Object argument, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SavedTraveler savedTraveler = (SavedTraveler) this.argument;
                SavedTravelerView.onTravelerClick((SavedTravelerView) this.owner, savedTraveler, this.position, view);
                return;
            case 1:
                int petPosition = this.position;
                PetInCabinTravelerViewDataKt.setPetInCabinTravelerOnClick((MaterialCheckBox) this.owner, (PetInCabinTravelerSelectionListener) this.argument, petPosition, view);
                return;
            case 2:
                int priorityPosition = this.position;
                PriorityAccessTravelerViewDataKt.onCheckBoxClicked((MaterialCheckBox) this.owner, (PriorityAccessTravelerSelectionListener) this.argument, priorityPosition, view);
                return;
            // Every kind other than 0, 1 and 2 lands here. It uses the flightbooking
            // SavedTraveler, not the restservices one from kind 0.
            default:
                com.jalvono.allegiant.modules.flightbooking.models.SavedTraveler bookingTraveler = (com.jalvono.allegiant.modules.flightbooking.models.SavedTraveler) this.argument;
                ((SavedTravelerCustomArrayAdapter) this.owner).onTravelerClicked(bookingTraveler, this.position, view);
                return;
        }
    }
}
