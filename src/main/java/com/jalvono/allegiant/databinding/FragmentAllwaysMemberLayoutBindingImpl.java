/*
 * Concrete binding for fragment_allways_member_layout that wires the claimMyPoints checkbox to
 * ReviewAndPaymentViewModel.claimMyPoints(). The constructor maps the 19 view slots, creates one
 * listener that routes back into _internalCallbackOnCheckedChanged, and calls invalidateAll. The
 * 0x4 bit that invalidateAll sets makes the first executeBindings attach that listener. Setting
 * the review model marks bit 0x1 and requests a rebind. The listener does not capture the model
 * but reads it each time the box changes, so later assignments take effect without re-attaching
 * it.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel;

/**
 * Implements the callback Listener interface so the shared listener class can forward check events
 * here along with a source id.
 */
public class FragmentAllwaysMemberLayoutBindingImpl extends FragmentAllwaysMemberLayoutBinding implements com.jalvono.allegiant.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are not found through this id table; the constructor clears the tags of
        // those two views after mapping.
        sViewsWithIds.put(R.id.allways_contaier_sub, 2);
        sViewsWithIds.put(R.id.sign_up_container, 3);
        sViewsWithIds.put(R.id.become_allways_member, 4);
        sViewsWithIds.put(R.id.claim_your_points, 5);
        sViewsWithIds.put(R.id.no_limits, 6);
        sViewsWithIds.put(R.id.claim_my_points_divider, 7);
        sViewsWithIds.put(R.id.allways, 8);
        sViewsWithIds.put(R.id.myallegiant_points_icon, 9);
        sViewsWithIds.put(R.id.earn_total_points, 10);
        sViewsWithIds.put(R.id.allways_loyalty_points, 11);
        sViewsWithIds.put(R.id.allways_loyalty_points_value, 12);
        sViewsWithIds.put(R.id.allegiant_world_mastercard, 13);
        sViewsWithIds.put(R.id.allegiant_world_mastercard_value, 14);
        sViewsWithIds.put(R.id.total_points_above_divider, 15);
        sViewsWithIds.put(R.id.total_points, 16);
        sViewsWithIds.put(R.id.total_points_value, 17);
        sViewsWithIds.put(R.id.estimated_earning_text, 18);
    }
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;

    public FragmentAllwaysMemberLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, indices 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAllwaysMemberLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot into the parent's parameter at the same position. For example,
        // bindings[0] becomes allwaysContainer and bindings[1] becomes claimMyPoints.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags mapBindings relied on to find these two views.
        this.allwaysContainer.setTag(null);
        this.claimMyPoints.setTag(null);
        setRootTag(root);
        // The 1 is the source id passed back to _internalCallbackOnCheckedChanged. The listener is
        // built before invalidateAll so that the rebind it schedules has a listener to attach.
        mCallback4 = new com.jalvono.allegiant.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit executeBindings tests before attaching the listener, so a full
                // invalidation re-attaches it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An unknown id leaves both models untouched and returns false.
        if (BR.reviewAndPaymentViewModel == variableId) {
            setReviewAndPaymentViewModel((ReviewAndPaymentViewModel) variable);
        }
        else if (BR.flightBookingViewModel == variableId) {
            setFlightBookingViewModel((FlightBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFlightBookingViewModel(@Nullable FlightBookingViewModel FlightBookingViewModel) {
        // Stores the reference only: no flag is set and no rebind is requested, and neither
        // executeBindings nor the callback reads this model.
        this.mFlightBookingViewModel = FlightBookingViewModel;
    }
    public void setReviewAndPaymentViewModel(@Nullable ReviewAndPaymentViewModel ReviewAndPaymentViewModel) {
        this.mReviewAndPaymentViewModel = ReviewAndPaymentViewModel;
        synchronized(this) {
            // Bit 0x1 records the model change. executeBindings clears it without acting on it,
            // because the listener reads the field when it fires.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see the change before the rebind runs.
        notifyPropertyChanged(BR.reviewAndPaymentViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter running at the same time
        // lands in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x4, so the listener is attached. After only
        // setReviewAndPaymentViewModel they are 0x1, and 0x1 & 0x4 is 0, so nothing happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.claimMyPoints.setOnCheckedChangeListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        ReviewAndPaymentViewModel reviewAndPaymentViewModel = mReviewAndPaymentViewModel;
        boolean reviewAndPaymentViewModelJavaLangObjectNull = false;

        // Tests the local copy rather than the field, so a concurrent setter cannot null the model
        // between the check and the call.
        reviewAndPaymentViewModelJavaLangObjectNull = (reviewAndPaymentViewModel) != (null);
        if (reviewAndPaymentViewModelJavaLangObjectNull) {
            // Runs on every toggle, checked or unchecked, since neither sourceId nor the boolean
            // argument is consulted. With no model set, the change is dropped.
            reviewAndPaymentViewModel.claimMyPoints();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
