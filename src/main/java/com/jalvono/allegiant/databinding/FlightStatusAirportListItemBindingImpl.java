/*
 * Fills an airport list row from its AirportViewData and forwards taps on the row to
 * FlightStatusViewModel.airportSelected. Setting either variable ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then copies the airport's name and index character into the
 * two text views and, only on a full refresh, attaches the click callback. Nothing is observed, so
 * changes inside an AirportViewData show only after setAirport or invalidateAll runs again. The
 * click path reads both variables at tap time, so it uses whichever airport and view model are
 * current.
 */
package com.jalvono.allegiant.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.airportlist.AirportViewData;
import com.jalvono.allegiant.modules.flightstatus.FlightStatusViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FlightStatusAirportListItemBindingImpl extends FlightStatusAirportListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline has no binding expression, so it is located by id at index 3; the root and
        // the two text views are found by their tags.
        sViewsWithIds.put(R.id.airport_start_guideline, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // callback impls
    @Nullable
    private final View.OnClickListener mCallback229;
    private long mDirtyFlags = -1;

    public FlightStatusAirportListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views: root at 0, indexTextview at 1, airportListItemName at 2 and the guideline at 3,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FlightStatusAirportListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: neither variable is watched for changes inside it.
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[2]
            , (Guideline) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views; the guideline was found by id and
        // has none.
        this.airportListItemName.setTag(null);
        this.indexTextview.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback229 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means the view model was set, 0x2 means the airport was set, and 0x4
                // means a full refresh.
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
        if (BR.flightStatusViewModel == variableId) {
            setFlightStatusViewModel((FlightStatusViewModel) variable);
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
            // 0x2 makes the next pass re-read the airport's name and index character.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.airport);
        super.requestRebind();
    }
    @Override
    public void setFlightStatusViewModel(@Nullable FlightStatusViewModel FlightStatusViewModel) {
        this.mFlightStatusViewModel = FlightStatusViewModel;
        synchronized(this) {
            // No mask in executeBindings tests 0x1, so this rebind changes no view; the click
            // handler reads the new value itself when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flightStatusViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no observed fields there is nothing that can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set during this pass trigger a later rebind
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // airport
        AirportViewData airport = mAirport;
        // airport.indexCharacter
        java.lang.String airportIndexCharacter = null;
        // airport.airportName
        java.lang.String airportAirportName = null;

        // 0x6 matches an airport set (0x2) or a full refresh (0x4). A null airport leaves both
        // strings null, which clears both text views.
        if ((dirtyFlags & 0x6L) != 0) {

                if (airport != null) {
                    // read airport.indexCharacter
                    airportIndexCharacter = airport.getIndexCharacter();
                    // read airport.airportName
                    airportAirportName = airport.getAirportName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.airportListItemName, airportAirportName);
            TextViewBindingAdapter.setText(this.indexTextview, airportIndexCharacter);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh; the same listener keeps working across airport
            // changes because it reads mAirport when tapped.
            this.mboundView0.setOnClickListener(mCallback229);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // flightStatusViewModel
        FlightStatusViewModel flightStatusViewModel = mFlightStatusViewModel;
        // flightStatusViewModel != null
        boolean flightStatusViewModelJavaLangObjectNull = false;
        // airport
        AirportViewData airport = mAirport;

        // Without a view model the tap does nothing; mAirport is passed as it is, null included.
        flightStatusViewModelJavaLangObjectNull = (flightStatusViewModel) != (null);
        if (flightStatusViewModelJavaLangObjectNull) {

            flightStatusViewModel.airportSelected(airport);
        }
    }
}
