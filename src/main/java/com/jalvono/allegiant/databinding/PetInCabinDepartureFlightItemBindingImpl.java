/*
 * Fills one text view with a formatted string built from the airport codes of two FlightLocation
 * values, with the departure code first and the return code second. The setters record each
 * location, set a bit in mDirtyFlags under the object lock and request a rebind. executeBindings
 * then snapshots and clears those bits and, when any is set, walks from each location to its
 * airport to its code with null checks, formats the string and sets it on the text view.
 * invalidateAll contributes its own bit so the first pass always builds the text.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PetInCabinDepartureFlightItemBindingImpl extends PetInCabinDepartureFlightItemBinding  {

    /**
     * Both are null, so mapBindings gathers the views with no included layouts and no id table.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public PetInCabinDepartureFlightItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array; the private constructor treats slot 0 as the root
        // LinearLayout and slot 1 as the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PetInCabinDepartureFlightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields are registered, matching the onFieldChange that always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings writes the text even if no location
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x4 lies inside the 0x7 mask that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction, and false only once
            // executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the two location ids are accepted; any other id returns false, and a
        // non-FlightLocation value fails at the cast, while null is passed to the setter.
        boolean variableSet = true;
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
            // Bit 0x1 records a departure change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.departureAirport);
        super.requestRebind();
    }
    @Override
    public void setReturnAirport(@Nullable FlightLocation ReturnAirport) {
        this.mReturnAirport = ReturnAirport;
        synchronized(this) {
            // Bit 0x2 records a return change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.returnAirport);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a setter racing with this pass
        // leaves its bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringResourcesM = null;
        android.content.res.Resources mboundView1Resources = null;
        java.lang.String departureAirportAirportCode = null;
        com.jalvono.allegiant.modules.flightbooking.models.FlightLocation departureAirport = mDepartureAirport;
        com.jalvono.allegiant.modules.flightbooking.models.Airport returnAirportAirport = null;
        com.jalvono.allegiant.modules.flightbooking.models.FlightLocation returnAirport = mReturnAirport;
        com.jalvono.allegiant.modules.flightbooking.models.Airport departureAirportAirport = null;
        java.lang.String returnAirportAirportCode = null;

        // 0x7 is the union of both location bits and the invalidate bit, so any change recomputes
        // both codes.
        if ((dirtyFlags & 0x7L) != 0) {



                // If a location or its airport is null, the matching code stays null and is
                // formatted as such.
                if (departureAirport != null) {
                    // read departureAirport.airport
                    departureAirportAirport = departureAirport.getAirport();
                }
                if (returnAirport != null) {
                    // read returnAirport.airport
                    returnAirportAirport = returnAirport.getAirport();
                }


                if (departureAirportAirport != null) {
                    // read departureAirport.airport.code
                    departureAirportAirportCode = departureAirportAirport.getCode();
                }
                if (returnAirportAirport != null) {
                    // read returnAirport.airport.code
                    returnAirportAirportCode = returnAirportAirport.getCode();
                }

            // Resources are taken from the bound text view, so the string is looked up in that
            // view's context.
            mboundView1Resources = mboundView1.getResources();
            // departure code first, return code second
            androidStringResourcesM = mboundView1Resources.getString(R.string.pet_in_cabin_departure_flight_item_0582,
                departureAirportAirportCode,
                returnAirportAirportCode);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after only setDepartureAirport, dirtyFlags is 0x1, which passes 0x7, so the
            // full string with both codes is written again.
            TextViewBindingAdapter.setText(this.mboundView1, androidStringResourcesM);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll overwrites it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
