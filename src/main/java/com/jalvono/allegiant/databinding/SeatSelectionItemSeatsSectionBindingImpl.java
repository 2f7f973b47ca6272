/*
 * Implements the seat-section binding: five inputs are tracked in one bit mask, and each binding
 * pass hands the seat rows, longest row, outgoing flag and view model together to
 * setupSeatMapRecycler, while the header goes alone into the text view. Each setter stores its
 * value, ORs its own bit into mDirtyFlags under the instance lock, notifies listeners for its id
 * and requests a rebind. executeBindings snapshots and clears the mask, unboxes the nullable
 * Boolean and Integer, and picks from two masks which views to update. The constructor ends with
 * invalidateAll, which forces both updates on the first pass.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import java.util.List;

public class SeatSelectionItemSeatsSectionBindingImpl extends SeatSelectionItemSeatsSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SeatSelectionItemSeatsSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 3 views: index 0 the root ConstraintLayout, 1 the header text
        // view, 2 the Epoxy recycler, read in that order by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SeatSelectionItemSeatsSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matters here: the superclass takes the recycler before the header text
        // view.
        super(bindingComponent, root, 0
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seatSectionRecycler.setTag(null);
        this.sectionHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the force-all bit; it lies in both masks executeBindings tests, so the
                // recycler and the header are both bound.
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
        // Unknown ids fall through to false, and nothing is stored.
        boolean variableSet = true;
        // variable ids: 301 seatMapViewModel, 302 seatRows, 183 isOutgoing, 139 header, 204 longestRow
        if (BR.seatMapViewModel == variableId) {
            setSeatMapViewModel((com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel) variable);
        }
        else if (BR.seatRows == variableId) {
            // The generic cast is unchecked, so only a value that is not a List fails here.
            setSeatRows((List<com.jalvono.allegiant.modules.flightbooking.models.SeatRow>) variable);
        }
        else if (BR.isOutgoing == variableId) {
            setIsOutgoing((Boolean) variable);
        }
        else if (BR.header == variableId) {
            setHeader((String) variable);
        }
        else if (BR.longestRow == variableId) {
            setLongestRow((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeatMapViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel SeatMapViewModel) {
        this.mSeatMapViewModel = SeatMapViewModel;
        synchronized(this) {
            // 0x1 is the view model's bit; the other setters use 0x2, 0x4, 0x8 and 0x10 the same
            // way, matching the flag mapping at the end.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.seatMapViewModel);
        super.requestRebind();
    }
    @Override
    public void setSeatRows(@Nullable List<com.jalvono.allegiant.modules.flightbooking.models.SeatRow> SeatRows) {
        this.mSeatRows = SeatRows;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.seatRows);
        super.requestRebind();
    }
    @Override
    public void setIsOutgoing(@Nullable Boolean IsOutgoing) {
        this.mIsOutgoing = IsOutgoing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isOutgoing);
        super.requestRebind();
    }
    @Override
    public void setHeader(@Nullable String Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }
    @Override
    public void setLongestRow(@Nullable Integer LongestRow) {
        this.mLongestRow = LongestRow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.longestRow);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter that runs after this sets its bit again
            // and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel seatMapViewModel = mSeatMapViewModel;
        java.util.List<com.jalvono.allegiant.modules.flightbooking.models.SeatRow> seatRows = mSeatRows;
        java.lang.Boolean isOutgoing = mIsOutgoing;
        java.lang.String header = mHeader;
        java.lang.Integer longestRow = mLongestRow;
        // Defaults that are read only when the recycler mask matches, and in that case they are
        // overwritten first.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsOutgoing = false;
        int androidxDatabindingViewDataBindingSafeUnboxLongestRow = 0;

        // 0x37 is every bit except the header's 0x8: view model, rows, outgoing, longest row and
        // force-all. safeUnbox turns a null Boolean into false and a null Integer into 0.
        if ((dirtyFlags & 0x37L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(isOutgoing)
                androidxDatabindingViewDataBindingSafeUnboxIsOutgoing = androidx.databinding.ViewDataBinding.safeUnbox(isOutgoing);
                // read androidx.databinding.ViewDataBinding.safeUnbox(longestRow)
                androidxDatabindingViewDataBindingSafeUnboxLongestRow = androidx.databinding.ViewDataBinding.safeUnbox(longestRow);
        }
        // The same mask, so any change to one of the four recycler inputs passes all four again;
        // for example setLongestRow(12) alone gives 0x10, and 0x10 & 0x37 = 0x10, so rows, 12, the
        // flag and the view model all go to setupSeatMapRecycler.
        if ((dirtyFlags & 0x37L) != 0) {
                com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapFragmentKt.setupSeatMapRecycler(this.seatSectionRecycler, seatRows, androidxDatabindingViewDataBindingSafeUnboxLongestRow, androidxDatabindingViewDataBindingSafeUnboxIsOutgoing, seatMapViewModel);
        }
        // 0x28 is the header bit plus force-all: setHeader alone gives 0x8, which skips the
        // recycler (0x8 & 0x37 = 0) and only updates this text.
        if ((dirtyFlags & 0x28L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionHeader, header);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seatMapViewModel
        flag 1 (0x2L): seatRows
        flag 2 (0x4L): isOutgoing
        flag 3 (0x8L): header
        flag 4 (0x10L): longestRow
        flag 5 (0x20L): null
    flag mapping end*/
}
