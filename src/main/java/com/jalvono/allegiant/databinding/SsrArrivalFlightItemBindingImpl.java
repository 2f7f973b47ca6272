/*
 * Fills one TextView with a formatted string built from the airport codes of two FlightLocation
 * values, using the data binding dirty-flag cycle. Each setter stores its value, sets its bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock and, when any bit is
 * set, rebuilds the whole string, because both inputs feed the same text. The constructor's
 * invalidateAll ensures a first pass even if neither variable is ever set.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SsrArrivalFlightItemBindingImpl extends SsrArrivalFlightItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because both views carry binding tags, so no view has to be looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public SsrArrivalFlightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of views collected: the LinearLayout root at index 0 and the TextView at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SsrArrivalFlightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit. It lies inside the 0x7 mask, so the next pass
                // rebuilds the text.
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
        // Returns false for any other id. A value that is not a FlightLocation fails its cast.
        if (BR.departureAirport == variableId) {
            setDepartureAirport((com.jalvono.allegiant.modules.flightbooking.models.FlightLocation) variable);
        }
        else if (BR.returnAirport == variableId) {
            setReturnAirport((com.jalvono.allegiant.modules.flightbooking.models.FlightLocation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDepartureAirport(@Nullable FlightLocation DepartureAirport) {
        this.mDepartureAirport = DepartureAirport;
        synchronized(this) {
            // Either setter's bit is in mask 0x7, so setting either location rebuilds the text,
            // even when the new value equals the old one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.departureAirport);
        super.requestRebind();
    }
    @Override
    public void setReturnAirport(@Nullable FlightLocation ReturnAirport) {
        this.mReturnAirport = ReturnAirport;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.returnAirport);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a setter that arrives mid-pass sets a
        // fresh bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvono.allegiant.modules.flightbooking.models.FlightLocation departureAirport = mDepartureAirport;
        com.jalvono.allegiant.modules.flightbooking.models.FlightLocation returnAirport = mReturnAirport;
        com.jalvono.allegiant.modules.flightbooking.models.Airport returnAirportGetAirport = null;
        java.lang.String boundViewResourcesGetStringBoundViewDepartureAirportAirportDepartureAirportAirportGetCodeReturnAirportAirportReturnAirportAirportGetCodeJavaLangObjectNullAndroidContentResGetString2 = null;
        java.lang.String departureAirportAirportGetCode = null;
        java.lang.String returnAirportAirportGetCode = null;
        com.jalvono.allegiant.modules.flightbooking.models.Airport departureAirportAirport = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Each step of getAirport().getCode() is guarded, so a null location or a null
                // airport leaves its code null instead of throwing.
                if (departureAirport != null) {
                    // read departureAirport.getAirport()
                    departureAirportAirport = departureAirport.getAirport();
                }
                if (returnAirport != null) {
                    // read returnAirport.getAirport()
                    returnAirportGetAirport = returnAirport.getAirport();
                }

                // Codes that stay null are still handed to getString as format arguments, so the
                // text is built even when neither location is set.
                if (departureAirportAirport != null) {
                    // read departureAirport.getAirport().getCode()
                    departureAirportAirportGetCode = departureAirportAirport.getCode();
                }

                if (returnAirportGetAirport != null) {
                    // read returnAirport.getAirport().getCode()
                    returnAirportAirportGetCode = returnAirportGetAirport.getCode();
                }

                // the return code is the first format argument, the departure code the second
                boundViewResourcesGetStringBoundViewDepartureAirportAirportDepartureAirportAirportGetCodeReturnAirportAirportReturnAirportAirportGetCodeJavaLangObjectNullAndroidContentResGetString2 = mboundView1.getResources().getString(R.string.ssr_arrival_flight_item_0738, returnAirportAirportGetCode, departureAirportAirportGetCode);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Repeats the 0x7 test. When no bit was set, neither the string nor the view is
            // touched.
            TextViewBindingAdapter.setText(this.mboundView1, boundViewResourcesGetStringBoundViewDepartureAirportAirportDepartureAirportAirportGetCodeReturnAirportAirportReturnAirportAirportGetCodeJavaLangObjectNullAndroidContentResGetString2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): departureAirport
        flag 1 (0x2L): returnAirport
        flag 2 (0x4L): null
    flag mapping end*/
}
