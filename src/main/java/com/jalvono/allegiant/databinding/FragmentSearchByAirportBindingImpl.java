/*
 * Fills the base class fields from a 16-slot array of the layout's views, and keeps dateSelect's
 * text in step with the selected date in the flight status view model's booking state. A long of
 * dirty bits records what changed: bit 1 for the LiveData value, bit 4 for a new status view model
 * and bit 8 for invalidateAll. Setters and change callbacks set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, then reapplies the text. The flight
 * search view model is only stored and never causes a rebind.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.core.NonNullLiveData;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState;
import com.jalvono.allegiant.modules.flightbooking.flightsearch.FlightSearchViewModel;
import com.jalvono.allegiant.modules.flightstatus.FlightStatusViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentSearchByAirportBindingImpl extends FragmentSearchByAirportBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 0 and 1, the root ScrollView and dateSelect, are absent from this table; they are
     * located through their binding tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Read and written only inside synchronized (this), because change callbacks and setters may
     * set bits while executeBindings clears them.
     */
    private long mDirtyFlags;
    /**
     * Held only so the constructor can clear its tag; nothing else reads it.
     */
    private final ScrollView mboundView0;

    // Maps the layout's view IDs to their index in the bound views array.
    static {
        sViewsWithIds.put(R.id.tv_departure_label, 2);
        sViewsWithIds.put(R.id.auto_complete_departure, 3);
        sViewsWithIds.put(R.id.originAirportClear, 4);
        sViewsWithIds.put(R.id.tv_arrival_label, 5);
        sViewsWithIds.put(R.id.auto_complete_arrival, 6);
        sViewsWithIds.put(R.id.destinationAirportClear, 7);
        sViewsWithIds.put(R.id.errorLayout, 8);
        sViewsWithIds.put(R.id.tvErrorMessage, 9);
        sViewsWithIds.put(R.id.ivCancelMessage, 10);
        sViewsWithIds.put(R.id.weather_image, 11);
        sViewsWithIds.put(R.id.weather_text, 12);
        sViewsWithIds.put(R.id.clock_image, 13);
        sViewsWithIds.put(R.id.time_text, 14);
        sViewsWithIds.put(R.id.searchButton, 15);
    }

    public FragmentSearchByAirportBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 16 is the array length, matching slots 0 to 15 used in the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0, the booking-state LiveData registered in executeBindings, is the only observed
     * field; any other slot returns false and is ignored.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeFlightStatusViewModelFlightBookingState((NonNullLiveData) object, fieldId);
    }

    private boolean onChangeFlightStatusViewModelFlightBookingState(NonNullLiveData<FlightBookingState> nonNullLiveData, int fieldId) {
        // Only whole-value notifications mark bit 1; any other field ID leaves the flags untouched
        // and returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public void setFlightStatusViewModel(FlightStatusViewModel flightStatusViewModel) {
        this.mFlightStatusViewModel = flightStatusViewModel;
        synchronized (this) {
            // Bit 4 is inside the 13 mask in executeBindings, so a new view model forces the
            // LiveData to be re-registered and the date text to be re-read.
            this.mDirtyFlags |= 4;
        }
        // The same variable ID that setVariable maps to this view model.
        notifyPropertyChanged(BR.flightStatusViewModel);
        super.requestRebind();
    }

    public void setFlightSearchViewModel(FlightSearchViewModel flightSearchViewModel) {
        // No dirty bit and no rebind, so changing this view model never changes the views; it is
        // only visible through the getter.
        this.mFlightSearchViewModel = flightSearchViewModel;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other ID so the caller knows the variable is not part of this
        // layout.
        if (BR.flightSearchViewModel == variableId) {
            setFlightSearchViewModel((FlightSearchViewModel) variable);
            return true;
        } else if (BR.flightStatusViewModel != variableId) {
            return false;
        } else {
            setFlightStatusViewModel((FlightStatusViewModel) variable);
            return true;
        }
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read after the flags are cleared; a set that lands after this point sets a fresh bit and
        // requests another pass.
        FlightStatusViewModel flightStatusViewModel = this.mFlightStatusViewModel;
        String selectedDate = null;
        // 13 is 1|4|8, so a LiveData change, a new view model or invalidateAll all pass. For
        // example, flags of 4 give 4 & 13 = 4 and the value is re-read.
        long bookingStateFlags = dirtyFlags & 13;
        if (bookingStateFlags != 0) {
            NonNullLiveData<FlightBookingState> flightBookingState = flightStatusViewModel == null ? null : flightStatusViewModel.getFlightBookingState();
            // Replaces whatever LiveData was observed in slot 0; with a null view model it passes
            // null, so nothing stays observed.
            updateLiveDataRegistration(0, flightBookingState);
            if (flightBookingState != null) {
                FlightBookingState bookingState = flightBookingState.getValue();
                if (bookingState != null) {
                    // A null view model, LiveData or value leaves selectedDate null, so the text
                    // is set to null rather than left stale.
                    selectedDate = bookingState.getSelectedDate();
                }
            }
        }
        if (bookingStateFlags != 0) {
            TextViewBindingAdapter.setText(this.dateSelect, selectedDate);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping other bits; 8 alone still passes the 13 mask, so
            // the next pass rebinds everything.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    private FragmentSearchByAirportBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Array slots map to fields in declaration order, for example slot 1 to dateSelect and
        // slot 6 to autoCompleteArrival; 1 is the local field count for the single LiveData slot.
        super(dataBindingComponent, view, 1, (TextView) boundViews[6], (TextView) boundViews[3], (ImageView) boundViews[13], (TextView) boundViews[1], (ImageView) boundViews[7], (LinearLayout) boundViews[8], (ImageView) boundViews[10], (ImageView) boundViews[4], (TextView) boundViews[15], (TextView) boundViews[14], (TextView) boundViews[5], (TextView) boundViews[2], (TextView) boundViews[9], (ImageView) boundViews[11], (TextView) boundViews[12]);
        // -1 sets every bit until invalidateAll below replaces it with 8.
        this.mDirtyFlags = -1;
        this.dateSelect.setTag(null);
        this.mboundView0 = (ScrollView) boundViews[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so later lookups from that view find it.
        setRootTag(view);
        invalidateAll();
    }
}
