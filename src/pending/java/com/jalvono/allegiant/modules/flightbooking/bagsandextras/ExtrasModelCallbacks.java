/*
 * One class acts as both an Epoxy visibility listener and an accessibility command, and the
 * untyped target field means a different object for each role. As a visibility listener, target
 * must be an ExtrasEpoxyController, and the selector picks which card handler gets the event along
 * with value, the model, the holder and the position. As an accessibility command, target must be
 * a SideSheetBehavior and value is the state that perform sets, while the selector is ignored. A
 * selector that does not match the card model it is attached to fails with ClassCastException on
 * the model cast.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.jalvono.allegiant.BagsExtrasFreePriorityBofaCardBindingModel_;
import com.jalvono.allegiant.BagsExtrasGolfBagCardBindingModel_;
import com.jalvono.allegiant.BagsExtrasPetInCabinCardBindingModel_;
import com.jalvono.allegiant.BagsExtrasPetInCabinCardForMtBindingModel_;
import com.jalvono.allegiant.BagsExtrasPriorityAccessCardBindingModel_;
import com.jalvono.allegiant.BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_;
import com.jalvono.allegiant.BagsExtrasTripFlexCardBindingModel_;
import com.jalvono.allegiant.BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_;

/**
 * The same instance can implement either role, so callers must build it with the target that role
 * expects.
 */
public final class ExtrasModelCallbacks implements OnModelVisibilityStateChangedListener, AccessibilityViewCommand {
    public final Object target;
    public final int selector;
    /**
     * Passed unchanged to every card handler in onVisibilityStateChanged, and used as the new
     * sheet state in perform.
     */
    public final int value;

    public ExtrasModelCallbacks(int value, int selector, Object target) {
        this.selector = selector;
        this.target = target;
        this.value = value;
    }

    @Override
    public void onVisibilityStateChanged(EpoxyModel model, Object obj, int position) {
        ExtrasEpoxyController extrasEpoxyController;
        // Selectors 0 to 6 map to fixed card types; each branch casts target, model and holder
        // before calling a static handler on ExtrasEpoxyController.
        switch (this.selector) {
            case 0:
                extrasEpoxyController = (ExtrasEpoxyController) this.target;
                // For selector 0 the model must be a
                // BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_, and obj must be a
                // DataBindingHolder, or the cast throws.
                ExtrasEpoxyController.handleTripFlexIncludedBothSegmentCard(extrasEpoxyController, this.value, (BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_) model, (DataBindingEpoxyModel.DataBindingHolder) obj, position);
                return;
            case 1:
                extrasEpoxyController = (ExtrasEpoxyController) this.target;
                ExtrasEpoxyController.handleTripFlexCard(extrasEpoxyController, this.value, (BagsExtrasTripFlexCardBindingModel_) model, (DataBindingEpoxyModel.DataBindingHolder) obj, position);
                return;
            case 2:
                extrasEpoxyController = (ExtrasEpoxyController) this.target;
                ExtrasEpoxyController.handlePriorityAccessIncludedBothSegmentCard(extrasEpoxyController, this.value, (BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_) model, (DataBindingEpoxyModel.DataBindingHolder) obj, position);
                return;
            case 3:
                extrasEpoxyController = (ExtrasEpoxyController) this.target;
                ExtrasEpoxyController.handlePriorityAccessCard(extrasEpoxyController, this.value, (BagsExtrasPriorityAccessCardBindingModel_) model, (DataBindingEpoxyModel.DataBindingHolder) obj, position);
                return;
            case 4:
                extrasEpoxyController = (ExtrasEpoxyController) this.target;
                ExtrasEpoxyController.handleFreePriorityBofaCard(extrasEpoxyController, this.value, (BagsExtrasFreePriorityBofaCardBindingModel_) model, (DataBindingEpoxyModel.DataBindingHolder) obj, position);
                return;
            case 5:
                extrasEpoxyController = (ExtrasEpoxyController) this.target;
                ExtrasEpoxyController.handleGolfBagCard(extrasEpoxyController, this.value, (BagsExtrasGolfBagCardBindingModel_) model, (DataBindingEpoxyModel.DataBindingHolder) obj, position);
                return;
            case 6:
                extrasEpoxyController = (ExtrasEpoxyController) this.target;
                ExtrasEpoxyController.handlePetInCabinForMtCard(extrasEpoxyController, this.value, (BagsExtrasPetInCabinCardForMtBindingModel_) model, (DataBindingEpoxyModel.DataBindingHolder) obj, position);
                return;
            // Any selector outside 0 to 6, negatives included, lands here and is treated as the
            // plain pet-in-cabin card.
            default:
                extrasEpoxyController = (ExtrasEpoxyController) this.target;
                ExtrasEpoxyController.handlePetInCabinCard(extrasEpoxyController, this.value, (BagsExtrasPetInCabinCardBindingModel_) model, (DataBindingEpoxyModel.DataBindingHolder) obj, position);
                return;
        }
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ((SideSheetBehavior) this.target).setState(this.value);
        return true;
    }
}
