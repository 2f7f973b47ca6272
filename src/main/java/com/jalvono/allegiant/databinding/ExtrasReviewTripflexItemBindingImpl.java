/*
 * Keeps the tripflex review row in step with its trip extra and the traveler info state by filling
 * a name view, a styled cost view and a departing-or-returning flight label. The setters record
 * what changed as bits in mDirtyFlags and ask for a deferred rebind. executeBindings then clears
 * those bits and redoes only the reads and writes that the changed variables affect. The meaning
 * of each bit is: 0x1 extra, 0x2 travelerInfoState, 0x4 full rebind, 0x8 returning label, 0x10
 * departing label. The last two are set inside a pass, never by callers.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.modules.flightbooking.cart.CartFragmentKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExtrasReviewTripflexItemBindingImpl extends ExtrasReviewTripflexItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ExtrasReviewTripflexItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are read from tagged views; neither include nor id-only tables are needed, so
        // both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[1] is the flight label, bindings[2] the name and bindings[3] the cost; bindings[0]
     * is the root layout.
     */
    private ExtrasReviewTripflexItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the tags that mapBindings relied on to place the views.
        this.bagsBoundOneCarryon.setTag(null);
        this.extraCost.setTag(null);
        this.extraText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4, so the first pass binds every view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than adding to them; 0x4 matches both the 0x5
                // and 0x7 masks used in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including 0x4 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.extra == variableId) {
            setExtra((com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState.TripExtraViewState) variable);
        }
        else if (BR.travelerInfoState == variableId) {
            setTravelerInfoState((com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState) variable);
        }
        else {
            // Returning false tells the caller this layout does not use the given variable id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtra(@Nullable com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState.TripExtraViewState Extra) {
        // Assigned before the lock is taken; only the dirty bit is set under synchronization.
        this.mExtra = Extra;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.extra);
        // Defers the view update, so setting both variables in a row still produces a single pass.
        super.requestRebind();
    }
    @Override
    public void setTravelerInfoState(@Nullable com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState TravelerInfoState) {
        this.mTravelerInfoState = TravelerInfoState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.travelerInfoState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together means changes made during this pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState.TripExtraViewState extra = mExtra;
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState travelerInfoState = mTravelerInfoState;
        // If extra is null these values remain, and because isDepartingFlight stays false the pass
        // falls to the returning branch.
        int extraCostVisibility = 0;
        java.lang.String extraCost = null;
        java.lang.String departingText = null;
        java.lang.String returningText = null;
        java.lang.String extraName = null;
        java.lang.String extraText = null;
        boolean extraIsDepartingFlight = false;

        if ((dirtyFlags & 0x7L) != 0) {


                // Skipped when only travelerInfoState changed (0x2), because these three values
                // come only from extra.
                if ((dirtyFlags & 0x5L) != 0) {

                    if (extra != null) {
                        // read extra.costVisibility
                        extraCostVisibility = extra.getCostVisibility();
                        // read extra.name
                        extraName = extra.getName();
                        // read extra.cost
                        extraCost = extra.getCost();
                    }
                }


                // Always read in this block, since the label needs it whichever variable changed.
                if (extra != null) {
                    // read extra.isDepartingFlight
                    extraIsDepartingFlight = extra.isDepartingFlight();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Example: setTravelerInfoState alone gives 0x2; with a returning extra this adds
                // 0x8, giving 0x0A, so only getReturningFlight runs below.
                if(extraIsDepartingFlight) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // 0x18 covers both branch bits, but only one of them is ever set in a pass.
        if ((dirtyFlags & 0x18L) != 0) {

                if ((dirtyFlags & 0x8L) != 0) {

                    if (travelerInfoState != null) {
                        // read travelerInfoState.getReturningFlight(context)
                        returningText = travelerInfoState.getReturningFlight(getRoot().getContext());
                    }
                }

                if ((dirtyFlags & 0x10L) != 0) {

                    // Without a state the departing text stays null, so the label is cleared.
                    if (travelerInfoState != null) {
                        // read travelerInfoState.getDepartingFlight(context)
                        departingText = travelerInfoState.getDepartingFlight(getRoot().getContext());
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read extra.isDepartingFlight ? departing flight text : returning flight text
                extraText = extraIsDepartingFlight ? departingText : returningText;
        }
        // A change to travelerInfoState alone leaves the name, the cost and the label's visibility
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.bagsBoundOneCarryon, extraName);
            CartFragmentKt.bindStyledIncludedText(this.extraCost, extraCost);
            this.extraText.setVisibility(extraCostVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Written on every pass, since either variable can change the label.
            TextViewBindingAdapter.setText(this.extraText, extraText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
