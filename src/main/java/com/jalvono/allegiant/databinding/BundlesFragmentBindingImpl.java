package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;

/**
 * Binds bundles_fragment. The layout has no binding expressions: the two view models are only
 * stored for the fragment to read back, and a rebind just clears the dirty flags.
 */
public class BundlesFragmentBindingImpl extends BundlesFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view carries a binding_N tag, so none has to be found by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BundlesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1–27 hold the views tagged binding_1 to binding_27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private BundlesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.syvetra.algtskrcommon.views.LinkTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addExtrasLater.setTag(null);
        this.allegiantBonus.setTag(null);
        this.allegiantIncluded.setTag(null);
        this.allegiantTotal.setTag(null);
        this.bundleItemsRecyclerview.setTag(null);
        this.bundlePrice.setTag(null);
        this.bundlesCardview.setTag(null);
        this.bundlesDisclaimerTextview.setTag(null);
        this.discountBasic.setTag(null);
        this.discountBonus.setTag(null);
        this.discountTotal.setTag(null);
        this.includedLogo.setTag(null);
        this.includedSelectButton.setTag(null);
        this.noThanksButton.setTag(null);
        this.packagesBarrier.setTag(null);
        this.packagesLayout.setTag(null);
        this.perPersonText.setTag(null);
        this.progressBar.setTag(null);
        this.saveBasic.setTag(null);
        this.saveBonus.setTag(null);
        this.saveTotal.setTag(null);
        this.selectBundleText.setTag(null);
        this.selectSeatsButton.setTag(null);
        this.strikethrough.setTag(null);
        this.strikethroughPrice.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        if (BR.flightBookingViewModel == variableId) {
            setFlightBookingViewModel((com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel) variable);
        }
        else if (BR.bundlesViewModel == variableId) {
            setBundlesViewModel((com.jalvono.allegiant.modules.flightbooking.bundles.BundlesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlightBookingViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel FlightBookingViewModel) {
        // The layout has no expression that reads flightBookingViewModel, so it is only stored.
        this.mFlightBookingViewModel = FlightBookingViewModel;
    }

    @Override
    public void setBundlesViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.bundles.BundlesViewModel BundlesViewModel) {
        // The layout has no expression that reads bundlesViewModel, so it is only stored.
        this.mBundlesViewModel = BundlesViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout has no binding expressions, so there is nothing to apply.
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
