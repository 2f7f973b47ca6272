/*
 * Sends clicks from the pet-in-cabin dialog to its fragment. Kind 0 dismisses the dialog, and any
 * other kind calls the fragment's static onViewCreatedFirstClick with the fragment and the clicked
 * view.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog;

import android.view.View;

public final class PetInCabinClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers is called.
    public final int kind;
    public final PetInCabinDialogFragment fragment;

    public PetInCabinClickListener(PetInCabinDialogFragment petInCabinDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = petInCabinDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.dismiss();
                return;
            // Reached for every kind but 0, negatives included.
            default:
                PetInCabinDialogFragment.onViewCreatedFirstClick(this.fragment, view);
                return;
        }
    }
}
