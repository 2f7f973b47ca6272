/*
 * Binds the hotel filters screen. The layout's views are mapped into the base class fields, and a
 * click on the update button calls HotelFilterViewModel.updateHotelsForFilters with two string
 * resources. A dirty-flag word, guarded by synchronized(this), records pending work: setViewModel
 * and invalidateAll set bits and request a rebind. executeBindings then takes and clears the flags
 * and applies the work. The model is read only when the button is clicked, never during a binding
 * pass.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;

public class FragmentHotelFiltersBindingImpl extends FragmentHotelFiltersBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the bindings array that mapBindings fills by view id. Slots 0
        // and 1 hold the root and the update button, which are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hotelFilterTitle, 2);
        sViewsWithIds.put(R.id.hotelFilterClose, 3);
        sViewsWithIds.put(R.id.selectedFiltersRecyclerView, 4);
        sViewsWithIds.put(R.id.hotelFiltersRecyclerView, 5);
        sViewsWithIds.put(R.id.bottomUpdateLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback255;

    public FragmentHotelFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, with slots 0 to 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHotelFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on these views only served to locate them during mapping, so they are cleared
        // once the views are held.
        this.mboundView0.setTag(null);
        this.updateFiltersButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback255 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2, the only bit
                // executeBindings tests.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Bit 0x1 triggers a pass, but that pass does no view work for it, because the model is
        // read at click time.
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
            // The flags are copied and cleared under the lock, so a change made during the pass
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached on the first pass and again after any later invalidateAll.
            this.updateFiltersButton.setOnClickListener(mCallback255);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFilterViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click made before a model is set does nothing.
        if (viewModelJavaLangObjectNull) {


            // Both strings are resolved from the button's Resources at click time, so they follow
            // the current configuration.
            viewModel.updateHotelsForFilters(((updateFiltersButton.getResources().getString(R.string.fragment_hotel_filters_0398))), updateFiltersButton.getResources().getString(R.string.fragment_hotel_filters_0808));
        }
    }
    // dirty flags: 0x1L viewModel, 0x2L set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
