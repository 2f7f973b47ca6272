/*
 * Fills an airport list row from an AirportViewData and forwards a click on the row to the
 * FlightBookingViewModel. Setting the airport marks bit 0x2, setting the view model marks 0x1, and
 * invalidateAll marks 0x4. executeBindings updates the name, index character and top margin when
 * 0x2 or 0x4 is set, and attaches the click listener only on a full rebind. The click path reads
 * both variables at click time, so it always uses their latest values without needing a rebind.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AirportListItemBindingImpl extends AirportListItemBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline at slot 3 is found by id; slots 0 to 2 come from binding tags, 4
        // slots in all.
        sViewsWithIds.put(R.id.airport_start_guideline, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x4, so the row reports pending
     * bindings from the start.
     */
    private long mDirtyFlags = -1L;
    /**
     * One listener built in the constructor and reused on every bind; its source id 1 is what
     * _internalCallbackOnClick receives.
     */
    private final android.view.View.OnClickListener mCallback52;

    public AirportListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AirportListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.airportListItemName.setTag(null);
        this.indexTextview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id because the row registers no observable fields, matching the
        // localFieldCount of 0.
        return false;
    }

    @Override
    public void setFlightBookingViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel FlightBookingViewModel) {
        this.mFlightBookingViewModel = FlightBookingViewModel;
        synchronized(this) {
            // Bit 0x1 is in no mask in executeBindings; the pass still runs, and the click handler
            // picks up the new view model by reading the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flightBookingViewModel);
        super.requestRebind();
    }

    @Override
    public void setAirport(@Nullable com.jalvono.allegiant.modules.flightbooking.airportlist.AirportViewData Airport) {
        this.mAirport = Airport;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.airport);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.flightBookingViewModel == variableId) {
            setFlightBookingViewModel((com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel) variable);
        }
        else if (BR.airport == variableId) {
            setAirport((com.jalvono.allegiant.modules.flightbooking.airportlist.AirportViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String airportViewDataIndexCharacter = null;
        com.jalvono.allegiant.modules.flightbooking.airportlist.AirportViewData airport = mAirport;
        java.lang.String airportViewDataAirportName = null;
        boolean airportViewDataHasTopMargin = false;

        // 0x6 covers a new airport and a full rebind; for example, a lone view model change of 0x1
        // leaves all three views as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no airport the name and index become null and the top margin flag false, so the
            // row is blanked rather than keeping its previous airport.
            if (airport != null) {
                airportViewDataIndexCharacter = airport.getIndexCharacter();
                airportViewDataAirportName = airport.getAirportName();
                airportViewDataHasTopMargin = airport.getHasTopMargin();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.airportListItemName, airportViewDataAirportName);
            TextViewBindingAdapter.setText(this.indexTextview, airportViewDataIndexCharacter);
            // Hands the flag to the hasTopMargin adapter, applied to the row's root layout.
            com.jalvono.allegiant.adapters.DataBindingAdaptersKt.hasTopMargin(this.mboundView0, airportViewDataHasTopMargin);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full rebind sets the listener; the same instance stays attached across later
            // airport changes.
            this.mboundView0.setOnClickListener(mCallback52);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // flightBookingViewModel
        com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel flightBookingViewModel = mFlightBookingViewModel;
        // airport
        com.jalvono.allegiant.modules.flightbooking.airportlist.AirportViewData airport = mAirport;
        // flightBookingViewModel != null
        boolean flightBookingViewModelJavaLangObjectNull = false;



        // Without a view model the click is ignored; the airport is passed as it stands, null
        // included.
        flightBookingViewModelJavaLangObjectNull = (flightBookingViewModel) != (null);
        if (flightBookingViewModelJavaLangObjectNull) {




            flightBookingViewModel.airportSelected(airport);
        }
    }
}
