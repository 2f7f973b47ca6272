/*
 * Fills the pickup-time header's location and date texts from two string variables and forwards
 * taps on the modify text to a ModifyClickListener. Setters store a value, raise its dirty bit and
 * request a rebind. executeBindings takes and clears the bits under the lock, then updates only
 * the views whose bit or the full-refresh bit 0x10 is set. The click listener is attached on a
 * full refresh and looks up the current ModifyClickListener when a tap arrives, so swapping the
 * listener needs no view update.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;
import com.jalvono.allegiant.modules.flightbooking.cars.ModifyClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PickupTimeHeaderBindingImpl extends PickupTimeHeaderBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold the bound text views, so id-only views start at 4 and the array has 8
        // entries. The constructor passes slot 5 as leftGutter, 4 as middleGuideline, 6 as
        // rightGutter and 7 as pickupHeader.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.middleGuideline, 4);
        sViewsWithIds.put(R.id.leftGutter, 5);
        sViewsWithIds.put(R.id.rightGutter, 6);
        sViewsWithIds.put(R.id.pickupHeader, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback270;
    // Values
    private long mDirtyFlags = -1L;

    /**
     * Finds every view in one mapBindings pass and hands the array to the private constructor.
     * That constructor also creates the shared click callback, tagged with source id 1.
     */
    public PickupTimeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PickupTimeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate the root and the three bound
        // text views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modifyClickableText.setTag(null);
        this.pickupLocation.setTag(null);
        this.pickupTimeDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback270 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback270 exists, because the first pass attaches that callback to
        // modifyClickableText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x10 alone. Every mask in executeBindings includes 0x10, so the next pass
                // rebinds the listener and both texts.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including 0x2 from setModifyEvent, which no view update
            // depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pickupLocation == variableId) {
            setPickupLocation((String) variable);
        }
        else if (BR.modifyEvent == variableId) {
            setModifyEvent((ModifyClickListener) variable);
        }
        else if (BR.pickupDateAndTime == variableId) {
            setPickupDateAndTime((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CarsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPickupLocation(@Nullable String PickupLocation) {
        this.mPickupLocation = PickupLocation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pickupLocation);
        super.requestRebind();
    }
    @Override
    public void setModifyEvent(@Nullable ModifyClickListener ModifyEvent) {
        this.mModifyEvent = ModifyEvent;
        synchronized(this) {
            // Bit 0x2 is in none of the masks in executeBindings, so this pass changes no view.
            // The new listener still takes effect because the click callback reads mModifyEvent
            // when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.modifyEvent);
        super.requestRebind();
    }
    @Override
    public void setPickupDateAndTime(@Nullable String PickupDateAndTime) {
        this.mPickupDateAndTime = PickupDateAndTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pickupDateAndTime);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel ViewModel) {
        // Only stores the model. No dirty bit, property notification or rebind request follows, so
        // no view is refreshed by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the bits under the lock, so bits raised by a setter during the
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pickupLocation = mPickupLocation;
        java.lang.String pickupDateAndTime = mPickupDateAndTime;
        // Binds the click listener on a full refresh only. Since the listener looks up
        // mModifyEvent per tap, it needs no rebinding when that listener changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.modifyClickableText.setOnClickListener(mCallback270);
        }
        // Example: setPickupDateAndTime sets 0x4. Because 0x4 & 0x11 is 0, the location text is
        // left as is. Because 0x4 & 0x14 is non-zero, the date text is rewritten.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.pickupLocation, pickupLocation);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.pickupTimeDate, pickupDateAndTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // modifyEvent != null
        boolean modifyEventJavaLangObjectNull = false;
        // modifyEvent
        com.jalvono.allegiant.modules.flightbooking.cars.ModifyClickListener modifyEvent = mModifyEvent;

        // Reached through mCallback270 on a tap. sourceId is not checked because this binding
        // creates just one callback. The listener is copied to a local first, so the null test and
        // the call use the same reference. With no listener set, the tap does nothing.
        modifyEventJavaLangObjectNull = (modifyEvent) != (null);
        if (modifyEventJavaLangObjectNull) {
            modifyEvent.onModifyPickupTime();
        }
    }
    /* flag mapping
        flag 0 (0x1L): pickupLocation
        flag 1 (0x2L): modifyEvent
        flag 2 (0x4L): pickupDateAndTime
        flag 4 (0x10L): null
    flag mapping end*/
}
