/*
 * Binds one HotelsViewMapViewModel to the search, filter and count row: it observes four LiveData
 * fields of the model, writes their values into the views, copies typed text back into
 * selectedHotelName and routes three clicks to model methods. Setters and LiveData callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes just the views whose bits are set. Bits 0x1 to 0x8 follow the four
 * observed fields, 0x10 the model variable and 0x20 a full invalidation. Click listeners read the
 * model at click time, so they are attached once and never rebound.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap.HotelsViewMapFragmentKt;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap.HotelsViewMapViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;


public class HotelMapViewSearchFilterTotalBindingImpl extends HotelMapViewSearchFilterTotalBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here have ids but no bound expressions; mapBindings places them at array slots
     * 6 to 9, after the tagged views at slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_hotel_action_sort, 6);
        sViewsWithIds.put(R.id.fragment_hotel_filter_divider, 7);
        sViewsWithIds.put(R.id.fragment_hotel_map_divider, 8);
        sViewsWithIds.put(R.id.fragment_hotel_action_view_on_map, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView4 is the image whose visibility follows isCrossMarkVisibile and whose click calls
     * clearText; mboundView5 is the text whose click calls clickOnGoAction.
     */
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView5;
    // variables
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Each click listener carries a source id, mCallback87 is 1, mCallback88 is 2 and mCallback89
     * is 3, and _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback88;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchByNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Inverse binding: runs when the EditText text changes and copies the text into
        // selectedHotelName; with no model or no LiveData nothing is written. The write marks bit
        // 0x1, and the following setText finds identical text and leaves the field alone, so
        // typing does not loop back into itself. MutableLiveData.setValue must run on the main
        // thread, which is where text watchers fire.
        @Override
        public void onChange() {
            // Inverse of hotelViewMapViewModel.selectedHotelName
            //         is hotelViewMapViewModel.selectedHotelName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearchByName);
            // localize variables for thread safety
            com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap.HotelsViewMapViewModel hotelViewMapViewModel = mHotelViewMapViewModel;
            // hotelViewMapViewModel != null
            boolean hotelViewMapViewModelJavaLangObjectNull = false;
            // hotelViewMapViewModel.selectedHotelName
            androidx.lifecycle.MutableLiveData<java.lang.String> hotelViewMapViewModelSelectedHotelName = null;



            hotelViewMapViewModelJavaLangObjectNull = (hotelViewMapViewModel) != (null);
            if (hotelViewMapViewModelJavaLangObjectNull) {



                hotelViewMapViewModelSelectedHotelName = hotelViewMapViewModel.getSelectedHotelName();


                if (hotelViewMapViewModelSelectedHotelName != null) {
                    // read hotelViewMapViewModel.selectedHotelName.setValue((java.lang.String) callbackArg_0)
                    hotelViewMapViewModelSelectedHotelName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Cached OnTextChangedImpl, created on the first pass that has a model and reused by later
     * passes with only its model reference swapped.
     */
    private HotelMapViewSearchFilterTotalBindingImpl.OnTextChangedImpl mHotelViewMapViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    // Field id constants
    private static final int FIELD_HOTEL_VIEW_MAP_VIEW_MODEL_SELECTED_HOTEL_NAME = 0;
    /**
     * Local field ids 0 to 3 choose both the observer slot and the dirty bit: id n maps to bit
     * 1<<n, so hotelsCount (3) sets 0x8.
     */
    private static final int FIELD_HOTEL_VIEW_MAP_VIEW_MODEL_ISCROSS_MARK_VISIBILE = 1;
    private static final int FIELD_HOTEL_VIEW_MAP_VIEW_MODEL_IS_HOTEL_FILTERS_APPLIED = 2;
    private static final int FIELD_HOTEL_VIEW_MAP_VIEW_MODEL_HOTELS_COUNT = 3;

    /**
     * mapBindings walks the root and fills a 10-slot array: tagged views at 0 to 5, id-only views
     * at 6 to 9.
     */
    public HotelMapViewSearchFilterTotalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HotelMapViewSearchFilterTotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots this binding can observe; each cast must match the
        // view type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // The tags only served mapBindings to locate these views; clearing them leaves the views
        // with no tag.
        this.etSearchByName.setTag(null);
        this.fragmentHotelActionFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.totalCountView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 3);
        mCallback87 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 2);
        // Starts with the full-invalidation bit, so the first executeBindings runs every step,
        // including listener attachment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than adds to the flags; 0x20 alone already selects every step, because
        // every mask tested in executeBindings contains it.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.hotelViewMapViewModel; any other id is ignored and returns false,
     * and a value of the wrong type throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.hotelViewMapViewModel == variableId) {
            setHotelViewMapViewModel((com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap.HotelsViewMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which every mask in executeBindings except the listener one (0x20) contains,
     * so all four fields are read again and their observers move to the new model's LiveData.
     * requestRebind schedules that pass instead of running it now.
     */
    public void setHotelViewMapViewModel(HotelsViewMapViewModel HotelViewMapViewModel) {
        this.mHotelViewMapViewModel = HotelViewMapViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hotelViewMapViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes; the return value tells the base class whether
        // to schedule a rebind, and an unknown local id returns false.
        switch (localFieldId) {
            case FIELD_HOTEL_VIEW_MAP_VIEW_MODEL_SELECTED_HOTEL_NAME :
                return onChangeHotelViewMapViewModelSelectedHotelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case FIELD_HOTEL_VIEW_MAP_VIEW_MODEL_ISCROSS_MARK_VISIBILE :
                return onChangeHotelViewMapViewModelIsCrossMarkVisibile((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case FIELD_HOTEL_VIEW_MAP_VIEW_MODEL_IS_HOTEL_FILTERS_APPLIED :
                return onChangeHotelViewMapViewModelIsHotelFiltersApplied((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case FIELD_HOTEL_VIEW_MAP_VIEW_MODEL_HOTELS_COUNT :
                return onChangeHotelViewMapViewModelHotelsCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHotelViewMapViewModelSelectedHotelName(androidx.lifecycle.LiveData<java.lang.String> hotelViewMapViewModelSelectedHotelName, int fieldId) {
        // Only a whole-object change (BR._all), the id LiveData changes arrive with, marks bit
        // 0x1; any other field id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotelViewMapViewModelIsCrossMarkVisibile(androidx.lifecycle.LiveData<java.lang.Boolean> hotelViewMapViewModelIsCrossMarkVisibile, int fieldId) {
        // Same rule with bit 0x2; the two methods below use 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotelViewMapViewModelIsHotelFiltersApplied(androidx.lifecycle.MutableLiveData<java.lang.Boolean> hotelViewMapViewModelIsHotelFiltersApplied, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotelViewMapViewModelHotelsCount(androidx.lifecycle.MutableLiveData<java.lang.String> hotelViewMapViewModelHotelsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change arriving
        // during this pass sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hotelViewMapViewModelSelectedHotelNameJavaLangStringValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> hotelViewMapViewModelIsCrossMarkVisibile = null;
        java.lang.String totalCountViewStringHotelsCount = null;
        // The model is read once into a local, so the whole pass works on one reference even if
        // the field is replaced meanwhile.
        com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap.HotelsViewMapViewModel hotelViewMapViewModel = mHotelViewMapViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> hotelViewMapViewModelSelectedHotelName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> hotelViewMapViewModelIsHotelFiltersApplied = null;
        boolean hotelViewMapViewModelJavaLangObjectNull = false;
        boolean hotelViewMapViewModelIsCrossMarkVisibileValue = false;
        int hotelViewMapViewModelIsCrossMarkVisibileViewVISIBLEViewGONE = 0;
        boolean hotelViewMapViewModelIsHotelFiltersAppliedJavaLangObjectNull = false;
        java.lang.Boolean hotelViewMapViewModelIsHotelFiltersAppliedJavaLangObjectNullTrue = null;
        HotelMapViewSearchFilterTotalBindingImpl.OnTextChangedImpl hotelViewMapViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.lifecycle.LiveData<java.lang.String> hotelViewMapViewModelHotelsCount = null;
        java.lang.String hotelViewMapViewModelHotelsCountJavaLangStringValue = null;

        // 0x3f covers all six bits; when none is set the read phase is skipped, and every write
        // check below fails as well.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Entered for bit 0x1 (name changed), 0x10 (new model) or 0x20 (all). Example: with
            // flags 0x1 only this block and the EditText write below run; the other three views
            // are not touched.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read hotelViewMapViewModel != null
                    hotelViewMapViewModelJavaLangObjectNull = (hotelViewMapViewModel) != (null);
                if (hotelViewMapViewModelJavaLangObjectNull) {


                    // read hotelViewMapViewModel.getSelectedHotelName()
                    hotelViewMapViewModelSelectedHotelName = hotelViewMapViewModel.getSelectedHotelName();
                }
                // Moves the observer to the current LiveData; passing null when there is no model
                // drops the old registration, and the text then becomes null.
                updateLiveDataRegistration(FIELD_HOTEL_VIEW_MAP_VIEW_MODEL_SELECTED_HOTEL_NAME, hotelViewMapViewModelSelectedHotelName);


                if (hotelViewMapViewModelSelectedHotelName != null) {
                    // read hotelViewMapViewModel.getSelectedHotelName().getValue()
                    hotelViewMapViewModelSelectedHotelNameJavaLangStringValue = hotelViewMapViewModelSelectedHotelName.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read hotelViewMapViewModel != null
                    hotelViewMapViewModelJavaLangObjectNull = (hotelViewMapViewModel) != (null);
                if (hotelViewMapViewModelJavaLangObjectNull) {

                    // read hotelViewMapViewModel.isCrossMarkVisibile()
                    hotelViewMapViewModelIsCrossMarkVisibile = hotelViewMapViewModel.isCrossMarkVisibile();
                }
                // Registers on isCrossMarkVisibile; safeUnbox then maps a null Boolean to false,
                // so a missing model, LiveData or value hides the cross mark with View.GONE rather
                // than View.INVISIBLE.
                updateLiveDataRegistration(FIELD_HOTEL_VIEW_MAP_VIEW_MODEL_ISCROSS_MARK_VISIBILE, hotelViewMapViewModelIsCrossMarkVisibile);


                // read androidx.databinding.ViewDataBinding.safeUnbox(hotelViewMapViewModel.isCrossMarkVisibile().getValue())
                hotelViewMapViewModelIsCrossMarkVisibileValue = androidx.databinding.ViewDataBinding.safeUnbox(hotelViewMapViewModelIsCrossMarkVisibile != null ? hotelViewMapViewModelIsCrossMarkVisibile.getValue() : null);

                if ((dirtyFlags & 0x32L) != 0) {
                    if (hotelViewMapViewModelIsCrossMarkVisibileValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(hotelViewMapViewModel.isCrossMarkVisibile().getValue()) ? View.VISIBLE : View.GONE
                    hotelViewMapViewModelIsCrossMarkVisibileViewVISIBLEViewGONE = ((hotelViewMapViewModelIsCrossMarkVisibileValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Filters-applied flag: a null model, LiveData or value ends up as false after
            // safeUnbox before it reaches setCustomText.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read hotelViewMapViewModel != null
                    hotelViewMapViewModelJavaLangObjectNull = (hotelViewMapViewModel) != (null);
                if (hotelViewMapViewModelJavaLangObjectNull) {

                    // read hotelViewMapViewModel.isHotelFiltersApplied()
                    hotelViewMapViewModelIsHotelFiltersApplied = hotelViewMapViewModel.isHotelFiltersApplied();
                }
                updateLiveDataRegistration(FIELD_HOTEL_VIEW_MAP_VIEW_MODEL_IS_HOTEL_FILTERS_APPLIED, hotelViewMapViewModelIsHotelFiltersApplied);



                if (hotelViewMapViewModelIsHotelFiltersApplied != null) {
                    // read hotelViewMapViewModel.isHotelFiltersApplied().getValue()
                    hotelViewMapViewModelIsHotelFiltersAppliedJavaLangObjectNullTrue = hotelViewMapViewModelIsHotelFiltersApplied.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(hotelViewMapViewModel.isHotelFiltersApplied().getValue())
                hotelViewMapViewModelIsHotelFiltersAppliedJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(hotelViewMapViewModelIsHotelFiltersAppliedJavaLangObjectNullTrue);
            }
            // The count string is passed unchanged as the format argument of the string resource;
            // it is null when the model or LiveData is missing or holds no value.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read hotelViewMapViewModel != null
                    hotelViewMapViewModelJavaLangObjectNull = (hotelViewMapViewModel) != (null);
                if (hotelViewMapViewModelJavaLangObjectNull) {

                    // read hotelViewMapViewModel.getHotelsCount()
                    hotelViewMapViewModelHotelsCount = hotelViewMapViewModel.getHotelsCount();
                }
                updateLiveDataRegistration(FIELD_HOTEL_VIEW_MAP_VIEW_MODEL_HOTELS_COUNT, hotelViewMapViewModelHotelsCount);


                if (hotelViewMapViewModelHotelsCount != null) {
                    // read hotelViewMapViewModel.getHotelsCount().getValue()
                    hotelViewMapViewModelHotelsCountJavaLangStringValue = hotelViewMapViewModelHotelsCount.getValue();
                }


                // format the total count string with hotelViewMapViewModel.getHotelsCount().getValue()
                totalCountViewStringHotelsCount = totalCountView.getResources().getString(R.string.hotel_map_view_search_filter_total_039e, hotelViewMapViewModelHotelsCountJavaLangStringValue);
            }
            // Runs only when the model variable changes or on full invalidation; LiveData bits
            // never need it, because the text-change listener holds the model itself.
            if ((dirtyFlags & 0x30L) != 0) {

                    // read hotelViewMapViewModel != null
                    hotelViewMapViewModelJavaLangObjectNull = (hotelViewMapViewModel) != (null);
                if (hotelViewMapViewModelJavaLangObjectNull) {

                    // reuse the cached listener, creating it on first use
                    hotelViewMapViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mHotelViewMapViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
                    if (hotelViewMapViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                        hotelViewMapViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new HotelMapViewSearchFilterTotalBindingImpl.OnTextChangedImpl();
                        mHotelViewMapViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = hotelViewMapViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
                    }
                    // setValue returns this instance, so the watcher forwards to the model; with a
                    // null model this block is skipped, the local stays null and the watcher below
                    // gets no forwarding listener.
                    hotelViewMapViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = hotelViewMapViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(hotelViewMapViewModel);
                }
            }
        }
        // From here on the views are written, each behind the same mask that produced its value,
        // so a view is touched only when its input may have changed.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.etSearchByName, hotelViewMapViewModelSelectedHotelNameJavaLangStringValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Installs one watcher that both forwards onTextChanged to the model and fires the
            // inverse listener for two-way binding; no before or after callbacks are passed.
            TextViewBindingAdapter.setTextWatcher(this.etSearchByName, null, (TextViewBindingAdapter.OnTextChanged)hotelViewMapViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, null, etSearchByNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            HotelsViewMapFragmentKt.setCustomText(this.fragmentHotelActionFilter, hotelViewMapViewModelIsHotelFiltersAppliedJavaLangObjectNull);
        }
        // Attached only on full invalidation; the listeners look up the model at click time, so a
        // model change needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.fragmentHotelActionFilter.setOnClickListener(mCallback87);
            this.mboundView4.setOnClickListener(mCallback88);
            this.mboundView5.setOnClickListener(mCallback89);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView4.setVisibility(hotelViewMapViewModelIsCrossMarkVisibileViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.totalCountView, totalCountViewStringHotelsCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // hotelViewMapViewModel
        com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap.HotelsViewMapViewModel hotelViewMapViewModel = mHotelViewMapViewModel;
        // hotelViewMapViewModel != null
        boolean hotelViewMapViewModelJavaLangObjectNull = false;

        // The source id picks the action. The model is read at click time, so a click before any
        // model is set does nothing, and an unknown id does nothing either. Example: tapping
        // mboundView4 arrives as id 2 and calls clearText.
        switch(sourceId) {
            case 3: {
                hotelViewMapViewModelJavaLangObjectNull = (hotelViewMapViewModel) != (null);
                if (hotelViewMapViewModelJavaLangObjectNull) {


                    // hotelViewMapViewModel.clickOnGoAction(string resource of mboundView5)
                    hotelViewMapViewModel.clickOnGoAction(((android.widget.TextView) mboundView5).getResources().getString(R.string.hotels_view_map_fragment_0823));
                }
                break;
            }
            case 1: {
                hotelViewMapViewModelJavaLangObjectNull = (hotelViewMapViewModel) != (null);
                if (hotelViewMapViewModelJavaLangObjectNull) {


                    // hotelViewMapViewModel.showFilters(two string resources of fragmentHotelActionFilter)
                    hotelViewMapViewModel.showFilters(((android.widget.TextView) fragmentHotelActionFilter).getResources().getString(R.string.hotel_map_view_search_filter_total_02ff), ((android.widget.TextView) fragmentHotelActionFilter).getResources().getString(R.string.hotels_view_map_fragment_0823));
                }
                break;
            }
            case 2: {
                hotelViewMapViewModelJavaLangObjectNull = (hotelViewMapViewModel) != (null);
                if (hotelViewMapViewModelJavaLangObjectNull) {


                    // hotelViewMapViewModel.clearText()
                    hotelViewMapViewModel.clearText();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        /**
         * Model the listener forwards to; overwritten on each pass that rebinds the watcher.
         */
        private HotelsViewMapViewModel value;
        /**
         * Returns null for a null model, so the caller installs no text-change forwarding;
         * otherwise returns this for use as the listener.
         */
        public HotelMapViewSearchFilterTotalBindingImpl.OnTextChangedImpl setValue(HotelsViewMapViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            // Forwards each text change with start, before and count unchanged; value is set
            // before the watcher is installed.
            this.value.onTextChanged(p0, p1, p2, p3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
