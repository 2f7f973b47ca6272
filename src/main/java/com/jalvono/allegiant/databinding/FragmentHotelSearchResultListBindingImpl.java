/*
 * Keeps a hotel search result list layout in step with a click handler and a view model that
 * exposes three observable strings: trip date, room input text and destination. The setters and
 * the field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock. It re-reads only the values whose bits are set,
 * moves the observers onto the current observable fields, and writes the strings and the listener
 * into the views. The constructor calls invalidateAll last, so the first pass fills every view.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class FragmentHotelSearchResultListBindingImpl extends FragmentHotelSearchResultListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have ids but no expressions, mapped to their slots in the bindings array.
     * Slots 6–9 come after slots 0–5, which the constructor uses for the bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.filter_sort, 7);
        sViewsWithIds.put(R.id.hotel_recycler, 8);
        sViewsWithIds.put(R.id.progressCircular, 9);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;

    public FragmentHotelSearchResultListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHotelSearchResultListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observable slots, matching slots 0–2 handled in onFieldChange.
        // Each argument's array index must match the slot that mapBindings filled for that view.
        super(bindingComponent, root, 3
            , (TextView) bindings[2]
            , (Button) bindings[4]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[8]
            , (ProgressBar) bindings[9]
            , (Button) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.duration.setTag(null);
        this.filterButton.setTag(null);
        this.guests.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.sortButton.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x20 appears in every mask tested in
                // executeBindings (0x37, 0x31, 0x32, 0x34, 0x28), so the next pass refreshes every
                // view.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by field changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jalvono.allegiant.modules.hotelsold.HotelRepositoryViewModel) variable);
        }
        else {
            // Unknown ids leave everything untouched and report false, so a caller can tell that
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 3 is tested only by the 0x28 mask, so a new handler rewires the two buttons
            // without re-reading the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.jalvono.allegiant.modules.hotelsold.HotelRepositoryViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 4 is in the 0x31, 0x32 and 0x34 masks, so replacing the view model re-reads all
            // three strings and moves all three registrations.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is tripDate,
        // 1 is roomInputText, 2 is destination.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTripDate((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelRoomInputText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewmodelDestination((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTripDate(ObservableField<String> ViewmodelTripDate, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty. Any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRoomInputText(ObservableField<String> ViewmodelRoomInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDestination(ObservableField<String> ViewmodelDestination, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // The bits are taken and cleared together under the lock. A change that arrives during
            // the pass sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTripDateGet = null;
        ObservableField<String> viewmodelTripDate = null;
        java.lang.String viewmodelRoomInputTextGet = null;
        ObservableField<String> viewmodelRoomInputText = null;
        com.jalvono.allegiant.modules.hotelsold.HotelRepositoryViewModel viewmodel = mViewmodel;
        android.view.View.OnClickListener handler = mHandler;
        java.lang.String viewmodelDestinationGet = null;
        ObservableField<String> viewmodelDestination = null;

        // 0x37 joins bits 0, 1, 2, 4 and 5. A change to the handler alone (0x8) skips reading the
        // view model.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                // With a null view model the field stays null, so duration is set to null text.
                if (viewmodel != null) {
                    // read viewmodel.tripDate
                    viewmodelTripDate = viewmodel.getTripDate();
                }

                // Moves slot 0's observer to the current field. Passing null drops the observer on
                // the previous field.
                updateRegistration(0, viewmodelTripDate);


                if (viewmodelTripDate != null) {
                    // read viewmodel.tripDate.get()
                    viewmodelTripDateGet = viewmodelTripDate.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.roomInputText
                    viewmodelRoomInputText = viewmodel.getRoomInputText();
                }

                updateRegistration(1, viewmodelRoomInputText);


                if (viewmodelRoomInputText != null) {
                    // read viewmodel.roomInputText.get()
                    viewmodelRoomInputTextGet = viewmodelRoomInputText.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.destination
                    viewmodelDestination = viewmodel.getDestination();
                }

                updateRegistration(2, viewmodelDestination);


                if (viewmodelDestination != null) {
                    // read viewmodel.destination.get()
                    viewmodelDestinationGet = viewmodelDestination.get();
                }
            }
        }
        // Example: a tripDate change sets 0x1. Only 0x1 & 0x31 is nonzero, so duration is
        // rewritten and the other views are left alone.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.duration, viewmodelTripDateGet);
        }
        // The same handler instance serves both the filter and sort buttons.
        if ((dirtyFlags & 0x28L) != 0) {

            this.filterButton.setOnClickListener(handler);
            this.sortButton.setOnClickListener(handler);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.guests, viewmodelRoomInputTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // mboundView1 has no public field and shows the destination string.
            TextViewBindingAdapter.setText(this.mboundView1, viewmodelDestinationGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.tripDate
        flag 1 (0x2L): viewmodel.roomInputText
        flag 2 (0x4L): viewmodel.destination
        flag 3 (0x8L): handler
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
