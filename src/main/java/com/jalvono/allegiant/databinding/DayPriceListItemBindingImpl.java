/*
 * Binds one day-and-price card. Six bindable inputs are stored by setters: the date text, the
 * click listener, the day's DayAndPriceViewData, the list index, a booked-label switch and the
 * selected FlightOption. Each setter raises one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, derives only the values whose inputs changed,
 * and writes them to the root ConstraintLayout and four TextViews. Bits above 0x40 are raised
 * inside executeBindings to record which branch of the booked-label logic applies. A click on the
 * root goes through _internalCallbackOnClick, which reads the current index and listener at click
 * time.
 */
package com.jalvono.allegiant.databinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import pricing.Money;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.models.Flight;
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption;
import com.jalvono.allegiant.modules.flightbooking.results.DayAndPriceViewData;
import com.jalvono.allegiant.modules.flightbooking.results.DayAndPriceViewDataKt;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.DayCardClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalDate;

/**
 * Implements the callback listener so that the single OnClickListener created in the constructor
 * can call back into this binding.
 */
public class DayPriceListItemBindingImpl extends DayPriceListItemBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback35;

    // dirty flag
    private long mDirtyFlags = -1L;

    public DayPriceListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array with the root view and four
        // TextViews, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DayPriceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are passed, which is why onFieldChange has nothing to
        // track. Slots 1 to 4 go to the superclass's TextView fields in this order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each view, so no leftover binding tag
        // stays on the views.
        this.date.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceCents.setTag(null);
        this.priceDollars.setTag(null);
        this.priceSymbol.setTag(null);
        // Associates this binding with the root view so that the binding can be found again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 1);
        // Marks a full refresh so that the first executeBindings sets every view, including the
        // click listener that only the 0x40 bit attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x40 alone meets every mask tested in executeBindings
                // (0x40, 0x41, 0x44, 0x64 and 0x74), so this one bit refreshes everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.date == variableId) {
            setDate((String) variable);
        }
        else if (BR.event == variableId) {
            setEvent((DayCardClickListener) variable);
        }
        else if (BR.dayAndPrice == variableId) {
            setDayAndPrice((DayAndPriceViewData) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.shouldShowBookedLabel == variableId) {
            setShouldShowBookedLabel((java.lang.Boolean) variable);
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
    public void setDate(@Nullable String Date) {
        // Each setter runs in the same order: store the value, raise its bit under the lock,
        // notify observers, then request a rebind. Because the bit is raised before requestRebind,
        // the scheduled executeBindings sees the change.
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable DayCardClickListener Event) {
        // No mask in executeBindings includes 0x2, so a new listener updates no view. Instead, the
        // click callback reads the listener fresh on each click.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setDayAndPrice(@Nullable DayAndPriceViewData DayAndPrice) {
        this.mDayAndPrice = DayAndPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dayAndPrice);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        // No mask in executeBindings includes 0x8. The index is read only when the card is
        // clicked, so changing it updates no view.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setShouldShowBookedLabel(@Nullable java.lang.Boolean ShouldShowBookedLabel) {
        this.mShouldShowBookedLabel = ShouldShowBookedLabel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.shouldShowBookedLabel);
        super.requestRebind();
    }
    @Override
    public void setSelectedFlightOption(@Nullable FlightOption SelectedFlightOption) {
        this.mSelectedFlightOption = SelectedFlightOption;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.selectedFlightOption);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits under one lock. A setter that runs during binding then
        // raises its bit again and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String date = mDate;
        DayAndPriceViewData dayAndPrice = mDayAndPrice;
        java.lang.Boolean shouldShowBookedLabel = mShouldShowBookedLabel;
        FlightOption selectedFlightOption = mSelectedFlightOption;
        boolean dayAndPriceIsSelectedPriceIsNull = false;
        java.lang.String priceCentsJavaLangStringPriceCentsReplacePriceCents = null;
        java.lang.String priceCentsDayAndPriceIsSelectedPriceCentsJavaLangStringPriceCentsReplace = null;
        boolean dayAndPrice0 = false;
        java.lang.String shouldShowBookedLabelPriceSymbolAndroidStringDdlDayCardSymbolPriceSymbolAndroidStringDdlDayCardSymbol = null;
        boolean safeUnboxShouldShowBookedLabel = false;
        boolean dayAndPriceIsSelected = false;
        Money getActualPriceSelectedFlightOption = null;
        Money dayAndPriceSubtractedPriceIfRedirectedFromManageTravelGetActualPriceSelectedFlightOption = null;
        java.lang.String wholeDollarsText = null;
        java.lang.String getCentsWithDotDayAndPriceSubtractedPriceIfRedirectedFromManageTravelGetActualPriceSelectedFlightOption = null;
        Flight selectedFlightOptionGetFlight = null;
        boolean dayAndPriceShouldVisibleBookedLabelDepartureDate = false;
        LocalDateTime flightGetDepartingTime = null;
        LocalDate departureDate = null;

        // The enabled state is recomputed only when dayAndPrice changes or on a full refresh.
        // selectedFlightOption (0x20) opens the outer test but not the inner one.
        if ((dirtyFlags & 0x64L) != 0) {
                if ((dirtyFlags & 0x44L) != 0) {
                    Money value = null;
                    if (dayAndPrice != null) {
                        // read dayAndPrice.isSelected()
                        dayAndPriceIsSelected = dayAndPrice.isSelected();
                        // read dayAndPrice.getPrice()
                        value = dayAndPrice.getPrice();
                    }

                    // read !dayAndPrice.isSelected()
                    dayAndPrice0 = !dayAndPriceIsSelected;
                    // enabled unless the day is not selected and has no price
                    dayAndPriceIsSelectedPriceIsNull = !(value == null && dayAndPrice0);
                }
        }
        // Whenever an input of the price text changes, this picks one of two derivation branches
        // by raising extra bits. safeUnbox treats a null switch as off. With the label on, 0x11400
        // is raised, meaning 0x400 for dollars, 0x1000 for cents and 0x10000 for the symbol. With
        // it off, 0x8a00 is raised, whose 0x200 and 0x800 bits select the plain dollars and cents.
        if ((dirtyFlags & 0x74L) != 0) {

                // read safeUnbox(shouldShowBookedLabel)
                safeUnboxShouldShowBookedLabel = safeUnbox(shouldShowBookedLabel);
            if((dirtyFlags & 0x74L) != 0) {
                if(safeUnboxShouldShowBookedLabel) {
                        dirtyFlags |= 0x11400L;
                }
                else {
                        dirtyFlags |= 0x8a00L;
                }
            }
        }

            // 0x11e00 covers the dollars and cents bits of both branches plus the label-on symbol
            // bit, so this block runs for either branch.
            if ((dirtyFlags & 0x11e00L) != 0) {


                    // Label-off branch. The shown amount is
                    // dayAndPrice.subtractedPriceIfRedirectedFromManageTravel, given the selected
                    // option's actual price. That price is passed as null when no option is
                    // selected.
                    if ((dirtyFlags & 0xa00L) != 0) {

                            // read selectedFlightOption.getActualPrice()
                            if (selectedFlightOption != null) {
                                getActualPriceSelectedFlightOption = selectedFlightOption.getActualPrice();
                            }

                        // read dayAndPrice.subtractedPriceIfRedirectedFromManageTravel(selectedFlightOption.getActualPrice())
                        if (dayAndPrice != null) {
                            dayAndPriceSubtractedPriceIfRedirectedFromManageTravelGetActualPriceSelectedFlightOption = dayAndPrice.subtractedPriceIfRedirectedFromManageTravel(getActualPriceSelectedFlightOption);
                        }
                            if ((dirtyFlags & 0x200L) != 0 && dayAndPriceSubtractedPriceIfRedirectedFromManageTravelGetActualPriceSelectedFlightOption != null) {
                                wholeDollarsText = dayAndPriceSubtractedPriceIfRedirectedFromManageTravelGetActualPriceSelectedFlightOption.getWholeDollarsText();
                        }
                        if ((dirtyFlags & 0x800L) != 0) {
                                if (dayAndPriceSubtractedPriceIfRedirectedFromManageTravelGetActualPriceSelectedFlightOption != null) {
                                    getCentsWithDotDayAndPriceSubtractedPriceIfRedirectedFromManageTravelGetActualPriceSelectedFlightOption = dayAndPriceSubtractedPriceIfRedirectedFromManageTravelGetActualPriceSelectedFlightOption.getCentsWithDot();
                                }
                            // Removes every "-" from the cents text, so the cents view never shows
                            // a minus sign, whatever getCentsWithDot returns.
                            priceCentsJavaLangStringPriceCentsReplacePriceCents = getCentsWithDotDayAndPriceSubtractedPriceIfRedirectedFromManageTravelGetActualPriceSelectedFlightOption != null ? getCentsWithDotDayAndPriceSubtractedPriceIfRedirectedFromManageTravelGetActualPriceSelectedFlightOption.replace("-", "") : null;
                        }
                    }
                    // Label-on branch. The departure date is taken from the selected option's
                    // flight departing time. A null option, flight or time leaves departureDate
                    // null, and that null is still passed to shouldVisibleBookedLabel.
                    if ((dirtyFlags & 0x11400L) != 0) {

                            // read selectedFlightOption.getFlight()
                            if (selectedFlightOption != null) {
                                selectedFlightOptionGetFlight = selectedFlightOption.getFlight();
                            }
                            // read flight.getDepartingTime()
                            if (selectedFlightOptionGetFlight != null) {
                                flightGetDepartingTime = selectedFlightOptionGetFlight.getDepartingTime();
                            }
                            if (flightGetDepartingTime != null) {
                                departureDate = flightGetDepartingTime.toLocalDate();
                            }

                            // read dayAndPrice.shouldVisibleBookedLabel(departureDate)
                            if (dayAndPrice != null) {
                                dayAndPriceShouldVisibleBookedLabelDepartureDate = dayAndPrice.shouldVisibleBookedLabel(departureDate);
                            }

                            // Splits each label-on bit by the visibility result. Dollars 0x400
                            // becomes 0x4000 when visible or 0x2000 when not. Cents 0x1000 becomes
                            // 0x40000 or 0x20000. Symbol 0x10000 becomes 0x100 or 0x80.
                            if((dirtyFlags & 0x10000L) != 0) {
                                if(dayAndPriceShouldVisibleBookedLabelDepartureDate) {
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }
                            }
                            if((dirtyFlags & 0x400L) != 0) {
                                if(dayAndPriceShouldVisibleBookedLabelDepartureDate) {
                                        dirtyFlags |= 0x4000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000L;
                                }
                            }
                            if((dirtyFlags & 0x1000L) != 0) {
                                if(dayAndPriceShouldVisibleBookedLabelDepartureDate) {
                                        dirtyFlags |= 0x40000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000L;
                                }
                            }

                            // In the label-on branch, the symbol text comes from one of two string
                            // resources, picked by the visibility result.
                            if ((dirtyFlags & 0x10000L) != 0) {
                                Resources resources = priceSymbol.getResources();
                                shouldShowBookedLabelPriceSymbolAndroidStringDdlDayCardSymbolPriceSymbolAndroidStringDdlDayCardSymbol = dayAndPriceShouldVisibleBookedLabelDepartureDate ? resources.getString(R.string.day_price_list_item_03cd) : resources.getString(R.string.day_price_list_item_0328);
                            }
                        }
            }
            // With the label off, the symbol always uses the same resource as the not-visible
            // case. When none of 0x74 is dirty the symbol stays null, but that null is never
            // written, because the symbol view is updated only under the same mask.
            if ((dirtyFlags & 0x74L) != 0) {
            if (!safeUnboxShouldShowBookedLabel) {
                shouldShowBookedLabelPriceSymbolAndroidStringDdlDayCardSymbolPriceSymbolAndroidStringDdlDayCardSymbol = priceSymbol.getResources().getString(R.string.day_price_list_item_0328);
            }
        }
        else {
            shouldShowBookedLabelPriceSymbolAndroidStringDdlDayCardSymbolPriceSymbolAndroidStringDdlDayCardSymbol = null;
        }
        // Label on but not visible (0x2000 or 0x20000). The price is derived exactly as in the
        // label-off branch, so the card shows the amount instead of blanks.
        if ((dirtyFlags & 0x22000L) != 0) {

            // read selectedFlightOption.getActualPrice()
            if (selectedFlightOption != null) {
                getActualPriceSelectedFlightOption = selectedFlightOption.getActualPrice();
            }
            if (dayAndPrice != null) {
                dayAndPriceSubtractedPriceIfRedirectedFromManageTravelGetActualPriceSelectedFlightOption = dayAndPrice.subtractedPriceIfRedirectedFromManageTravel(getActualPriceSelectedFlightOption);
            }

            if ((dirtyFlags & 0x2000L) != 0 && dayAndPriceSubtractedPriceIfRedirectedFromManageTravelGetActualPriceSelectedFlightOption != null) {
                wholeDollarsText = dayAndPriceSubtractedPriceIfRedirectedFromManageTravelGetActualPriceSelectedFlightOption.getWholeDollarsText();
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                if (dayAndPriceSubtractedPriceIfRedirectedFromManageTravelGetActualPriceSelectedFlightOption != null) {
                    getCentsWithDotDayAndPriceSubtractedPriceIfRedirectedFromManageTravelGetActualPriceSelectedFlightOption = dayAndPriceSubtractedPriceIfRedirectedFromManageTravelGetActualPriceSelectedFlightOption.getCentsWithDot();
                }
                if (getCentsWithDotDayAndPriceSubtractedPriceIfRedirectedFromManageTravelGetActualPriceSelectedFlightOption != null) {
                    priceCentsJavaLangStringPriceCentsReplacePriceCents = getCentsWithDotDayAndPriceSubtractedPriceIfRedirectedFromManageTravelGetActualPriceSelectedFlightOption.replace("-", "");
                }
            }
        }
        // read shouldVisibleBookedLabel ? "" : price text
        java.lang.String dollarsOrEmpty = (dirtyFlags & 0x400L) != 0 ? (dayAndPriceShouldVisibleBookedLabelDepartureDate ? "" : wholeDollarsText) : null;
        // Example: with the label on and shouldVisibleBookedLabel true, both dollars and cents
        // become empty strings. With the label on and the result false, they become the price
        // text, the same as with the label off.
        java.lang.String centsOrEmpty = (dirtyFlags & 0x1000L) != 0 ? (dayAndPriceShouldVisibleBookedLabelDepartureDate ? "" : priceCentsJavaLangStringPriceCentsReplacePriceCents) : null;
        java.lang.String priceDollarsText = null;
        // Final choice. With the label off, the plain dollar and stripped cents strings are used
        // directly. With it on, the blank-or-price values just computed are used.
        if ((dirtyFlags & 0x74L) != 0) {
            priceDollarsText = safeUnboxShouldShowBookedLabel ? dollarsOrEmpty : wholeDollarsText;
            priceCentsDayAndPriceIsSelectedPriceCentsJavaLangStringPriceCentsReplace = !safeUnboxShouldShowBookedLabel ? priceCentsJavaLangStringPriceCentsReplacePriceCents : centsOrEmpty;
        }
        // Colors, background, dollars and symbol visibility, and the enabled state depend only on
        // dayAndPrice. They update on 0x4 or on a full refresh.
        if ((dirtyFlags & 0x44L) != 0) {
            DayAndPriceViewDataKt.setDayPriceTextColor(this.date, dayAndPrice);
            DayAndPriceViewDataKt.setDayPriceBackground(this.mboundView0, dayAndPrice);
            this.mboundView0.setEnabled(dayAndPriceIsSelectedPriceIsNull);
            DayAndPriceViewDataKt.setDayPriceTextColor(this.priceCents, dayAndPrice);
            DayAndPriceViewDataKt.setDayPriceDollarsVisibility(this.priceDollars, dayAndPrice);
            DayAndPriceViewDataKt.setDayPriceTextColor(this.priceDollars, dayAndPrice);
            DayAndPriceViewDataKt.setDayPriceDollarsVisibility(this.priceSymbol, dayAndPrice);
            DayAndPriceViewDataKt.setDayPriceTextColor(this.priceSymbol, dayAndPrice);
        }
        // The date text changes only through setDate or a full refresh.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.date, date);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only a full refresh attaches the click listener. The listener object never changes
            // after construction, so later binds skip this step.
            this.mboundView0.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            TextViewBindingAdapter.setText(this.priceCents, priceCentsDayAndPriceIsSelectedPriceCentsJavaLangStringPriceCentsReplace);
            TextViewBindingAdapter.setText(this.priceDollars, priceDollarsText);
            TextViewBindingAdapter.setText(this.priceSymbol, shouldShowBookedLabelPriceSymbolAndroidStringDdlDayCardSymbolPriceSymbolAndroidStringDdlDayCardSymbol);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Cents visibility also depends on the selected option, hence the mask 0x64 instead of
            // 0x44.
            DayAndPriceViewDataKt.setDayPriceCentsVisibility(this.priceCents, dayAndPrice, selectedFlightOption);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        int index = mIndex;
        // event != null
        boolean eventJavaLangObjectNull = false;
        // Both the index and the listener are read when the click happens, so values set after
        // binding take effect without a rebind. sourceId is not consulted, because this binding
        // creates only one callback.
        DayCardClickListener event = mEvent;

        eventJavaLangObjectNull = (event) != (null);
        // A null listener makes the click do nothing.
        if (eventJavaLangObjectNull) {
            event.onDayClicked(index);
        }
    }
}
