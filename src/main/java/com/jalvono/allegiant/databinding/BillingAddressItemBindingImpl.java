/*
 * Binds one billing address row. The row's view state fills three text lines and the radio
 * button's checked state, and a click on the radio button reports the row's index to a selection
 * listener. Each setter records its change as a bit in a dirty mask and requests a rebind.
 * executeBindings then clears the mask and refreshes only the views that depend on the changed
 * bits. The index and listener are read at click time, so changing them never refreshes a view.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.jalvono.allegiant.BR;

public class BillingAddressItemBindingImpl extends BillingAddressItemBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is registered here by id, at slot 5 of the six-slot bindings array. The
        // views in slots 0 to 4 are the ones this class updates, and the constructor hands them to
        // the superclass by slot number.
        sViewsWithIds.put(com.jalvono.allegiant.R.id.divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * The mask starts with every bit set, but the constructor's call to invalidateAll immediately
     * replaces it with 0x8, the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public BillingAddressItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BillingAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.bottomTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.middleTextView.setTag(null);
        this.radioButton.setTag(null);
        this.topTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than OR-ing into it, so any pending 0x1, 0x2 or 0x4
                // bits are dropped. Nothing is lost, because 0x8 alone passes both checks in
                // executeBindings: 0x8 & 0xa is nonzero.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than the three known variables, which tells the caller
        // the variable does not belong to this layout. The int cast unboxes an Integer.
        boolean variableSet = true;
        if (BR.index == variableId) {
            setIndex((int) variable);
        }
        else if (BR.billingAddress == variableId) {
            setBillingAddress((com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressItemViewState) variable);
        }
        else if (BR.selectListener == variableId) {
            setSelectListener((com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectbillingaddress.BillingAddressSelected) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x1 marks the index; setBillingAddress uses 0x2 and setSelectListener uses 0x4.
            // Each setter sets its bit under the same lock that executeBindings takes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    public void setBillingAddress(@Nullable com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressItemViewState BillingAddress) {
        this.mBillingAddress = BillingAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.billingAddress);
        super.requestRebind();
    }
    public void setSelectListener(@Nullable com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectbillingaddress.BillingAddressSelected SelectListener) {
        this.mSelectListener = SelectListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and there is nothing to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared in one locked step. A setter that runs while views are
            // being updated then sets a fresh bit and schedules another pass instead of having its
            // change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fullName = null;
        boolean billingAddressGetSelected = false;
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressItemViewState billingAddress = mBillingAddress;
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressViewState billingAddressAddress = null;
        java.lang.String billingAddressAddressLine1 = null;
        java.lang.String firstName = null;
        java.lang.String lastName = null;
        java.lang.String billingAddressAddressLastName = null;
        java.lang.String billingAddressAddressFirstName = null;

        // The value 0xa combines the billing-address bit 0x2 and the full-rebind bit 0x8. For
        // example, calling setSelectListener alone leaves the mask at 0x4, and 0x4 & 0xa is 0, so
        // no text or checked state is touched.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null item state skips these reads and leaves the checked state false. A null
                // address further down leaves the line1 text null.
                if (billingAddress != null) {
                    // read billingAddress.address
                    billingAddressAddress = billingAddress.getAddress();
                    // read billingAddress.selected
                    billingAddressGetSelected = billingAddress.getSelected();
                }


                if (billingAddressAddress != null) {
                    // read billingAddress.address.line1
                    billingAddressAddressLine1 = billingAddressAddress.getLine1();
                    // read billingAddress.address.lastName
                    billingAddressAddressLastName = billingAddressAddress.getLastName();
                    // read billingAddress.address.firstName
                    billingAddressAddressFirstName = billingAddressAddress.getFirstName();
                }


                // read billingAddress.address.firstName + " "
                firstName = (billingAddressAddressFirstName) + (" ");


                // read (billingAddress.address.firstName + " ") + (billingAddress.address.lastName)
                lastName = (firstName) + (billingAddressAddressLastName);


               // read ((billingAddress.address.firstName + " ") + (billingAddress.address.lastName))
               fullName = (lastName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The bottom line is filled by a helper that receives the whole item state, even when
            // it is null, rather than a prepared string.
            com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressItemViewStateKt.setCityCommaStateOrCountry(this.bottomTextView, billingAddress);
            TextViewBindingAdapter.setText(this.middleTextView, billingAddressAddressLine1);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, billingAddressGetSelected);
            TextViewBindingAdapter.setText(this.topTextView, fullName);
        }
        // The listener is attached only on a full rebind, because mCallback67 never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.radioButton.setOnClickListener(mCallback67);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // index
        int index = mIndex;
        // selectListener
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectbillingaddress.BillingAddressSelected selectListener = mSelectListener;
        // selectListener != null
        boolean selectListenerJavaLangObjectNull = false;



        // The index and listener are read when the click happens, not at bind time, so the latest
        // setter values apply. When no listener is set, the click is ignored. sourceId goes
        // unchecked because this class registers only one callback.
        selectListenerJavaLangObjectNull = (selectListener) != (null);
        if (selectListenerJavaLangObjectNull) {




            selectListener.onSelect(index);
        }
    }
}
