/*
 * Binds one flight result card to its views. Each setter stores a variable, sets its own bit in
 * mDirtyFlags under a lock and requests a rebind. executeBindings later takes a snapshot of those
 * bits, works out text, visibility, drawables and listeners from the current variables, and writes
 * only to views whose inputs changed. Taps on the card root or on the flight number return through
 * _internalCallbackOnClick to the FlightCardClickListener, together with the current index.
 * mDirtyFlags is the only mutable state the setters and the binding pass share, and every access
 * to it is inside synchronized(this).
 */
package com.jalvono.allegiant.databinding;

import com.jalvono.allegiant.BR;
import pricing.Money;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.adapters.DataBindingAdaptersKt;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.models.Flight;
import com.jalvono.allegiant.modules.flightbooking.models.FlightOnTimePerformance;
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption;
import com.jalvono.allegiant.modules.flightbooking.results.FlightViewData;
import com.jalvono.allegiant.modules.flightbooking.results.departing.DepartingFlightViewModel;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.FlightCardClickListener;

import org.threeten.bp.LocalDateTime;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Setter bits in mDirtyFlags: item 0x1, noBundle 0x2, index 0x8, bundlePrice 0x10,
 * isRedirectedFromMT 0x20, alwaysPrice 0x40, displayAlwaysPtsUI 0x80, selectedFlightOption 0x200,
 * seatsAvailable 0x400, selectFlightEvent 0x1000, bundleTier 0x4000, isEligiblePayWithPoints
 * 0x10000. 0x20000 is the full-refresh bit from invalidateAll, and it is part of every mask tested
 * against the dirty flags in executeBindings.
 */
