/*
 * Binds the cars-list layout to a CarsViewModel: it observes two LiveData<Boolean> values and
 * turns them into the visibility and enabled state of three buttons and a progress bar. A long
 * bitmask, mDirtyFlags, guarded by the object's lock, records what changed. Setters and LiveData
 * callbacks set bits and request a rebind. executeBindings then takes and clears the mask and
 * recomputes only the views tied to set bits. The three click listeners carry ids 1 to 3, and
 * _internalCallbackOnClick uses that id to call the matching view model method.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;

public class FragmentCarsListBindingImpl extends FragmentCarsListBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so sIncludes stays null; sViewsWithIds gives each id-only view its slot
     * in the bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 14 hold views reached by id alone; slot 0 is the root and slots 1 to 4 are
        // the views that bind expressions.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbarTitle, 6);
        sViewsWithIds.put(R.id.nested_scroll_view, 7);
        sViewsWithIds.put(R.id.leftGutter, 8);
        sViewsWithIds.put(R.id.rightGutter, 9);
        sViewsWithIds.put(R.id.car_destination_advert_recycler_view, 10);
        sViewsWithIds.put(R.id.cars_recycler_view, 11);
        sViewsWithIds.put(R.id.termas_conditions_layout, 12);
        sViewsWithIds.put(R.id.footer_content, 13);
        sViewsWithIds.put(R.id.center_line, 14);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback223;
    private final android.view.View.OnClickListener mCallback224;
    private final android.view.View.OnClickListener mCallback222;

    public FragmentCarsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 15-slot array, covering indexes 0
        // to 14, which the private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCarsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is isSelectedCarInCart and slot 1
        // is isLoadingState, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The views have already been located in the bindings array, so their tags are cleared
        // before use.
        this.checkoutButton.setTag(null);
        this.continueButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.removeFromCartButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback223 = new OnClickListener(this, 2);
        mCallback224 = new OnClickListener(this, 3);
        mCallback222 = new OnClickListener(this, 1);
        // Marks the binding for a full first pass, so listeners are installed and every value is
        // computed once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone is enough, because both the 0xd and the 0xe masks include it and so
                // every block in executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one left by invalidateAll, means executeBindings has not
            // yet run for the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel) variable);
        }
        else {
            // Any variable id other than viewModel is ignored, and false tells the caller it was
            // not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both the 0xd and the 0xe masks, so a new view model re-reads both
            // LiveData values and moves the observer registrations to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values match the slots passed to updateLiveDataRegistration; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelectedCarInCart((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectedCarInCart(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSelectedCarInCart, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0; returning true reports that the binding
        // must be refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadingState, int fieldId) {
        // Same as above, but for the loading LiveData, which sets bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSelectedCarInCart = null;
        com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingState = null;
        java.lang.Boolean viewModelIsSelectedCarInCartValue = null;
        boolean selectedCarInCart = false;
        int continueButtonVisibility = 0;
        int checkoutButtonVisibility = 0;
        java.lang.Boolean viewModelIsLoadingStateValue = null;
        boolean loadingState = false;
        int progressBarVisibility = 0;
        java.lang.Boolean viewModelIsLoadingStateInv = null;
        boolean buttonsEnabled = false;

        // 0xf is the union of all four flag bits; if none is set, nothing is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd covers bits 0, 2 and 3. A change to loading state alone (0x2) skips this
                // block and the visibility writes below.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isSelectedCarInCart
                            viewModelIsSelectedCarInCart = viewModel.isSelectedCarInCart();
                        }
                        // Re-points observer slot 0 at the current LiveData. With no view model
                        // this passes null, the value stays null and safeUnbox gives false.
                        updateLiveDataRegistration(0, viewModelIsSelectedCarInCart);

                        // With no view model or an empty LiveData, the result is false: continue
                        // and remove are GONE and checkout is VISIBLE.
                        if (viewModelIsSelectedCarInCart != null) {
                            // read viewModel.isSelectedCarInCart.getValue()
                            viewModelIsSelectedCarInCartValue = viewModelIsSelectedCarInCart.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectedCarInCart.getValue())
                        selectedCarInCart = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedCarInCartValue);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(selectedCarInCart) {
                                dirtyFlags |= 0x220L;
                        }
                        else {
                                dirtyFlags |= 0x110L;
                        }
                    }
                        // continue and remove buttons: selected ? View.VISIBLE : View.GONE
                        continueButtonVisibility = ((selectedCarInCart) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // checkout button: selected ? View.INVISIBLE : View.VISIBLE
                        checkoutButtonVisibility = ((selectedCarInCart) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }

                // 0xe covers bits 1, 2 and 3, the inputs to the loading-related values.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoadingState
                            viewModelIsLoadingState = viewModel.isLoadingState();
                        }
                        // Observer slot 1 follows the current isLoadingState LiveData, in the same
                        // way as slot 0 above.
                        updateLiveDataRegistration(1, viewModelIsLoadingState);

                        if (viewModelIsLoadingState != null) {
                            // read viewModel.isLoadingState.getValue()
                            viewModelIsLoadingStateValue = viewModelIsLoadingState.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingState.getValue())
                        loadingState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingStateValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(loadingState) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingState.getValue()) ? View.VISIBLE : View.GONE
                        progressBarVisibility = ((loadingState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingState.getValue())
                        viewModelIsLoadingStateInv = !loadingState;
                        // Buttons are enabled only while not loading; a null value unboxes to
                        // false, so buttons start enabled.
                        buttonsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingStateInv);
                }
        }
        // Each write block uses the same mask as the block that computed its values; if the masks
        // fell out of step, the views would get default zeros.
        if ((dirtyFlags & 0xeL) != 0) {
            this.checkoutButton.setEnabled(buttonsEnabled);
            this.continueButton.setEnabled(buttonsEnabled);
            this.progressBar.setVisibility(progressBarVisibility);
            this.removeFromCartButton.setEnabled(buttonsEnabled);
        }
        // Listeners are set only on a full invalidation (bit 3), which invalidateAll sets, so they
        // are installed on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            // checkoutButton uses source id 1 (skipCarsClicked), continueButton id 3 and
            // removeFromCartButton id 2.
            this.checkoutButton.setOnClickListener(mCallback222);
            this.continueButton.setOnClickListener(mCallback224);
            this.removeFromCartButton.setOnClickListener(mCallback223);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.checkoutButton.setVisibility(checkoutButtonVisibility);
            this.continueButton.setVisibility(continueButtonVisibility);
            // The remove button shares the continue button's visibility: both are shown only when
            // the selected car is in the cart.
            this.removeFromCartButton.setVisibility(continueButtonVisibility);
        }
    }
    /**
     * Called by the OnClickListener instances with the id given at construction; ids outside 1 to
     * 3 match no case and do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no view model set is ignored.
                if (viewModelJavaLangObjectNull) {

                    viewModel.skipCarsClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickRemoveButton();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickContinueButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelectedCarInCart
        flag 1 (0x2L): viewModel.isLoadingState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
