/*
 * Binds one calendar day cell of a month view to three variables: day price data, a month view
 * model and a selected flight option. Each setter stores its value, sets its own dirty bit (0x1,
 * 0x2 or 0x4) and requests a rebind, while invalidateAll sets 0x8 for a full pass. executeBindings
 * takes and clears the bits under the object's lock and recomputes only the values whose inputs
 * changed. It then writes them to the views in blocks keyed by the masks 0x9, 0xa, 0xd and 0x8. A
 * click on the day layout is routed back through _internalCallbackOnClick to the view model.
 */
package com.jalvono.allegiant.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import com.jalvono.allegiant.BR;
import pricing.Money;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption;
import com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.DayOfMonthPriceData;
import com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.ViewMonthViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MonthViewCalendarDayBindingImpl extends MonthViewCalendarDayBinding  implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 and 10 of the 11-entry bindings array hold the views found by these ids; the
        // other slots, with the root at slot 0, come from binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_price_wrapper, 9);
        sViewsWithIds.put(R.id.actual_price_layout, 10);
    }
    // views
    private final LinearLayout mboundView3;
    /**
     * Generated click listener with source id 1 that forwards to _internalCallbackOnClick on this
     * object; it is attached to dayLayout only on a full bind pass.
     */
    private final android.view.View.OnClickListener mCallback46;

    public MonthViewCalendarDayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated layout into an 11-slot view array and hands that array to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MonthViewCalendarDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate each view; slot 3 is stored here
        // because it is not passed to the base constructor.
        this.dayLayout.setTag(null);
        this.dayText.setTag(null);
        this.dollarPrice.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.noFlightText.setTag(null);
        this.priceText.setTag(null);
        this.selected.setTag(null);
        this.strikeThroughPrice.setTag(null);
        this.strikeThroughPriceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new OnClickListener(this, 1);
        // Sets only the 0x8 bit, which every apply block tests, so the first pass binds all views
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x8 alone already selects every recompute and apply
        // block, so earlier variable bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, from a setter or invalidateAll until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches by generated BR id. A wrong object type for a known id fails in the cast, and
        // an unknown id changes nothing and returns false.
        if (BR.dayOfMonthPriceData == variableId) {
            setDayOfMonthPriceData((DayOfMonthPriceData) variable);
        }
        else if (BR.monthViewModel == variableId) {
            setMonthViewModel((ViewMonthViewModel) variable);
        }
        else if (BR.selectedFlightOption == variableId) {
            setSelectedFlightOption((FlightOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDayOfMonthPriceData(DayOfMonthPriceData DayOfMonthPriceData) {
        // Stores the value before marking 0x1, so the rebind reads the new value; bits from
        // several setters accumulate until executeBindings clears them.
        this.mDayOfMonthPriceData = DayOfMonthPriceData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dayOfMonthPriceData);
        super.requestRebind();
    }
    @Override
    public void setMonthViewModel(ViewMonthViewModel MonthViewModel) {
        // Same pattern with bit 0x2, which feeds only the price text size and the dollarPrice
        // visibility.
        this.mMonthViewModel = MonthViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.monthViewModel);
        super.requestRebind();
    }
    @Override
    public void setSelectedFlightOption(FlightOption SelectedFlightOption) {
        // Bit 0x4 falls only under mask 0xd, so a new option recomputes the price text and
        // strike-through visibility but not the day fields.
        this.mSelectedFlightOption = SelectedFlightOption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectedFlightOption);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter running during this pass marks
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so the whole pass uses one consistent set of
        // values.
        DayOfMonthPriceData dayOfMonthPriceData = mDayOfMonthPriceData;
        ViewMonthViewModel monthViewModel = mMonthViewModel;
        FlightOption selectedFlightOption = mSelectedFlightOption;
        boolean dayOfMonthPriceDataMNoSeats = false;
        boolean dayOfMonthPriceDataMDisplayStrikePrice = false;
        boolean dayOfMonthPriceDataMIsSelected = false;
        boolean dayOfMonthPriceDataMDummyItem = false;
        int dayOfMonthPriceDataMBackGround = 0;
        boolean mSelectedFlightOptionNull = false;
        boolean mMonthViewModelIsRedirectedFromMVC = false;
        com.jalvono.allegiant.modules.flightbooking.models.FlightOption dayOfMonthPriceDataMSelectedFlightOption = null;
        Money dayOfMonthPriceDataMSelectedFlightOptionActualStrikethruPrice = null;
        Money selectedFlightOptionActualPrice = null;
        java.lang.String dayOfMonthPriceDataMDay = null;
        java.lang.String dayOfMonthPriceDataMNoFlightText = null;
        java.lang.String dayOfMonthPriceDataMSelectedFlightOptionActualStrikethruPriceToRoundedDollarsText = null;
        java.lang.String priceTextText = null;
        android.graphics.drawable.Drawable viewBackgroundAppCompatDrawableDayOfMonthPriceDataMBackGround = null;
        float priceTextSize = 0;
        int noFlightTextVisibility = 0;
        int boundView3Visibility = 0;
        int dayTextVisibility = 0;
        int selectedVisibility = 0;
        int dayLayoutVisibility = 0;
        int dollarPriceVisibility = 0;
        int strikeThroughPriceVisibility = 0;
        int mSelectedFlightOptionNull_strikeThroughPrice4_strikeThroughPrice0 = 0;

        // 0xd is 0x1|0x4|0x8. Example: if only setMonthViewModel ran, the bits are 0x2, and 0x2 &
        // 0xd is 0, so this block and the day-field writes are skipped.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                // With null day data, every value below keeps its default: noFlightText is
                // invisible, mboundView3 and dayText are visible, selected is gone, and all texts
                // are null.
                if (dayOfMonthPriceData != null) {
                    // read dayOfMonthPriceData.mNoSeats
                    dayOfMonthPriceDataMNoSeats = dayOfMonthPriceData.getNoSeats();
                    // read dayOfMonthPriceData.mIsSelected
                    dayOfMonthPriceDataMIsSelected = dayOfMonthPriceData.isSelected();
                    // read dayOfMonthPriceData.mSelectedFlightOption
                    dayOfMonthPriceDataMSelectedFlightOption = dayOfMonthPriceData.getFlightOption();
                    // read dayOfMonthPriceData.mDay
                    dayOfMonthPriceDataMDay = dayOfMonthPriceData.getDay();
                    // read dayOfMonthPriceData.mBackGround
                    dayOfMonthPriceDataMBackGround = dayOfMonthPriceData.getBackGround();
                    // read dayOfMonthPriceData.mDummyItem
                    dayOfMonthPriceDataMDummyItem = dayOfMonthPriceData.getDummyItem();
                    // read dayOfMonthPriceData.mNoFlightText
                    dayOfMonthPriceDataMNoFlightText = dayOfMonthPriceData.getNoFlightText();
                }
                // noSeats swaps the two panels: true shows noFlightText and makes mboundView3
                // GONE, while false makes noFlightText INVISIBLE (still taking space) and shows
                // mboundView3.
                if((dirtyFlags & 0x9L) != 0) {
                    if(dayOfMonthPriceDataMNoSeats) {
                            dirtyFlags |= 0x88000L;
                    }
                    else {
                            dirtyFlags |= 0x44000L;
                    }
                }
                // isSelected shows either dayText or selected; dayText becomes INVISIBLE rather
                // than GONE, so its space is kept.
                if((dirtyFlags & 0x9L) != 0) {
                    if(dayOfMonthPriceDataMIsSelected) {
                            dirtyFlags |= 0x2080L;
                    }
                    else {
                            dirtyFlags |= 0x1040L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(dayOfMonthPriceDataMDummyItem) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read dayOfMonthPriceData.mNoSeats ? View.VISIBLE : View.INVISIBLE
                    noFlightTextVisibility = ((dayOfMonthPriceDataMNoSeats) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read dayOfMonthPriceData.mNoSeats ? View.GONE : View.VISIBLE
                    boundView3Visibility = ((dayOfMonthPriceDataMNoSeats) ? (View.GONE) : (View.VISIBLE));
                    // read dayOfMonthPriceData.mIsSelected ? View.INVISIBLE : View.VISIBLE
                    dayTextVisibility = ((dayOfMonthPriceDataMIsSelected) ? (View.INVISIBLE) : (View.VISIBLE));
                    // read dayOfMonthPriceData.mIsSelected ? View.VISIBLE : View.GONE
                    selectedVisibility = ((dayOfMonthPriceDataMIsSelected) ? (View.VISIBLE) : (View.GONE));
                    // read getDrawable(view.getContext(), dayOfMonthPriceData.mBackGround)
                    viewBackgroundAppCompatDrawableDayOfMonthPriceDataMBackGround = AppCompatResources.getDrawable(getRoot().getContext(), dayOfMonthPriceDataMBackGround);
                    // read dayOfMonthPriceData.mDummyItem ? View.INVISIBLE : View.VISIBLE
                    dayLayoutVisibility = ((dayOfMonthPriceDataMDummyItem) ? (View.INVISIBLE) : (View.VISIBLE));
                    // read dayOfMonthPriceData.mSelectedFlightOption.actualStrikethruPrice
                    dayOfMonthPriceDataMSelectedFlightOptionActualStrikethruPrice = ((dayOfMonthPriceDataMSelectedFlightOption != null) ? (dayOfMonthPriceDataMSelectedFlightOption.getActualStrikethruPrice()) : (null));
                    // read (dayOfMonthPriceData.mSelectedFlightOption.actualStrikethruPrice != null) ? (dayOfMonthPriceData.mSelectedFlightOption.actualStrikethruPrice.toRoundedDollarsText()) : (null)
                    dayOfMonthPriceDataMSelectedFlightOptionActualStrikethruPriceToRoundedDollarsText = ((dayOfMonthPriceDataMSelectedFlightOptionActualStrikethruPrice != null) ? (dayOfMonthPriceDataMSelectedFlightOptionActualStrikethruPrice.toRoundedDollarsText()) : (null));
            }

                // read (selectedFlightOption != null)
                mSelectedFlightOptionNull = (selectedFlightOption) != (null);
            // mSelectedFlightOptionNull is true when an option is present, which sets 0x200000; an
            // absent option sets 0x100000, which alone enables the displayStrikePrice read below.
            // The price string comes from subtractedPriceIfRedirectedFromManageTravel, given the
            // option's actual price (null without an option), and is null when the day data is
            // null.
            if((dirtyFlags & 0xdL) != 0) {
                if(mSelectedFlightOptionNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // read (selectedFlightOption != null) ? (selectedFlightOption.actualPrice) : (null)
                selectedFlightOptionActualPrice = ((selectedFlightOption != null) ? (selectedFlightOption.getActualPrice()) : (null));
                // read dayOfMonthPriceData.subtractedPriceIfRedirectedFromManageTravel(selectedFlightOption.actualPrice)
                priceTextText = ((dayOfMonthPriceData != null) ? (dayOfMonthPriceData.subtractedPriceIfRedirectedFromManageTravel(selectedFlightOptionActualPrice)) : (null));
        }

        // 0xa is 0x2|0x8. A null view model counts as not redirected, which gives the regular
        // dimension and a visible dollarPrice; redirected picks the other dimension and makes
        // dollarPrice GONE.
        if ((dirtyFlags & 0xaL) != 0) {

                if (monthViewModel != null) {
                    // read monthViewModel.isRedirectedFromMVC
                    mMonthViewModelIsRedirectedFromMVC = monthViewModel.isRedirectedFromManageTravel();
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(mMonthViewModelIsRedirectedFromMVC) {
                            dirtyFlags |= 0x20800L;
                    }
                    else {
                            dirtyFlags |= 0x10400L;
                    }
                }
                    // read priceText text size for monthViewModel.isRedirectedFromMVC
                    priceTextSize = priceText.getResources().getDimension((mMonthViewModelIsRedirectedFromMVC) ? (R.dimen.seat_selection_item_available_seat_0454) : (R.dimen.month_view_calendar_day_0457));
                    // read monthViewModel.isRedirectedFromMVC ? View.GONE : View.VISIBLE
                    dollarPriceVisibility = ((mMonthViewModelIsRedirectedFromMVC) ? (View.GONE) : (View.VISIBLE));
            }

        // Entered only on a 0xd pass with no selected option. The strike-through layout is then
        // VISIBLE if displayStrikePrice is true and INVISIBLE otherwise, with null day data
        // counting as false.
        if((dirtyFlags & 0x100000L) != 0) {

                if (dayOfMonthPriceData != null) {
                    // read dayOfMonthPriceData.displayStrikePrice
                    dayOfMonthPriceDataMDisplayStrikePrice = dayOfMonthPriceData.getDisplayStrikePrice();
                }
                if((dirtyFlags & 0x100000L) != 0) {
                    if(dayOfMonthPriceDataMDisplayStrikePrice) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read dayOfMonthPriceData.displayStrikePrice ? View.VISIBLE : View.INVISIBLE
                    mSelectedFlightOptionNull_strikeThroughPrice4_strikeThroughPrice0 = ((dayOfMonthPriceDataMDisplayStrikePrice) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        // Example: with no option and displayStrikePrice true, the layout is VISIBLE; with an
        // option set, it is INVISIBLE regardless of displayStrikePrice.
        if((dirtyFlags & 0xdL) != 0) {
                // read (selectedFlightOptionNull ? View.INVISIBLE : strikeThroughPriceVisibility)
                strikeThroughPriceVisibility = ((mSelectedFlightOptionNull) ? (View.INVISIBLE) : (mSelectedFlightOptionNull_strikeThroughPrice4_strikeThroughPrice0));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.dayLayout.setBackground(viewBackgroundAppCompatDrawableDayOfMonthPriceDataMBackGround);
            this.dayLayout.setVisibility(dayLayoutVisibility);
            this.dayText.setVisibility(dayTextVisibility);
            TextViewBindingAdapter.setText(this.dayText, dayOfMonthPriceDataMDay);
            this.mboundView3.setVisibility(boundView3Visibility);
            TextViewBindingAdapter.setText(this.noFlightText, dayOfMonthPriceDataMNoFlightText);
            this.noFlightText.setVisibility(noFlightTextVisibility);
            this.selected.setVisibility(selectedVisibility);
            // dayText and selected show the same day string; only their visibilities, set from
            // isSelected, decide which one is seen.
            TextViewBindingAdapter.setText(this.selected, dayOfMonthPriceDataMDay);
            // This text comes from the day data's own flight option, not the selectedFlightOption
            // variable, and is null when either that option or its strike price is missing.
            TextViewBindingAdapter.setText(this.strikeThroughPriceText, dayOfMonthPriceDataMSelectedFlightOptionActualStrikethruPriceToRoundedDollarsText);
        }
        // Only invalidateAll sets 0x8, so the listener is attached after construction and never
        // reattached by setters.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.dayLayout.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.dollarPrice.setVisibility(dollarPriceVisibility);
            // getDimension already returned pixels, so applying the size in pixel units avoids
            // scaling it a second time.
            this.priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceTextSize);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.priceText, priceTextText);
            // Grouped under 0xd because both values depend on the day data and the selected
            // option.
            this.strikeThroughPrice.setVisibility(strikeThroughPriceVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // monthViewModel
        com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.ViewMonthViewModel monthViewModel = mMonthViewModel;
        // dayOfMonthPriceData
        com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.DayOfMonthPriceData dayOfMonthPriceData = mDayOfMonthPriceData;


        // monthViewModel != null
        boolean monthViewModelNotNull = (monthViewModel) != (null);
        // Clicks are dropped while no view model is bound; the day data is passed even when null,
        // and sourceId is not checked because this binding has one callback.
        if (monthViewModelNotNull) {
            // monthViewModel.calendarDayClicked(dayOfMonthPriceData)
            monthViewModel.calendarDayClicked(dayOfMonthPriceData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
