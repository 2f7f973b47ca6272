/*
 * Connects the flight search screen's views to two view models. Clicks go to FlightSearchViewModel
 * through eight numbered callbacks, and the field text and button selection come from the
 * booking-state LiveData of FlightBookingViewModel. Changes set dirty bits; executeBindings takes
 * and clears them under the lock, attaches the listeners on a full invalidate, and recomputes
 * every state-driven view when any of the three bits is set. Dates are shown through showDate,
 * which passes them to the shared month-day adapter.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;

/**
 * Binds flight_search_fragment. The two view models are stored for the fragment to read back; the
 * search fields, trip type buttons and search button send their clicks to the search view model. The
 * fields show the booking state's origin, destination, dates and travelers, and the trip type buttons
 * which of round trip and one way is on; the state's LiveData is observed, so they follow its changes.
 */
public class FlightSearchFragmentBindingImpl extends FlightSearchFragmentBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view carries a binding_N tag, so none has to be found by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * One listener per clickable view, built once in the constructor; index i carries sourceId i +
     * 1, so mCallbacks[0] is sourceId 1 (origin) and mCallbacks[7] is sourceId 8 (search).
     */
    private final android.view.View.OnClickListener[] mCallbacks = new android.view.View.OnClickListener[8];
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FlightSearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1–28 hold the views tagged binding_1 to binding_28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FlightSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot casts follow the order of the superclass constructor's fields; the 1 is the
        // number of observable slots, and the booking-state LiveData uses slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The binding_N tags were only for mapBindings to find the views; each is reset to null.
        this.mboundView0.setTag(null);
        this.allegiantIcon.setTag(null);
        this.bookATripHeader.setTag(null);
        this.bookATripPlane.setTag(null);
        this.bottomNavigationView.setTag(null);
        this.bottomTextDivider.setTag(null);
        this.calendarDivider.setTag(null);
        this.changedBagFeesTextview.setTag(null);
        this.dateBarrier.setTag(null);
        this.departingCalendarIcon.setTag(null);
        this.departingDateTextInputLayout.setTag(null);
        this.destinationAirportClear.setTag(null);
        this.destinationAirportTextInputLayout.setTag(null);
        this.destinationEditTextLayout.setTag(null);
        this.editTextLayout.setTag(null);
        this.endGuideline.setTag(null);
        this.flightTypeLayout.setTag(null);
        this.groupTravelersTextview.setTag(null);
        this.oneWayButton.setTag(null);
        this.optionalServicesTextview.setTag(null);
        this.originAirportClear.setTag(null);
        this.originAirportTextInputLayout.setTag(null);
        this.passengersTextInputLayout.setTag(null);
        this.progressBar.setTag(null);
        this.returningCalendarIcon.setTag(null);
        this.returningDateTextInputLayout.setTag(null);
        this.roundTripButton.setTag(null);
        this.searchButton.setTag(null);
        this.startGuideline.setTag(null);
        // Tags the root with this binding so that DataBindingUtil can return it for the view.
        setRootTag(root);
        // listeners
        for (int i = 0; i < mCallbacks.length; i++) {
            // Numbers start at 1 to match the cases in _internalCallbackOnClick; the array length
            // of 8 sets how many there are.
            mCallbacks[i] = new com.jalvono.allegiant.generated.callback.OnClickListener(this, i + 1);
        }
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full invalidate is bit 0x1 here, and the 0x7 mask in executeBindings
                // includes it, so the first pass both attaches the listeners and fills the fields.
                mDirtyFlags = 0x1L;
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
        // Unknown ids return false and leave both models untouched; a known id given an object of
        // the wrong class throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.flightBookingViewModel == variableId) {
            setFlightBookingViewModel((com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel) variable);
        }
        else if (BR.flightSearchViewModel == variableId) {
            setFlightSearchViewModel((com.jalvono.allegiant.modules.flightbooking.flightsearch.FlightSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlightBookingViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel FlightBookingViewModel) {
        // Raising 0x2 makes the next pass fetch getFlightBookingState from the new model and move
        // the slot-0 observation to it. With null, the registration is dropped, the fields are
        // emptied and both trip type buttons are unselected, because the state becomes null.
        this.mFlightBookingViewModel = FlightBookingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flightBookingViewModel);
        super.requestRebind();
    }

    @Override
    public void setFlightSearchViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.flightsearch.FlightSearchViewModel FlightSearchViewModel) {
        // The layout has no expression that reads flightSearchViewModel, so it is only stored.
        this.mFlightSearchViewModel = FlightSearchViewModel;
    }

    /**
     * Returning true for the slot-0 LiveData makes the framework schedule a pass, and bit 0x4 then
     * refreshes the fields from the state's new value.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0: flightBookingViewModel.flightBookingState
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock keeps any change that arrives during the
        // pass for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        // The listeners are set on full invalidation; they read the view model at click time.
        if ((dirtyFlags & 0x1L) != 0) {
            this.editTextLayout.setOnClickListener(mCallbacks[0]);
            this.destinationEditTextLayout.setOnClickListener(mCallbacks[1]);
            this.departingDateTextInputLayout.setOnClickListener(mCallbacks[2]);
            this.returningDateTextInputLayout.setOnClickListener(mCallbacks[3]);
            this.passengersTextInputLayout.setOnClickListener(mCallbacks[4]);
            this.oneWayButton.setOnClickListener(mCallbacks[5]);
            this.roundTripButton.setOnClickListener(mCallbacks[6]);
            this.searchButton.setOnClickListener(mCallbacks[7]);
        }
        // Any of the three bits recomputes all the state-driven views at once; model replacement
        // and state emission are not handled separately.
        if ((dirtyFlags & 0x7L) != 0) {
            com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel flightBookingViewModel = mFlightBookingViewModel;
            androidx.lifecycle.LiveData<com.jalvono.allegiant.modules.flightbooking.FlightBookingState> stateLiveData =
                flightBookingViewModel != null ? flightBookingViewModel.getFlightBookingState() : null;
            // Registration runs on every such pass so the observation follows the current model's
            // LiveData; registering the same LiveData again keeps the existing observer.
            updateLiveDataRegistration(0, stateLiveData);
            com.jalvono.allegiant.modules.flightbooking.FlightBookingState state = stateLiveData != null ? stateLiveData.getValue() : null;
            // A null state counts as not round trip, so the return date is then cleared.
            boolean roundTrip = state != null && state.isRoundTrip();
            // The airports' names in full: nothing sets the state's maxLength, and departingAirportEllip()
            // and destinationAirportEllip() cut a name to maxLength (0) characters plus "...".
            this.editTextLayout.setText(state != null && state.getOriginAirport() != null ? state.getOriginAirport().toString() : null);
            this.destinationEditTextLayout.setText(state != null && state.getDestinationAirport() != null ? state.getDestinationAirport().toString() : null);
            showDate(this.departingDateTextInputLayout, state != null ? state.getDepartingDate() : null);
            // The return field is cleared whenever the trip is one way, even if the state still
            // holds a returning date; roundTrip being true implies a non-null state, so state is
            // never dereferenced while null.
            showDate(this.returningDateTextInputLayout, roundTrip ? state.getReturningDate() : null);
            // getEditText is null when the layout holds no EditText, and then the travelers text
            // is skipped.
            if (this.passengersTextInputLayout.getEditText() != null) {
                this.passengersTextInputLayout.getEditText().setText(state != null ? state.getFormattedTravelersText(getRoot().getContext()) : null);
            }
            this.roundTripButton.setSelected(roundTrip);
            // The state != null check keeps oneWay unselected until a state exists; once there is
            // one, exactly one of the two buttons is selected.
            this.oneWayButton.setSelected(state != null && !roundTrip);
        }
    }

    /** A date field's text in the date_formatted adapter's format ("MAR 05"), empty without a date. */
    private static void showDate(com.google.android.material.textfield.TextInputLayout field, @Nullable org.threeten.bp.LocalDate date) {
        // Fields with no inner EditText are skipped. The date is turned into midnight of that day
        // because the adapter takes a date-time, and only the month and day are shown.
        if (field.getEditText() != null) {
            com.jalvono.allegiant.adapters.DataBindingAdaptersKt.setMonthDay(field.getEditText(), date != null ? date.atStartOfDay() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read when the click happens, so clicks are ignored before
        // setFlightSearchViewModel is called or after it is set to null.
        com.jalvono.allegiant.modules.flightbooking.flightsearch.FlightSearchViewModel flightSearchViewModel = mFlightSearchViewModel;
        if (flightSearchViewModel == null) {
            return;
        }
        // Ids 3 and 4 both call calendarClicked and differ only in the TripDirection passed; an id
        // outside 1 to 8 does nothing.
        switch(sourceId) {
            case 1: flightSearchViewModel.originAirportClicked(); break;
            case 2: flightSearchViewModel.destinationAirportClicked(); break;
            case 3: flightSearchViewModel.calendarClicked(com.jalvono.allegiant.modules.flightbooking.models.TripDirection.DEPARTING); break;
            case 4: flightSearchViewModel.calendarClicked(com.jalvono.allegiant.modules.flightbooking.models.TripDirection.RETURNING); break;
            case 5: flightSearchViewModel.passengersClicked(); break;
            case 6: flightSearchViewModel.oneWaySelected(); break;
            case 7: flightSearchViewModel.roundTripSelected(); break;
            case 8: flightSearchViewModel.searchClicked(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): flightBookingViewModel
        flag 2 (0x4L): flightBookingViewModel.flightBookingState
    flag mapping end*/
    //end
}
