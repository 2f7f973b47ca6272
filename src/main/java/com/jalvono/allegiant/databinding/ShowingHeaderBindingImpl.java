/*
 * Binds a header layout with two texts and a tappable filter text to a cars view model and a click
 * listener, using the data binding dirty-flag cycle. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. The filter text is built from filterSize
 * through the view model, and the showing text from filteredCarsArraySize. A click on the filter
 * text goes through mCallback162 to filterEvent.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalvono.allegiant.R;

public class ShowingHeaderBindingImpl extends ShowingHeaderBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding tags are found by id and stored at these indices of the bindings
        // array, so the three guidelines take slots 3 to 5. Slots 0 to 2 hold the tagged root and
        // the two texts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.middleGuideline, 3);
        sViewsWithIds.put(R.id.leftGutter, 4);
        sViewsWithIds.put(R.id.rightGutter, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback162;

    public ShowingHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the total number of views mapBindings collects: three tagged views plus the
        // three guidelines listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShowingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate the tagged views. The guidelines
        // were found by id and are left alone.
        this.filterText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showingText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit so that the first executeBindings attaches the click
        // listener and fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x10 bit lies in both text masks (0x13 and 0x16)
                // and is the only bit that attaches the listener, so it alone forces a complete
                // refresh.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare. A value of the wrong type fails
        // its cast with ClassCastException.
        if (BR.filterSize == variableId) {
            setFilterSize((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel) variable);
        }
        else if (BR.filteredCarsArraySize == variableId) {
            setFilteredCarsArraySize((java.lang.Integer) variable);
        }
        else if (BR.filterEvent == variableId) {
            setFilterEvent((com.jalvono.allegiant.modules.flightbooking.cars.FilterClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterSize(@Nullable java.lang.Integer FilterSize) {
        this.mFilterSize = FilterSize;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x13: 0x1 & 0x13 = 0x1 while 0x1 & 0x16 = 0. So a new
            // filterSize recomputes the filter text and leaves the showing text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filterSize);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both 0x13 and 0x16, so a new view model recomputes both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setFilteredCarsArraySize(@Nullable java.lang.Integer FilteredCarsArraySize) {
        this.mFilteredCarsArraySize = FilteredCarsArraySize;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.filteredCarsArraySize);
        super.requestRebind();
    }
    @Override
    public void setFilterEvent(@Nullable com.jalvono.allegiant.modules.flightbooking.cars.FilterClickListener FilterEvent) {
        this.mFilterEvent = FilterEvent;
        synchronized(this) {
            // Bit 0x8 is in no mask of executeBindings. The click callback reads mFilterEvent at
            // click time, so a new listener needs no view refresh.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.filterEvent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is watched and there is
        // nothing to mark dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags together under the lock. A setter that runs during the pass
        // then sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer filterSize = mFilterSize;
        com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel viewModel = mViewModel;
        int viewModelFilterMessageFilterSizeGet1 = 0;
        java.lang.Integer filteredCarsArraySize = mFilteredCarsArraySize;
        java.lang.CharSequence viewModelFilterMessageFilterSizeGet = null;
        int viewModelFilteredNumberOfCarsFilteredCarsArraySizeGet0 = 0;
        java.lang.CharSequence viewModelFilteredNumberOfCarsFilteredCarsArraySizeGet = null;

        if ((dirtyFlags & 0x13L) != 0) {
                // safeUnbox turns a null Integer into 0, so an unset filterSize reaches
                // getFilterMessage as 0.
                viewModelFilterMessageFilterSizeGet1 = androidx.databinding.ViewDataBinding.safeUnbox(filterSize);
        }
        if (((dirtyFlags & 0x16L) != 0)) {
                viewModelFilteredNumberOfCarsFilteredCarsArraySizeGet0 = androidx.databinding.ViewDataBinding.safeUnbox(filteredCarsArraySize);
        }
        if ((dirtyFlags & 0x13L) != 0) {
                // With no view model both strings stay null, and the texts are set to null even
                // when the sizes are set.
                if (viewModel != null) {
                    // read viewModel.getFilterMessage(filterSize, root context)
                    viewModelFilterMessageFilterSizeGet = viewModel.getFilterMessage(viewModelFilterMessageFilterSizeGet1, getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getFilteredNumberOfCars(filteredCarsArraySize, root context)
                    viewModelFilteredNumberOfCarsFilteredCarsArraySizeGet = viewModel.getFilteredNumberOfCars(viewModelFilteredNumberOfCarsFilteredCarsArraySizeGet0, getRoot().getContext());
                }
        }
        // Only the full-invalidate bit attaches the listener, and the same mCallback162 instance
        // then serves every later click.
        if ((dirtyFlags & 0x10L) != 0) {
            this.filterText.setOnClickListener(mCallback162);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.filterText, viewModelFilterMessageFilterSizeGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.showingText, viewModelFilteredNumberOfCarsFilteredCarsArraySizeGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // filterEvent
        com.jalvono.allegiant.modules.flightbooking.cars.FilterClickListener filterEvent = mFilterEvent;
        // filterEvent.onFilterCars()
        boolean filterEventJavaLangObjectNull = false;

        // mFilterEvent was copied to a local, so the null check and the call use the same
        // reference. With no listener set, a click does nothing.
        filterEventJavaLangObjectNull = (filterEvent) != (null);
        if (filterEventJavaLangObjectNull) {
            filterEvent.onFilterCars();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterSize
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): filteredCarsArraySize
        flag 3 (0x8L): filterEvent
        flag 4 (0x10L): null
    flag mapping end*/
}
