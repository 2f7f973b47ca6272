/*
 * Connects the car details layout to a CarDetailsViewModel: it shows the progress bar while the
 * view model's loading LiveData holds true and passes clicks on the checkout and remove-car
 * buttons back to the view model. Changes are recorded as bits in mDirtyFlags (0x1 loading data,
 * 0x2 view model, 0x4 invalidate all) under the object's lock and applied in executeBindings. The
 * two click listeners are attached once and read mViewModel only when a click arrives, so
 * replacing the view model does not require attaching them again.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.cars.cardetails.CarDetailsViewModel;

/**
 * Implements OnClickListener.Listener so that the shared click callbacks below land in
 * _internalCallbackOnClick together with their source id.
 */
public class FragmentCarDetailsBindingImpl extends FragmentCarDetailsBinding implements OnClickListener.Listener     {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id fill slots 4 to 9; slots 0 to 3 hold the root and the three views whose
     * tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.center_line, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbarTitle, 6);
        sViewsWithIds.put(R.id.cars_parent_compose_view, 7);
        sViewsWithIds.put(R.id.bottom_buttons, 8);
        sViewsWithIds.put(R.id.space, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback214;
    /**
     * Source id 2 belongs to the checkout button and 1 to the remove-car button, matching the
     * cases in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback213;

    public FragmentCarDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCarDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: the loading LiveData at localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.legacy.widget.Space) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.checkoutButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.removeCarButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback214 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 2);
        // Both listeners are assigned before the constructor returns, so they exist by the time
        // the first pass attaches them.
        mCallback213 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x4, which lies inside mask 0x7 and is the only
                // bit that attaches the click listeners.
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
        if (BR.viewModel == variableId) {
            setViewModel((CarDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read isLoadingState from the new view model; with null,
            // the slot 0 registration is dropped and the progress bar is hidden.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadingState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingState(LiveData<Boolean> ViewModelIsLoadingState, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; other field ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.jalvono.allegiant.modules.flightbooking.cars.cardetails.CarDetailsViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelIsLoadingState = null;
        Boolean viewModelIsLoadingStateGetValue = null;
        boolean viewModelIsLoadingStateGetValueBoolean = false;
        int viewModelIsLoadingStateViewVISIBLEViewGONE = 0;

        // Example: a view model whose isLoadingState holds true gives VISIBLE; a value of false or
        // null, a null LiveData or a null view model all give GONE through safeUnbox.
        if ((dirtyFlags & 0x7L) != 0) {

                if(viewModel != null) {
                    // read viewModel.isLoadingState
                    viewModelIsLoadingState = viewModel.isLoadingState();
                }


                // Registering on every pass moves slot 0 to the current view model's LiveData and
                // stops updates from the previous one.
                updateLiveDataRegistration(0, viewModelIsLoadingState);


                if (viewModelIsLoadingState != null) {
                    // read viewModel.isLoadingState.getValue()
                    viewModelIsLoadingStateGetValue = viewModelIsLoadingState.getValue();
                }


                // read viewModel.isLoadingState.getValue().booleanValue()
                viewModelIsLoadingStateGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsLoadingStateGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoadingStateGetValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isLoadingState.getValue() ? View.VISIBLE : View.GONE
                viewModelIsLoadingStateViewVISIBLEViewGONE = ((viewModelIsLoadingStateGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are set only on an invalidate-all pass, such as the first one after
        // construction. A new view model sets 0x2, not 0x4, and needs no new listener because the
        // callbacks read mViewModel on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.checkoutButton.setOnClickListener(mCallback214);
            this.removeCarButton.setOnClickListener(mCallback213);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(viewModelIsLoadingStateViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with in the constructor.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.jalvono.allegiant.modules.flightbooking.cars.cardetails.CarDetailsViewModel viewModel = mViewModel;
                // viewModel.isSelectedCarInCart()
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSelectedCarInCart = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The choice uses the LiveData's value at click time. This binding does not
                    // observe isSelectedCarInCart, so a change to it refreshes no view.
                    viewModelIsSelectedCarInCart = viewModel.isSelectedCarInCart();

                    if (viewModelIsSelectedCarInCart != null) {
                        // A true value calls continueClicked; false or null calls checkoutClicked.
                        // A null LiveData calls neither method.
                        if (ViewDataBinding.safeUnbox(viewModelIsSelectedCarInCart.getValue())) {

                            viewModel.continueClicked();
                        }
                        else {

                            viewModel.checkoutClicked();
                        }
                    }
                }
                break;
            }
            case 1: {
                // viewModel
                com.jalvono.allegiant.modules.flightbooking.cars.cardetails.CarDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives before any view model is set does nothing.
                if (viewModelJavaLangObjectNull) {

                    viewModel.removeCarClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoadingState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.isLoadingState.getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isLoadingState.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
