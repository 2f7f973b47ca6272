/*
 * Binds the hotel map screen: maps the inflated view tree into fields, observes two LiveData
 * booleans from the view model and turns them into VISIBLE or GONE on the progress bar and the
 * footer. Each change sets a bit in mDirtyFlags under this object's lock, and requestRebind
 * schedules executeBindings. executeBindings snapshots and clears the flags, then touches only the
 * views whose bits are set. Clicks on the map and satellite labels go through two listener objects
 * that call _internalCallbackOnClick with ids 1 and 2, which forward to the view model. The two
 * included bindings are invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap.HotelsViewMapViewModel;

/**
 * Implementing Listener lets click callbacks built with this instance as target land in
 * _internalCallbackOnClick.
 */
public class FragmentHotelViewMapBindingImpl extends FragmentHotelViewMapBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 is the size of the bindings array. Slot 0 is the root, slots 1 to 3 are views whose
        // tags are cleared in the constructor, slots 4 and 5 are the two includes, and slots 6 to
        // 9 are views found by id.
        sIncludes = new IncludedLayouts(10);
        // The includes sit under root slot 0. The filter-total layout fills bindings[4] and the
        // footer layout fills bindings[5], which is why the constructor casts those slots to
        // binding types.
        sIncludes.setIncludes(0,
            new String[] {"hotel_map_view_search_filter_total", "footer_layout_map_view"},
            new int[] {4, 5},
            new int[] {R.layout.hotel_map_view_search_filter_total, R.layout.footer_layout_map_view});
        // These views have an id but no expression. They are placed at slots 6 to 9 so the
        // constructor can pass them to the parent by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view_title, 6);
        sViewsWithIds.put(R.id.hotel_filter_close, 7);
        sViewsWithIds.put(R.id.view_map, 8);
        sViewsWithIds.put(R.id.no_hotels_error_message, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback172;
    /**
     * mCallback172 carries source id 2 (satellite) and mCallback171 carries id 1 (map). Both are
     * created once and attached only when flag 0x20 is set.
     */
    private final android.view.View.OnClickListener mCallback171;

    public FragmentHotelViewMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills the 10-slot array using sIncludes
        // and sViewsWithIds; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHotelViewMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count: slots 0 and 2 hold the two LiveData values and slots 1 and 3
        // hold the included bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.jalvono.allegiant.databinding.FooterLayoutMapViewBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.jalvono.allegiant.databinding.HotelMapViewSearchFilterTotalBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Links the footer binding to this one as its container, so its rebind requests are
        // handled through this parent.
        setContainedBinding(this.footerMapView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers the layout used so mapBindings could locate these
        // views.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.selectionMap.setTag(null);
        this.selectionSatellite.setTag(null);
        setContainedBinding(this.totalFilterLayout);
        // Stores this binding as the root view's tag, so the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        mCallback172 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 2);
        mCallback171 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        // The constructor ends with a full invalidate, so the first executeBindings reads both
        // LiveData values and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only a full invalidate sets 0x20. It is contained in both 0x31 and 0x34, so it
                // reruns both LiveData blocks, and on its own it triggers the listener attachment.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so they refresh in the same pass when executeBindings
        // runs them at its end.
        totalFilterLayout.invalidateAll();
        footerMapView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are read under the lock; the children are checked after the
            // lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (totalFilterLayout.hasPendingBindings()) {
            return true;
        }
        if (footerMapView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is recognised here, and any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (BR.hotelViewMapViewModel == variableId) {
            setHotelViewMapViewModel((com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap.HotelsViewMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHotelViewMapViewModel(@Nullable HotelsViewMapViewModel HotelViewMapViewModel) {
        this.mHotelViewMapViewModel = HotelViewMapViewModel;
        synchronized(this) {
            // Flag 0x10 lies in both 0x31 and 0x34, so a new view model, or null, makes
            // executeBindings re-read and re-register both LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hotelViewMapViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe their own LiveData with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        totalFilterLayout.setLifecycleOwner(lifecycleOwner);
        footerMapView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the loading state, 1 the filter include, 2
        // the footer visibility and 3 the footer include. Each handler marks dirty only when
        // fieldId is BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeHotelViewMapViewModelIsLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTotalFilterLayout((com.jalvono.allegiant.databinding.HotelMapViewSearchFilterTotalBinding) object, fieldId);
            case 2 :
                return onChangeHotelViewMapViewModelIsFooterVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFooterMapView((com.jalvono.allegiant.databinding.FooterLayoutMapViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHotelViewMapViewModelIsLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> HotelViewMapViewModelIsLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies inside 0x31 but not 0x34, so a loading change reruns only the
                    // progress bar block.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalFilterLayout(com.jalvono.allegiant.databinding.HotelMapViewSearchFilterTotalBinding TotalFilterLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotelViewMapViewModelIsFooterVisible(androidx.lifecycle.LiveData<java.lang.Boolean> HotelViewMapViewModelIsFooterVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 lies inside 0x34 but not 0x31, so a footer visibility change reruns only
                    // the footer block.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterMapView(com.jalvono.allegiant.databinding.FooterLayoutMapViewBinding FooterMapView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Working from a snapshot means flags set during this pass stay in mDirtyFlags for the next
     * pass instead of being wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int hotelViewMapViewModelIsLoadingStateViewGONEVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> hotelViewMapViewModelIsLoadingState = null;
        java.lang.Boolean hotelViewMapViewModelIsFooterVisibleValue = null;
        java.lang.Boolean hotelViewMapViewModelIsLoadingStateValue1 = null;
        int hotelViewMapViewModelIsFooterVisibleViewGONEVISIBLE = 0;
        // The view model is read once, so the whole pass works against a single instance.
        com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap.HotelsViewMapViewModel hotelViewMapViewModel = mHotelViewMapViewModel;
        java.lang.Boolean hotelViewMapViewModelIsLoadingStateValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> hotelViewMapViewModelIsFooterVisible = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x31 is 0x20 | 0x10 | 0x1, which covers a full invalidate, a new view model or a loading
        // LiveData change.
        if ((dirtyFlags & 0x31L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if(hotelViewMapViewModel != null) {
                    // read hotelViewMapViewModel.isLoadingState
                    hotelViewMapViewModelIsLoadingState = hotelViewMapViewModel.isLoadingState();
                }
                // Registering slot 0, even with null, swaps the observed LiveData: the old one is
                // released and a non-null new one is observed, routing its changes to
                // onFieldChange case 0.
                updateLiveDataRegistration(0, hotelViewMapViewModelIsLoadingState);


                if (hotelViewMapViewModelIsLoadingState != null) {
                    // read hotelViewMapViewModel.isLoadingState.getValue()
                    hotelViewMapViewModelIsLoadingStateValue = hotelViewMapViewModelIsLoadingState.getValue();
                }
                // safeUnbox turns null into false, whether there is no view model, no LiveData or
                // no value yet, so the progress bar defaults to GONE.
                hotelViewMapViewModelIsLoadingStateValue1 = androidx.databinding.ViewDataBinding.safeUnbox(hotelViewMapViewModelIsLoadingStateValue);

                if((dirtyFlags & 0x31L) != 0) {
                    // The branch taken is recorded as 0x200 for true or 0x100 for false, in the
                    // local flags only.
                    if(hotelViewMapViewModelIsLoadingStateValue1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(hotelViewMapViewModel.isLoadingState.getValue())
            // read hotelViewMapViewModel.isLoadingState.getValue()
                hotelViewMapViewModelIsLoadingStateViewGONEVISIBLE = ((hotelViewMapViewModelIsLoadingStateValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x34 is 0x20 | 0x10 | 0x4, which covers a full invalidate, a new view model or a footer
        // LiveData change.
        if ((dirtyFlags & 0x34L) != 0) {

            if ((dirtyFlags & 0x34L) != 0) {
                if(hotelViewMapViewModel != null) {
                    // read hotelViewMapViewModel.isFooterVisible
                    hotelViewMapViewModelIsFooterVisible = hotelViewMapViewModel.isFooterVisible();
                }
                // Slot 2 is the footer's LiveData registration, handled by onFieldChange case 2.
                updateLiveDataRegistration(2, hotelViewMapViewModelIsFooterVisible);


                if (hotelViewMapViewModelIsFooterVisible != null) {
                    // read hotelViewMapViewModel.isFooterVisible.getValue()
                    hotelViewMapViewModelIsFooterVisibleValue = hotelViewMapViewModelIsFooterVisible.getValue();
                }
                // For example, a LiveData holding true gives VISIBLE, while null or false gives
                // GONE.
                boolean hotelViewMapViewModelIsFooterVisibleValue1 = androidx.databinding.ViewDataBinding.safeUnbox(hotelViewMapViewModelIsFooterVisibleValue);

                if((dirtyFlags & 0x34L) != 0) {
                    if(hotelViewMapViewModelIsFooterVisibleValue1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(hotelViewMapViewModel.isFooterVisible.getValue())
            // read hotelViewMapViewModel.isFooterVisible.getValue()
                hotelViewMapViewModelIsFooterVisibleViewGONEVISIBLE = ((hotelViewMapViewModelIsFooterVisibleValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Visibility goes on the include's root view, because footerMapView is a binding
            // rather than a view.
            this.footerMapView.getRoot().setVisibility(hotelViewMapViewModelIsFooterVisibleViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.progressBar.setVisibility(hotelViewMapViewModelIsLoadingStateViewGONEVISIBLE);
        }
        // Listeners are attached only on a full invalidate; a new view model needs no reattach
        // because the callback reads mHotelViewMapViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.selectionMap.setOnClickListener(mCallback171);
            this.selectionSatellite.setOnClickListener(mCallback172);
        }
        // The children run after this binding's own views on every pass, and executeBindingsOn
        // skips a child that has nothing pending.
        androidx.databinding.ViewDataBinding.executeBindingsOn(totalFilterLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(footerMapView);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the field at click time sends clicks to the current view model, and a click does
        // nothing while it is null.
        com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap.HotelsViewMapViewModel hotelViewMapViewModel = mHotelViewMapViewModel;
        // hotelViewMapViewModel != null
        boolean hotelViewMapViewModelJavaLangObjectNull = false;



        hotelViewMapViewModelJavaLangObjectNull = (hotelViewMapViewModel) != (null);
        if (hotelViewMapViewModelJavaLangObjectNull) {


            // sourceId comes from the listener: 1 is selectionMap and 2 is selectionSatellite. Any
            // other id does nothing.
            switch(sourceId) {
                case 2: {

                    hotelViewMapViewModel.satelliteViewClicked();
                    break;
                }
                case 1: {

                    hotelViewMapViewModel.mapViewClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotelViewMapViewModel.isLoadingState
        flag 1 (0x2L): totalFilterLayout
        flag 2 (0x4L): hotelViewMapViewModel.isFooterVisible
        flag 3 (0x8L): footerMapView
        flag 4 (0x10L): hotelViewMapViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(hotelViewMapViewModel.isFooterVisible.getValue()) is false
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(hotelViewMapViewModel.isFooterVisible.getValue()) is true
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(hotelViewMapViewModel.isLoadingState.getValue()) is false
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(hotelViewMapViewModel.isLoadingState.getValue()) is true
    flag mapping end*/
}
