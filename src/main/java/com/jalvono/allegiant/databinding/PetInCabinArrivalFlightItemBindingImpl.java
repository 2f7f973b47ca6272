/*
 * Fills one text view with a formatted string built from the airport codes of two FlightLocation
 * values, with the return code first and the departure code second. Each setter stores its
 * location, sets a bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings
 * later takes and clears those bits and, if any is set, reads each location's airport and then its
 * code with null checks before it formats and sets the text. invalidateAll sets its own bit, so
 * the text is built on the first pass even before either setter runs.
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

public class PetInCabinArrivalFlightItemBindingImpl extends PetInCabinArrivalFlightItemBinding  {

    /**
     * Both of these are null, so mapBindings collects the views without any included layouts or id
     * table.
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

    public PetInCabinArrivalFlightItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: slot 0 holds the root LinearLayout and slot 1 the
        // TextView, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PetInCabinArrivalFlightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are passed, which is why onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings formats the text even while both
        // locations are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x4 alone is enough because executeBindings tests
                // the mask 0x7, which includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones start value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; a value of the wrong type fails at
        // the cast, while null passes through to the setter.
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
            // Bit 0x1 marks the departure location as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.departureAirport);
        super.requestRebind();
    }
    @Override
    public void setReturnAirport(@Nullable FlightLocation ReturnAirport) {
        this.mReturnAirport = ReturnAirport;
        synchronized(this) {
            // Bit 0x2 marks the return location as changed.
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
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and asks for another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringResourcesM = null;
        android.content.res.Resources mboundView1Resources = null;
        com.jalvono.allegiant.modules.flightbooking.models.Airport departureAirportAirport = null;
        java.lang.String departureAirportAirportCode = null;
        com.jalvono.allegiant.modules.flightbooking.models.FlightLocation departureAirport = mDepartureAirport;
        com.jalvono.allegiant.modules.flightbooking.models.FlightLocation returnAirport = mReturnAirport;
        java.lang.String returnAirportAirportCode = null;
        com.jalvono.allegiant.modules.flightbooking.models.Airport returnAirportAirport = null;

        // 0x7 covers both location bits and the invalidate bit, so a change to either location
        // rebuilds the whole string.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null location or a null airport leaves the matching code null, and that null
                // is handed on to the format call unchanged.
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

            // The resources come from the text view itself, so the string is resolved against that
            // view's context.
            mboundView1Resources = mboundView1.getResources();
            // return code first, departure code second
            androidStringResourcesM = mboundView1Resources.getString(R.string.pet_in_cabin_arrival_flight_item_0581,
                returnAirportAirportCode,
                departureAirportAirportCode);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a lone setReturnAirport call leaves dirtyFlags at 0x2, which passes this
            // 0x7 test, so the text is rewritten with both codes, not only the return one.
            TextViewBindingAdapter.setText(this.mboundView1, androidStringResourcesM);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4
     * before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