public class FlightListItemLegacyBindingImpl extends FlightListItemNewBinding implements OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 35 to 45 of the bindings array, for views found only by id; the
     * private constructor casts those slots and passes them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bound views kept here rather than in superclass fields: slot 14 gets the strikethrough
     * visibility, slots 25 and 27 show bundlePrice and noBundle, and slot 5 gets the overnight
     * adapter.
     */
    private final FrameLayout mboundView14;
    private final TextView mboundView25;
    private final TextView mboundView27;
    private final LinearLayout mboundView5;
    /**
     * Click callbacks with source ids 1 and 2, which _internalCallbackOnClick switches on; they
     * are attached to views only during a full-refresh pass.
     */
    private final View.OnClickListener mCallback241;
    private final View.OnClickListener mCallback242;
    /**
     * Bits of pending variable changes; a pass of executeBindings clears them all at once.
     */
    private long mDirtyFlags;
    /**
     * Root card of the item; a tap on it fires mCallback241.
     */
    @NonNull
    private final CardView mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.depart_and_flight_number_layout, 35);
        sViewsWithIds.put(R.id.depart_time_am_pm, 36);
        sViewsWithIds.put(R.id.depart_time_info_layout, 37);
        sViewsWithIds.put(R.id.departure_info_label, 38);
        sViewsWithIds.put(R.id.flight_info_layout, 39);
        sViewsWithIds.put(R.id.icons_layout, 40);
        sViewsWithIds.put(R.id.info_button_layout, 41);
        sViewsWithIds.put(R.id.info_button, 42);
        sViewsWithIds.put(R.id.option_base_value_layout, 43);
        sViewsWithIds.put(R.id.or_option_label1, 44);
        sViewsWithIds.put(R.id.otp_cognitive_icon, 45);
    }

    public FlightListItemLegacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 46-slot array (indices 0 to 45),
        // using sViewsWithIds for views that are located by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private FlightListItemLegacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the superclass constructor's parameter order; the 0 is
        // the number of observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (LinearLayout) bindings[26], (ConstraintLayout) bindings[15], (TextView) bindings[42], (LinearLayout) bindings[21], (TextView) bindings[4], (TextView) bindings[38], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[36], (TextView) bindings[1], (TextView) bindings[23], (LinearLayout) bindings[35], (TextView) bindings[41], (TextView) bindings[6], (ConstraintLayout) bindings[40], (TextView) bindings[20], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[22], (TextView) bindings[31], (TextView) bindings[30], (TextView) bindings[33], (TextView) bindings[32], (ConstraintLayout) bindings[43], (TextView) bindings[34], (View) bindings[44], (TextView) bindings[29], (TextView) bindings[28], (TextView) bindings[45], (TextView) bindings[39], (ImageView) bindings[37], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[16], (LinearLayout) bindings[10], (TextView) bindings[7], (LinearLayout) bindings[24], (TextView) bindings[19], (ImageView) bindings[9]);
        // Any nonzero value marks the binding as pending; invalidateAll below replaces it with
        // 0x20000.
        mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate each bound view.
        NoBundle.setTag(null);
        actualPriceLayout.setTag(null);
        alwaysPriceLayout.setTag(null);
        arriveAmPm.setTag(null);
        arriveTime.setTag(null);
        departAmPm.setTag(null);
        departTime.setTag(null);
        eligiblePayWithPoints.setTag(null);
        flightNumber.setTag(null);
        imageViewAlreadyBooked.setTag(null);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        mboundView14 = (FrameLayout) bindings[14];
        mboundView14.setTag(null);
        mboundView25 = (TextView) bindings[25];
        mboundView25.setTag(null);
        mboundView27 = (TextView) bindings[27];
        mboundView27.setTag(null);
        mboundView5 = (LinearLayout) bindings[5];
        mboundView5.setTag(null);
        oldPrice.setTag(null);
        oldPriceCents.setTag(null);
        oldPriceSymbol.setTag(null);
        operatedBy.setTag(null);
        orOnlyText.setTag(null);
        otp30MinutesLate.setTag(null);
        otp30MinutesLateLabel.setTag(null);
        otpCancellations.setTag(null);
        otpCancellationsLabel.setTag(null);
        otpDisclaimer.setTag(null);
        otpOnTimeArrival.setTag(null);
        otpOnTimeArrivalLabel.setTag(null);
        price.setTag(null);
        priceCents.setTag(null);
        priceSymbol.setTag(null);
        pricingBackground.setTag(null);
        seatsLeftLabel.setTag(null);
        selectBundle.setTag(null);
        soldOutLabel.setTag(null);
        vivaLogo.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Built after the views are assigned; both report back to this object with their source
        // id.
        mCallback241 = new OnClickListener(this, 1);
        mCallback242 = new OnClickListener(this, 2);
        // Queues the first full bind; the views show nothing from the variables until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Reads mSelectFlightEvent and mIndex when the click happens, so setting them needs no view
     * update; when the listener is null the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                FlightCardClickListener mSelectFlightEvent = this.mSelectFlightEvent;
                int mIndex = this.mIndex;
                if (mSelectFlightEvent != null) {
                    // A tap on the card root selects the flight at this index.
                    mSelectFlightEvent.onFlightClicked(mIndex);
                }
                break;
            }
            case 2: {
                FlightCardClickListener mSelectFlightEvent = this.mSelectFlightEvent;
                int mIndex = this.mIndex;
                if (mSelectFlightEvent != null) {
                    // A tap on the flight number also passes otpContainer, so the listener can act
                    // on that view.
                    mSelectFlightEvent.onFlightNumberClicked(mIndex, otpContainer);
                }
                break;
            }
        }
    }

    /**
     * Runs in four stages: take and clear the dirty bits, compute each value only when a mask
     * containing its inputs is set, give defaults to values that were skipped, then write each
     * view under the same mask its values depend on.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter called while this pass
        // runs sets a new bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals once, so the whole pass works from one consistent set
        // of values.
        FlightViewData item = mItem;
        String noBundle = mNoBundle;
        String bundlePrice = mBundlePrice;
        Boolean isRedirectedFromMT = mIsRedirectedFromMT;
        String alwaysPrice = mAlwaysPrice;
        Boolean displayAlwaysPtsUI = mDisplayAlwaysPtsUI;
        FlightOption selectedFlightOption = mSelectedFlightOption;
        CharSequence seatsAvailable = mSeatsAvailable;
        Integer bundleTier = mBundleTier;
        // 0 equals View.VISIBLE; this value changes only to GONE, when the user is not eligible.
        int eligiblePayWithPointsVisibility = 0;
        Boolean isEligiblePayWithPoints = mIsEligiblePayWithPoints;
        boolean itemIsSelected;
        int onTimeVisibility;
        String oldPriceCentsText;
        LocalDateTime arrivalTime;
        String oldPriceText;
        String vivaAirBusText;
        int vivaAirBusVisibility;
        Drawable pricingBackgroundDrawable;
        boolean thirtyMinutesLateBold;
        String flightNumberText;
        LocalDateTime departingTime;
        FlightOption flightOption;
        String disclaimerText;
        int availableSeatsCount;
        String thirtyMinutesLateText;
        String onTimeArrivalText;
        String cancellationsText;
        int cancellationsVisibility;
        // 0x246a1 covers item, isRedirectedFromMT, displayAlwaysPtsUI, selectedFlightOption,
        // seatsAvailable, bundleTier and the full-refresh bit; when none is set, every value
        // derived from item keeps its default.
        if ((dirtyFlags & 0x246a1L) != 0L) {
            long itemDirty = dirtyFlags & 0x20001L;
            if (itemDirty != 0L) {
                boolean shouldShowOtp;
                boolean shouldShowCancellations;
                boolean vivaAirBus;
                // A null item hides the on-time block, the cancellations row and the operated-by
                // views, and leaves their text null.
                if (item != null) {
                    shouldShowOtp = item.shouldShowOtp();
                    shouldShowCancellations = item.shouldShowCancellations();
                    vivaAirBusText = item.isVivaAirBusText();
                    vivaAirBus = item.isVivaAirBus();
                } else {
                    shouldShowOtp = false;
                    shouldShowCancellations = false;
                    vivaAirBus = false;
                    vivaAirBusText = null;
                }
                if (itemDirty != 0L) {
                    // These constants only add bits to the local copy of the flags; mDirtyFlags is
                    // never written from it.
                    dirtyFlags |= shouldShowOtp ? 137472507904L : 68736253952L;
                }
                if ((dirtyFlags & 0x20001L) != 0L) {
                    dirtyFlags |= shouldShowCancellations ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x20001L) != 0L) {
                    dirtyFlags |= vivaAirBus ? 8388608L : 4194304L;
                }
                onTimeVisibility = shouldShowOtp ? View.VISIBLE : View.GONE;
                // The disclaimer text is one of two string resources, chosen by shouldShowOtp, so
                // it is set even when the statistics are hidden.
                disclaimerText = otpDisclaimer.getResources().getString(shouldShowOtp ? R.string.flight_list_item_new_0540 : R.string.flight_list_item_new_0541);
                cancellationsVisibility = shouldShowCancellations ? View.VISIBLE : View.GONE;
                vivaAirBusVisibility = vivaAirBus ? View.VISIBLE : View.GONE;
            } else {
                cancellationsVisibility = 0;
                onTimeVisibility = 0;
                vivaAirBusVisibility = 0;
                disclaimerText = null;
                vivaAirBusText = null;
            }
            // The displayAlwaysPtsUI bit is included because alwaysPriceLayout needs
            // availableSeatsCount, which comes from the item's flight option.
            if ((dirtyFlags & 0x20081L) != 0L) {
                if (item != null) {
                    flightOption = item.getFlightOption();
                } else {
                    flightOption = null;
                }
                // Flight times, the flight number, the strikethrough price and the on-time
                // statistics depend only on item, so displayAlwaysPtsUI alone does not recompute
                // them.
                if ((dirtyFlags & 0x20001L) != 0L) {
                    Flight flight;
                    Money actualStrikethruPrice;
                    FlightOnTimePerformance onTimePerformance;
                    if (flightOption != null) {
                        flight = flightOption.getFlight();
                        actualStrikethruPrice = flightOption.getActualStrikethruPrice();
                        onTimePerformance = flightOption.getOnTimePerformance();
                    } else {
                        flight = null;
                        actualStrikethruPrice = null;
                        onTimePerformance = null;
                    }
                    if (flight != null) {
                        arrivalTime = flight.getArrivalTime();
                        flightNumberText = flight.getNumber();
                        departingTime = flight.getDepartingTime();
                    } else {
                        departingTime = null;
                        arrivalTime = null;
                        flightNumberText = null;
                    }
                    if (actualStrikethruPrice != null) {
                        oldPriceCentsText = actualStrikethruPrice.getCentsText();
                        oldPriceText = actualStrikethruPrice.getDollarsText();
                    } else {
                        oldPriceText = null;
                        oldPriceCentsText = null;
                    }
                    double cancellations;
                    double thirtyMinutesLate;
                    double onTimeArrival;
                    // When there is no on-time data, each statistic is shown as 0.0.
                    if (onTimePerformance != null) {
                        cancellations = onTimePerformance.getCancellations();
                        thirtyMinutesLate = onTimePerformance.getThirtyMinutesLate();
                        onTimeArrival = onTimePerformance.getOnTimeArrival();
                    } else {
                        cancellations = 0.0;
                        thirtyMinutesLate = 0.0;
                        onTimeArrival = 0.0;
                    }
                    // String.valueOf(double) always prints a decimal part, so 87.5 becomes "87.5"
                    // and 90 becomes "90.0" before being put into the shared format string.
                    String cancellationsValue = String.valueOf(cancellations);
                    // More than half of the flights late by 30 minutes is shown in bold
                    thirtyMinutesLateBold = thirtyMinutesLate > 50.0;
                    String thirtyMinutesLateValue = String.valueOf(thirtyMinutesLate);
                    String onTimeArrivalValue = String.valueOf(onTimeArrival);
                    cancellationsText = otpCancellations.getResources().getString(R.string.flight_list_item_new_05a0, cancellationsValue);
                    thirtyMinutesLateText = otp30MinutesLate.getResources().getString(R.string.flight_list_item_new_05a0, thirtyMinutesLateValue);
                    onTimeArrivalText = otpOnTimeArrival.getResources().getString(R.string.flight_list_item_new_05a0, onTimeArrivalValue);
                } else {
                    thirtyMinutesLateBold = false;
                    onTimeArrivalText = null;
                    departingTime = null;
                    oldPriceText = null;
                    cancellationsText = null;
                    arrivalTime = null;
                    flightNumberText = null;
                    oldPriceCentsText = null;
                    thirtyMinutesLateText = null;
                }
                // A missing flight option counts as 0 seats, and that count goes to the sold-out
                // adapters.
                if (flightOption != null) {
                    availableSeatsCount = flightOption.getAvailableSeatsCount();
                } else {
                    availableSeatsCount = 0;
                }
            } else {
                availableSeatsCount = 0;
                thirtyMinutesLateBold = false;
                onTimeArrivalText = null;
                flightOption = null;
                departingTime = null;
                oldPriceText = null;
                cancellationsText = null;
                arrivalTime = null;
                flightNumberText = null;
                oldPriceCentsText = null;
                thirtyMinutesLateText = null;
            }
            // The bundleTier bit is included because the bundle visibility below needs
            // itemIsSelected; a null item counts as not selected.
            if ((dirtyFlags & 0x24001L) != 0L) {
                if (item != null) {
                    itemIsSelected = item.isSelected();
                } else {
                    itemIsSelected = false;
                }
                if ((dirtyFlags & 0x20001L) != 0L) {
                    dirtyFlags |= itemIsSelected ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0x20001L) != 0L) {
                    // The selected and unselected states use different background drawables,
                    // loaded through AppCompatResources with the view's own context.
                    if (itemIsSelected) {
                        pricingBackgroundDrawable = AppCompatResources.getDrawable(pricingBackground.getContext(), R.drawable.flight_list_item_new_02db);
                    } else {
                        pricingBackgroundDrawable = AppCompatResources.getDrawable(pricingBackground.getContext(), R.drawable.flight_list_item_new_0352);
                    }
                } else {
                    pricingBackgroundDrawable = null;
                }
            } else {
                itemIsSelected = false;
                pricingBackgroundDrawable = null;
            }
        } else {
            thirtyMinutesLateBold = false;
            cancellationsVisibility = 0;
            availableSeatsCount = 0;
            onTimeVisibility = 0;
            vivaAirBusVisibility = 0;
            itemIsSelected = false;
            oldPriceCentsText = null;
            thirtyMinutesLateText = null;
            arrivalTime = null;
            flightNumberText = null;
            cancellationsText = null;
            vivaAirBusText = null;
            departingTime = null;
            oldPriceText = null;
            flightOption = null;
            pricingBackgroundDrawable = null;
            onTimeArrivalText = null;
            disclaimerText = null;
        }
        // 0x20221 covers item, isRedirectedFromMT, selectedFlightOption and full refresh, which
        // are the inputs of the displayed price.
        long priceDirty = dirtyFlags & 0x20221L;
        boolean displayAlwaysPtsUIValue;
        if ((dirtyFlags & 0x20081L) != 0L) {
            // safeUnbox turns a null Boolean into false.
            displayAlwaysPtsUIValue = ViewDataBinding.safeUnbox(displayAlwaysPtsUI);
        } else {
            displayAlwaysPtsUIValue = false;
        }
        boolean selectedFlightOptionIsNull;
        boolean currentlyBooked;
        String priceCentsText;
        String priceText;
        int alreadyBookedVisibility;
        int priceVisibility;
        // 0x20621 adds seatsAvailable to the price inputs, because the seats-left text depends on
        // the booked state worked out in this block.
        if ((dirtyFlags & 0x20621L) != 0L) {
            if (priceDirty != 0L) {
                Money actualPrice;
                if (selectedFlightOption != null) {
                    actualPrice = selectedFlightOption.getActualPrice();
                } else {
                    actualPrice = null;
                }
                Money displayedPrice;
                if (item != null) {
                    // The price starts from the selected option's actual price, and the item
                    // adjusts it according to isRedirectedFromMT; with a null item the price text
                    // stays null.
                    displayedPrice = item.subtractedPriceIfRedirectedFromManageTravel(actualPrice, isRedirectedFromMT);
                } else {
                    displayedPrice = null;
                }
                String centsWithSign;
                if (displayedPrice != null) {
                    // The main price uses whole-dollar text, while the strikethrough price above
                    // uses getDollarsText.
                    priceText = displayedPrice.getWholeDollarsText();
                    centsWithSign = displayedPrice.getCentsText();
                } else {
                    centsWithSign = null;
                    priceText = null;
                }
                // The cents part is shown without a minus sign
                if (centsWithSign != null) {
                    // For example, a cents text of "-45" becomes "45".
                    priceCentsText = centsWithSign.replace("-", "");
                } else {
                    priceCentsText = null;
                }
            } else {
                priceCentsText = null;
                priceText = null;
            }
            if ((dirtyFlags & 0x20601L) != 0L) {
                Flight selectedFlight;
                if (selectedFlightOption != null) {
                    selectedFlight = selectedFlightOption.getFlight();
                } else {
                    selectedFlight = null;
                }
                String selectedFlightId = selectedFlight != null ? selectedFlight.getFlightId() : null;
                // A null item, or a null result, unboxes to false, so the booked image is hidden
                // and the price is shown.
                currentlyBooked = ViewDataBinding.safeUnbox(item != null ? item.shouldVisibleCurrentlyBookedImage(selectedFlightId) : null);
                if ((dirtyFlags & 0x20201L) != 0L) {
                    dirtyFlags |= currentlyBooked ? 549890031616L : 274945015808L;
                }
                if ((dirtyFlags & 0x20601L) != 0L) {
                    dirtyFlags |= currentlyBooked ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0x20201L) != 0L) {
                    // The two states exclude each other: when currently booked, the booked image
                    // is visible and price, priceCents and priceSymbol are GONE; otherwise the
                    // reverse.
                    alreadyBookedVisibility = currentlyBooked ? View.VISIBLE : View.GONE;
                    priceVisibility = currentlyBooked ? View.GONE : View.VISIBLE;
                } else {
                    alreadyBookedVisibility = 0;
                    priceVisibility = 0;
                }
            } else {
                currentlyBooked = false;
                alreadyBookedVisibility = 0;
                priceVisibility = 0;
            }
            long selectedOptionFlags = dirtyFlags & 0x20201L;
            if (selectedOptionFlags != 0L) {
                selectedFlightOptionIsNull = selectedFlightOption == null;
                if (selectedOptionFlags != 0L) {
                    if (selectedFlightOptionIsNull) {
                        // The 0x80000 bit records that no option is selected; it is read later to
                        // fall back to the item's own flight option.
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                selectedFlightOptionIsNull = false;
            }
        } else {
            alreadyBookedVisibility = 0;
            priceVisibility = 0;
            currentlyBooked = false;
            selectedFlightOptionIsNull = false;
            priceCentsText = null;
            priceText = null;
        }
        long bundleDirty = dirtyFlags & 0x24001L;
        int noBundleVisibility;
        int selectBundleVisibility;
        if (bundleDirty != 0L) {
            boolean bundleTierIsNull = bundleTier == null;
            int bundleTierValue = ViewDataBinding.safeUnbox(bundleTier);
            boolean showNoBundle = bundleTierIsNull & itemIsSelected;
            // Both bundle views need the item to be selected. Tier null makes NoBundle visible;
            // tier 2 makes selectBundle visible; tier 0, or an unselected item, leaves both GONE.
            boolean hasBundleTier = bundleTierValue >= 1;
            if (bundleDirty != 0L) {
                dirtyFlags |= showNoBundle ? 2199023255552L : 1099511627776L;
            }
            noBundleVisibility = showNoBundle ? View.VISIBLE : View.GONE;
            boolean showSelectBundle = hasBundleTier & itemIsSelected;
            if ((dirtyFlags & 0x24001L) != 0L) {
                dirtyFlags |= showSelectBundle ? 536870912L : 268435456L;
            }
            selectBundleVisibility = showSelectBundle ? View.VISIBLE : View.GONE;
        } else {
            noBundleVisibility = 0;
            selectBundleVisibility = 0;
        }
        long payWithPointsDirty = dirtyFlags & 0x30000L;
        if (payWithPointsDirty != 0L) {
            // A null flag unboxes to false, so the pay-with-points view is GONE unless the flag is
            // explicitly true.
            boolean eligiblePayWithPointsValue = ViewDataBinding.safeUnbox(isEligiblePayWithPoints);
            if (payWithPointsDirty != 0L) {
                dirtyFlags |= eligiblePayWithPointsValue ? 2147483648L : 1073741824L;
            }
            if (!eligiblePayWithPointsValue) {
                eligiblePayWithPointsVisibility = View.GONE;
            }
        }
        // When the 0x80000 bit is set this is the item's flight option; otherwise it is
        // flightOption from above, which is the item's option when 0x20081 matched and null
        // otherwise.
        FlightOption overnightFlightOption = (dirtyFlags & 0x80000L) != 0L && item != null ? item.getFlightOption() : flightOption;
        long selectedOptionDirty = dirtyFlags & 0x20201L;
        // The strikethrough adapters get the selected option when there is one, or else the item's
        // option; the value is null when no selected-option input changed, and then it is not
        // used.
        FlightOption strikethruFlightOption = selectedOptionDirty != 0L ? selectedFlightOptionIsNull ? overnightFlightOption : selectedFlightOption : null;
        long seatsLeftDirty = dirtyFlags & 0x20601L;
        // A currently booked flight shows an empty seats-left text instead of seatsAvailable.
        CharSequence seatsLeftText = seatsLeftDirty != 0L ? currentlyBooked ? "" : seatsAvailable : null;
        // From here on each view is written under the same mask as the values it uses, so views
        // whose inputs did not change are left as they are.
        if ((dirtyFlags & 0x24001L) != 0L) {
            NoBundle.setVisibility(noBundleVisibility);
            selectBundle.setVisibility(selectBundleVisibility);
        }
        // Item-driven views, written only when item changed or on a full refresh.
        if ((dirtyFlags & 0x20001L) != 0L) {
            DataBindingAdaptersKt.hideIfSoldOut(actualPriceLayout, availableSeatsCount);
            DataBindingAdaptersKt.setAmPm(arriveAmPm, arrivalTime);
            DataBindingAdaptersKt.setLocalTime(arriveTime, arrivalTime);
            DataBindingAdaptersKt.setAmPm(departAmPm, departingTime);
            DataBindingAdaptersKt.setLocalTime(departTime, departingTime);
            TextViewBindingAdapter.setText(flightNumber, flightNumberText);
            DataBindingAdaptersKt.setOvernight(mboundView5, overnightFlightOption);
            TextViewBindingAdapter.setText(oldPrice, oldPriceText);
            TextViewBindingAdapter.setText(oldPriceCents, oldPriceCentsText);
            TextViewBindingAdapter.setText(operatedBy, vivaAirBusText);
            operatedBy.setVisibility(vivaAirBusVisibility);
            TextViewBindingAdapter.setText(otp30MinutesLate, thirtyMinutesLateText);
            otp30MinutesLate.setVisibility(onTimeVisibility);
            DataBindingAdaptersKt.setBold(otp30MinutesLate, thirtyMinutesLateBold);
            otp30MinutesLateLabel.setVisibility(onTimeVisibility);
            TextViewBindingAdapter.setText(otpCancellations, cancellationsText);
            otpCancellations.setVisibility(cancellationsVisibility);
            otpCancellationsLabel.setVisibility(cancellationsVisibility);
            TextViewBindingAdapter.setText(otpDisclaimer, disclaimerText);
            TextViewBindingAdapter.setText(otpOnTimeArrival, onTimeArrivalText);
            otpOnTimeArrival.setVisibility(onTimeVisibility);
            otpOnTimeArrivalLabel.setVisibility(onTimeVisibility);
            pricingBackground.setBackground(pricingBackgroundDrawable);
            DataBindingAdaptersKt.hideIfSoldOut(seatsLeftLabel, availableSeatsCount);
            DataBindingAdaptersKt.showIfSoldOut(soldOutLabel, availableSeatsCount);
            vivaLogo.setVisibility(vivaAirBusVisibility);
        }
        if ((dirtyFlags & 0x20081L) != 0L) {
            // This adapter needs both the seat count and the points flag, so it runs when either
            // input changes.
            DataBindingAdaptersKt.hideIfSoldOutOrNotLoggedIn(alwaysPriceLayout, availableSeatsCount, displayAlwaysPtsUIValue);
        }
        if ((dirtyFlags & 0x30000L) != 0L) {
            eligiblePayWithPoints.setVisibility(eligiblePayWithPointsVisibility);
        }
        // The listeners never change, so they are attached only on a full refresh; they read the
        // listener and index at click time.
        if ((dirtyFlags & 0x20000L) != 0L) {
            flightNumber.setOnClickListener(mCallback242);
            mboundView0.setOnClickListener(mCallback241);
        }
        // The booked image, the strikethrough views and the price visibility all depend on the
        // selected option and the booked state.
        if (selectedOptionDirty != 0L) {
            imageViewAlreadyBooked.setVisibility(alreadyBookedVisibility);
            DataBindingAdaptersKt.strikethruPriceVisibility(mboundView14, strikethruFlightOption);
            DataBindingAdaptersKt.strikethruPriceVisibility(oldPrice, strikethruFlightOption);
            DataBindingAdaptersKt.strikethruPriceVisibility(oldPriceCents, strikethruFlightOption);
            DataBindingAdaptersKt.strikethruPriceVisibility(oldPriceSymbol, strikethruFlightOption);
            price.setVisibility(priceVisibility);
            priceCents.setVisibility(priceVisibility);
            priceSymbol.setVisibility(priceVisibility);
        }
        // bundlePrice changed, or full refresh.
        if ((dirtyFlags & 0x20010L) != 0L) {
            TextViewBindingAdapter.setText(mboundView25, bundlePrice);
        }
        if ((dirtyFlags & 0x20002L) != 0L) {
            // noBundle changed, or full refresh.
            TextViewBindingAdapter.setText(mboundView27, noBundle);
        }
        if ((dirtyFlags & 0x20040L) != 0L) {
            // alwaysPrice changed, or full refresh; the text is handed to the adapter as is.
            DataBindingAdaptersKt.showDiscountPrice(orOnlyText, alwaysPrice);
        }
        if ((dirtyFlags & 0x20221L) != 0L) {
            // The same mask as priceDirty, so the dollars and cents are rewritten together.
            TextViewBindingAdapter.setText(price, priceText);
            TextViewBindingAdapter.setText(priceCents, priceCentsText);
        }
        if ((dirtyFlags & 0x20080L) != 0L) {
            // The pricing background height follows only displayAlwaysPtsUI, or a full refresh.
            DataBindingAdaptersKt.setLayoutHeight(pricingBackground, displayAlwaysPtsUIValue);
        }
        if (seatsLeftDirty != 0L) {
            // seatsLeftDirty includes seatsAvailable, selectedFlightOption and item, the inputs of
            // the booked state that can blank this text.
            TextViewBindingAdapter.setText(seatsLeftLabel, seatsLeftText);
        }
    }

    /**
     * Returns true while any bit is pending, the full-refresh bit included.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Replaces the flags instead of adding to them; since 0x20000 is part of every mask tested in
     * executeBindings, any pending variable bits are covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Each bound setter follows the same steps: store the value, set its bit under the lock,
     * notify observers of the property, then request a rebind; several setter calls before the
     * pass are handled in one executeBindings.
     */
    @Override
    public void setAlwaysPrice(@Nullable String alwaysPrice) {
        this.mAlwaysPrice = alwaysPrice;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.alwaysPrice);
        super.requestRebind();
    }

    @Override
    public void setBundlePrice(@Nullable String bundlePrice) {
        this.mBundlePrice = bundlePrice;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bundlePrice);
        super.requestRebind();
    }

    @Override
    public void setBundleTier(@Nullable Integer bundleTier) {
        this.mBundleTier = bundleTier;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.bundleTier);
        super.requestRebind();
    }

    /**
     * The context is only stored: no bit is set, and executeBindings does not read it.
     */
    @Override
    public void setContext(@Nullable Context context) {
        this.mContext = context;
    }

    @Override
    public void setDisplayAlwaysPtsUI(@Nullable Boolean displayAlwaysPtsUI) {
        this.mDisplayAlwaysPtsUI = displayAlwaysPtsUI;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.displayAlwaysPtsUI);
        super.requestRebind();
    }

    /**
     * The index bit 0x8 is in no mask that executeBindings tests; the value is read when a click
     * happens, so no views are rewritten.
     */
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    public void setIsEligiblePayWithPoints(@Nullable Boolean isEligiblePayWithPoints) {
        this.mIsEligiblePayWithPoints = isEligiblePayWithPoints;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.isEligiblePayWithPoints);
        super.requestRebind();
    }

    @Override
    public void setIsRedirectedFromMT(@Nullable Boolean isRedirectedFromMT) {
        this.mIsRedirectedFromMT = isRedirectedFromMT;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isRedirectedFromMT);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable FlightViewData item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Only stored; sets no bit and requests no rebind.
     */
    @Override
    public void setMContext(@Nullable Boolean mContext) {
        this.mMContext = mContext;
    }

    @Override
    public void setNoBundle(@Nullable String noBundle) {
        this.mNoBundle = noBundle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.noBundle);
        super.requestRebind();
    }

    @Override
    public void setOtherTitle(@Nullable String otherTitle) {
        // Only stored; sets no bit and requests no rebind.
        this.mOtherTitle = otherTitle;
    }

    @Override
    public void setSeatsAvailable(@Nullable CharSequence seatsAvailable) {
        this.mSeatsAvailable = seatsAvailable;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.seatsAvailable);
        super.requestRebind();
    }

    /**
     * Like index, 0x1000 is in no view mask; the click handler reads the listener when a click
     * happens.
     */
    @Override
    public void setSelectFlightEvent(@Nullable FlightCardClickListener selectFlightEvent) {
        this.mSelectFlightEvent = selectFlightEvent;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.selectFlightEvent);
        super.requestRebind();
    }

    @Override
    public void setSelectedFlightOption(@Nullable FlightOption selectedFlightOption) {
        this.mSelectedFlightOption = selectedFlightOption;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.selectedFlightOption);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        // Only stored; sets no bit and requests no rebind.
        this.mTitle = title;
    }

    @Override
    public void setViewModel(@Nullable DepartingFlightViewModel viewModel) {
        // Only stored; sets no bit and requests no rebind.
        this.mViewModel = viewModel;
    }

    /**
     * Routes a variable by its BR id to the matching setter and returns false for any id this
     * layout does not declare; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        if (BR.item == variableId) {
            setItem((FlightViewData) variableValue);
        } else if (BR.noBundle == variableId) {
            setNoBundle((String) variableValue);
        } else if (BR.mContext == variableId) {
            setMContext((Boolean) variableValue);
        } else if (BR.index == variableId) {
            setIndex((Integer) variableValue);
        } else if (BR.bundlePrice == variableId) {
            setBundlePrice((String) variableValue);
        } else if (BR.isRedirectedFromMT == variableId) {
            setIsRedirectedFromMT((Boolean) variableValue);
        } else if (BR.alwaysPrice == variableId) {
            setAlwaysPrice((String) variableValue);
        } else if (BR.displayAlwaysPtsUI == variableId) {
            setDisplayAlwaysPtsUI((Boolean) variableValue);
        } else if (BR.title == variableId) {
            setTitle((String) variableValue);
        } else if (BR.selectedFlightOption == variableId) {
            setSelectedFlightOption((FlightOption) variableValue);
        } else if (BR.seatsAvailable == variableId) {
            setSeatsAvailable((CharSequence) variableValue);
        } else if (BR.context == variableId) {
            setContext((Context) variableValue);
        } else if (BR.selectFlightEvent == variableId) {
            setSelectFlightEvent((FlightCardClickListener) variableValue);
        } else if (BR.otherTitle == variableId) {
            setOtherTitle((String) variableValue);
        } else if (BR.bundleTier == variableId) {
            setBundleTier((Integer) variableValue);
        } else if (BR.viewModel == variableId) {
            setViewModel((DepartingFlightViewModel) variableValue);
        } else if (BR.isEligiblePayWithPoints == variableId) {
            setIsEligiblePayWithPoints((Boolean) variableValue);
        } else {
            return false;
        }
        return true;
    }

    /**
     * No observable fields are registered, since the count passed to the superclass constructor is
     * 0, so there are no field changes to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
