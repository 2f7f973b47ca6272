/*
 * Implements the receipt expand header binding. Each setter stores its variable, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits and updates
 * only the views whose inputs changed. Bit 0x1 is the observed flight-section LiveData, 0x2 item,
 * 0x4 the click listener, 0x8 isExpanded, 0x10 feeData and 0x20 full invalidation. One pass
 * rotates expandIcon, sets feesTotal to the government fees cost read through feeData's view
 * model, and wires the click on the inner LinearLayout.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.bookingconfirmation.FeesData;
import com.jalvono.allegiant.modules.bookingconfirmation.GovFeeHeaderClickListener;
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewFlightSectionViewState;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BookingConfirmationReceiptExpandHeaderBindingImpl extends BookingConfirmationReceiptExpandHeaderBinding {

    /**
     * There are no included layouts. The only view listed by id is fees, which has no binding
     * expression, so mapBindings places it at slot 4, after the four tagged views in slots 0 to 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fees, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // all bits set: every binding is dirty until the first executeBindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BookingConfirmationReceiptExpandHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a five-slot array: the root ConstraintLayout at 0,
        // the LinearLayout at 1, expandIcon at 2, feesTotal at 3 and fees at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BookingConfirmationReceiptExpandHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, id 0, used by the LiveData
        // registration in executeBindings. Slots 2, 4 and 3 are passed in that order to match the
        // expandIcon, fees and feesTotal parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
        );
        this.expandIcon.setTag(null);
        this.feesTotal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the library can find it again when the same view
        // is bound later.
        setRootTag(root);
        // Runs only after every view field is assigned, so the first executeBindings finds all
        // views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask executeBindings tests (0x2e, 0x31 and 0x28), so this
                // one bit makes the next pass refresh all three views. It replaces the all-ones
                // starting value.
                mDirtyFlags = 0x20L;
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
        // Dispatches on the BR id. A value of the wrong type fails its cast with
        // ClassCastException. An unknown id leaves the binding unchanged and returns false,
        // telling the caller the variable isn't part of this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((Integer) variable);
        }
        else if (BR.onGovFeeHeaderClickListener == variableId) {
            setOnGovFeeHeaderClickListener((GovFeeHeaderClickListener) variable);
        }
        else if (BR.isExpanded == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else if (BR.feeData == variableId) {
            setFeeData((FeesData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Integer Item) {
        // The field is assigned before the bit is set, so any pass that sees 0x2 also reads the
        // new item. notifyPropertyChanged informs observers of BR.item, and requestRebind
        // schedules executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnGovFeeHeaderClickListener(@Nullable GovFeeHeaderClickListener OnGovFeeHeaderClickListener) {
        this.mOnGovFeeHeaderClickListener = OnGovFeeHeaderClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onGovFeeHeaderClickListener);
        super.requestRebind();
    }
    @Override
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isExpanded);
        super.requestRebind();
    }
    @Override
    public void setFeeData(@Nullable FeesData FeeData) {
        // 0x10 falls only in mask 0x31, so a new FeesData re-reads the fee total and moves the
        // LiveData registration, but leaves the icon and the click handler as they were.
        this.mFeeData = FeeData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.feeData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings. No other slot exists, so any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFeeDataViewModelFlightSectionViewState((androidx.lifecycle.LiveData<com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewFlightSectionViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeeDataViewModelFlightSectionViewState(androidx.lifecycle.LiveData<com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewFlightSectionViewState> FeeDataViewModelFlightSectionViewState, int fieldId) {
        // A LiveData change arrives as BR._all. Setting 0x1 and returning true makes the library
        // schedule a rebind, which reruns only the 0x31 block.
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
            // Snapshot and clear under the lock. A setter that runs during this pass sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemValue = mItem;
        GovFeeHeaderClickListener onGovFeeHeaderClickListener = mOnGovFeeHeaderClickListener;
        java.lang.Boolean isExpandedValue = mIsExpanded;
        FeesData feeData = mFeeData;
        // These are the values used when a block is skipped or a link in the chain is null: 0,
        // false and null.
        int androidSafeUnboxItemValue = 0;
        boolean androidSafeUnboxIsExpandedValue = false;
        OrderViewModel feeDataViewModel = null;
        LiveData<ReviewFlightSectionViewState> feeDataViewModelFlightSectionViewState = null;
        ReviewFlightSectionViewState feeDataViewModelFlightSectionViewStateGetValue = null;
        java.lang.String feeDataViewModelFlightSectionViewStateGovernmentFeesCost = null;

        // 0x2e covers item, listener, isExpanded and full invalidation. safeUnbox maps null to 0
        // or false; for example, setIsExpanded(null) sends false to both the rotation and the
        // click binding.
        if ((dirtyFlags & 0x2eL) != 0) {
                // read safeUnbox(item) and safeUnbox(isExpanded)
                androidSafeUnboxItemValue = ViewDataBinding.safeUnbox(itemValue);
                androidSafeUnboxIsExpandedValue = ViewDataBinding.safeUnbox(isExpandedValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                if (feeData != null) {
                    // read feeData.viewModel
                    feeDataViewModel = feeData.getViewModel();
                }
                if (feeDataViewModel != null) {
                    // read feeData.viewModel.flightSectionViewState
                    feeDataViewModelFlightSectionViewState = feeDataViewModel.getFlightSectionViewState();
                }
                // Called on every pass through this block, even with null. Observation therefore
                // moves to the new LiveData when feeData or its view model changes, and stops when
                // the chain breaks. The call comes before getValue so later emissions reach
                // onFieldChange, and LiveData is observed only once a lifecycle owner is set on
                // the binding.
                updateLiveDataRegistration(0, feeDataViewModelFlightSectionViewState);
                if (feeDataViewModelFlightSectionViewState != null) {
                    // read feeData.viewModel.flightSectionViewState.getValue()
                    feeDataViewModelFlightSectionViewStateGetValue = feeDataViewModelFlightSectionViewState.getValue();
                }
                // A null at any link, say feeData never set or no value emitted yet, leaves the
                // cost null, and setText then receives null.
                if (feeDataViewModelFlightSectionViewStateGetValue != null) {
                    // read feeData.viewModel.flightSectionViewState.getValue().governmentFeesCost
                    feeDataViewModelFlightSectionViewStateGovernmentFeesCost = feeDataViewModelFlightSectionViewStateGetValue.getGovernmentFeesCost();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Runs only for 0x8 or 0x20. Changing item or the listener alone doesn't touch the
            // icon.
            com.jalvono.allegiant.adapters.DataBindingAdaptersKt.rotateIfExpanded(this.expandIcon, androidSafeUnboxIsExpandedValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.feesTotal, feeDataViewModelFlightSectionViewStateGovernmentFeesCost);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            // Receives the inner LinearLayout with the unboxed item and expanded state plus the
            // listener. It reruns when any of those three changes, so the handler gets their
            // current values.
            com.jalvono.allegiant.modules.bookingconfirmation.ConditionsDataKt.govFeesClick(this.mboundView1, androidSafeUnboxItemValue, androidSafeUnboxIsExpandedValue, onGovFeeHeaderClickListener);
        }
    }
}
