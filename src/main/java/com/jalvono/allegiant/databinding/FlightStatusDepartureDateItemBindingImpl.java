/*
 * Applies the row airport's hasTopMargin flag to the departure-date row's root layout through the
 * hasTopMargin binding adapter in DataBindingAdaptersKt. setAirport sets dirty bit 0x2 and
 * requests a rebind, and invalidateAll sets 0x4. If either bit is present, executeBindings reads
 * the flag and passes it on. The date text view receives no binding here and nothing is observed,
 * so the row changes only when setAirport or invalidateAll is called.
 */
package com.jalvono.allegiant.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.adapters.DataBindingAdaptersKt;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.airportlist.AirportViewData;

public class FlightStatusDepartureDateItemBindingImpl extends FlightStatusDepartureDateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text view has no binding expression, so it is found by id at index 1 and has no tag
        // to clear.
        sViewsWithIds.put(R.id.departure_date_name, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    public FlightStatusDepartureDateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views: the root ConstraintLayout at 0 and departureDateName at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FlightStatusDepartureDateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange never has a field to report.
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root carries a binding tag to clear, because the text view was found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means the airport was set and 0x4 means a full refresh; no method here sets
                // bit 0x1.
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
        // Accepts the flightBookingViewModel and airport ids; any other id returns false without
        // storing anything.
        if (BR.flightBookingViewModel == variableId) {
            setFlightBookingViewModel((FlightBookingViewModel) variable);
        }
        else if (BR.airport == variableId) {
            setAirport((AirportViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAirport(@Nullable AirportViewData Airport) {
        this.mAirport = Airport;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.airport);
        super.requestRebind();
    }
    @Override
    public void setFlightBookingViewModel(@Nullable FlightBookingViewModel FlightBookingViewModel) {
        // executeBindings never reads this value, so no dirty bit is set and no rebind is
        // requested.
        this.mFlightBookingViewModel = FlightBookingViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so an airport set during this pass gets its own
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // airport
        AirportViewData airport = mAirport;
        // airport.hasTopMargin
        boolean airportHasTopMargin = false;

        // A null airport leaves the flag false, so the adapter is still called, with false.
        if ((dirtyFlags & 0x6L) != 0) {

                if (airport != null) {
                    // read airport.hasTopMargin
                    airportHasTopMargin = airport.getHasTopMargin();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setAirport with hasTopMargin true sets 0x2; 0x2 & 0x6 is nonzero, so the
            // next pass calls the adapter with true.
            DataBindingAdaptersKt.hasTopMargin(this.mboundView0, airportHasTopMargin);
        }
    }
}
