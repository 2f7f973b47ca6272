/*
 * Binds the month-view flight price screen to a ViewMonthViewModel: it finds the screen's views,
 * watches eight LiveData fields read from the model, and writes their values into text, button
 * tint, visibility, enabled state and clickability. Every change sets a bit in one 64-bit dirty
 * mask guarded by a lock on this object, and executeBindings takes and clears that mask, re-reads
 * only the fields whose bits are set, re-registers observers for them and then updates just the
 * matching views. Clicks on the previous, next and return-to-list controls go through three
 * numbered click callbacks into _internalCallbackOnClick, which forwards them to whatever model is
 * current at click time. Setting a new model or calling invalidateAll sets a bit that every mask
 * in executeBindings includes, so all views are refreshed on the next pass.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Implements the callback Listener interface so the three OnClickListener objects built in the
 * constructor can report clicks back here by their numeric source id.
 */
public class FragmentMonthViewFlightPriceBindingImpl extends FragmentMonthViewFlightPriceBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fills slots 9 to 14 of the bindings array by view id; slots 0 to 8 are the views carrying
     * binding tags, which the constructor clears again with setTag(null).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_chevron, 9);
        sViewsWithIds.put(R.id.return_date_container, 10);
        sViewsWithIds.put(R.id.scrollview_panels, 11);
        sViewsWithIds.put(R.id.panelGrid, 12);
        sViewsWithIds.put(R.id.future_flights, 13);
        sViewsWithIds.put(R.id.list_results_recycler_view, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback225;
    /**
     * Source id 2, attached to nextButton; a click reaches case 2 of _internalCallbackOnClick.
     * mCallback225 above is id 1 for previousButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback226;
    /**
     * Source id 3, attached to returnToList; it leads to goBackToListViewScreen on the current
     * model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback227;

    /**
     * 15 is the size of the bindings array, one slot for each index 0 through 14 used below.
     */
    public FragmentMonthViewFlightPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings filled and hands each slot to the superclass fields; the
     * casts must match the view types in the layout.
     */
    private FragmentMonthViewFlightPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, matching ids 0 to 7 in onFieldChange; the view
        // arguments must stay in the superclass constructor's parameter order.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that were used to locate these views during mapping, so the views' tags
        // are free again.
        this.calendarDateDisplay.setTag(null);
        this.from.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.previousButton.setTag(null);
        this.progressBar.setTag(null);
        this.returnToList.setTag(null);
        this.roundTripDiscountText.setTag(null);
        this.to.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback225 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        // Each callback carries its own source id; ids 1, 2 and 3 are the cases handled in
        // _internalCallbackOnClick.
        mCallback226 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 2);
        mCallback227 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 3);
        // Runs last so the first pass finds the callbacks already built; the initial pass fills
        // every view, including attaching the click listeners.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x200 instead of OR-ing it in; every mask tested in executeBindings
     * contains 0x200, so the next pass re-reads all eight fields. It is also the only bit that
     * attaches returnToList's listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set, that is, after a change and before executeBindings has
     * cleared the mask.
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
     * Only BR.monthViewModel is accepted; any other id returns false and leaves state untouched. A
     * value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.monthViewModel == variableId) {
            setMonthViewModel((com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.ViewMonthViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is allowed: each field then reads as null or false, so text is cleared, both
     * arrows take the second tint and are not clickable, and the discount text and progress bar
     * are GONE.
     */
    @Override
    public void setMonthViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.ViewMonthViewModel MonthViewModel) {
        this.mMonthViewModel = MonthViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every field mask (for example 0x301 or 0x380), so swapping the
            // model re-reads all fields and moves every observer onto the new model's LiveData.
            mDirtyFlags |= 0x100L;
        }
        // Lets anything observing this binding's monthViewModel property hear about the new model
        // before the rebind is scheduled.
        notifyPropertyChanged(BR.monthViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and each
     * handler sets bit 1 << id (slot 3 sets 0x8). Returning true asks the framework to schedule a
     * rebind; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMonthViewModelIsLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMonthViewModelToFlight((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMonthViewModelPreviousMonthCheck((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMonthViewModelNextMonthCheck((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMonthViewModelIsRoundDiscountAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMonthViewModelFromFlight((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                // isLoadingState() is registered twice: slot 0 drives the enabled state of
                // returnToList and slot 6 drives progress bar visibility, so each has its own bit.
                return onChangeMonthViewModelIsLoadingState1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMonthViewModelCurrentMonthYear((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice counts as a change here; any other fieldId returns false and no bit is
     * set.
     */
    private boolean onChangeMonthViewModelIsLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> MonthViewModelIsLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeMonthViewModelToFlight(androidx.lifecycle.LiveData<java.lang.String> MonthViewModelToFlight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeMonthViewModelPreviousMonthCheck(androidx.lifecycle.LiveData<java.lang.Boolean> MonthViewModelPreviousMonthCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeMonthViewModelNextMonthCheck(androidx.lifecycle.LiveData<java.lang.Boolean> MonthViewModelNextMonthCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeMonthViewModelIsRoundDiscountAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MonthViewModelIsRoundDiscountAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeMonthViewModelFromFlight(androidx.lifecycle.LiveData<java.lang.String> MonthViewModelFromFlight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeMonthViewModelIsLoadingState1(androidx.lifecycle.LiveData<java.lang.Boolean> MonthViewModelIsLoadingState1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
                return true;
        }
        return false;
    }
    /**
     * Sets 0x80, so the month/year text is rewritten on the next pass through masks 0x380 in both
     * halves of executeBindings.
     */
    private boolean onChangeMonthViewModelCurrentMonthYear(androidx.lifecycle.LiveData<java.lang.String> MonthViewModelCurrentMonthYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
                return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the mask and clears it under the lock, so a change arriving mid-pass
     * sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.ViewMonthViewModel monthViewModel = mMonthViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> monthViewModelIsLoadingState = null;
        androidx.lifecycle.LiveData<java.lang.String> monthViewModelToFlight = null;
        java.lang.String monthViewModelToFlightGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> monthViewModelPreviousMonthCheck = null;
        boolean monthViewModelPreviousMonthCheckGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> monthViewModelNextMonthCheck = null;
        int monthViewModelPreviousButtonAndroidxDatabindingViewDataBindingSafeUnboxMonthViewModelPreviousMonthCheckGetValueAndroidxDatabindingViewDataBindingBindingAndroidColorSolidBluePreviousButtonAndroidxDatabindingViewDataBindingBindingAndroidColorUnselectedGrey = 0;
        java.lang.String calendarDateDisplayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> monthViewModelIsRoundDiscountAvailable = null;
        boolean monthViewModelIsRoundDiscountAvailableGetValue = false;
        int roundTripDiscountTextAndroidxDatabindingViewDataBindingSafeUnboxMonthViewModelIsRoundDiscountAvailableGetValueVisibleGoneView = 0;
        androidx.lifecycle.LiveData<java.lang.String> monthViewModelFromFlight = null;
        java.lang.String monthViewModelFromFlightGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> monthViewModelIsLoadingState1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMonthViewModelIsLoadingStateGetValue = false;
        boolean monthViewModelIsLoadingState1GetValue = false;
        int progressBarAndroidxDatabindingViewDataBindingSafeUnboxMonthViewModelIsLoadingState1GetValueView = 0;
        boolean returnToListEnabledAndroidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxMonthViewModelIsLoadingStateGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> monthViewModelCurrentMonthYear = null;
        int nextButtonAndroidxDatabindingViewDataBindingSafeUnboxMonthViewModelNextMonthCheckGetValueAndroidxDatabindingViewDataBindingBindingAndroidColorSolidBluenextButtonAndroidxDatabindingViewDataBindingBindingAndroidColorUnselectedGrey = 0;
        boolean monthViewModelNextMonthCheckGetValue = false;

        // 0x3ff covers bits 0 to 9: the eight field bits, the model bit 0x100 and the full-refresh
        // bit 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is field bit 0x1 plus 0x100 and 0x200. Example: after setMonthViewModel the
            // mask is 0x100, and 0x100 & 0x301 is non-zero, so this block runs.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read monthViewModel.isLoadingState()
                    monthViewModelIsLoadingState = null;
                if (monthViewModel != null) {
                    // read monthViewModel.isLoadingState()
                    monthViewModelIsLoadingState = monthViewModel.isLoadingState();
                }
                // Moves slot 0's observer from the LiveData it watched before to this one, or
                // drops it when null, so later value changes reach onFieldChange. safeUnbox then
                // turns a missing value into false, leaving returnToList enabled.
                updateLiveDataRegistration(0, monthViewModelIsLoadingState);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(monthViewModel.isLoadingState().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMonthViewModelIsLoadingStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(monthViewModelIsLoadingState != null ? monthViewModelIsLoadingState.getValue() : null);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(monthViewModel.isLoadingState().getValue())
                    returnToListEnabledAndroidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxMonthViewModelIsLoadingStateGetValue = !androidxDatabindingViewDataBindingSafeUnboxMonthViewModelIsLoadingStateGetValue;
            }
            // A null model or LiveData leaves the destination text null, which empties the to
            // view.
            if ((dirtyFlags & 0x302L) != 0) {

                    // read monthViewModel.toFlight
                    monthViewModelToFlight = null;
                if (monthViewModel != null) {
                    // read monthViewModel.toFlight
                    monthViewModelToFlight = monthViewModel.getToFlight();
                }
                updateLiveDataRegistration(1, monthViewModelToFlight);


                // getValue may itself be null before the LiveData has a value; the text is then
                // emptied as well.
                if (monthViewModelToFlight != null) {
                    monthViewModelToFlightGetValue = monthViewModelToFlight.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read monthViewModel.previousMonthCheck
                    monthViewModelPreviousMonthCheck = null;
                if (monthViewModel != null) {
                    // read monthViewModel.previousMonthCheck
                    monthViewModelPreviousMonthCheck = monthViewModel.getPreviousMonthCheck();
                }
                updateLiveDataRegistration(2, monthViewModelPreviousMonthCheck);


                    // safeUnbox maps a null value to false, so with no data the previous button
                    // gets the second color resource and is made non-clickable below.
                    monthViewModelPreviousMonthCheckGetValue = androidx.databinding.ViewDataBinding.safeUnbox(monthViewModelPreviousMonthCheck != null ? monthViewModelPreviousMonthCheck.getValue() : null);
                if((dirtyFlags & 0x304L) != 0) {
                    if(monthViewModelPreviousMonthCheckGetValue) {
                            dirtyFlags |= 0x200800L;
                    }
                    else {
                            dirtyFlags |= 0x100400L;
                    }
                }


                    // pick the tint of the previous button from monthViewModel.previousMonthCheck
                    monthViewModelPreviousButtonAndroidxDatabindingViewDataBindingSafeUnboxMonthViewModelPreviousMonthCheckGetValueAndroidxDatabindingViewDataBindingBindingAndroidColorSolidBluePreviousButtonAndroidxDatabindingViewDataBindingBindingAndroidColorUnselectedGrey = ((monthViewModelPreviousMonthCheckGetValue) ? (getColorFromResource(previousButton, R.color.bags_and_extras_view_model_0022)) : (getColorFromResource(previousButton, R.color.fragment_month_view_flight_price_00c5)));
            }
            // Works the same way as previousMonthCheck, but for the next button through slot 3 and
            // bit 0x8.
            if ((dirtyFlags & 0x308L) != 0) {

                    // read monthViewModel.nextMonthCheck
                    monthViewModelNextMonthCheck = null;
                if (monthViewModel != null) {
                    // read monthViewModel.nextMonthCheck
                    monthViewModelNextMonthCheck = monthViewModel.getNextMonthCheck();
                }
                updateLiveDataRegistration(3, monthViewModelNextMonthCheck);


                    // false or no value picks the second color resource and leaves nextButton
                    // non-clickable.
                    monthViewModelNextMonthCheckGetValue = androidx.databinding.ViewDataBinding.safeUnbox(monthViewModelNextMonthCheck != null ? monthViewModelNextMonthCheck.getValue() : null);
                if((dirtyFlags & 0x308L) != 0) {
                    if(monthViewModelNextMonthCheckGetValue) {
                            dirtyFlags |= 0x28000L;
                    }
                    else {
                            dirtyFlags |= 0x14000L;
                    }
                }


                    // pick the tint of the next button from monthViewModel.nextMonthCheck
                    nextButtonAndroidxDatabindingViewDataBindingSafeUnboxMonthViewModelNextMonthCheckGetValueAndroidxDatabindingViewDataBindingBindingAndroidColorSolidBluenextButtonAndroidxDatabindingViewDataBindingBindingAndroidColorUnselectedGrey = ((monthViewModelNextMonthCheckGetValue) ? (getColorFromResource(nextButton, R.color.bags_and_extras_view_model_0022)) : (getColorFromResource(nextButton, R.color.fragment_month_view_flight_price_00c5)));
            }
            // The LiveData here is a MutableLiveData; its value decides whether the discount text
            // is shown.
            if ((dirtyFlags & 0x310L) != 0) {

                    // read monthViewModel.isRoundDiscountAvailable
                    monthViewModelIsRoundDiscountAvailable = null;
                if (monthViewModel != null) {
                    // read monthViewModel.isRoundDiscountAvailable
                    monthViewModelIsRoundDiscountAvailable = monthViewModel.isRoundDiscountAvailable();
                }
                updateLiveDataRegistration(4, monthViewModelIsRoundDiscountAvailable);


                    // true gives VISIBLE; false or no value gives GONE, which also removes the
                    // text's space from the layout.
                    monthViewModelIsRoundDiscountAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(monthViewModelIsRoundDiscountAvailable != null ? monthViewModelIsRoundDiscountAvailable.getValue() : null);
                if((dirtyFlags & 0x310L) != 0) {
                    if(monthViewModelIsRoundDiscountAvailableGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(monthViewModel.isRoundDiscountAvailable.getValue()) ? View.VISIBLE : View.GONE
                    roundTripDiscountTextAndroidxDatabindingViewDataBindingSafeUnboxMonthViewModelIsRoundDiscountAvailableGetValueVisibleGoneView = ((monthViewModelIsRoundDiscountAvailableGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Reads the origin text through slot 5; a null LiveData or value empties the from
            // view.
            if ((dirtyFlags & 0x320L) != 0) {

                    // read monthViewModel.fromFlight
                    monthViewModelFromFlight = null;
                if (monthViewModel != null) {
                    // read monthViewModel.fromFlight
                    monthViewModelFromFlight = monthViewModel.getFromFlight();
                }
                updateLiveDataRegistration(5, monthViewModelFromFlight);


                if (monthViewModelFromFlight != null) {
                    monthViewModelFromFlightGetValue = monthViewModelFromFlight.getValue();
                }
            }
            // Second registration of isLoadingState(): the progress bar is VISIBLE while loading
            // is true and GONE when false or unset.
            if ((dirtyFlags & 0x340L) != 0) {

                    // read monthViewModel.isLoadingState()
                    monthViewModelIsLoadingState1 = null;
                if (monthViewModel != null) {
                    // read monthViewModel.isLoadingState()
                    monthViewModelIsLoadingState1 = monthViewModel.isLoadingState();
                }
                updateLiveDataRegistration(6, monthViewModelIsLoadingState1);


                    monthViewModelIsLoadingState1GetValue = androidx.databinding.ViewDataBinding.safeUnbox(monthViewModelIsLoadingState1 != null ? monthViewModelIsLoadingState1.getValue() : null);
                if((dirtyFlags & 0x340L) != 0) {
                    if(monthViewModelIsLoadingState1GetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(monthViewModel.isLoadingState().getValue()) ? View.VISIBLE : View.GONE
                    progressBarAndroidxDatabindingViewDataBindingSafeUnboxMonthViewModelIsLoadingState1GetValueView = ((monthViewModelIsLoadingState1GetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Month/year label through slot 7; a null value empties calendarDateDisplay.
            if ((dirtyFlags & 0x380L) != 0) {

                    // read monthViewModel.currentMonthYear
                    monthViewModelCurrentMonthYear = null;
                if (monthViewModel != null) {
                    // read monthViewModel.currentMonthYear
                    monthViewModelCurrentMonthYear = monthViewModel.getCurrentMonthYear();
                }
                updateLiveDataRegistration(7, monthViewModelCurrentMonthYear);


                if (monthViewModelCurrentMonthYear != null) {
                    calendarDateDisplayGetValue = monthViewModelCurrentMonthYear.getValue();
                }
            }
        }
        // View writes come after all reads and repeat each field's mask, so a pass only touches
        // views whose inputs changed.
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.calendarDateDisplay, calendarDateDisplayGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.from, monthViewModelFromFlightGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // setImageTintList exists only from API 21, so on older versions the tint is skipped
            // while the click setup below still runs.
            if(getBuildSdkInt() >= 21) {
                this.nextButton.setImageTintList(android.content.res.ColorStateList.valueOf(nextButtonAndroidxDatabindingViewDataBindingSafeUnboxMonthViewModelNextMonthCheckGetValueAndroidxDatabindingViewDataBindingBindingAndroidColorSolidBluenextButtonAndroidxDatabindingViewDataBindingBindingAndroidColorUnselectedGrey));
            }
            // Sets the listener and makes the button clickable only when nextMonthCheck is true; a
            // false check keeps the listener attached but the view not clickable.
            ViewBindingAdapter.setClickListener(this.nextButton, mCallback226, monthViewModelNextMonthCheckGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            if(getBuildSdkInt() >= 21) {
                this.previousButton.setImageTintList(android.content.res.ColorStateList.valueOf(monthViewModelPreviousButtonAndroidxDatabindingViewDataBindingSafeUnboxMonthViewModelPreviousMonthCheckGetValueAndroidxDatabindingViewDataBindingBindingAndroidColorSolidBluePreviousButtonAndroidxDatabindingViewDataBindingBindingAndroidColorUnselectedGrey));
            }
            // Same rule as the next button: clickable only when previousMonthCheck is true.
            ViewBindingAdapter.setClickListener(this.previousButton, mCallback225, monthViewModelPreviousMonthCheckGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.progressBar.setVisibility(progressBarAndroidxDatabindingViewDataBindingSafeUnboxMonthViewModelIsLoadingState1GetValueView);
        }
        // Inverse of the loading flag, so returnToList cannot be used while loading is true.
        if ((dirtyFlags & 0x301L) != 0) {

            this.returnToList.setEnabled(returnToListEnabledAndroidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxMonthViewModelIsLoadingStateGetValue);
        }
        // The listener does not depend on model data, so it is attached only when the full-refresh
        // bit is set, not on a model or field change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.returnToList.setOnClickListener(mCallback227);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.roundTripDiscountText.setVisibility(roundTripDiscountTextAndroidxDatabindingViewDataBindingSafeUnboxMonthViewModelIsRoundDiscountAvailableGetValueVisibleGoneView);
        }
        // Destination text from slot 1's LiveData value.
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.to, monthViewModelToFlightGetValue);
        }
    }
    /**
     * Reads mMonthViewModel when the click happens, so clicks always go to the latest model; with
     * no model the click does nothing. Source ids: 1 previous month, 2 next month, 3 back to list.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handles null Listener object.
        com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.ViewMonthViewModel viewViewModel = null;
        com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.ViewMonthViewModel viewViewModel1 = null;
        com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.ViewMonthViewModel viewViewModel2 = null;

        switch(sourceId) {
            case 1: {
                viewViewModel1 = mMonthViewModel;
                if (viewViewModel1 != null) {
                    viewViewModel1.previousMonthClicked();
                }
                break;
            }
            case 2: {
                viewViewModel = mMonthViewModel;
                if (viewViewModel != null) {
                    viewViewModel.nextMonthClicked();
                }
                break;
            }
            case 3: {
                viewViewModel2 = mMonthViewModel;
                if (viewViewModel2 != null) {
                    viewViewModel2.goBackToListViewScreen();
                }
                break;
            }
            // Any other source id is ignored.
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
