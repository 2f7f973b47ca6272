/*
 * Implements the list-item binding by recording which inputs changed as bits in a dirty mask. When
 * the binding library calls executeBindings, only the affected view updates are applied. Each
 * setter stores its variable, sets its bit under the object lock, notifies listeners and requests
 * a rebind; invalidateAll sets the bit that forces every update. In executeBindings, the section
 * model's expanded flag drives the visibility of the inner list and two companion views, and its
 * header text fills the section header. The adapter and filter type go to setUpFilterItems.
 * Tapping the section layout goes through a numbered callback to the view model's
 * expandCollapseClicked.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.generated.callback.OnClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class HotelFilterListItemBindingImpl extends HotelFilterListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit meaning: 0x1 adapter, 0x2 section model, 0x4 view model, 0x8 full rebind. The all-ones
     * start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public HotelFilterListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the six views of the layout and returns them in an array indexed 0 to
        // 5, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HotelFilterListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the tags that were used to locate the views during mapping; the root then gets
        // the binding's own tag so the binding can be found from the view.
        this.hotelFilterInnerRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.sectionHeader.setTag(null);
        this.sectionLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Forces the first pass to apply every binding, including the click listener, which only
        // the 0x8 bit attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running the view updates here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, from a setter or invalidateAll, means executeBindings has work
            // left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.innerItemsAdapter == variableId) {
            setInnerItemsAdapter((com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFilterInnerItemAdapter) variable);
        }
        else if (BR.hotelFilterCustomModel == variableId) {
            setHotelFilterCustomModel((com.jalvono.allegiant.modules.flightbooking.models.HotelFiltersCustomModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFilterViewModel) variable);
        }
        else {
            // An unknown variable id is reported as not handled, telling the caller this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInnerItemsAdapter(@Nullable com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFilterInnerItemAdapter InnerItemsAdapter) {
        this.mInnerItemsAdapter = InnerItemsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.innerItemsAdapter);
        super.requestRebind();
    }
    @Override
    public void setHotelFilterCustomModel(@Nullable com.jalvono.allegiant.modules.flightbooking.models.HotelFiltersCustomModel HotelFilterCustomModel) {
        this.mHotelFilterCustomModel = HotelFilterCustomModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hotelFilterCustomModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view update in executeBindings depends on 0x4; the view model is read only when
            // the section is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there are no field changes
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so setter calls made while the views
            // update mark bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFilterInnerItemAdapter innerItemsAdapter = mInnerItemsAdapter;
        com.jalvono.allegiant.modules.flightbooking.models.HotelFiltersCustomModel hotelFilterCustomModel = mHotelFilterCustomModel;
        java.lang.String filterType = null;
        int visibilityHotelFilterCustomModelExpandedVisibleGoneMboundView3AndroidViewViewVISIBLEMboundView3AndroidViewViewGONE = 0;
        java.lang.String hotelFilterCustomModelSectionHeader = null;
        boolean hotelFilterCustomModelExpanded = false;
        int visibilityHotelFilterCustomModelExpandedVisibleGoneMboundView4AndroidViewViewGONEMboundView4AndroidViewViewVISIBLE = 0;

        // 0xb covers the adapter, the section model and a full rebind, which are the inputs of
        // setUpFilterItems; filterType stays null when the model is null.
        if ((dirtyFlags & 0xbL) != 0) {



                if (hotelFilterCustomModel != null) {
                    // read hotelFilterCustomModel.filterType
                    filterType = hotelFilterCustomModel.getFilterType();
                }
        }
        // 0xa covers the section model and a full rebind. With a null model, expanded stays false:
        // the inner list and mboundView3 become GONE, mboundView4 becomes VISIBLE, and the header
        // text is null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (hotelFilterCustomModel != null) {
                    // read hotelFilterCustomModel.sectionHeader
                    hotelFilterCustomModelSectionHeader = hotelFilterCustomModel.getSectionHeader();
                    // read hotelFilterCustomModel.expanded
                    hotelFilterCustomModelExpanded = hotelFilterCustomModel.isExpanded();
                }


                if((dirtyFlags & 0xaL) != 0) {
                    if(hotelFilterCustomModelExpanded) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read hotelFilterCustomModel.expanded ? View.VISIBLE : View.GONE
                    visibilityHotelFilterCustomModelExpandedVisibleGoneMboundView3AndroidViewViewVISIBLEMboundView3AndroidViewViewGONE = ((hotelFilterCustomModelExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read hotelFilterCustomModel.expanded ? View.GONE : View.VISIBLE
                    visibilityHotelFilterCustomModelExpandedVisibleGoneMboundView4AndroidViewViewGONEMboundView4AndroidViewViewVISIBLE = ((hotelFilterCustomModelExpanded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: expanded true gives VISIBLE, VISIBLE, GONE for the three views below, and
            // false gives GONE, GONE, VISIBLE, so mboundView4 always shows the opposite of the
            // list.
            this.hotelFilterInnerRecyclerView.setVisibility(visibilityHotelFilterCustomModelExpandedVisibleGoneMboundView3AndroidViewViewVISIBLEMboundView3AndroidViewViewGONE);
            this.mboundView3.setVisibility(visibilityHotelFilterCustomModelExpandedVisibleGoneMboundView3AndroidViewViewVISIBLEMboundView3AndroidViewViewGONE);
            this.mboundView4.setVisibility(visibilityHotelFilterCustomModelExpandedVisibleGoneMboundView4AndroidViewViewGONEMboundView4AndroidViewViewVISIBLE);
            TextViewBindingAdapter.setText(this.sectionHeader, hotelFilterCustomModelSectionHeader);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs when the adapter changes as well as when the model does, so the inner list is
            // set up again with the current filter type whenever either is replaced.
            com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFiltersFragmentKt.setUpFilterItems(this.hotelFilterInnerRecyclerView, innerItemsAdapter, filterType);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full rebind.
            this.sectionLayout.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // hotelFilterCustomModel
        com.jalvono.allegiant.modules.flightbooking.models.HotelFiltersCustomModel hotelFilterCustomModel = mHotelFilterCustomModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFilterViewModel viewModel = mViewModel;



        // The fields are read at click time, so the latest view model and section model are used.
        // A click before a view model is set does nothing, while a null section model is still
        // passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.expandCollapseClicked(hotelFilterCustomModel);
        }
    }
}
