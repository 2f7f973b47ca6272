/*
 * Binds the airport list screen's views to an AirportListViewModel. The search field's text is
 * two-way bound to the view model's filter text LiveData. The loading-state LiveData drives the
 * progress bar, whether the search field is enabled, and the search bar's background color.
 * Setters, LiveData callbacks and invalidateAll only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates just the views whose inputs
 * changed. The bits are 0x1 for filter text, 0x2 for loading state, 0x4 when the view model is
 * replaced and 0x10 for a full rebind.
 */
package com.jalvono.allegiant.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.airportlist.AirportListViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AirportListFragmentBindingImpl extends AirportListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views in binding slots 4, 5 and 6 are located by resource id; the remaining slots are
        // found from binding tags in the layout, making up the 7 slots that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.airport_input, 4);
        sViewsWithIds.put(R.id.airport_title, 5);
        sViewsWithIds.put(R.id.airports_recycler_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Writes the text typed into the search field back into the view model's filter text
    private androidx.databinding.InverseBindingListener searchEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once executeBindings has attached the watcher; the text is
            // written back only when both the view model and its filter LiveData exist, otherwise
            // the edit stays in the field only.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEditText);
            // localize variables for thread safety
            // viewModel
            com.jalvono.allegiant.modules.flightbooking.airportlist.AirportListViewModel viewModel = mAirportListViewModel;
            // viewModel.filterTextData
            MutableLiveData viewModelFilterTextData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFilterTextData = viewModel.getFilterTextData();

                if (viewModelFilterTextData != null) {
                    viewModelFilterTextData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts as all ones so hasPendingBindings reports true before the first bind; the
     * constructor's invalidateAll then narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public AirportListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 7 views into an array whose index order decides which view the private
        // constructor passes for each field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AirportListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView) bindings[6]
                , (android.widget.ProgressBar) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // The binding tags were needed only to find these views, so they are cleared once the
        // views are held in fields.
        this.airportsProgressBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchBar.setTag(null);
        this.searchEditText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views reflect the variables before the screen is
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 is in every mask checked in
                // executeBindings, so a full pass already covers any partial bits.
                mDirtyFlags = 0x10L;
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
        // Local field ids match the updateLiveDataRegistration slots in executeBindings: 0 is the
        // filter text and 1 the loading state; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAirportListViewModelFilterTextData((LiveData) object, fieldId);
            case 1 :
                return onChangeAirportListViewModelIsLoadingState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAirportListViewModelFilterTextData(LiveData AirportListViewModelFilterTextData, int fieldId) {
        // LiveData changes arrive as BR._all; only then is the filter text bit set and true
        // returned, which schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirportListViewModelIsLoadingState(LiveData AirportListViewModelIsLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFlightBookingViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel FlightBookingViewModel) {
        // Only stored: no view reads this variable in executeBindings, so no dirty bit is set.
        this.mFlightBookingViewModel = FlightBookingViewModel;
    }

    @Override
    public void setAirportListViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.airportlist.AirportListViewModel AirportListViewModel) {
        this.mAirportListViewModel = AirportListViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0x15 and 0x16 masks, so the next pass rereads both LiveData
            // values and moves the observers onto the new view model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.airportListViewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.flightBookingViewModel == variableId) {
            setFlightBookingViewModel((com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel) variable);
        }
        else if (BR.airportListViewModel == variableId) {
            setAirportListViewModel((com.jalvono.allegiant.modules.flightbooking.airportlist.AirportListViewModel) variable);
        }
        else {
            // Returns false for an id this layout does not declare, so a caller setting variables
            // generically can tell the value was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that lands during the pass sets fresh bits
        // and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AirportListViewModel viewModel = mAirportListViewModel;
        // visibility of the progress bar: shown while loading, gone otherwise
        int airportsProgressBarVisibility = 0;
        java.lang.String viewModelFilterTextDataValue = null;
        // the search field is editable only while not loading
        boolean searchEditTextEnabled = false;
        int searchBarBackgroundColor = 0;

        // 0x17 is the union of every bit that feeds a computed value; for example, flags of only
        // 0x2 pass here, fail 0x15 and enter only the 0x16 branch.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                MutableLiveData viewModelFilterTextData = null;
                if (viewModel != null) {
                    viewModelFilterTextData = viewModel.getFilterTextData();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when that is
                // null, so a replaced view model's old LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelFilterTextData);
                if (viewModelFilterTextData != null) {
                    viewModelFilterTextDataValue = (java.lang.String) viewModelFilterTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData viewModelIsLoadingState = null;
                if (viewModel != null) {
                    viewModelIsLoadingState = viewModel.isLoadingState();
                }
                updateLiveDataRegistration(1, viewModelIsLoadingState);
                // safeUnbox turns a missing view model or a null value into false, so the screen
                // then shows the not-loading state.
                boolean isLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingState != null ? (java.lang.Boolean) viewModelIsLoadingState.getValue() : null);
                if ((dirtyFlags & 0x16L) != 0) {
                    if (isLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Visibility stays 0, which is View.VISIBLE, while loading. For example, isLoading
                // true gives a visible bar and a disabled field, and false gives GONE and an
                // enabled field.
                if (!isLoading) {
                    airportsProgressBarVisibility = android.view.View.GONE;
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (!isLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                searchEditTextEnabled = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!isLoading));
                // Picks one of two color resources by loading state, resolved against the search
                // bar's context.
                searchBarBackgroundColor = ((!isLoading) ? (ViewDataBinding.getColorFromResource(searchBar, R.color.bundle_utils_0466)) : (ViewDataBinding.getColorFromResource(searchBar, R.color.airport_list_fragment_00af)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            // Loading-state views are touched only when the loading, view model or full-rebind bit
            // is set; a filter text change alone skips them.
            this.airportsProgressBar.setVisibility(airportsProgressBarVisibility);
            this.searchBar.setBackground(new ColorDrawable(searchBarBackgroundColor));
            this.searchEditText.setEnabled(searchEditTextEnabled);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // TextViewBindingAdapter.setText leaves an unchanged text alone, so the listener's own
            // write-back does not echo into another change.
            TextViewBindingAdapter.setText(this.searchEditText, viewModelFilterTextDataValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher that feeds the inverse listener is attached only on a full rebind, which
            // the constructor's invalidateAll guarantees at least once.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchEditTextandroidTextAttrChanged);
        }
    }
}
