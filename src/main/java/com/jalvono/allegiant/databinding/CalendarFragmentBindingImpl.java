/*
 * Keeps the calendar screen's header texts and colors, progress bar and label click handlers in
 * step with a CalendarViewModel. Setting the view model, or a change in one of its observed
 * LiveData values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads only the view model values whose bits are set, and
 * writes them into the views. Clicks on the two label layouts come back through
 * _internalCallbackOnClick, which forwards them to whichever view model is set at click time.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.lifecycle.LiveData;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.adapters.DataBindingAdaptersKt;
import com.jalvono.allegiant.modules.flightbooking.calendar.HeaderViewData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

public class CalendarFragmentBindingImpl extends CalendarFragmentBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views found by id: slots 8 to 11 hold the header
     * card, toolbar, toolbar title and calendar. Slots 0 to 7 are not in this map and are filled
     * from tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_headers, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.toolbarTitle, 10);
        sViewsWithIds.put(R.id.calendar, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Both listeners are built once in the constructor. The ids 1 and 2 they are built with are
     * the sourceId values that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flags
    private long mDirtyFlags = -1L;

    public CalendarFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the binding array, one slot per indexed view. sIncludes is null
        // because this layout embeds no other bound layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CalendarFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots: slots 0 and 2 both watch isLoadingState, and slot 1
        // watches headerData. Each cast picks its view by the slot it was mapped to, so these
        // indexes must agree with sViewsWithIds and the tags in the layout.
        super(bindingComponent, root, 3
            , (com.kizitonwose.calendarview.CalendarView) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that located the tagged views during mapping. The views found by id are
        // not touched here.
        this.calendarProgressBar.setTag(null);
        this.departingDate.setTag(null);
        this.departingLabel.setTag(null);
        this.departingLabelLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.returnDate.setTag(null);
        this.returningLabel.setTag(null);
        this.returningLabelLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 2);
        // Schedules a first full pass, so the views are filled even before any view model is set.
        invalidateAll();
    }

    /**
     * mDirtyFlags bits: 0x1 means slot 0 (isLoadingState) changed, 0x2 headerData changed, 0x4
     * slot 2 (isLoadingState) changed, 0x8 view model replaced, 0x10 everything invalid. Assigning
     * 0x10 instead of OR-ing it in drops any smaller bits. That loses nothing, because 0x10 is
     * part of every mask executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means a binding pass is owed. The lock is the same one the setters and
        // executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.calendarViewModel, which tells the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.calendarViewModel == variableId) {
            setCalendarViewModel((com.jalvono.allegiant.modules.flightbooking.calendar.CalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendarViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.calendar.CalendarViewModel CalendarViewModel) {
        // The field is written before the bit is set. Bit 0x8 lies in all three masks, so the next
        // pass re-reads isLoadingState and headerData from the new view model and moves all three
        // LiveData registrations over to it.
        this.mCalendarViewModel = CalendarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.calendarViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot returns
        // false, meaning nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeCalendarViewModelIsLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCalendarViewModelHeaderData((androidx.lifecycle.LiveData<com.jalvono.allegiant.modules.flightbooking.calendar.HeaderViewData>) object, fieldId);
            case 2 :
                return onChangeCalendarViewModelIsLoadingState1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCalendarViewModelIsLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> CalendarViewModelIsLoadingState, int fieldId) {
        // A LiveData change is reported with BR._all, which marks bit 0x1. Returning true asks for
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendarViewModelHeaderData(androidx.lifecycle.LiveData<com.jalvono.allegiant.modules.flightbooking.calendar.HeaderViewData> CalendarViewModelHeaderData, int fieldId) {
        // Same rule as slot 0, for headerData. Bit 0x2 only reaches the header block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendarViewModelIsLoadingState1(androidx.lifecycle.LiveData<java.lang.Boolean> CalendarViewModelIsLoadingState1, int fieldId) {
        // Slot 2 observes the same isLoadingState LiveData as slot 0 but sets 0x4. That bit only
        // reaches the label clickability block.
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
        // Every block below writes only the locals it computed, and its matching write block uses
        // the same mask. When the view model or a LiveData value is null, these defaults (0, null,
        // false) are what get bound.
        long dirtyFlags = 0;
        int calendarProgressBarVisibility = 0;
        java.lang.String calendarDepartingDateText = null;
        int viewDepartingDateColor = 0;
        int viewReturningDateColor = 0;
        int viewReturningLabelColor = 0;
        LiveData<java.lang.Boolean> calendarViewModelIsLoadingState = null;
        LiveData<HeaderViewData> calendarViewModelHeaderData = null;
        java.lang.String calendarReturnDateText = null;
        int viewReturningBackgroundColor = 0;
        int viewDepartingBackgroundColor = 0;
        int departingDateTextColor = 0;
        int viewDepartingLabelColor = 0;
        HeaderViewData calendarViewModelHeaderDataGetValue = null;
        LiveData<java.lang.Boolean> calendarViewModelIsLoadingState1 = null;
        boolean calendarViewModelIsLoadingState1GetValue = false;
        int returnDateTextColor = 0;
        int departingLabelTextColor = 0;
        int returningLabelTextColor = 0;
        boolean calendarViewModelIsLoadingState1GetValueViewGONEViewVISIBLE = false;
        boolean calendarViewModelIsLoadingGetValue = false;

        synchronized(this) {
            // Snapshots the bits and clears them under the lock. A change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass sees the same view model even if
        // setCalendarViewModel runs meanwhile.
        com.jalvono.allegiant.modules.flightbooking.calendar.CalendarViewModel CalendarViewModel = mCalendarViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x1 | 0x8 | 0x10: the loading LiveData changed, the view model was replaced,
            // or everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (CalendarViewModel != null) {
                        // read CalendarViewModel.isLoadingState
                        calendarViewModelIsLoadingState = CalendarViewModel.isLoadingState();
                    }
                    // Puts this LiveData in slot 0, replacing any earlier one, so its later
                    // changes arrive through onFieldChange. A null view model registers null here.
                    updateLiveDataRegistration(0, calendarViewModelIsLoadingState);
                    // read CalendarViewModel.isLoadingState.getValue()
                    calendarViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(calendarViewModelIsLoadingState != null ? calendarViewModelIsLoadingState.getValue() : null);
                // Sets bits above 0x1f only in the local copy, recording which branch of the
                // visibility choice applies. These bits never reach mDirtyFlags.
                if((dirtyFlags & 0x19L) != 0) {
                    // safeUnbox turns a missing value into false. Example: getValue() returns
                    // null, so the result is false and the progress bar gets View.GONE; true gives
                    // View.VISIBLE.
                    if(calendarViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read CalendarViewModel.isLoadingState.getValue() ? View.VISIBLE : View.GONE
                    calendarProgressBarVisibility = ((calendarViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x1a = 0x2 | 0x8 | 0x10: headerData changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (CalendarViewModel != null) {
                        // read CalendarViewModel.headerData
                        calendarViewModelHeaderData = CalendarViewModel.getHeaderData();
                    }
                    // Slot 1 registration, replacing any earlier headerData LiveData.
                    updateLiveDataRegistration(1, calendarViewModelHeaderData);
                    // read CalendarViewModel.headerData.getValue()
                    calendarViewModelHeaderDataGetValue = calendarViewModelHeaderData != null ? calendarViewModelHeaderData.getValue() : null;

                if((dirtyFlags & 0x1aL) != 0) {
                    // With no header value, all eight locals keep their defaults: null texts and
                    // color ids of 0.
                    if(calendarViewModelHeaderDataGetValue != null) {
                        // read CalendarViewModel.headerData.getValue().getDepartingDateColor()
                        viewDepartingDateColor = calendarViewModelHeaderDataGetValue.getDepartingDateColor();
                        // read CalendarViewModel.headerData.getValue().getReturningDateColor()
                        viewReturningDateColor = calendarViewModelHeaderDataGetValue.getReturningDateColor();
                        // read CalendarViewModel.headerData.getValue().getDepartingDateText()
                        calendarDepartingDateText = calendarViewModelHeaderDataGetValue.getDepartingDateText();
                        // read CalendarViewModel.headerData.getValue().getReturningLabelColor()
                        viewReturningLabelColor = calendarViewModelHeaderDataGetValue.getReturningLabelColor();
                        // read CalendarViewModel.headerData.getValue().getReturningDateText()
                        calendarReturnDateText = calendarViewModelHeaderDataGetValue.getReturningDateText();
                        // read CalendarViewModel.headerData.getValue().getReturningBackgroundColor()
                        viewReturningBackgroundColor = calendarViewModelHeaderDataGetValue.getReturningBackgroundColor();
                        // read CalendarViewModel.headerData.getValue().getDepartingBackgroundColor()
                        viewDepartingBackgroundColor = calendarViewModelHeaderDataGetValue.getDepartingBackgroundColor();
                        // read CalendarViewModel.headerData.getValue().getDepartingLabelColor()
                        viewDepartingLabelColor = calendarViewModelHeaderDataGetValue.getDepartingLabelColor();
                    }
                }
                    // resolve the color resources of the header; id 0 (no header value) is no resource and stays 0
                    departingDateTextColor = viewDepartingDateColor != 0 ? getRoot().getContext().getColor(viewDepartingDateColor) : 0;
                    returnDateTextColor = viewReturningDateColor != 0 ? getRoot().getContext().getColor(viewReturningDateColor) : 0;
                    departingLabelTextColor = viewDepartingLabelColor != 0 ? getRoot().getContext().getColor(viewDepartingLabelColor) : 0;
                    returningLabelTextColor = viewReturningLabelColor != 0 ? getRoot().getContext().getColor(viewReturningLabelColor) : 0;
            }

            // 0x1c = 0x4 | 0x8 | 0x10. isLoadingState is read a second time here so that label
            // clickability has its own dirty bit, separate from the progress bar's.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (CalendarViewModel != null) {
                        // read CalendarViewModel.isLoadingState
                        calendarViewModelIsLoadingState1 = CalendarViewModel.isLoadingState();
                    }
                    // Registers the same LiveData as slot 0 in a second slot. One change is seen
                    // by both observers and sets both 0x1 and 0x4.
                    updateLiveDataRegistration(2, calendarViewModelIsLoadingState1);
                    // read CalendarViewModel.isLoadingState.getValue()
                    calendarViewModelIsLoadingState1GetValue = ViewDataBinding.safeUnbox(calendarViewModelIsLoadingState1 != null ? calendarViewModelIsLoadingState1.getValue() : null);
                    // read !CalendarViewModel.isLoadingState.getValue()
                    calendarViewModelIsLoadingState1GetValueViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(!calendarViewModelIsLoadingState1GetValue);
            }
        }

        // Each view is written only in a pass whose mask also recomputed its value.
        if ((dirtyFlags & 0x19L) != 0) {

            this.calendarProgressBar.setVisibility(calendarProgressBarVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText leaves the text alone when the new text matches the
            // current one.
            TextViewBindingAdapter.setText(this.departingDate, calendarDepartingDateText);
            // A color of 0 comes from an empty header. As an ARGB int, 0 is fully transparent.
            this.departingDate.setTextColor(departingDateTextColor);
            this.departingLabel.setTextColor(departingLabelTextColor);
            // The background receives the raw value from HeaderViewData, not a color resolved
            // through getColor as the text colors are. DataBindingAdaptersKt.setBackground decides
            // how it is applied.
            DataBindingAdaptersKt.setBackground(this.departingLabelLayout, viewDepartingBackgroundColor);
            TextViewBindingAdapter.setText(this.returnDate, calendarReturnDateText);
            this.returnDate.setTextColor(returnDateTextColor);
            this.returningLabel.setTextColor(returningLabelTextColor);
            DataBindingAdaptersKt.setBackground(this.returningLabelLayout, viewReturningBackgroundColor);
        }
        // The labels are clickable only while loading is not true. Loading true gives clickable
        // false; loading false or null gives true. ViewBindingAdapter.setOnClick sets both the
        // listener and the clickable flag.
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapter.setOnClick(this.departingLabelLayout, this.mCallback4, calendarViewModelIsLoadingState1GetValueViewGONEViewVISIBLE);
            ViewBindingAdapter.setOnClick(this.returningLabelLayout, this.mCallback5, calendarViewModelIsLoadingState1GetValueViewGONEViewVISIBLE);
        }
    }
    /**
     * sourceId is the id each listener was built with: 1 for mCallback4 on the departing label
     * layout, 2 for mCallback5 on the returning label layout.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {

                // Reads the field once into a local, so the null check and the call use the same
                // view model. A click while no view model is set does nothing.
                com.jalvono.allegiant.modules.flightbooking.calendar.CalendarViewModel CalendarViewModel = mCalendarViewModel;
                // CalendarViewModel != null
                boolean CalendarViewModelJavaLangObjectNull = false;



                CalendarViewModelJavaLangObjectNull = (CalendarViewModel) != (null);
                if (CalendarViewModelJavaLangObjectNull) {




                    CalendarViewModel.departingSelected();
                }
                break;
            }
            case 2: {

                // Same null-guarded read as case 1, but it forwards to returningSelected.
                com.jalvono.allegiant.modules.flightbooking.calendar.CalendarViewModel CalendarViewModel = mCalendarViewModel;
                // CalendarViewModel != null
                boolean CalendarViewModelJavaLangObjectNull = false;



                CalendarViewModelJavaLangObjectNull = (CalendarViewModel) != (null);
                if (CalendarViewModelJavaLangObjectNull) {




                    CalendarViewModel.returningSelected();
                }
                break;
            }
        }
    }
}
