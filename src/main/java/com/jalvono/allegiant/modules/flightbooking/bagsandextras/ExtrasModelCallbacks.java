package com.jalvono.allegiant.modules.flightbooking.bagsandextras;

import android.view.View;

import com.airbnb.epoxy.D_2;
import com.airbnb.epoxy.b0_2;
import com.airbnb.epoxy.l_2;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.jalvono.allegiant.BagsExtrasFreePriorityBofaCardBindingModel_;
import com.jalvono.allegiant.BagsExtrasGolfBagCardBindingModel_;
import com.jalvono.allegiant.BagsExtrasPetInCabinCardBindingModel_;
import com.jalvono.allegiant.BagsExtrasPetInCabinCardForMtBindingModel_;
import com.jalvono.allegiant.BagsExtrasPriorityAccessCardBindingModel_;
import com.jalvono.allegiant.BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_;
import com.jalvono.allegiant.BagsExtrasTripFlexCardBindingModel_;
import com.jalvono.allegiant.BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_;

import l1.s_2;

/**
 * Shared callback for extras cards. a() needs target to be an ExtrasEpoxyController and c() needs
 * a SideSheetBehavior, so any one instance can serve only one of the two roles without
 * ClassCastException.
 */
public final class ExtrasModelCallbacks implements b0_2, s_2 {
    public final Object target;
    public final int selector;
    public final int value;

    /**
     * Arguments arrive as value, selector, target, which differs from the field order.
     */
    public ExtrasModelCallbacks(int value, int selector, Object target) {
        this.selector = selector;
        this.target = target;
        this.value = value;
    }

    /**
     * model is cast to the card binding type chosen by selector and obj to l_2. A model that does
     * not match its selector throws ClassCastException.
     */
    @Override
    public void a(D_2 model, Object obj, int position) {
        ExtrasEpoxyController extrasEpoxyController;
        // Selectors 0 to 6 each pick one card handler. Any other value falls to the pet-in-cabin
        // card, so an unexpected selector casts model to BagsExtrasPetInCabinCardBindingModel_.
        switch (this.selector) {
            case 0:
                extrasEpoxyController = (ExtrasEpoxyController) this.target;
                // value is passed through to every handler unchanged.
                ExtrasEpoxyController.handleTripFlexIncludedBothSegmentCard(extrasEpoxyController, this.value, (BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_) model, (l_2) obj, position);
                return;
            case 1:
                extrasEpoxyController = (ExtrasEpoxyController) this.target;
                ExtrasEpoxyController.handleTripFlexCard(extrasEpoxyController, this.value, (BagsExtrasTripFlexCardBindingModel_) model, (l_2) obj, position);
                return;
            case 2:
                extrasEpoxyController = (ExtrasEpoxyController) this.target;
                ExtrasEpoxyController.handlePriorityAccessIncludedBothSegmentCard(extrasEpoxyController, this.value, (BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_) model, (l_2) obj, position);
                return;
            case 3:
                extrasEpoxyController = (ExtrasEpoxyController) this.target;
                ExtrasEpoxyController.handlePriorityAccessCard(extrasEpoxyController, this.value, (BagsExtrasPriorityAccessCardBindingModel_) model, (l_2) obj, position);
                return;
            case 4:
                extrasEpoxyController = (ExtrasEpoxyController) this.target;
                ExtrasEpoxyController.handleFreePriorityBofaCard(extrasEpoxyController, this.value, (BagsExtrasFreePriorityBofaCardBindingModel_) model, (l_2) obj, position);
                return;
            case 5:
                extrasEpoxyController = (ExtrasEpoxyController) this.target;
                ExtrasEpoxyController.handleGolfBagCard(extrasEpoxyController, this.value, (BagsExtrasGolfBagCardBindingModel_) model, (l_2) obj, position);
                return;
            case 6:
                extrasEpoxyController = (ExtrasEpoxyController) this.target;
                ExtrasEpoxyController.handlePetInCabinForMtCard(extrasEpoxyController, this.value, (BagsExtrasPetInCabinCardForMtBindingModel_) model, (l_2) obj, position);
                return;
            default:
                extrasEpoxyController = (ExtrasEpoxyController) this.target;
                ExtrasEpoxyController.handlePetInCabinCard(extrasEpoxyController, this.value, (BagsExtrasPetInCabinCardBindingModel_) model, (l_2) obj, position);
                return;
        }
    }

    /**
     * Calls w with value on the side sheet, then returns true no matter what w does; selector is
     * ignored here.
     */
    @Override
    public boolean c(View view) {
        ((SideSheetBehavior) this.target).w(this.value);
        return true;
    }
}
