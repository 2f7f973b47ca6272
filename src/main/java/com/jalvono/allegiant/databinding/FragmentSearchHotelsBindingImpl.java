/*
 * Implements the hotel-search binding by tracking which inputs changed in a bit mask, then
 * applying only the affected updates when executeBindings runs. The setters and the
 * observable-field callbacks set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings takes and clears the mask. It then pushes the view model's from and to date
 * strings into the check-in and check-out text views, and the handler into three click listeners.
 * Re-reading each date field also re-registers the observer on it, which is how later changes to
 * those fields arrive in onFieldChange.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.syvetra.algtskrcommon.views.CustomCalendarView;
import com.syvetra.algtskrcommon.views.StepperView;
import com.jalvono.allegiant.modules.hotelsold.HotelRepositoryViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentSearchHotelsBindingImpl extends FragmentSearchHotelsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions; each value is that view's slot in the array
     * mapBindings fills, after slots 0 to 3, which hold the root and the three bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Starts with every bit set; the constructor then replaces it with the invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.destination_field, 4);
        sViewsWithIds.put(R.id.custom_calendar, 5);
        sViewsWithIds.put(R.id.room_stepper, 6);
        sViewsWithIds.put(R.id.room_expansion_zone, 7);
    }

    public FragmentSearchHotelsBindingImpl(
        @Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8,
            sIncludes, sViewsWithIds));
    }

    private FragmentSearchHotelsBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The 2 is the number of observable fields this binding watches: local field 0 for the
        // to-date and 1 for the from-date.
        super(bindingComponent, root, 2, (TextView) bindings[1], (TextView) bindings[2],
            (CustomCalendarView) bindings[5], (EditText) bindings[4],
            (LinearLayout) bindings[7], (StepperView) bindings[6], (Button) bindings[3]);
        this.checkinDate.setTag(null);
        this.checkoutDate.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.searchHotelButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the all bit alone (16) already matches every mask
            // in executeBindings: 20, 25, 26 and 27.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            this.setHandler((View.OnClickListener)variable);
        } else if (BR.viewmodel == variableId) {
            this.setViewmodel((HotelRepositoryViewModel)variable);
        } else {
            // Unknown ids return false, so a caller setting variables generically can tell that
            // this layout lacks that variable.
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setHandler(@Nullable View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 4 reaches only the handler branch: 4 & 20 is nonzero while 4 & 27 is zero, so
            // setting the handler never re-reads the dates.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable HotelRepositoryViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 8 matches both date masks, since 8 & 25 and 8 & 26 are nonzero, so swapping the
            // view model re-reads both dates. It leaves the click listeners alone, because 8 & 20
            // is zero.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return this.onChangeViewmodelToDate((ObservableField<String>)object, fieldId);
        case 1:
            return this.onChangeViewmodelFromDate((ObservableField<String>)object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeViewmodelToDate(ObservableField<String> viewmodelToDate, int fieldId) {
        // Only a whole-object notification marks the field dirty; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewmodelFromDate(ObservableField<String> viewmodelFromDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives while the views
            // update sets a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener handler = this.mHandler;
        String viewmodelFromDateGet = null;
        HotelRepositoryViewModel viewmodel = this.mViewmodel;
        String viewmodelToDateGet = null;
        long dirtyFlagsForHandler = dirtyFlags & 20;
        // 27 is the union of the to-date mask (25) and the from-date mask (26). For example, if
        // only the from-date changes, the mask is 2: it passes 27 and 26 but not 25, so only the
        // check-in text is refreshed.
        if ((dirtyFlags & 27) != 0) {
            if ((dirtyFlags & 25) != 0) {
                ObservableField<String> viewmodelToDateObj = null;
                if (viewmodel != null) {
                    viewmodelToDateObj = viewmodel.getToDate();
                }
                // When the view model is null, registering null drops the observer on the previous
                // field, and the text is later set to null.
                this.updateRegistration(0, viewmodelToDateObj);

                if (viewmodelToDateObj != null) {
                    viewmodelToDateGet = viewmodelToDateObj.get();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableField<String> viewmodelFromDateObj = null;
                if (viewmodel != null) {
                    viewmodelFromDateObj = viewmodel.getFromDate();
                }
                this.updateRegistration(1, viewmodelFromDateObj);

                if (viewmodelFromDateObj != null) {
                    viewmodelFromDateGet = viewmodelFromDateObj.get();
                }
            }
        }
        if (dirtyFlagsForHandler != 0) {
            this.checkinDate.setOnClickListener(handler);
            this.checkoutDate.setOnClickListener(handler);
            this.searchHotelButton.setOnClickListener(handler);
        }
        // The check-in view shows fromDate and the check-out view shows toDate; each set uses the
        // same mask that read its value.
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.checkinDate, viewmodelFromDateGet);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.checkoutDate, viewmodelToDateGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewmodel.toDate
        flag 1 (0x2L): viewmodel.fromDate
        flag 2 (0x4L): handler
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): all (invalidateAll)
    flag mapping end*/
}
