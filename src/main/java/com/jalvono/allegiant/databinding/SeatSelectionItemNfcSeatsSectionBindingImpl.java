/*
 * Binds one seat-map section layout made of a header TextView and an Epoxy recycler of seat rows.
 * Each of the five setters stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes only the
 * affected values to the views. The header string goes through TextViewBindingAdapter. Rows,
 * longest row, direction flag and view model are handed together to setupSeatMapRecycler, so a
 * change to any one of those four re-runs the whole recycler setup.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.modules.flightbooking.models.SeatRow;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SeatSelectionItemNfcSeatsSectionBindingImpl extends SeatSelectionItemNfcSeatsSectionBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no view that is found only by
     * its id, so every view is reached through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 3-slot array: 0 is the root ConstraintLayout, 1 the header TextView and
     * 2 the recycler. The private constructor casts the slots in exactly that order.
     */
    public SeatSelectionItemNfcSeatsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SeatSelectionItemNfcSeatsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags drops the markers that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.seatSectionRecycler.setTag(null);
        this.sectionHeader.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone falls inside both masks used in
                // executeBindings (0x3e and 0x21), so it forces both the recycler setup and the
                // header text.
                mDirtyFlags = 0x20L;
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

    /**
     * The numeric id picks the setter, and the cast throws ClassCastException if the object has
     * the wrong type. An unknown id changes nothing and returns false so the caller knows the
     * variable was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (141 == variableId) {
            setHeader((String) variable);
        }
        else if (208 == variableId) {
            setLongestRow((Integer) variable);
        }
        else if (315 == variableId) {
            setSeatMapViewModel((com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel) variable);
        }
        else if (317 == variableId) {
            setSeatRows((java.util.List<com.jalvono.allegiant.modules.flightbooking.models.SeatRow>) variable);
        }
        else if (186 == variableId) {
            setIsOutgoing((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter stores the field before marking its bit and requesting a rebind, so the pass
     * that follows always reads the new value.
     */
    public void setHeader(@Nullable String Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }
    public void setLongestRow(@Nullable Integer LongestRow) {
        this.mLongestRow = LongestRow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.longestRow);
        super.requestRebind();
    }
    public void setSeatMapViewModel(@Nullable SeatMapViewModel SeatMapViewModel) {
        this.mSeatMapViewModel = SeatMapViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.seatMapViewModel);
        super.requestRebind();
    }
    public void setSeatRows(@Nullable List<SeatRow> seatRows) {
        this.mSeatRows = seatRows;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.seatRows);
        super.requestRebind();
    }
    public void setIsOutgoing(@Nullable Boolean IsOutgoing) {
        this.mIsOutgoing = IsOutgoing;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isOutgoing);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String header = mHeader;
        java.lang.Integer longestRow = mLongestRow;
        com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel seatMapViewModel = mSeatMapViewModel;
        java.util.List<com.jalvono.allegiant.modules.flightbooking.models.SeatRow> seatRows = mSeatRows;
        boolean isOutgoing = false;
        java.lang.Boolean isOutgoing1 = mIsOutgoing;
        int longestRow1 = 0;

        // Null boxed values fall back to defaults: setLongestRow(null) reaches the recycler as 0,
        // and setIsOutgoing(null) as false.
        if ((dirtyFlags & 0x3eL) != 0) {


                if (longestRow != null) {
                    longestRow1 = longestRow;
                }
            if (isOutgoing1 != null) {
                isOutgoing = isOutgoing1;
            }
        }
        // 0x3e is 0x2|0x4|0x8|0x10|0x20. If only setHeader ran, dirtyFlags is 0x1 and 0x1 & 0x3e
        // is 0, so the recycler is left untouched.
        if ((dirtyFlags & 0x3eL) != 0) {

            com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapFragmentKt.setupSeatMapRecycler(this.seatSectionRecycler, seatRows, longestRow1, isOutgoing, seatMapViewModel);
        }
        // 0x21 is the header bit plus the invalidateAll bit. A lone setSeatRows (0x8) skips the
        // text write.
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.sectionHeader, header);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): longestRow
        flag 2 (0x4L): seatMapViewModel
        flag 3 (0x8L): seatRows
        flag 4 (0x10L): isOutgoing
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
