/*
 * Binds one day cell of a month-view fare calendar from four variables: the selected flight
 * option, the day's low-fare data, a strike-through flag and the month view model. Each is set
 * through its setter or setVariable, which marks a bit in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits. It then works out visibilities, a background,
 * a text size and price strings, but only for the groups whose inputs changed, and writes them to
 * the views. A tap on the day cell comes back through _internalCallbackOnClick and is passed to
 * the view model with the day data.
 */
package com.jalvono.allegiant.databinding;

import androidx.core.content.ContextCompat;

import pricing.Money;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.models.Fare;
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption;
import com.jalvono.allegiant.modules.flightbooking.models.LowFareResponseData;
import com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.DayOfMonthLowFareData;
import com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.ViewMonthViewModel;

/**
 * Implementing the click Listener lets the one listener object built in the constructor hand taps
 * on dayLayout back to this binding.
 */
public class MonthViewCalendarDayDataBindingImpl extends MonthViewCalendarDayDataBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * View at binding slot 3, which has no field in the parent type; executeBindings hides it
     * (GONE) on days with no seats and shows it otherwise.
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Single click listener with source id 1; it is attached to dayLayout only during a full
     * rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback204;
    // 0x1 selectedFlightOption, 0x2 dayOfMonthPriceData, 0x4 isStrikeThroughZero, 0x8 monthViewModel, 0x10 all
    private long mDirtyFlags;

    static {
        sIncludes = null;

        // Only price_layout is found by its id, at slot 10; mapBindings fills the other slots from
        // the tags in the layout, and the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price_layout, 10);
    }

    public MonthViewCalendarDayDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 11 views indexed by slot; the private constructor casts each slot to
        // the type the parent constructor expects, so slot numbers and the layout must stay in
        // step.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MonthViewCalendarDayDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, which is why onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[6]
        );
        // -1 marks every bit dirty while the views are wired; invalidateAll at the end narrows it
        // to the 0x10 bit, which is part of every mask tied to a variable, so the first pass runs
        // every block.
        this.mDirtyFlags = -1L;
        this.dayLayout.setTag(null);
        this.dayText.setTag(null);
        this.dollarPrice.setTag(null);
        this.dollarStrikePrice.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.noFlightText.setTag(null);
        this.priceText.setTag(null);
        this.selected.setTag(null);
        this.strikeThroughPrice.setTag(null);
        this.strikeThroughPriceText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback204 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a setter on another thread from racing with the snapshot in
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x10 full-rebind bit, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for ids this layout does
     * not declare; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.selectedFlightOption == variableId) {
            setSelectedFlightOption((FlightOption) variable);
        } else if (BR.dayOfMonthPriceData == variableId) {
            setDayOfMonthPriceData((DayOfMonthLowFareData) variable);
        } else if (BR.isStrikeThroughZero == variableId) {
            setIsStrikeThroughZero((Boolean) variable);
        } else if (BR.monthViewModel == variableId) {
            setMonthViewModel((ViewMonthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores the value, ORs its own bit under the lock, notifies observers and
     * schedules a rebind; several setters called before the next pass add up their bits and are
     * applied together.
     */
    @Override
    public void setSelectedFlightOption(@Nullable FlightOption SelectedFlightOption) {
        this.mSelectedFlightOption = SelectedFlightOption;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedFlightOption);
        super.requestRebind();
    }

    /**
     * Bit 0x2 drives the day cell's texts, background and visibilities, the fare strings and the
     * strike-through visibility.
     */
    @Override
    public void setDayOfMonthPriceData(@Nullable DayOfMonthLowFareData DayOfMonthPriceData) {
        this.mDayOfMonthPriceData = DayOfMonthPriceData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dayOfMonthPriceData);
        super.requestRebind();
    }

    /**
     * Bit 0x4 affects only the visibility of dollarStrikePrice and strikeThroughPriceText.
     */
    @Override
    public void setIsStrikeThroughZero(@Nullable Boolean IsStrikeThroughZero) {
        this.mIsStrikeThroughZero = IsStrikeThroughZero;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isStrikeThroughZero);
        super.requestRebind();
    }

    /**
     * Bit 0x8 drives the dollar sign visibility, the price text size and whether fare or fare-due
     * amounts are shown.
     */
    @Override
    public void setMonthViewModel(@Nullable ViewMonthViewModel MonthViewModel) {
        this.mMonthViewModel = MonthViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.monthViewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change is ever acted on.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works on a local copy of the dirty bits. The low bits are the variable bits; bits from 0x20
     * up are set during this pass to record which branch of each condition applies, so only the
     * fare values that will be shown are fetched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; a setter that runs after this point sets a fresh
            // bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlightOption selectedFlightOption = this.mSelectedFlightOption;
        DayOfMonthLowFareData dayOfMonthPriceData = this.mDayOfMonthPriceData;
        Boolean isStrikeThroughZero = this.mIsStrikeThroughZero;
        ViewMonthViewModel monthViewModel = this.mMonthViewModel;
        boolean selectedFlightOptionNotNull = false;
        boolean dayOfMonthPriceDataNoSeats = false;
        boolean dayOfMonthPriceDataSelected = false;
        String dayOfMonthPriceDataDay = null;
        int dayOfMonthPriceDataBackGround = 0;
        boolean dayOfMonthPriceDataDummyItem = false;
        String dayOfMonthPriceDataNoFlightText = null;
        int noFlightTextVisibility = 0;
        int mboundView3Visibility = 0;
        int selectedVisibility = 0;
        int dayTextVisibility = 0;
        Drawable dayLayoutBackground = null;
        int dayLayoutVisibility = 0;
        boolean safeUnboxIsStrikeThroughZero = false;
        int strikePriceVisibility = 0;
        boolean redirectedFromManageTravel = false;
        int dollarPriceVisibility = 0;
        float priceTextSize = 0;
        boolean dayOfMonthPriceDataDisplayStrikePrice = false;
        int displayStrikePriceVisibility = 0;
        LowFareResponseData lowFareResponseData = null;
        Fare fare = null;
        Money fareSalesTotal = null;
        String fareSalesTotalText = null;
        Money fareStrikethrough = null;
        String fareStrikethroughText = null;
        Fare fareDue = null;
        Money fareDueStrikethrough = null;
        String fareDueStrikethroughText = null;
        Money fareDueSalesTotal = null;
        String fareDueSalesTotalText = null;
        String strikeThroughPriceString = null;
        String priceString = null;
        int strikeThroughPriceVisibility = 0;

        // Mask 0x13 covers a full rebind, new day data or a new selected option; with no selected
        // option, bit 0x2000000 asks for the day's displayStrikePrice flag further down.
        if ((dirtyFlags & 0x13L) != 0) {
            selectedFlightOptionNotNull = (selectedFlightOption != null);
            if ((dirtyFlags & 0x13L) != 0) {
                if (selectedFlightOptionNotNull) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // Null day data leaves every derived value at its default of false or null.
            if (dayOfMonthPriceData != null) {
                dayOfMonthPriceDataNoSeats = dayOfMonthPriceData.getNoSeats();
                dayOfMonthPriceDataSelected = dayOfMonthPriceData.isSelected();
                dayOfMonthPriceDataDay = dayOfMonthPriceData.getDay();
                dayOfMonthPriceDataBackGround = dayOfMonthPriceData.getBackGround();
                dayOfMonthPriceDataDummyItem = dayOfMonthPriceData.getDummyItem();
                dayOfMonthPriceDataNoFlightText = dayOfMonthPriceData.getNoFlightText();
            }

            if ((dirtyFlags & 0x12L) != 0) {
                if (dayOfMonthPriceDataNoSeats) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (dayOfMonthPriceDataSelected) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (dayOfMonthPriceDataDummyItem) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // INVISIBLE keeps the view's space while GONE removes it. With noSeats true, the
            // no-flight text shows and the slot-3 layout collapses; with selected true, the
            // selected view shows the day text while dayText hides but keeps its place.
            noFlightTextVisibility = (dayOfMonthPriceDataNoSeats) ? View.VISIBLE : View.INVISIBLE;
            mboundView3Visibility = (dayOfMonthPriceDataNoSeats) ? View.GONE : View.VISIBLE;
            selectedVisibility = (dayOfMonthPriceDataSelected) ? View.VISIBLE : View.GONE;
            dayTextVisibility = (dayOfMonthPriceDataSelected) ? View.INVISIBLE : View.VISIBLE;

            // getBackGround is used as a drawable resource id, resolved against the root view's
            // context.
            dayLayoutBackground = ContextCompat.getDrawable(getRoot().getContext(), dayOfMonthPriceDataBackGround);
            // A dummy item hides the whole cell with INVISIBLE, so the cell keeps its space.
            dayLayoutVisibility = (dayOfMonthPriceDataDummyItem) ? View.INVISIBLE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null flag leaves the strike prices
            // visible.
            safeUnboxIsStrikeThroughZero = ViewDataBinding.safeUnbox(isStrikeThroughZero);
            if ((dirtyFlags & 0x14L) != 0) {
                if (safeUnboxIsStrikeThroughZero) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }

            strikePriceVisibility = (safeUnboxIsStrikeThroughZero) ? View.GONE : View.VISIBLE;
        }

        // Mask 0x1a covers full rebind, day data and view model because the fare strings depend on
        // both the day data and redirectedFromManageTravel; a null view model counts as not
        // redirected.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (monthViewModel != null) {
                redirectedFromManageTravel = monthViewModel.isRedirectedFromManageTravel();
            }

            if ((dirtyFlags & 0x18L) != 0) {
                if (redirectedFromManageTravel) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                }
            }

            // These branch bits steer the fetch below: redirected sets 0x40000 and 0x1000000
            // (fare-due strikethrough and sales total), otherwise 0x20000 and 0x800000 (fare
            // strikethrough and sales total).
            if ((dirtyFlags & 0x1aL) != 0) {
                if (redirectedFromManageTravel) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x800000L;
                }
            }

            // Mask 0x18: when redirected, dollarPrice is hidden and the seat-selection size is
            // read; otherwise the month-view size is read.
            if ((dirtyFlags & 0x18L) != 0) {
                dollarPriceVisibility = (redirectedFromManageTravel) ? View.GONE : View.VISIBLE;
                if (redirectedFromManageTravel) {
                    priceTextSize = this.priceText.getResources().getDimension(R.dimen.seat_selection_item_available_seat_0454);
                } else {
                    priceTextSize = this.priceText.getResources().getDimension(R.dimen.month_view_calendar_day_0457);
                }
            }
        }

        // 0x3860000 is the union of the unselected-option bit and the four fare-choice bits; it
        // stays zero when only the strike-through flag changed, so no fare data is read then.
        if ((dirtyFlags & 0x3860000L) != 0) {
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (dayOfMonthPriceData != null) {
                    dayOfMonthPriceDataDisplayStrikePrice = dayOfMonthPriceData.getDisplayStrikePrice();
                }

                if ((dirtyFlags & 0x2000000L) != 0) {
                    if (dayOfMonthPriceDataDisplayStrikePrice) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // displayStrikePrice false gives INVISIBLE, so the space stays reserved.
                displayStrikePriceVisibility = (dayOfMonthPriceDataDisplayStrikePrice) ? View.VISIBLE : View.INVISIBLE;
            }

            // Only one pair of fare-choice bits is set per pass, so only one of fare (0x820000)
            // and fareDue (0x1040000) is read.
            if ((dirtyFlags & 0x1860000L) != 0) {
                if (dayOfMonthPriceData != null) {
                    lowFareResponseData = dayOfMonthPriceData.getLowFareResponseData();
                }

                if ((dirtyFlags & 0x820000L) != 0) {
                    if (lowFareResponseData != null) {
                        fare = lowFareResponseData.getFare();
                    }

                    // Each step is null-checked, so a missing fare or amount leaves the price
                    // string null.
                    if ((dirtyFlags & 0x800000L) != 0) {
                        if (fare != null) {
                            fareSalesTotal = fare.getSalesTotal();
                        }
                        if (fareSalesTotal != null) {
                            fareSalesTotalText = fareSalesTotal.toRoundedDollarsText();
                        }
                    }

                    if ((dirtyFlags & 0x20000L) != 0) {
                        if (fare != null) {
                            fareStrikethrough = fare.getStrikethrough();
                        }
                        if (fareStrikethrough != null) {
                            fareStrikethroughText = fareStrikethrough.toRoundedDollarsText();
                        }
                    }
                }

                if ((dirtyFlags & 0x1040000L) != 0) {
                    if (lowFareResponseData != null) {
                        fareDue = lowFareResponseData.getFareDue();
                    }

                    if ((dirtyFlags & 0x40000L) != 0) {
                        if (fareDue != null) {
                            fareDueStrikethrough = fareDue.getStrikethrough();
                        }
                        if (fareDueStrikethrough != null) {
                            fareDueStrikethroughText = fareDueStrikethrough.toRoundedDollarsText();
                        }
                    }

                    if ((dirtyFlags & 0x1000000L) != 0) {
                        if (fareDue != null) {
                            fareDueSalesTotal = fareDue.getSalesTotal();
                        }
                        if (fareDueSalesTotal != null) {
                            fareDueSalesTotalText = fareDueSalesTotal.toRoundedDollarsText();
                        }
                    }
                }
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // Example: with redirectedFromManageTravel true, fareDue's sales total and
            // strikethrough are shown; with false, fare's are shown, each as toRoundedDollarsText
            // of the chosen Money.
            strikeThroughPriceString = redirectedFromManageTravel ? fareDueStrikethroughText : fareStrikethroughText;
            priceString = redirectedFromManageTravel ? fareDueSalesTotalText : fareSalesTotalText;
        }

        if ((dirtyFlags & 0x13L) != 0) {
            // A selected flight option always makes strikeThroughPrice INVISIBLE; without one, its
            // visibility follows displayStrikePrice.
            strikeThroughPriceVisibility = selectedFlightOptionNotNull ? View.INVISIBLE : displayStrikePriceVisibility;
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // View writes come last and are grouped by the same masks, so a change to one variable
            // touches only the views that depend on it.
            this.dayLayout.setBackground(dayLayoutBackground);
            this.dayLayout.setVisibility(dayLayoutVisibility);
            this.dayText.setVisibility(dayTextVisibility);
            TextViewBindingAdapter.setText(this.dayText, dayOfMonthPriceDataDay);
            this.mboundView3.setVisibility(mboundView3Visibility);
            TextViewBindingAdapter.setText(this.noFlightText, dayOfMonthPriceDataNoFlightText);
            this.noFlightText.setVisibility(noFlightTextVisibility);
            this.selected.setVisibility(selectedVisibility);
            // The same day text goes to both dayText and selected, so whichever one is visible
            // shows it.
            TextViewBindingAdapter.setText(this.selected, dayOfMonthPriceDataDay);
        }

        // The listener is attached only on a full rebind (0x10), which the constructor triggers,
        // because it never changes afterwards.
        if ((dirtyFlags & 0x10L) != 0) {
            this.dayLayout.setOnClickListener(mCallback204);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            this.dollarPrice.setVisibility(dollarPriceVisibility);
            // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to avoid
            // scaling it twice.
            this.priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceTextSize);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.dollarStrikePrice.setVisibility(strikePriceVisibility);
            this.strikeThroughPriceText.setVisibility(strikePriceVisibility);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // priceText's text is driven by mask 0x1a while its size is driven by 0x18.
            TextViewBindingAdapter.setText(this.priceText, priceString);
            TextViewBindingAdapter.setText(this.strikeThroughPriceText, strikeThroughPriceString);
        }

        if ((dirtyFlags & 0x13L) != 0) {
            this.strikeThroughPrice.setVisibility(strikeThroughPriceVisibility);
        }
    }

    /**
     * Reads both fields when the tap happens, not at bind time, and ignores sourceId since only
     * one callback exists; with no view model or no day data the tap is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        ViewMonthViewModel vm = this.mMonthViewModel;
        DayOfMonthLowFareData dayOfMonthPriceData = this.mDayOfMonthPriceData;

        if (vm != null && dayOfMonthPriceData != null) {
            // The day's getClickable value is passed along with the data.
            vm.calendarDayDataClicked(dayOfMonthPriceData, dayOfMonthPriceData.getClickable());
        }
    }
}
