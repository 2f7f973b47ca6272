/*
 * Implements the route row binding. Each setter stores its value, sets one dirty bit and asks for
 * a rebind, and executeBindings later writes only the views whose inputs changed. Bits 0x1, 0x2
 * and 0x4 belong to handler, position and viewmodel, and 0x8 belongs to invalidateAll, which
 * refreshes every view.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.restservices.model.Route;

public class RouteListItemBindingImpl extends RouteListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final CardView mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public RouteListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RouteListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the mapped views once the bindings array exists. The root's tag is
        // reused later to carry the row position.
        this.airport.setTag(null);
        this.code.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x8 bit, which every mask in executeBindings includes, so the next
                // pass refreshes the texts, the listener and the tag.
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
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((View.OnClickListener) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((Route) variable);
        }
        else {
            variableSet = false;
        }
            // Ids other than handler, position and viewmodel return false, telling the caller this
            // layout has no such variable.
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable View.OnClickListener Handler) {
        // The field is written before the dirty bit is set. requestRebind schedules
        // executeBindings instead of running it here.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable Route Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs during this pass
            // then sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        java.lang.Integer position = mPosition;
        com.jalvono.allegiant.restservices.model.Route viewmodel = mViewmodel;
        java.lang.String viewmodelCity = null;
        java.lang.String viewmodelAirportCode = null;

        // Example: after only setPosition, dirtyFlags is 0x2. 0x2 & 0xa is nonzero, so the root
        // tag is updated, while 0x2 & 0x9 and 0x2 & 0xc are zero, leaving the listener and both
        // texts untouched.
        long dirtyFlagsAndly = dirtyFlags & 0x9L;
        long dirtyFlagsAndlyAndly = dirtyFlags & 0xaL;
        long dirtyFlagsAndlyAndlyAndly = dirtyFlags & 0xcL;
        // A null viewmodel leaves city and airport code null, and both text views are still set to
        // that null.
        if ((dirtyFlagsAndlyAndlyAndly != 0) && (viewmodel != null)) {
            // read viewmodel.airportCode
            viewmodelAirportCode = viewmodel.getAirportCode();
            // read viewmodel.city
            viewmodelCity = viewmodel.getCity();
        }

        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.airport, viewmodelCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, viewmodelAirportCode);
        }
        if ((dirtyFlagsAndly) != 0) {
            this.mboundView0.setOnClickListener(handler);
        }
        if ((dirtyFlagsAndlyAndly) != 0) {
            // The root's tag carries the row position, replacing the null tag set in the
            // constructor.
            this.mboundView0.setTag(position);
        }
    }
}
