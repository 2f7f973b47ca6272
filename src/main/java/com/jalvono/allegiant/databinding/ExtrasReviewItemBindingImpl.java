/*
 * Binds one review row to a trip extra and the traveler info state, writing the extra's name, its
 * styled cost and a flight label into three TextViews under a ConstraintLayout root. Each setter
 * stores its variable, sets a dirty bit and requests a rebind. executeBindings later takes a
 * snapshot of the bits, reads only the inputs those bits cover and writes the views. Bit 0x1 marks
 * extra, 0x2 marks travelerInfoState and 0x4 marks a full rebind. A pass adds 0x8 or 0x10 to pick
 * the returning or departing label, which needs both variables: the extra chooses which flight's
 * text the state supplies.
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

public class ExtrasReviewItemBindingImpl extends ExtrasReviewItemBinding  {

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

    public ExtrasReviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the tagged views; there are no includes and no id-only
        // views, so both static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 0 for the root, 1 for extraText, 2 for bagsBoundOneCarryon and 3 for
     * extraCost.
     */
    private ExtrasReviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.bagsBoundOneCarryon.setTag(null);
        this.extraCost.setTag(null);
        this.extraText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer left every bit set, and this call replaces that with 0x4 so the
        // first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own passes both masks used below (0x5 and 0x7), so the next pass
                // recomputes and writes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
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
            // An unknown id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtra(@Nullable com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState.TripExtraViewState Extra) {
        // Only the flag update is inside the lock; the field itself is written before it.
        this.mExtra = Extra;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.extra);
        // The rebind is deferred, so several setters called before the next frame end in a single
        // executeBindings pass.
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
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs while the views are being
            // bound marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState.TripExtraViewState extra = mExtra;
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState travelerInfoState = mTravelerInfoState;
        // These defaults are what a null extra yields: no text, visibility 0 (VISIBLE) and the
        // returning branch, because isDepartingFlight stays false.
        int extraCostVisibility = 0;
        java.lang.String extraCost = null;
        java.lang.String departingText = null;
        java.lang.String returningText = null;
        java.lang.String extraName = null;
        java.lang.String extraText = null;
        boolean extraIsDepartingFlight = false;

        if ((dirtyFlags & 0x7L) != 0) {


                // Name, cost and visibility depend on extra alone, so a change to
                // travelerInfoState only (0x2) skips reading them again.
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


                // Read on any change, because the label depends on both variables.
                if (extra != null) {
                    // read extra.isDepartingFlight
                    extraIsDepartingFlight = extra.isDepartingFlight();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Example: setExtra with a departing extra gives 0x1, which becomes 0x11 here;
                // 0x11 & 0x18 is nonzero and 0x10 is set, so only getDepartingFlight runs below.
                if(extraIsDepartingFlight) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Only the branch chosen above is evaluated, so at most one of the two flight lookups runs
        // per pass.
        if ((dirtyFlags & 0x18L) != 0) {

                if ((dirtyFlags & 0x8L) != 0) {

                    // A null state leaves the label null even when extra is set.
                    if (travelerInfoState != null) {
                        // read travelerInfoState.getReturningFlight(context)
                        returningText = travelerInfoState.getReturningFlight(getRoot().getContext());
                    }
                }

                if ((dirtyFlags & 0x10L) != 0) {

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
        // Skipped when only travelerInfoState changed; the visibility set on extraText comes from
        // the extra's costVisibility.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.bagsBoundOneCarryon, extraName);
            CartFragmentKt.bindStyledIncludedText(this.extraCost, extraCost);
            this.extraText.setVisibility(extraCostVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null label is still written, so the view then shows no flight text.
            TextViewBindingAdapter.setText(this.extraText, extraText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
