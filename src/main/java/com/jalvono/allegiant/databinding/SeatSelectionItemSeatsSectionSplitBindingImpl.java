/*
 * Binds a split seat-map row item to its views. The left and right EpoxyRecyclerViews each get the
 * same seat rows, longest-row count, direction flag and seat map view model, passed through two
 * adapter functions. Each setter stores its value, sets its dirty bit, announces the property
 * change and requests a rebind. executeBindings then swaps the bits out under the lock and passes
 * one snapshot of the inputs to both adapters. The constructor maps the views and then calls
 * invalidateAll, so the first pass runs even if no setter is ever called.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class SeatSelectionItemSeatsSectionSplitBindingImpl extends SeatSelectionItemSeatsSectionSplitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.split_seat_container, 3);
        sViewsWithIds.put(R.id.left_section_container, 4);
        sViewsWithIds.put(R.id.right_section_container, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SeatSelectionItemSeatsSectionSplitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SeatSelectionItemSeatsSectionSplitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing zero means no observable fields are tracked, so inputs arrive only through the
        // setters; the casts follow the base constructor's parameter order, and reordering them
        // would give a field the wrong view.
        super(bindingComponent, root, 0
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.leftSeatSectionRecycler.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightSeatSectionRecycler.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass can hand both recyclers
        // to the adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by the
                // invalidate-all bit 0x20, which the 0x3e mask in executeBindings still matches.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller knows the variable is not part of this layout;
        // a wrong-typed value for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.header == variableId) {
            setHeader((String) variable);
        }
        else if (BR.longestRow == variableId) {
            setLongestRow((Integer) variable);
        }
        else if (BR.seatMapViewModel == variableId) {
            setSeatMapViewModel((com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel) variable);
        }
        else if (BR.seatRows == variableId) {
            setSeatRows((java.util.List<com.jalvono.allegiant.modules.flightbooking.models.SeatRow>) variable);
        }
        else if (BR.isOutgoing == variableId) {
            setIsOutgoing((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable String Header) {
        this.mHeader = Header;
    }
    @Override
    public void setLongestRow(@Nullable Integer LongestRow) {
        this.mLongestRow = LongestRow;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags, so a concurrent pass cannot lose it.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.longestRow);
        super.requestRebind();
    }
    @Override
    public void setSeatMapViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel SeatMapViewModel) {
        this.mSeatMapViewModel = SeatMapViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.seatMapViewModel);
        super.requestRebind();
    }
    @Override
    public void setSeatRows(@Nullable java.util.List<com.jalvono.allegiant.modules.flightbooking.models.SeatRow> SeatRows) {
        this.mSeatRows = SeatRows;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.seatRows);
        super.requestRebind();
    }
    @Override
    public void setIsOutgoing(@Nullable Boolean IsOutgoing) {
        this.mIsOutgoing = IsOutgoing;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isOutgoing);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer longestRow = mLongestRow;
        com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel seatMapViewModel = mSeatMapViewModel;
        java.util.List<com.jalvono.allegiant.modules.flightbooking.models.SeatRow> seatRows = mSeatRows;
        java.lang.Boolean isOutgoing = mIsOutgoing;

        // These defaults stand when nothing is dirty; safeUnbox also maps a null longestRow to 0
        // and a null isOutgoing to false.
        int longestRowInt = 0;
        boolean isOutgoingBoolean = false;

        // 0x3e is the OR of bits 0x2 through 0x20. For example, setSeatRows alone leaves 0x8, and
        // 0x8 & 0x3e is 0x8, so unboxing and both adapter calls run.
        if ((dirtyFlags & 0x3eL) != 0) {



                // read longestRow
                longestRowInt = androidx.databinding.ViewDataBinding.safeUnbox(longestRow);


                // read isOutgoing
                isOutgoingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isOutgoing);
        }
        // Both halves get identical arguments, so a change to any single input refreshes the left
        // and right recyclers together.
        if ((dirtyFlags & 0x3eL) != 0) {

            com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.bindingadapters.LeftSeatMapRecyclerKt.setupLeftSeatMapRecycler(this.leftSeatSectionRecycler, seatRows, longestRowInt, isOutgoingBoolean, seatMapViewModel);
            com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.bindingadapters.RightSeatMapRecyclerKt.setupRightSeatMapRecycler(this.rightSeatSectionRecycler, seatRows, longestRowInt, isOutgoingBoolean, seatMapViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): longestRow
        flag 2 (0x4L): seatMapViewModel
        flag 3 (0x8L): seatRows
        flag 4 (0x10L): isOutgoing
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
