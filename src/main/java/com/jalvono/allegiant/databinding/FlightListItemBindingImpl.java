/*
 * Binds one flight result card to a FlightViewData item and to values supplied separately: the
 * selected option, bundle tier and prices, seat text and the pay-with-points flag. Each setter
 * stores its value, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those flags under the object's lock, then refreshes only the views whose inputs
 * changed; bit 0x10000, set by invalidateAll, forces every view. Time formatting, overnight,
 * strikethrough and sold-out visibility are handed to DataBindingAdaptersKt, while both click
 * listeners route back into _internalCallbackOnClick.
 */
package com.jalvono.allegiant.databinding;

import com.jalvono.allegiant.BR;
import pricing.Money;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.adapters.DataBindingAdaptersKt;
import com.jalvono.allegiant.modules.flightbooking.models.Flight;
import com.jalvono.allegiant.modules.flightbooking.models.FlightOnTimePerformance;
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption;
import com.jalvono.allegiant.modules.flightbooking.results.FlightViewData;

import org.threeten.bp.LocalDateTime;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Implementing Listener lets the two OnClickListener objects built in the constructor call back
 * into _internalCallbackOnClick with their source ids 1 and 2.
 */
public class FlightListItemBindingImpl extends FlightListItemBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that carry a layout id but no bound expression slots 33 to 41 of the bindings
     * array, after the bound views at 0 to 32, so mapBindings can fill all 42 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number here must agree with the index cast in the private constructor; for
        // example, flight_selector goes to 35, which is passed to the superclass as a TextView.
        sViewsWithIds.put(R.id.line_one, 33);
        sViewsWithIds.put(R.id.middle_line, 34);
        sViewsWithIds.put(R.id.flight_selector, 35);
        sViewsWithIds.put(R.id.space, 36);
        sViewsWithIds.put(R.id.arrive_time_info, 37);
        sViewsWithIds.put(R.id.flight_time_overnight, 38);
        sViewsWithIds.put(R.id.depart_time_info, 39);
        sViewsWithIds.put(R.id.line_two, 40);
        sViewsWithIds.put(R.id.flight_time_result, 41);
    }
    // views
    @Nullable
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Views 0, 7, 17 and 19 are not handed to the superclass and are kept in this class's own
     * fields for executeBindings to update.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    /**
     * Both listeners are created once and never replaced; at click time they read mIndex and
     * mSelectFlightEvent, so changing those values needs no re-attachment.
     */
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback111;
    /**
     * Holds one bit per variable (0x1 item, 0x2 noBundle, 0x8 index, 0x10 bundlePrice, 0x20
     * alwaysPrice, 0x40 displayAlwaysPtsUI, 0x100 selectedFlightOption, 0x200 seatsAvailable,
     * 0x800 selectFlightEvent, 0x2000 bundleTier, 0x8000 isEligiblePayWithPoints), plus 0x10000
     * for a full refresh; it is read and written only under synchronized(this) and starts as all
     * ones until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and puts each tagged view at its slot in a 42-element array,
     * which the private constructor then casts into typed fields.
     */
    public FlightListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FlightListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // has no cases; a wrong index below would throw ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.Barrier) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
        // Clears each bound view's tag once mapBindings has located it.
        this.NoBundle.setTag(null);
        this.actualPriceLayout.setTag(null);
        this.alwaysPriceLayout.setTag(null);
        this.arriveAmPm.setTag(null);
        this.arriveTime.setTag(null);
        this.departAmPm.setTag(null);
        this.departTime.setTag(null);
        this.eligiblePayWithPoints.setTag(null);
        this.flightNumber.setTag(null);
        this.imageViewAlreadyBooked.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.oldPrice.setTag(null);
        this.oldPriceCents.setTag(null);
        this.oldPriceSymbol.setTag(null);
        this.orOnlyText.setTag(null);
        this.otp30MinutesLate.setTag(null);
        this.otp30MinutesLateLabel.setTag(null);
        this.otpCancellations.setTag(null);
        this.otpCancellationsLabel.setTag(null);
        this.otpDisclaimer.setTag(null);
        this.otpOnTimeArrival.setTag(null);
        this.otpOnTimeArrivalLabel.setTag(null);
        this.overnightLabel.setTag(null);
        this.price.setTag(null);
        this.priceCents.setTag(null);
        this.priceSymbol.setTag(null);
        this.pricingBackground.setTag(null);
        this.seatsLeftLabel.setTag(null);
        this.selectBundle.setTag(null);
        this.soldOutLabel.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback112 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 2);
        // The source id picks the branch in _internalCallbackOnClick: id 1 (mCallback111) goes on
        // the card root and id 2 (mCallback112) on the flight number.
        mCallback111 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flags with just the full-refresh bit and schedules the
        // first bind, which also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10000, so this single bit makes the
                // next pass rewrite every view, including the listeners that are set only under
                // this bit.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, including one set by a setter during a bind, counts as pending
            // until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.jalvono.allegiant.modules.flightbooking.results.FlightViewData) variable);
        }
        else if (BR.noBundle == variableId) {
            setNoBundle((java.lang.String) variable);
        }
        else if (BR.mContext == variableId) {
            setMContext((java.lang.Boolean) variable);
        }
        else if (BR.index == variableId) {
            // setIndex takes an int, so a null Integer for BR.index is unboxed here and throws
            // NullPointerException.
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.bundlePrice == variableId) {
            setBundlePrice((java.lang.String) variable);
        }
        else if (BR.alwaysPrice == variableId) {
            setAlwaysPrice((java.lang.String) variable);
        }
        else if (BR.displayAlwaysPtsUI == variableId) {
            setDisplayAlwaysPtsUI((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.selectedFlightOption == variableId) {
            setSelectedFlightOption((com.jalvono.allegiant.modules.flightbooking.models.FlightOption) variable);
        }
        else if (BR.seatsAvailable == variableId) {
            setSeatsAvailable((java.lang.CharSequence) variable);
        }
        else if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (BR.selectFlightEvent == variableId) {
            setSelectFlightEvent((com.jalvono.allegiant.modules.flightbooking.results.epoxy.FlightCardClickListener) variable);
        }
        else if (BR.otherTitle == variableId) {
            setOtherTitle((java.lang.String) variable);
        }
        else if (BR.bundleTier == variableId) {
            setBundleTier((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.flightbooking.results.returning.ReturningFlightViewModel) variable);
        }
        else if (BR.isEligiblePayWithPoints == variableId) {
            setIsEligiblePayWithPoints((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvono.allegiant.modules.flightbooking.results.FlightViewData Item) {
        // Bits from several setters accumulate until the next executeBindings, which handles all
        // of them in one pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setNoBundle(@Nullable java.lang.String NoBundle) {
        this.mNoBundle = NoBundle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.noBundle);
        super.requestRebind();
    }
    @Override
    public void setMContext(@Nullable java.lang.Boolean MContext) {
        // Stores the value only: no dirty bit, no property notification and no rebind follow, so a
        // change here refreshes no view by itself.
        this.mMContext = MContext;
    }
    @Override
    public void setIndex(int Index) {
        // Bit 0x8 is in none of the masks in executeBindings, so the rebind it requests updates no
        // view; the value matters only when the card is clicked.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setBundlePrice(@Nullable java.lang.String BundlePrice) {
        this.mBundlePrice = BundlePrice;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bundlePrice);
        super.requestRebind();
    }
    @Override
    public void setAlwaysPrice(@Nullable java.lang.String AlwaysPrice) {
        this.mAlwaysPrice = AlwaysPrice;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.alwaysPrice);
        super.requestRebind();
    }
    @Override
    public void setDisplayAlwaysPtsUI(@Nullable java.lang.Boolean DisplayAlwaysPtsUI) {
        this.mDisplayAlwaysPtsUI = DisplayAlwaysPtsUI;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.displayAlwaysPtsUI);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Stores only; no dirty bit is set and no rebind is requested.
        this.mTitle = Title;
    }
    @Override
    public void setSelectedFlightOption(@Nullable com.jalvono.allegiant.modules.flightbooking.models.FlightOption SelectedFlightOption) {
        this.mSelectedFlightOption = SelectedFlightOption;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.selectedFlightOption);
        super.requestRebind();
    }
    @Override
    public void setSeatsAvailable(@Nullable java.lang.CharSequence SeatsAvailable) {
        // Seat text changes also recompute showCurrentlyBooked, because the label shows an empty
        // string for a booked flight.
        this.mSeatsAvailable = SeatsAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.seatsAvailable);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Stores only; no dirty bit is set and no rebind is requested.
        this.mContext = Context;
    }
    @Override
    public void setSelectFlightEvent(@Nullable com.jalvono.allegiant.modules.flightbooking.results.epoxy.FlightCardClickListener SelectFlightEvent) {
        // As with index, bit 0x800 refreshes no view, and the listener is read directly when the
        // card is clicked.
        this.mSelectFlightEvent = SelectFlightEvent;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.selectFlightEvent);
        super.requestRebind();
    }
    @Override
    public void setOtherTitle(@Nullable java.lang.String OtherTitle) {
        // Stores only; no dirty bit is set and no rebind is requested.
        this.mOtherTitle = OtherTitle;
    }
    @Override
    public void setBundleTier(@Nullable java.lang.Integer BundleTier) {
        // Bit 0x2000 drives the NoBundle and selectBundle visibility, which also depends on
        // item.isSelected().
        this.mBundleTier = BundleTier;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.bundleTier);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.results.returning.ReturningFlightViewModel ViewModel) {
        // Stores only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setIsEligiblePayWithPoints(@Nullable java.lang.Boolean IsEligiblePayWithPoints) {
        // Bit 0x8000 only refreshes the visibility of eligiblePayWithPoints.
        this.mIsEligiblePayWithPoints = IsEligiblePayWithPoints;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.isEligiblePayWithPoints);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        FlightViewData item = mItem;
        // Fields are copied to locals once, so every view in this pass sees the same values even
        // if a setter runs meanwhile.
        String noBundle = mNoBundle;
        String bundlePrice = mBundlePrice;
        String alwaysPrice = mAlwaysPrice;
        Boolean displayAlwaysPtsUI = mDisplayAlwaysPtsUI;
        FlightOption selectedFlightOption = mSelectedFlightOption;
        CharSequence seatsAvailable = mSeatsAvailable;
        Integer bundleTier = mBundleTier;
        Boolean isEligiblePayWithPoints = mIsEligiblePayWithPoints;
        int itemAvailableSeatsCount = 0;
        String otp30MinutesLateText = null;
        boolean thirtyMinutesLateOver50 = false;
        String oldPriceCentsText = null;
        String flightNumberText = null;
        LocalDateTime arrivalTime = null;
        String otpCancellationsText = null;
        String oldPriceText = null;
        LocalDateTime departingTime = null;
        int cancellationsVisibility = 0;
        int otpVisibility = 0;
        FlightOption itemFlightOption = null;
        boolean itemSelected = false;
        Drawable pricingBackgroundDrawable = null;
        String otpOnTimeArrivalText = null;
        String otpDisclaimerText = null;

        // 0x12341 is item, displayAlwaysPtsUI, selectedFlightOption, seatsAvailable, bundleTier
        // and full refresh, which are the bits whose views need values read from item.
        if ((dirtyFlags & 0x12341L) != 0) {
            if ((dirtyFlags & 0x10001L) != 0) {
                // item.shouldShowOtp()
                boolean itemShouldShowOtp = false;
                // item.shouldShowCancellations()
                boolean itemShouldShowCancellations = false;
                // With a null item both flags stay false, so the on-time and cancellation views
                // become GONE and the disclaimer gets the second string.
                if (item != null) {
                    itemShouldShowOtp = item.shouldShowOtp();
                    itemShouldShowCancellations = item.shouldShowCancellations();
                }
                if ((dirtyFlags & 0x10001L) != 0) {
                    // Bits above 0x10000 only record which branch was taken; in this method only
                    // 0x40000 is read later.
                    dirtyFlags |= itemShouldShowOtp ? 0x400400000L : 0x200200000L;
                }
                if ((dirtyFlags & 0x10001L) != 0) {
                    dirtyFlags |= itemShouldShowCancellations ? 0x100000L : 0x80000L;
                }
                otpVisibility = itemShouldShowOtp ? View.VISIBLE : View.GONE;
                otpDisclaimerText = itemShouldShowOtp
                        ? otpDisclaimer.getResources().getString(R.string.flight_list_item_0520)
                        : otpDisclaimer.getResources().getString(R.string.flight_list_item_0521);
                cancellationsVisibility = itemShouldShowCancellations ? View.VISIBLE : View.GONE;
            }
            // The option is fetched on a displayAlwaysPtsUI-only change as well, because
            // hideIfSoldOutOrNotLoggedIn needs the seat count; with only 0x40 set, the times,
            // prices and on-time texts below are skipped.
            if ((dirtyFlags & 0x10041L) != 0) {
                // item.getFlightOption()
                if (item != null) {
                    itemFlightOption = item.getFlightOption();
                }
                if ((dirtyFlags & 0x10001L) != 0) {
                    Flight flight = null;
                    Money actualStrikethruPrice = null;
                    FlightOnTimePerformance onTimePerformance = null;
                    if (itemFlightOption != null) {
                        flight = itemFlightOption.getFlight();
                        actualStrikethruPrice = itemFlightOption.getActualStrikethruPrice();
                        onTimePerformance = itemFlightOption.getOnTimePerformance();
                    }
                    // A null flight leaves times and number null, and those nulls are passed on to
                    // the adapters and text setters.
                    if (flight != null) {
                        arrivalTime = flight.getArrivalTime();
                        flightNumberText = flight.getNumber();
                        departingTime = flight.getDepartingTime();
                    }
                    if (actualStrikethruPrice != null) {
                        oldPriceCentsText = actualStrikethruPrice.getCentsText();
                        oldPriceText = actualStrikethruPrice.getDollarsText();
                    }
                    // Missing performance data shows 0.0 for all three values;
                    // String.valueOf(double) always keeps a decimal, so 12 becomes "12.0" and 87.5
                    // stays "87.5".
                    double cancellations = 0;
                    double thirtyMinutesLate = 0;
                    double onTimeArrival = 0;
                    if (onTimePerformance != null) {
                        cancellations = onTimePerformance.getCancellations();
                        // The test is strict, so 50.0 is not bold and 50.1 is.
                        thirtyMinutesLate = onTimePerformance.getThirtyMinutesLate();
                        onTimeArrival = onTimePerformance.getOnTimeArrival();
                    }
                    // late arrivals above 50 percent are shown in bold
                    thirtyMinutesLateOver50 = thirtyMinutesLate > 50.0;
                    otpCancellationsText = otpCancellations.getResources().getString(R.string.flight_list_item_057a, String.valueOf(cancellations));
                    otp30MinutesLateText = otp30MinutesLate.getResources().getString(R.string.flight_list_item_057a, String.valueOf(thirtyMinutesLate));
                    otpOnTimeArrivalText = otpOnTimeArrival.getResources().getString(R.string.flight_list_item_057a, String.valueOf(onTimeArrival));
                }
                // The count is read outside the 0x10001 guard so it stays current on a
                // displayAlwaysPtsUI-only pass; a null option gives 0, which the sold-out adapters
                // receive.
                if (itemFlightOption != null) {
                    itemAvailableSeatsCount = itemFlightOption.getAvailableSeatsCount();
                }
            }
            // isSelected is read on a bundleTier-only change too, because the bundle visibility
            // combines both values; the background drawable is chosen only when item or full
            // refresh is dirty.
            if ((dirtyFlags & 0x12001L) != 0) {
                // item.isSelected()
                if (item != null) {
                    itemSelected = item.isSelected();
                }
                if ((dirtyFlags & 0x10001L) != 0) {
                    dirtyFlags |= itemSelected ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x10001L) != 0) {
                    pricingBackgroundDrawable = itemSelected
                            ? AppCompatResources.getDrawable(pricingBackground.getContext(), R.drawable.flight_list_item_02b5)
                            : AppCompatResources.getDrawable(pricingBackground.getContext(), R.drawable.flight_list_item_0329);
                }
            }
        }
        // A null flag unboxes to false; outside its mask the value stays false, but it is used
        // only under the same mask.
        boolean displayAlwaysPts = (dirtyFlags & 0x10041L) != 0 ? safeUnbox(displayAlwaysPtsUI) : false;
        // selectedFlightOption == null
        boolean selectedFlightOptionIsNull = false;
        boolean showCurrentlyBooked = false;
        String priceText = null;
        String priceCentsText = null;
        int alreadyBookedVisibility = 0;
        int priceVisibility = 0;
        // 0x10301 covers item, selectedFlightOption, seatsAvailable and full refresh.
        if ((dirtyFlags & 0x10301L) != 0) {
            if ((dirtyFlags & 0x10101L) != 0) {
                Money selectedFlightOptionActualPrice = null;
                if (selectedFlightOption != null) {
                    selectedFlightOptionActualPrice = selectedFlightOption.getActualPrice();
                }
                // The null-ness is kept as bit 0x40000 so that the option chosen for the overnight
                // label and strikethrough falls back to the item's own option.
                selectedFlightOptionIsNull = selectedFlightOption == null;
                if ((dirtyFlags & 0x10101L) != 0) {
                    if (selectedFlightOptionIsNull) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                Money subtractedPrice = null;
                if (item != null) {
                    // The item computes the shown price from the selected option's actual price,
                    // which is null when nothing is selected; a null item leaves both price texts
                    // null.
                    subtractedPrice = item.subtractedPriceIfRedirectedFromManageTravel(selectedFlightOptionActualPrice);
                }
                String subtractedPriceCents = null;
                if (subtractedPrice != null) {
                    priceText = subtractedPrice.getWholeDollarsText();
                    subtractedPriceCents = subtractedPrice.getCentsText();
                }
                if (subtractedPriceCents != null) {
                    // Every "-" is removed from the cents text, so "-25" shows as "25"; the
                    // whole-dollar text is not stripped.
                    priceCentsText = subtractedPriceCents.replace("-", "");
                }
            }
            // selectedFlightOption.getFlight()
            Flight selectedFlight = null;
            if (selectedFlightOption != null) {
                selectedFlight = selectedFlightOption.getFlight();
            }
            String selectedFlightId = selectedFlight != null ? selectedFlight.getFlightId() : null;
            // A null item passes null to safeUnbox, giving false; the flag is computed on
            // seat-text changes as well because seatsLeftText depends on it.
            showCurrentlyBooked = safeUnbox(item != null ? item.shouldVisibleCurrentlyBookedImage(selectedFlightId) : null);
            if ((dirtyFlags & 0x10101L) != 0) {
                dirtyFlags |= showCurrentlyBooked ? 0x1001000000L : 0x800800000L;
            }
            if ((dirtyFlags & 0x10301L) != 0) {
                dirtyFlags |= showCurrentlyBooked ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x10101L) != 0) {
                // The booked marker and the price are always shown as opposites: a booked flight
                // shows the marker and hides price, cents and symbol.
                alreadyBookedVisibility = showCurrentlyBooked ? View.VISIBLE : View.GONE;
                priceVisibility = showCurrentlyBooked ? View.GONE : View.VISIBLE;
            }
        }
        int noBundleVisibility = 0;
        int selectBundleVisibility = 0;
        if ((dirtyFlags & 0x12001L) != 0) {
            boolean bundleTierIsNull = bundleTier == null;
            int bundleTierValue = safeUnbox(bundleTier);
            // Both bundle rules need the card to be selected; for example, selected with a null
            // tier shows NoBundle, selected with tier 2 shows selectBundle, selected with tier 0
            // shows neither, and an unselected card hides both.
            boolean showNoBundle = bundleTierIsNull & itemSelected;
            boolean hasBundleTier = bundleTierValue >= 1;
            if ((dirtyFlags & 0x12001L) != 0) {
                dirtyFlags |= showNoBundle ? 0x4000000000L : 0x2000000000L;
            }
            noBundleVisibility = showNoBundle ? View.VISIBLE : View.GONE;
            boolean showSelectBundle = hasBundleTier & itemSelected;
            if ((dirtyFlags & 0x12001L) != 0) {
                dirtyFlags |= showSelectBundle ? 0x4000000L : 0x2000000L;
            }
            selectBundleVisibility = showSelectBundle ? View.VISIBLE : View.GONE;
        }
        int eligiblePayWithPointsVisibility = 0;
        if ((dirtyFlags & 0x18000L) != 0) {
            // A null flag unboxes to false, which hides the pay-with-points view.
            boolean eligible = safeUnbox(isEligiblePayWithPoints);
            if ((dirtyFlags & 0x18000L) != 0) {
                dirtyFlags |= eligible ? 0x10000000L : 0x8000000L;
            }
            eligiblePayWithPointsVisibility = eligible ? View.VISIBLE : View.GONE;
        }
        // the item's own option is used when no option has been selected
        FlightOption displayedFlightOption = ((dirtyFlags & 0x40000L) != 0 && item != null) ? item.getFlightOption() : itemFlightOption;
        // selectedFlightOption == null ? item.getFlightOption() : selectedFlightOption
        FlightOption strikethruFlightOption = (dirtyFlags & 0x10101L) != 0 ? (selectedFlightOptionIsNull ? displayedFlightOption : selectedFlightOption) : null;
        // A booked flight gets an empty seat label; otherwise seatsAvailable is shown as given,
        // including null.
        CharSequence seatsLeftText = (dirtyFlags & 0x10301L) != 0 ? (showCurrentlyBooked ? "" : seatsAvailable) : null;

        // Both bundle views are written together whenever item, bundleTier or full refresh is
        // dirty.
        if ((dirtyFlags & 0x12001L) != 0) {
            NoBundle.setVisibility(noBundleVisibility);
            selectBundle.setVisibility(selectBundleVisibility);
        }
        // The overnight label receives the item's own option when no option is selected, and
        // otherwise the option fetched from item in this pass.
        if ((dirtyFlags & 0x10001L) != 0) {
            // Each sold-out adapter receives the same seat count, which is 0 when item or its
            // option is null.
            DataBindingAdaptersKt.hideIfSoldOut(actualPriceLayout, itemAvailableSeatsCount);
            DataBindingAdaptersKt.setAmPm(arriveAmPm, arrivalTime);
            DataBindingAdaptersKt.setLocalTime(arriveTime, arrivalTime);
            DataBindingAdaptersKt.setAmPm(departAmPm, departingTime);
            DataBindingAdaptersKt.setLocalTime(departTime, departingTime);
            TextViewBindingAdapter.setText(flightNumber, flightNumberText);
            TextViewBindingAdapter.setText(oldPrice, oldPriceText);
            TextViewBindingAdapter.setText(oldPriceCents, oldPriceCentsText);
            TextViewBindingAdapter.setText(otp30MinutesLate, otp30MinutesLateText);
            otp30MinutesLate.setVisibility(otpVisibility);
            DataBindingAdaptersKt.setBold(otp30MinutesLate, thirtyMinutesLateOver50);
            otp30MinutesLateLabel.setVisibility(otpVisibility);
            TextViewBindingAdapter.setText(otpCancellations, otpCancellationsText);
            otpCancellations.setVisibility(cancellationsVisibility);
            otpCancellationsLabel.setVisibility(cancellationsVisibility);
            TextViewBindingAdapter.setText(otpDisclaimer, otpDisclaimerText);
            TextViewBindingAdapter.setText(otpOnTimeArrival, otpOnTimeArrivalText);
            otpOnTimeArrival.setVisibility(otpVisibility);
            otpOnTimeArrivalLabel.setVisibility(otpVisibility);
            DataBindingAdaptersKt.setOvernight(overnightLabel, displayedFlightOption);
            DataBindingAdaptersKt.hideIfSoldOut(price, itemAvailableSeatsCount);
            DataBindingAdaptersKt.hideIfSoldOut(priceCents, itemAvailableSeatsCount);
            DataBindingAdaptersKt.hideIfSoldOut(priceSymbol, itemAvailableSeatsCount);
            // A null item gives false for isSelected, so the card falls back to the second
            // drawable.
            pricingBackground.setBackground(pricingBackgroundDrawable);
            DataBindingAdaptersKt.hideIfSoldOut(seatsLeftLabel, itemAvailableSeatsCount);
            DataBindingAdaptersKt.showIfSoldOut(soldOutLabel, itemAvailableSeatsCount);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            DataBindingAdaptersKt.hideIfSoldOutOrNotLoggedIn(alwaysPriceLayout, itemAvailableSeatsCount, displayAlwaysPts);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            eligiblePayWithPoints.setVisibility(eligiblePayWithPointsVisibility);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Listeners are attached only on a full refresh; the constructor's invalidateAll makes
            // sure the first bind attaches them.
            flightNumber.setOnClickListener(mCallback112);
            mboundView0.setOnClickListener(mCallback111);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            imageViewAlreadyBooked.setVisibility(alreadyBookedVisibility);
            // The strikethrough views use the selected option when there is one and otherwise the
            // item's own option; with no selection and a null item they receive null.
            DataBindingAdaptersKt.strikethruPriceVisibility(mboundView7, strikethruFlightOption);
            DataBindingAdaptersKt.strikethruPriceVisibility(oldPrice, strikethruFlightOption);
            DataBindingAdaptersKt.strikethruPriceVisibility(oldPriceCents, strikethruFlightOption);
            DataBindingAdaptersKt.strikethruPriceVisibility(oldPriceSymbol, strikethruFlightOption);
            TextViewBindingAdapter.setText(price, priceText);
            price.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(priceCents, priceCentsText);
            priceCents.setVisibility(priceVisibility);
            priceSymbol.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 0x10010L) != 0) {
            // The bundle price and no-bundle texts are shown as supplied, with no formatting here.
            TextViewBindingAdapter.setText(mboundView17, bundlePrice);
        }
        if ((dirtyFlags & 0x10002L) != 0) {
            TextViewBindingAdapter.setText(mboundView19, noBundle);
        }
        if ((dirtyFlags & 0x10020L) != 0) {
            // The alwaysPrice string goes through showDiscountPrice rather than a plain setText.
            DataBindingAdaptersKt.showDiscountPrice(orOnlyText, alwaysPrice);
        }
        if ((dirtyFlags & 0x10301L) != 0) {
            // Written under the same mask that computed seatsLeftText, so the null it holds
            // outside that mask is never applied.
            TextViewBindingAdapter.setText(seatsLeftLabel, seatsLeftText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the listener objects built in the constructor; any other id
        // does nothing.
        switch(sourceId) {
            // The index and listener are read at click time, so the latest setIndex and
            // setSelectFlightEvent values apply; with a null listener the click is ignored.
            case 1: {
                // localize variables for thread safety
                // index
                int index = mIndex;
                // selectFlightEvent
                com.jalvono.allegiant.modules.flightbooking.results.epoxy.FlightCardClickListener selectFlightEvent = mSelectFlightEvent;

                if (selectFlightEvent != null) {
                    // listener callback
                    selectFlightEvent.onFlightClicked(index);
                }
                break;
            }
            case 2: {
                // toggle the on-time performance details
                if (otpContainer != null) {
                    // Only VISIBLE switches to GONE, so a container that is INVISIBLE or GONE
                    // becomes VISIBLE.
                    otpContainer.setVisibility((otpContainer.getVisibility() == android.view.View.VISIBLE) ? android.view.View.GONE : android.view.View.VISIBLE);
                }
                break;
            }
        }
    }
}
