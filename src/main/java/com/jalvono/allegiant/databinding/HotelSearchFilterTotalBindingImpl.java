/*
 * Binds a hotel search filter bar to a HotelsViewModel: a name field with two-way text binding, a
 * total-count label, a filter label, a clear-mark icon and five click targets. Setting the view
 * model, or a change in any of four observed LiveData values, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under a lock and refreshes
 * only the views tied to bits that were set. Text typed into the field flows back into
 * selectedHotelName through an inverse listener, and clicks on five views reach one dispatch
 * method keyed by a numeric id.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

/**
 * Implements the click Listener so each of the five OnClickListener wrappers built in the
 * constructor can call back into _internalCallbackOnClick with its own id.
 */
public class HotelSearchFilterTotalBindingImpl extends HotelSearchFilterTotalBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, paired with their slot in the bindings
        // array: fullBorder is slot 8 and horizontalBorder is slot 9, and the private constructor
        // hands both slots to the superclass as plain Views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fullBorder, 8);
        sViewsWithIds.put(R.id.horizontalBorder, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clear-mark icon: its visibility follows isCrossMarkVisibile, and a click on it is sent as id
     * 4, which calls clearText.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Its click is sent as id 5, which calls clickOnGoAction.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private OnTextChangedImpl mViewModelOnTextChanged;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Click wrappers and the ids they carry: 1 sort, 2 filter, 3 view on map, 4 clear text, 5 go.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    @NonNull
    private final android.view.View.OnClickListener mCallback29;
    @NonNull
    private final android.view.View.OnClickListener mCallback28;
    @NonNull
    private final android.view.View.OnClickListener mCallback26;
    // Inverse Binding Event Handlers

    private InverseBindingListener etSearchByNameandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the field's current text and writes it into selectedHotelName, so user edits reach
        // the view model. That write marks flag 0x2, and the next pass passes the same string back
        // to setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedHotelName.getValue()
            //         is viewModelSelectedHotelNameGetValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchByName);
            // localize variables for thread safety
            // viewModel.selectedHotelName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedHotelName = null;
            // viewModel
            com.jalvono.allegiant.modules.flightbooking.hotels.HotelsViewModel viewModel = mViewModel;



            // With no view model or no LiveData yet, the typed text is simply not stored anywhere.
            if ((viewModel != null)) {
                // read viewModel.selectedHotelName
                viewModelSelectedHotelName = viewModel.getSelectedHotelName();


                if (viewModelSelectedHotelName != null) {
                    // write viewModel.selectedHotelName
                    viewModelSelectedHotelName.setValue((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an array of 10 slots, indices 0 to 9, which the
     * private constructor reads by index.
     */
    public HotelSearchFilterTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HotelSearchFilterTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, 0 to 3, and it matches the cases handled
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so the views do not keep
        // them.
        this.etSearchByName.setTag(null);
        this.fragmentHotelActionFilter.setTag(null);
        this.fragmentHotelActionSort.setTag(null);
        this.fragmentHotelActionViewOnMap.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.totalCountView.setTag(null);
        // Links this binding to the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 3);
        // Each wrapper's id must match a case in _internalCallbackOnClick; an id with no case
        // makes the click do nothing.
        mCallback25 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 2);
        // Sets only flag 0x20. Every mask tested in executeBindings includes 0x20 (0x3f, 0x30,
        // 0x31, 0x32, 0x34, 0x38 and 0x20), so the first pass fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing into them. Pending bits are dropped, but 0x20 alone
     * selects every block in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings.
     */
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
     * Accepts only BR.viewModel. Any other id leaves the binding unchanged and returns false, and
     * a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.flightbooking.hotels.HotelsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x10 falls inside the masks 0x30, 0x31, 0x32, 0x34 and 0x38. On the next pass every
     * LiveData is read again from the new model, each observer is moved to it, and the text
     * watcher is rebuilt.
     */
    @Override
    public void setViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.hotels.HotelsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 hotelsCount, 1
     * selectedHotelName, 2 isCrossMarkVisibile, 3 isHotelFiltersApplied. A true result means a
     * rebind is needed, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHotelsCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedHotelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCrossMarkVisibile((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsHotelFiltersApplied((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all sets bit 0x1. Any other field id leaves the flags
     * untouched and returns false.
     */
    private boolean onChangeViewModelHotelsCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelHotelsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the other handlers, for bit 0x2.
     */
    private boolean onChangeViewModelSelectedHotelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedHotelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 0x4.
     */
    private boolean onChangeViewModelIsCrossMarkVisibile(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCrossMarkVisibile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 0x8.
     */
    private boolean onChangeViewModelIsHotelFiltersApplied(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsHotelFiltersApplied, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside one lock. A change that arrives during this pass then
     * sets bits for the next pass, and no bit is cleared without being handled.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHotelsCountJavaLangObjectNullViewModelHotelsCountGetValue = null;
        com.jalvono.allegiant.modules.flightbooking.hotels.HotelsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedHotelName = null;
        java.lang.String viewModelSelectedHotelNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHotelsCount = null;
        java.lang.String viewModelHotelsCountGetValue = null;
        OnTextChangedImpl viewModelOnTextChanged = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCrossMarkVisibile = null;
        boolean javaLangObjectNullViewModelIsCrossMarkVisibileGetValueLiveViewModelIsCrossMarkVisibileGetValueFalse = false;
        java.lang.Boolean viewModelIsCrossMarkVisibileGetValue = null;
        int viewModelIsCrossMarkVisibileVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsHotelFiltersApplied = null;
        java.lang.Boolean viewModelIsHotelFiltersAppliedGetValue = null;
        boolean javaLangObjectNullViewModelIsHotelFiltersAppliedGetValueLiveViewModelIsHotelFiltersAppliedGetValueFalse = false;

        // The onTextChanged adapter depends only on the view model itself (0x10) or a full refresh
        // (0x20), hence the inner 0x30 test.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                // One OnTextChangedImpl is reused across passes, and only its target model
                // changes. With a null model, viewModelOnTextChanged stays null.
                if (viewModel != null) {
                    // read viewModel::onTextChanged
                    viewModelOnTextChanged = (((mViewModelOnTextChanged == null) ? (mViewModelOnTextChanged = new OnTextChangedImpl()) : mViewModelOnTextChanged).setValue(viewModel));
                }
            }
        }
        // updateLiveDataRegistration moves slot 0's observer to the LiveData just read, or removes
        // it when the model or LiveData is null.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hotelsCount
                    viewModelHotelsCount = viewModel.getHotelsCount();
                }
                updateLiveDataRegistration(0, viewModelHotelsCount);

                // When the LiveData or its value is null, the format string still runs, with a
                // null argument, which String.format prints as the text null.
                if (viewModelHotelsCount != null) {
                    // read viewModel.hotelsCount.getValue()
                    viewModelHotelsCountGetValue = viewModelHotelsCount.getValue();
                }


                // format the hotel count for display
                viewModelHotelsCountJavaLangObjectNullViewModelHotelsCountGetValue = this.totalCountView.getResources().getString(R.string.hotel_map_view_search_filter_total_039e, viewModelHotelsCountGetValue);
        }
        // Slot 1 is registered again here, and the current name is read for setText further down.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedHotelName
                    viewModelSelectedHotelName = viewModel.getSelectedHotelName();
                }
                updateLiveDataRegistration(1, viewModelSelectedHotelName);


                if (viewModelSelectedHotelName != null) {
                    // read viewModel.selectedHotelName.getValue()
                    viewModelSelectedHotelNameGetValue = viewModelSelectedHotelName.getValue();
                }
        }
        // safeUnbox turns a null Boolean into false. A null or false value gives View.GONE and
        // true gives View.VISIBLE.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isCrossMarkVisibile
                    viewModelIsCrossMarkVisibile = viewModel.isCrossMarkVisibile();
                }
                updateLiveDataRegistration(2, viewModelIsCrossMarkVisibile);


                if (viewModelIsCrossMarkVisibile != null) {
                    // read viewModel.isCrossMarkVisibile.getValue()
                    viewModelIsCrossMarkVisibileGetValue = viewModelIsCrossMarkVisibile.getValue();
                }


                // read viewModel.isCrossMarkVisibile.getValue()
                javaLangObjectNullViewModelIsCrossMarkVisibileGetValueLiveViewModelIsCrossMarkVisibileGetValueFalse = safeUnbox(viewModelIsCrossMarkVisibileGetValue);
                // Records the chosen branch in the local copy only, matching the flag mapping:
                // 0x80 when visible, 0x40 when gone.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (javaLangObjectNullViewModelIsCrossMarkVisibileGetValueLiveViewModelIsCrossMarkVisibileGetValueFalse) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }


                viewModelIsCrossMarkVisibileVisibility = ((javaLangObjectNullViewModelIsCrossMarkVisibileGetValueLiveViewModelIsCrossMarkVisibileGetValueFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // As with the cross mark, a null model, LiveData or value becomes false before it is
        // passed to setCustomText.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isHotelFiltersApplied
                    viewModelIsHotelFiltersApplied = viewModel.isHotelFiltersApplied();
                }
                updateLiveDataRegistration(3, viewModelIsHotelFiltersApplied);


                if (viewModelIsHotelFiltersApplied != null) {
                    // read viewModel.isHotelFiltersApplied.getValue()
                    viewModelIsHotelFiltersAppliedGetValue = viewModelIsHotelFiltersApplied.getValue();
                }


                // read viewModel.isHotelFiltersApplied.getValue()
                javaLangObjectNullViewModelIsHotelFiltersAppliedGetValueLiveViewModelIsHotelFiltersAppliedGetValueFalse = safeUnbox(viewModelIsHotelFiltersAppliedGetValue);
        }
        // Runs on bit 0x2, 0x10 or 0x20, so the field's text follows selectedHotelName as the
        // model changes.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchByName, viewModelSelectedHotelNameGetValue);
        }
        // Replaces any earlier watcher with one that forwards onTextChanged to the model and
        // reports edits to the inverse listener. It is rebuilt only when the model changes or on a
        // full refresh.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchByName, null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) viewModelOnTextChanged
                    , null, etSearchByNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap.HotelsViewMapFragmentKt.setCustomText(this.fragmentHotelActionFilter, javaLangObjectNullViewModelIsHotelFiltersAppliedGetValueLiveViewModelIsHotelFiltersAppliedGetValueFalse);
        }
        // Listeners are attached only on a full refresh. They need no model at this point because
        // each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x20L) != 0) {

            this.fragmentHotelActionFilter.setOnClickListener(mCallback26);
            this.fragmentHotelActionSort.setOnClickListener(mCallback25);
            this.fragmentHotelActionViewOnMap.setOnClickListener(mCallback27);
            this.mboundView6.setOnClickListener(mCallback28);
            this.mboundView7.setOnClickListener(mCallback29);
        }
        // Follows bit 0x4 or a new model, using the visibility computed above.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView6.setVisibility(viewModelIsCrossMarkVisibileVisibility);
        }
        // Shows the formatted total computed in the 0x31 block.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCountView, viewModelHotelsCountJavaLangObjectNullViewModelHotelsCountGetValue);
        }
    }
    /**
     * Reads mViewModel again in each case and does nothing when it is null. An id with no matching
     * case also does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalvono.allegiant.modules.flightbooking.hotels.HotelsViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Sort button: passes the localized sort label from the clicked view's resources to
            // showSort.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // resources.getString(R.string.sort)
                    java.lang.String androidxDatabindingViewDataBindingFragmentHotelActionSortAndroidContentResContextResourcesGetStringR_stringSort = fragmentHotelActionSort.getResources().getString(R.string.sort);
                    // viewModel.showSort(resources.getString(R.string.sort))
                    viewModel.showSort(androidxDatabindingViewDataBindingFragmentHotelActionSortAndroidContentResContextResourcesGetStringR_stringSort);
                }
                break;
            }
            // Filter button: passes the localized filter label to showFilters.
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // resources.getString(R.string.filter_text)
                    java.lang.String androidxDatabindingViewDataBindingFragmentHotelActionFilterAndroidContentResContextResourcesGetStringR_stringFilter_text = fragmentHotelActionFilter.getResources().getString(R.string.filter_text);
                    // viewModel.showFilters(resources.getString(R.string.filter_text))
                    viewModel.showFilters(androidxDatabindingViewDataBindingFragmentHotelActionFilterAndroidContentResContextResourcesGetStringR_stringFilter_text);
                }
                break;
            }
            // View-on-map button: passes the localized view-on-map label to
            // navigateToGoogleMapList.
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // resources.getString(R.string.view_on_map)
                    java.lang.String androidxDatabindingViewDataBindingFragmentHotelActionViewOnMapAndroidContentResContextResourcesGetStringR_stringView_on_map = fragmentHotelActionViewOnMap.getResources().getString(R.string.view_on_map);
                    // viewModel.navigateToGoogleMapList(resources.getString(R.string.view_on_map))
                    viewModel.navigateToGoogleMapList(androidxDatabindingViewDataBindingFragmentHotelActionViewOnMapAndroidContentResContextResourcesGetStringR_stringView_on_map);
                }
                break;
            }
            // Clear-mark icon: asks the model to clear the text. The field updates only through
            // the normal selectedHotelName rebind.
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.clearText()
                    viewModel.clearText();
                }
                break;
            }
            // Go text view: forwards the click to clickOnGoAction with no arguments.
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.clickOnGoAction()
                    viewModel.clickOnGoAction();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        /**
         * Model that receives the forwarded text changes; it is set by executeBindings before the
         * adapter is handed to setTextWatcher.
         */
        private com.jalvono.allegiant.modules.flightbooking.hotels.HotelsViewModel value;
        /**
         * Returns null for a null model. The caller then gets no adapter at all instead of one
         * with no target.
         */
        public OnTextChangedImpl setValue(com.jalvono.allegiant.modules.flightbooking.hotels.HotelsViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        /**
         * Passes the text along with the start, before and count values in the order the
         * TextWatcher callback supplies them.
         */
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) { 
            this.value.onTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hotelsCount
        flag 1 (0x2L): viewModel.selectedHotelName
        flag 2 (0x4L): viewModel.isCrossMarkVisibile
        flag 3 (0x8L): viewModel.isHotelFiltersApplied
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isCrossMarkVisibile.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isCrossMarkVisibile.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
