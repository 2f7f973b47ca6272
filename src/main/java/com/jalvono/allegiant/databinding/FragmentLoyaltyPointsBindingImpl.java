/*
 * Connects the loyalty-points screen's views to a LoyaltyPointsViewModel. Three LiveData sources
 * (view state, loading flag, checkbox value) and the view-model variable itself each set a bit in
 * mDirtyFlags. requestRebind then schedules executeBindings, which recomputes only the view groups
 * whose mask overlaps the set bits. Data flows back to the model through the checkbox's inverse
 * listener, the usePoints button's click callback and the seek bar's progress adapter, and each of
 * these resolves mPointsViewModel when it fires. The constructor must end with invalidateAll so
 * the first pass binds every view and attaches the listeners.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.loyaltypoints.LoyaltyPointsViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.LoyaltyPointsViewState;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged;

public class FragmentLoyaltyPointsBindingImpl extends FragmentLoyaltyPointsBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that no expression binds to their slots 11 to 29 in the bindings
     * array, so mapBindings can find them by id. The expression-bound views in slots 0 to 10 are
     * found through their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Adapter cached across passes: executeBindings creates it once and then only re-points it at
     * the current view model.
     */
    private OnProgressChangedImpl mPointsViewModelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
    /**
     * Reverse half of the two-way checkbox binding. It writes the checked state into
     * usePointsCheckBoxValue, which fires onFieldChange slot 2 and a rebind. The rebind's
     * setChecked finds the box already in that state and leaves it alone, so no loop forms. With
     * no view model, or a null LiveData, the user's click is not recorded anywhere.
     */
    private InverseBindingListener useMyallegiantPointsCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean useMyallegiantPointsCheckboxandroidChecked = useMyallegiantPointsCheckbox.isChecked();
            LoyaltyPointsViewModel pointsViewModel = mPointsViewModel;
            if (pointsViewModel != null) {
                MutableLiveData<java.lang.Boolean> usePointsCheckBoxValue = pointsViewModel.getUsePointsCheckBoxValue();
                if (usePointsCheckBoxValue != null) {
                    usePointsCheckBoxValue.setValue((useMyallegiantPointsCheckboxandroidChecked));
                }
            }
        }
    };
    /**
     * Root layout from slot 0, held only so its tag can be cleared in the constructor.
     */
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.toolbarTitle, 12);
        sViewsWithIds.put(R.id.nested_scroll, 13);
        sViewsWithIds.put(R.id.loyalty_points_card, 14);
        sViewsWithIds.put(R.id.points_constraint_layout, 15);
        sViewsWithIds.put(R.id.current_balance_header, 16);
        sViewsWithIds.put(R.id.myallegiant_points_icon, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.current_total, 19);
        sViewsWithIds.put(R.id.total_after_savings, 20);
        sViewsWithIds.put(R.id.seek_bar_logo_indicator_start, 21);
        sViewsWithIds.put(R.id.seek_bar_logo_indicator_start_zero, 22);
        sViewsWithIds.put(R.id.seek_bar_logo_indicator_end, 23);
        sViewsWithIds.put(R.id.seek_bar_logo_indicator_start_max, 24);
        sViewsWithIds.put(R.id.amount, 25);
        sViewsWithIds.put(R.id.amount_layout, 26);
        sViewsWithIds.put(R.id.amount_input, 27);
        sViewsWithIds.put(R.id.points_text, 28);
        sViewsWithIds.put(R.id.amount_condition, 29);
    }

    public FragmentLoyaltyPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the total slot count: bound views 0 to 10 plus the id-only views 11 to 29.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching ids 0, 1 and 2 in onFieldChange and
        // updateLiveDataRegistration. Each cast must match the slot that view was assigned by
        // mapBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // These tags only served to locate the bound views during mapBindings and are cleared once
        // the views are held in fields.
        this.currentTotalValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minusPoints.setTag(null);
        this.minusPointsValue.setTag(null);
        this.pointsAndDollars.setTag(null);
        this.progressBar.setTag(null);
        this.seekBarLogo.setTag(null);
        this.totalAfterSavingsValue.setTag(null);
        this.useMyallegiantPointsCheckbox.setTag(null);
        this.usePoints.setTag(null);
        this.welcomeHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback267 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        // Must run last, after the click callback (source id 1) exists. It sets bit 0x10, which
        // every mask in executeBindings includes, so the first pass binds all views and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because 0x10 alone already selects every group, so any
                // earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised while a pass is already running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // pointsViewModel is the only variable this binding knows. Any other id leaves state
        // untouched and returns false.
        if (BR.pointsViewModel == variableId) {
            setPointsViewModel((com.jalvono.allegiant.modules.flightbooking.reviewandpayment.loyaltypoints.LoyaltyPointsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointsViewModel(@Nullable LoyaltyPointsViewModel PointsViewModel) {
        this.mPointsViewModel = PointsViewModel;
        synchronized(this) {
            // Bit 0x8 appears in masks 0x19, 0x18, 0x1a and 0x1c. Setting a new model therefore
            // re-reads all three LiveData and re-targets the seek-bar adapter. The checkbox and
            // button listeners are not rewired; they read mPointsViewModel when they fire.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pointsViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registrations in executeBindings: 0 is the view state, 1 the loading
        // flag, 2 the checkbox value. Returning true marks that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePointsViewModelLoyaltyPointsViewState((LiveData<LoyaltyPointsViewState>) object, fieldId);
            case 1 :
                return onChangePointsViewModelIsLoadingState((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePointsViewModelUsePointsCheckBoxValue((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointsViewModelLoyaltyPointsViewState(LiveData<LoyaltyPointsViewState> PointsViewModelLoyaltyPointsViewState, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field id is ignored and returns false;
        // the same rule holds in the next two handlers.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsViewModelIsLoadingState(LiveData<java.lang.Boolean> PointsViewModelIsLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects only the progress-bar group, mask 0x1a.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsViewModelUsePointsCheckBoxValue(LiveData<java.lang.Boolean> PointsViewModelUsePointsCheckBoxValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects only the checkbox group, mask 0x1c.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean pointsViewModelIsLoadingStateJavaLangBooleanFalse = false;
        java.lang.String pointsViewModelLoyaltyPointsViewStatePointsToUse = null;
        java.lang.String pointsViewModelLoyaltyPointsViewStateTotalAfterSavings = null;
        java.lang.String stringValueOfPointsViewModelLoyaltyPointsViewStateCurrentOrderBalanceDue0 = null;
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.loyaltypoints.LoyaltyPointsViewModel pointsViewModel = mPointsViewModel;
        java.lang.String pointsViewModelLoyaltyPointsViewStatePointsAndDollars = null;
        java.lang.String pointsViewModelLoyaltyPointsViewStatePointsToUseMonetaryValue = null;
        java.lang.String pointsViewModelLoyaltyPointsViewStateWelcomeHeader = null;
        boolean pointsViewModelUsePointsCheckBoxValueJavaLangBooleanFalse = false;
        java.lang.Boolean pointsViewModelIsLoadingStateAndroidX = null;
        int androidViewViewVISIBLEPointsViewModelIsLoadingStateAndroidXViewGONE = 0;
        com.jalvono.allegiant.databinding.FragmentLoyaltyPointsBindingImpl.OnProgressChangedImpl pointsViewModelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = null;
        LiveData<java.lang.Boolean> pointsViewModelUsePointsCheckBoxValue = null;
        java.lang.Boolean pointsViewModelUsePointsCheckBoxValueJavaLangBoolean = null;
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.LoyaltyPointsViewState pointsViewModelLoyaltyPointsViewState = null;
        LiveData<java.lang.Boolean> pointsViewModelIsLoadingState = null;
        LiveData<LoyaltyPointsViewState> pointsViewModelLoyaltyPointsViewState1 = null;

        // Snapshot and clear the flags under the lock. A change that arrives while views are being
        // set then marks a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x1f covers all five input bits, so this skips every read when nothing relevant is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is view state (0x1), new model (0x8) or full invalidate (0x10).
                if ((dirtyFlags & 0x19L) != 0) {

                    if (pointsViewModel != null) {
                        // read pointsViewModel.loyaltyPointsViewState
                        pointsViewModelLoyaltyPointsViewState1 = pointsViewModel.getLoyaltyPointsViewState();
                    }
                    // Observes the current LiveData under slot 0, or drops the observer when it is
                    // null, so later changes come back through onFieldChange.
                    updateLiveDataRegistration(0, pointsViewModelLoyaltyPointsViewState1);


                    if (pointsViewModelLoyaltyPointsViewState1 != null) {
                        // read pointsViewModel.loyaltyPointsViewState.getValue()
                        pointsViewModelLoyaltyPointsViewState = pointsViewModelLoyaltyPointsViewState1.getValue();
                    }

                    // If the LiveData or its value is null, all six strings stay null and the text
                    // views below receive null. Four of the getters take the root's Context to
                    // build their text.
                    if (pointsViewModelLoyaltyPointsViewState != null) {
                        // read pointsViewModel.loyaltyPointsViewState.pointsToUse
                        pointsViewModelLoyaltyPointsViewStatePointsToUse = pointsViewModelLoyaltyPointsViewState.getPointsToUse(getRoot().getContext());
                        // read pointsViewModel.loyaltyPointsViewState.totalAfterSavings
                        pointsViewModelLoyaltyPointsViewStateTotalAfterSavings = pointsViewModelLoyaltyPointsViewState.getTotalAfterSavings();
                        // read pointsViewModel.loyaltyPointsViewState.pointsAndDollars
                        pointsViewModelLoyaltyPointsViewStatePointsAndDollars = pointsViewModelLoyaltyPointsViewState.getPointsAndDollars(getRoot().getContext());
                        // read pointsViewModel.loyaltyPointsViewState.welcomeHeader
                        pointsViewModelLoyaltyPointsViewStateWelcomeHeader = pointsViewModelLoyaltyPointsViewState.getWelcomeHeader(getRoot().getContext());
                        // read pointsViewModel.loyaltyPointsViewState.pointsToUseMonetaryValue
                        pointsViewModelLoyaltyPointsViewStatePointsToUseMonetaryValue = pointsViewModelLoyaltyPointsViewState.getPointsToUseMonetaryValue(getRoot().getContext());
                        // read pointsViewModel.loyaltyPointsViewState.currentOrderBalanceDue
                        stringValueOfPointsViewModelLoyaltyPointsViewStateCurrentOrderBalanceDue0 = pointsViewModelLoyaltyPointsViewState.getCurrentOrderBalanceDue();
                    }
                }
                // 0x18 only covers a new model or full invalidate; the seek-bar adapter depends on
                // no LiveData.
                if ((dirtyFlags & 0x18L) != 0) {
    
                        if (pointsViewModel != null) {
                            // read (pointsViewModel::onProgressChanged)
                            pointsViewModelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = mPointsViewModelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
                            if ((pointsViewModelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged) == null) {
                                pointsViewModelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl();
                                mPointsViewModelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = pointsViewModelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
                            }
                            // Returns the same cached instance, now pointing at this model. With a
                            // null model this block is skipped, the local stays null, and the
                            // seek-bar listener is removed below.
                            pointsViewModelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = pointsViewModelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged.setValue(pointsViewModel);
                        }
                }

                // 0x1a is loading flag (0x2), 0x8 or 0x10. Example: isLoadingState posts true, so
                // onFieldChange slot 1 sets 0x2. Since 0x2 & 0x1a is nonzero, the progress bar is
                // set VISIBLE. Since 0x2 & 0x19 and 0x2 & 0x1c are 0, the texts and checkbox are
                // left alone.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (pointsViewModel != null) {
                            // read pointsViewModel.isLoadingState
                            pointsViewModelIsLoadingState = pointsViewModel.isLoadingState();
                        }
                        updateLiveDataRegistration(1, pointsViewModelIsLoadingState);


                        // A null LiveData or null value unboxes to false below, which hides the
                        // progress bar with GONE.
                        if (pointsViewModelIsLoadingState != null) {
                            // read pointsViewModel.isLoadingState.getValue()
                            pointsViewModelIsLoadingStateAndroidX = pointsViewModelIsLoadingState.getValue();
                        }


                        // read ViewDataBinding.safeUnbox(pointsViewModel.isLoadingState.getValue())
                        pointsViewModelIsLoadingStateJavaLangBooleanFalse = ViewDataBinding.safeUnbox(pointsViewModelIsLoadingStateAndroidX);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(pointsViewModelIsLoadingStateJavaLangBooleanFalse) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read pointsViewModel.isLoadingState.getValue() ? View.VISIBLE : View.GONE
                        androidViewViewVISIBLEPointsViewModelIsLoadingStateAndroidXViewGONE = pointsViewModelIsLoadingStateJavaLangBooleanFalse ? View.VISIBLE : View.GONE;
                }
                // 0x1c is checkbox value (0x4), 0x8 or 0x10. A null LiveData or value unboxes to
                // false and leaves the box unchecked.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (pointsViewModel != null) {
                            // read pointsViewModel.usePointsCheckBoxValue
                            pointsViewModelUsePointsCheckBoxValue = pointsViewModel.getUsePointsCheckBoxValue();
                        }
                        updateLiveDataRegistration(2, pointsViewModelUsePointsCheckBoxValue);


                        if (pointsViewModelUsePointsCheckBoxValue != null) {
                            // read pointsViewModel.usePointsCheckBoxValue.getValue()
                            pointsViewModelUsePointsCheckBoxValueJavaLangBoolean = pointsViewModelUsePointsCheckBoxValue.getValue();
                        }


                        // read ViewDataBinding.safeUnbox(pointsViewModel.usePointsCheckBoxValue.getValue())
                        pointsViewModelUsePointsCheckBoxValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(pointsViewModelUsePointsCheckBoxValueJavaLangBoolean);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // currentOrderBalanceDue and totalAfterSavings are shown exactly as the view state
            // returns them. The other four were built with the Context above.
            TextViewBindingAdapter.setText(this.currentTotalValue, stringValueOfPointsViewModelLoyaltyPointsViewStateCurrentOrderBalanceDue0);
            TextViewBindingAdapter.setText(this.minusPoints, pointsViewModelLoyaltyPointsViewStatePointsToUse);
            TextViewBindingAdapter.setText(this.minusPointsValue, pointsViewModelLoyaltyPointsViewStatePointsToUseMonetaryValue);
            TextViewBindingAdapter.setText(this.pointsAndDollars, pointsViewModelLoyaltyPointsViewStatePointsAndDollars);
            TextViewBindingAdapter.setText(this.totalAfterSavingsValue, pointsViewModelLoyaltyPointsViewStateTotalAfterSavings);
            TextViewBindingAdapter.setText(this.welcomeHeader, pointsViewModelLoyaltyPointsViewStateWelcomeHeader);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressBar.setVisibility(androidViewViewVISIBLEPointsViewModelIsLoadingStateAndroidXViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            SeekBar seekBarLogo = this.seekBarLogo;
            // A null adapter means there was no model at bind time, so the listener is removed
            // entirely.
            if (pointsViewModelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) {
                seekBarLogo.setOnSeekBarChangeListener(null);
            } else {
                // Only the progress-changed slot is filled; the start and stop tracking callbacks
                // are passed as null.
                SeekBarBindingAdapter.setOnSeekBarChangeListener(seekBarLogo, null, null, pointsViewModelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged, null);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.useMyallegiantPointsCheckbox, pointsViewModelUsePointsCheckBoxValueJavaLangBooleanFalse);
        }
        // Bit 0x10 is set only by invalidateAll, so listeners are attached on a full invalidate
        // and not on every rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            if (useMyallegiantPointsCheckboxandroidCheckedAttrChanged == null) {
                this.useMyallegiantPointsCheckbox.setOnCheckedChangeListener(null);
            } else {
                CompoundButtonBindingAdapter.setListeners(this.useMyallegiantPointsCheckbox, null, useMyallegiantPointsCheckboxandroidCheckedAttrChanged);
            }
            this.usePoints.setOnClickListener(mCallback267);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback267;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Source id 1 (the usePoints button) is the only callback registered, so sourceId is not
        // checked. A click with no model does nothing.
        LoyaltyPointsViewModel pointsViewModel = mPointsViewModel;
        // pointsViewModel != null
        boolean pointsViewModelJavaLangObjectNull = false;



        pointsViewModelJavaLangObjectNull = (pointsViewModel) != (null);
        if (pointsViewModelJavaLangObjectNull) {


            pointsViewModel.usePoints();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Lets the binding hold one reusable seek-bar callback and swap the view model it forwards to,
     * instead of allocating a listener on every pass.
     */
    public static class OnProgressChangedImpl implements OnProgressChanged {
        private LoyaltyPointsViewModel value;
        public OnProgressChangedImpl setValue(LoyaltyPointsViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller read "no target" as "no listener".
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) {
            // Forwards the seek bar, progress and user-change flag unchanged. This requires
            // setValue to have stored a non-null model first.
            this.value.onProgressChanged(arg0, arg1, arg2); 
        }
    }
}
