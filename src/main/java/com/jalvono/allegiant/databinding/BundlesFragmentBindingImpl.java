/*
 * Connects the bundles screen's views to a BundlesViewModel. Setters and onFieldChange raise dirty
 * bits, requestRebind schedules executeBindings, and executeBindings takes and clears those bits
 * under the lock before it touches any view. Text and visibility are recomputed from the current
 * AllBundlesViewData on every pass, whatever bit caused it, while click listeners are attached
 * only on a full invalidate. Each listener is a numbered callback that leads back into
 * _internalCallbackOnClick, which turns the number into a view-model call.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;

/**
 * Binds bundles_fragment: the bundle tiers, price and select texts follow
 * bundlesViewModel.availableBundlesData (slot 0), and the tier cards and buttons call the view model.
 * Bits in mDirtyFlags are 0x1 bundles data, 0x2 model replaced and 0x4 full invalidate.
 */
public class BundlesFragmentBindingImpl extends BundlesFragmentBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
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
    private final android.view.View.OnClickListener mCallback1;
    /**
     * These are built once in the constructor and reused on every pass; each wraps this binding
     * with a fixed number, 1 to 6, which comes back as the sourceId of a click.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers

    public BundlesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1–27 hold the views tagged binding_1 to binding_27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type in the order of the superclass constructor's fields; if a
     * view's type changes in the layout, its cast here must change too, or inflation fails. The 1
     * is the number of observable slots, which matches the single LiveData registered at slot 0.
     */
    private BundlesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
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
        // The binding_N tags were only for mapBindings to find the views; each view's tag is reset
        // to null.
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
        // Tags the root with this binding so that DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 6);
        // Replaces the all-ones starting value with only the full-invalidate bit and schedules the
        // first pass, which attaches the six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR, because a full pass covers every other bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts, so a pass is pending from construction until executeBindings
        // clears the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, which tells the caller the variable
        // was ignored; a known id given an object of the wrong class throws ClassCastException
        // from the cast.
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
        // Raising 0x2 makes the next pass reread getAvailableBundlesData and move the slot-0
        // observation to the new model's LiveData, which drops the old one. With null, the
        // registration is removed and the views keep their last text and visibility.
        this.mBundlesViewModel = BundlesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding, which is itself observable, that the variable changed.
        notifyPropertyChanged(BR.bundlesViewModel);
        super.requestRebind();
    }

    /**
     * Called when the LiveData in slot 0 emits. Any other slot or field id is reported as not
     * handled, and returning true is what makes the framework schedule a pass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives during the pass
        // sets new bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvono.allegiant.modules.flightbooking.bundles.BundlesViewModel bundlesViewModel = mBundlesViewModel;
        com.jalvono.allegiant.modules.flightbooking.bundles.AllBundlesViewData bundles = null;
        androidx.lifecycle.LiveData<com.jalvono.allegiant.modules.flightbooking.bundles.AllBundlesViewData> bundlesViewModelAvailableBundlesData = null;

        if (bundlesViewModel != null) {
            bundlesViewModelAvailableBundlesData = bundlesViewModel.getAvailableBundlesData();
        }
        // Registering the LiveData with the lifecycle owner is what makes the view model's
        // MediatorLiveData collect the selected flights' bundles.
        updateLiveDataRegistration(0, bundlesViewModelAvailableBundlesData);
        if (bundlesViewModelAvailableBundlesData != null) {
            bundles = bundlesViewModelAvailableBundlesData.getValue();
        }
        // With no data yet (no model, or a LiveData with no value), every view is left as it was,
        // which on the first pass means as inflated.
        if (bundles != null) {
            com.jalvono.allegiant.modules.flightbooking.bundles.BundleViewData focused = bundles.getFocusedBundle();
            // Each tier card shows only if the data holds that BundleType; for example, data with
            // BASIC and TOTAL but not BONUS hides allegiantBonus with GONE, so it takes no space.
            this.allegiantIncluded.setVisibility(bundles.hasBundle(com.jalvono.allegiant.modules.flightbooking.models.BundleType.BASIC) ? View.VISIBLE : View.GONE);
            this.allegiantBonus.setVisibility(bundles.hasBundle(com.jalvono.allegiant.modules.flightbooking.models.BundleType.BONUS) ? View.VISIBLE : View.GONE);
            this.allegiantTotal.setVisibility(bundles.hasBundle(com.jalvono.allegiant.modules.flightbooking.models.BundleType.TOTAL) ? View.VISIBLE : View.GONE);
            this.selectBundleText.setText(bundles.getFormattedDiscountText(getRoot().getContext()));
            this.includedSelectButton.setText(bundles.getFormattedSelectButtonText(getRoot().getContext()));
            // Shows String.valueOf of the focused bundle's per-person price, with no formatting
            // added here; when no bundle is focused the text is set to null, which a TextView
            // shows as empty.
            this.bundlePrice.setText(focused != null ? String.valueOf(focused.getPricePerPerson()) : null);
        }
        // Listeners are attached only on a full pass (the first one, or after invalidateAll); they
        // hold no model reference of their own, so replacing the model needs no new listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            this.allegiantIncluded.setOnClickListener(mCallback1);
            this.allegiantBonus.setOnClickListener(mCallback2);
            this.allegiantTotal.setOnClickListener(mCallback3);
            this.includedSelectButton.setOnClickListener(mCallback4);
            this.selectSeatsButton.setOnClickListener(mCallback5);
            this.noThanksButton.setOnClickListener(mCallback6);
        }
        // batch finished
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time; clicks before it is set do nothing.
        com.jalvono.allegiant.modules.flightbooking.bundles.BundlesViewModel BundlesViewModel = mBundlesViewModel;
        if (BundlesViewModel == null) {
            return;
        }
        // An id outside 1 to 6 falls through and does nothing.
        switch(sourceId) {
            case 1: BundlesViewModel.focusBundle(com.jalvono.allegiant.modules.flightbooking.models.BundleType.BASIC); break;
            case 2: BundlesViewModel.focusBundle(com.jalvono.allegiant.modules.flightbooking.models.BundleType.BONUS); break;
            case 3: BundlesViewModel.focusBundle(com.jalvono.allegiant.modules.flightbooking.models.BundleType.TOTAL); break;
            case 4: BundlesViewModel.selectFocusedBundle(); break;
            case 5: BundlesViewModel.selectSeats(); break;
            case 6: BundlesViewModel.noThanks(); break;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bundlesViewModel.availableBundlesData
        flag 1 (0x2L): bundlesViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
