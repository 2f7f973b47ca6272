/*
 * Keeps the airport search screen's views in step with an AirportListViewModel. The search text
 * mirrors filterTextData in both directions, and isLoadingState drives three things: the progress
 * bar, whether the search field accepts input, and the search bar's background color. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits under the lock and updates only the views whose inputs changed.
 * The two LiveData values occupy observer slots 0 and 1 and are re-registered whenever their
 * inputs are re-read, so a new view model replaces the old subscriptions.
 */
package com.jalvono.allegiant.databinding;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.airportlist.AirportListViewModel;
import com.jalvono.allegiant.modules.flightstatus.FlightStatusViewModel;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FlightStatusAirportListFragmentBindingImpl extends FlightStatusAirportListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The fast scroller has no binding expression, so it is located by id and placed at index
        // 4 of the bindings array; views with expressions are located by their layout tags
        // instead.
        sViewsWithIds.put(R.id.airport_list_fast_scroller, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits the search field (the watcher is attached in executeBindings)
        // and pushes the new text into filterTextData. The edit is dropped if either the view
        // model or its LiveData is null. Any rebind this causes sets the same text back, which the
        // adapter's setText skips because the contents match.
        @Override
        public void onChange() {
            // Inverse of airportListViewModel.filterTextData
            //         is airportListViewModel.filterTextData.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEditText);
            // localize variables for thread safety
            // airportListViewModel
            AirportListViewModel airportListViewModel = mAirportListViewModel;
            // airportListViewModel.filterTextData
            MutableLiveData<java.lang.String> airportListViewModelFilterTextData = null;
            // airportListViewModel != null
            boolean airportListViewModelJavaLangObjectNull = false;
            // airportListViewModel.filterTextData != null
            boolean airportListViewModelFilterTextDataJavaLangObjectNull = false;

            airportListViewModelJavaLangObjectNull = (airportListViewModel) != (null);
            if (airportListViewModelJavaLangObjectNull) {

                airportListViewModelFilterTextData = airportListViewModel.getFilterTextData();

                airportListViewModelFilterTextDataJavaLangObjectNull = (airportListViewModelFilterTextData) != (null);
                if (airportListViewModelFilterTextDataJavaLangObjectNull) {

                    airportListViewModelFilterTextData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End of Inverse Bindings

    private long mDirtyFlags = -1;

    public FlightStatusAirportListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of views mapBindings collects: root at 0, searchBar at 1, searchEditText
        // at 2, the progress bar at 3 and the fast scroller at 4, the order the private
        // constructor casts them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FlightStatusAirportListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observer slots for filterTextData (slot 0) and isLoadingState (slot 1), the
        // ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (FastScrollRecyclerView) bindings[4]
            , (ProgressBar) bindings[3]
            , (TextInputLayout) bindings[1]
            , (TextInputEditText) bindings[2]
            );
        // Clears the tags mapBindings used to locate each view; the fast scroller was found by id
        // and has no such tag to clear.
        this.airportsProgressBar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchBar.setTag(null);
        this.searchEditText.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view through
        // DataBindingUtil.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 means filterTextData changed, 0x2 means isLoadingState changed,
                // 0x4 means the view model was replaced, and 0x10 means a full refresh. Assigning
                // instead of OR-ing loses nothing, because 0x10 alone passes every mask tested in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 that the constructor
            // replaces through invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare; a value of the wrong type
        // for a known id throws ClassCastException at the cast.
        if (BR.airportListViewModel == variableId) {
            setAirportListViewModel((AirportListViewModel) variable);
        }
        else if (BR.flightStatusViewModel == variableId) {
            setFlightStatusViewModel((FlightStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAirportListViewModel(@Nullable AirportListViewModel AirportListViewModel) {
        this.mAirportListViewModel = AirportListViewModel;
        synchronized(this) {
            // Bit 0x4 forces both LiveData inputs to be re-read and re-registered, so observers
            // move to the new view model's LiveData, or are dropped if it is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.airportListViewModel);
        super.requestRebind();
    }
    @Override
    public void setFlightStatusViewModel(@Nullable FlightStatusViewModel FlightStatusViewModel) {
        // No binding in this class reads this variable, so it is only stored for
        // getFlightStatusViewModel.
        this.mFlightStatusViewModel = FlightStatusViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when the LiveData in slot localFieldId emits; a true result
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAirportListViewModelFilterTextData((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAirportListViewModelIsLoadingState((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAirportListViewModelFilterTextData(LiveData<java.lang.String> airportListViewModelFilterTextData, int fieldId) {
        // LiveData notifications arrive with fieldId BR._all, so only that id marks the text as
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirportListViewModelIsLoadingState(MutableLiveData<java.lang.Boolean> airportListViewModelIsLoadingState, int fieldId) {
        // Same rule as the filter-text case, marking bit 0x2 so the loading-driven views refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that lands during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // airportListViewModel
        AirportListViewModel airportListViewModel = mAirportListViewModel;
        // airportListViewModel.filterTextData
        MutableLiveData<java.lang.String> airportListViewModelFilterTextData = null;
        java.lang.String airportListViewModelFilterTextDataGetValue = null;
        // airportListViewModel.isLoadingState
        androidx.lifecycle.LiveData<java.lang.Boolean> airportListViewModelIsLoadingState = null;
        boolean isLoading = false;
        int progressBarVisibility = 0;
        boolean searchEnabled = false;
        int searchBarColor = 0;

        // 0x17 is the union of every bit that feeds a computed value; if none is set, only the
        // watcher check at the end can still apply.
        if ((dirtyFlags & 0x17L) != 0) {

                // Text inputs: filterTextData changed (0x1), new view model (0x4) or full refresh
                // (0x10).
                if ((dirtyFlags & 0x15L) != 0) {

                        if (airportListViewModel != null) {
                            // read airportListViewModel.filterTextData
                            airportListViewModelFilterTextData = airportListViewModel.getFilterTextData();
                        }
                        // Passing null removes any earlier observer in slot 0, so with no view
                        // model the field is unobserved and its text is set to null.
                        updateLiveDataRegistration(0, airportListViewModelFilterTextData);

                        if (airportListViewModelFilterTextData != null) {
                            // read airportListViewModel.filterTextData.getValue()
                            airportListViewModelFilterTextDataGetValue = airportListViewModelFilterTextData.getValue();
                        }
                }
                // Loading inputs: isLoadingState changed (0x2), new view model (0x4) or full
                // refresh (0x10).
                if ((dirtyFlags & 0x16L) != 0) {

                        if (airportListViewModel != null) {
                            // read airportListViewModel.isLoadingState
                            airportListViewModelIsLoadingState = airportListViewModel.isLoadingState();
                        }
                        updateLiveDataRegistration(1, airportListViewModelIsLoadingState);

                        // read airportListViewModel.isLoadingState.getValue()
                        isLoading = ViewDataBinding.safeUnbox(airportListViewModelIsLoadingState != null ? airportListViewModelIsLoadingState.getValue() : null);
                        if((dirtyFlags & 0x16L) != 0) {
                            if(isLoading) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }

                        // the progress bar is only shown while loading
                        progressBarVisibility = isLoading ? View.VISIBLE : View.GONE;

                        if ((dirtyFlags & 0x16L) != 0) {
                                if(!isLoading) {
                                        dirtyFlags |= 0x40L;
                                }
                                else {
                                        dirtyFlags |= 0x20L;
                                }
                        }

                        // read !airportListViewModel.isLoadingState.getValue()
                        searchEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!isLoading));
                        // The color is resolved against the search bar's context:
                        // bundle_utils_0466 when not loading, airport_list_fragment_00af while
                        // loading.
                        searchBarColor = getColorFromResource(this.searchBar, !isLoading ? R.color.bundle_utils_0466 : R.color.airport_list_fragment_00af);
                }
        }

        // Example: isLoadingState posting true sets only 0x2, so this block shows the progress
        // bar, disables typing and swaps the background, while the text block below is skipped
        // because 0x2 & 0x15 is 0.
        if ((dirtyFlags & 0x16L) != 0) {

            this.airportsProgressBar.setVisibility(progressBarVisibility);
            // A new ColorDrawable replaces whatever background the search bar had, on every pass
            // through this block.
            this.searchBar.setBackground(new ColorDrawable(searchBarColor));
            this.searchEditText.setEnabled(searchEnabled);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Text that differs fires the watcher, which writes the same string back to
            // filterTextData. The resulting rebind then finds matching text and leaves the field
            // unchanged.
            TextViewBindingAdapter.setText(this.searchEditText, airportListViewModelFilterTextDataGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh; the
            // three null arguments leave only the change notifier in place.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchEditTextandroidTextAttrChanged);
        }
    }
}
