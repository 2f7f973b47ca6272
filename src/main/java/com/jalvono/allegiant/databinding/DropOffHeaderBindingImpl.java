/*
 * Concrete binding for the drop-off header: it fills the two text views from string variables and
 * routes taps on the modify icon to the bound click listener. Setters record a dirty bit and
 * request a rebind, and executeBindings applies only the text updates whose bits are set. Clicks
 * go through a single callback object, created once in the constructor and attached on the full
 * bind, which reads the current listener at tap time. No observable fields are tracked, so
 * onFieldChange never triggers a rebind.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DropOffHeaderBindingImpl extends DropOffHeaderBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guidelines and the pickup header are found by id in slots 4 to 7. Slots 0 to 3 are
        // the root and the three views with binding expressions, found through their tags.
        sViewsWithIds.put(R.id.middle_guideline, 4);
        sViewsWithIds.put(R.id.left_gutter, 5);
        sViewsWithIds.put(R.id.rightGutter, 6);
        sViewsWithIds.put(R.id.pickup_header, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback31;

    public DropOffHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DropOffHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable values are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        this.dropOffLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modifyClickableText.setTag(null);
        this.pickupTimeDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 forces the full bind: both texts and the click listener.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dropOffLocation == variableId) {
            setDropOffLocation((java.lang.String) variable);
        }
        else if (BR.modifyEvent == variableId) {
            setModifyEvent((com.jalvono.allegiant.modules.flightbooking.cars.ModifyClickListener) variable);
        }
        else if (BR.pickupDateAndTime == variableId) {
            setPickupDateAndTime((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDropOffLocation(@Nullable String DropOffLocation) {
        this.mDropOffLocation = DropOffLocation;
        synchronized(this) {
            // Bit 0x1 refreshes only the drop-off text (mask 0x11).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dropOffLocation);
        super.requestRebind();
    }
    public void setModifyEvent(@Nullable com.jalvono.allegiant.modules.flightbooking.cars.ModifyClickListener ModifyEvent) {
        this.mModifyEvent = ModifyEvent;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings. The click callback reads the listener
            // when tapped, so a new listener needs no redraw.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.modifyEvent);
        super.requestRebind();
    }
    public void setPickupDateAndTime(@Nullable String PickupDateAndTime) {
        this.mPickupDateAndTime = PickupDateAndTime;
        synchronized(this) {
            // Bit 0x4 refreshes only the pickup text (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pickupDateAndTime);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel ViewModel) {
        // Stores the view model only. executeBindings does not read it, so no flag is set and no
        // rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dropOffLocation = mDropOffLocation;
        java.lang.String pickupDateAndTime = mPickupDateAndTime;

        // Example: after setDropOffLocation alone the flags are 0x1, so only this branch runs. On
        // the first bind, 0x10 makes all three branches run.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.dropOffLocation, dropOffLocation);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full bind. A later listener change needs no reattach, because the
            // callback looks up mModifyEvent on each click.
            this.modifyClickableText.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.pickupTimeDate, pickupDateAndTime);
        }
    }
    // callback impl #1
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // modifyEvent
        com.jalvono.allegiant.modules.flightbooking.cars.ModifyClickListener modifyEvent = mModifyEvent;

        // The listener is copied to a local first, so the null check and the call see the same
        // value. With no listener set, the tap is ignored. sourceId is not checked, since this
        // binding has only one callback.
        if (modifyEvent != null) {
            // modifyEvent.onModifyPickupTime()
            modifyEvent.onModifyPickupTime();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
