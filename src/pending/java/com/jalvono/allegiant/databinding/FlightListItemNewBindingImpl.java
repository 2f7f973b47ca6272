/*
 * Binds one flight card in a results list, turning a flight view-data item, a separately supplied
 * selected flight option and a set of flags and texts into the text, colors, backgrounds and
 * visibility of dozens of views. Each tracked setter stores its value, raises its own bit in
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings then snapshots and clears
 * the bits under the instance lock and recomputes only the view properties whose masks intersect
 * them, recording branch outcomes as extra bits along the way. Three click listeners route taps to
 * the FlightCardClickListener together with the card index, both read at tap time.
 */
package com.jalvono.allegiant.databinding;

import com.jalvono.allegiant.R;
import pricing.Money;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.adapters.DataBindingAdaptersKt;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.models.Flight;
import com.jalvono.allegiant.modules.flightbooking.models.FlightOnTimePerformance;
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import org.threeten.bp.LocalDateTime;

/**
 * Implements OnClickListener.Listener so that the three OnClickListener objects built in the
 * constructor with ids 1, 2 and 3 call back into _internalCallbackOnClick, which picks the action
 * from that id.
 */
public class FlightListItemNewBindingImpl extends FlightListItemNewBinding implements OnClickListener.Listener {

    /**
     * Passed to mapBindings as the included-layout description; null means no included layouts are
     * resolved for this card.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots 46 to 57 of the bindings array, so those views are found by id
     * and sit after slots 0 to 45, which the constructor also reads.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.flight_list_item_new_0542, 46);
        sViewsWithIds.put(R.id.flight_list_item_new_03ca, 47);
        sViewsWithIds.put(R.id.flight_list_item_new_0523, 48);
        sViewsWithIds.put(R.id.flight_list_item_new_091e, 49);
        sViewsWithIds.put(R.id.flight_list_item_new_0178, 50);
        sViewsWithIds.put(R.id.flight_list_item_new_0bd6, 51);
        sViewsWithIds.put(R.id.flight_list_item_new_031c, 52);
        sViewsWithIds.put(R.id.flight_list_item_new_021a, 53);
        sViewsWithIds.put(R.id.always_pts_from_purchase, 54);
        sViewsWithIds.put(R.id.flight_list_item_new_0881, 55);
        sViewsWithIds.put(R.id.flight_list_item_new_0883, 56);
        sViewsWithIds.put(R.id.package_label_star, 57);
    }

    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * Views that only this class writes to are kept here rather than in the superclass; the number
     * in each name is its slot, e.g. mboundView13 is bindings[13].
     */
    @NonNull
    private final FrameLayout mboundView13;
    @NonNull
    private final ConstraintLayout mboundView28;
    @NonNull
    private final ConstraintLayout mboundView31;
    @NonNull
    private final MaterialTextView mboundView36;
    @NonNull
    private final ConstraintLayout mboundView7;
    @NonNull
    private final AppCompatImageView mboundView9;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Two 64-bit words of change bits: the low bits mark changed variables, bit 0x1000000 means
     * everything, and higher bits plus the whole second word record branch outcomes during
     * executeBindings. Both start at -1 only until the constructor's invalidateAll resets them.
     */
    private long mDirtyFlags_1 = -1L;
    // OnClickListener
    private final View.OnClickListener mCallback59;
    /**
     * Created once in the constructor and attached only on a full pass; the ids 1, 2 and 3 they
     * carry decide which FlightCardClickListener method a tap reaches.
     */
    private final View.OnClickListener mCallback60;
    private final View.OnClickListener mCallback61;

    /**
     * mapBindings walks the root view and fills a 58-slot array using the layout tags and
     * sViewsWithIds, and the private constructor then casts each slot to its view type.
     */
    public FlightListItemNewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 0 as the count of observed local fields, which matches onFieldChange never handling
     * anything, then hands each view to the superclass in its fixed order before wiring the views
     * only this class keeps.
     */
    private FlightListItemNewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root,
                0
                , (ConstraintLayout) bindings[18]
                , (MaterialTextView) bindings[54]
                , (LinearLayout) bindings[21]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[50]
                , (MaterialTextView) bindings[4]
                , (LinearLayout) bindings[53]
                , (ConstraintLayout) bindings[24]
                , (ConstraintLayout) bindings[52]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[47]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[23]
                , (LinearLayout) bindings[46]
                , (MaterialTextView) bindings[48]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[20]
                , (AppCompatImageView) bindings[30]
                , (CardView) bindings[27]
                , (ConstraintLayout) bindings[35]
                , (MaterialTextView) bindings[33]
                , (MaterialTextView) bindings[34]
                , (MaterialTextView) bindings[32]
                , (ConstraintLayout) bindings[37]
                , (MaterialTextView) bindings[11]
                , (MaterialTextView) bindings[12]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[22]
                , (MaterialTextView) bindings[42]
                , (MaterialTextView) bindings[41]
                , (MaterialTextView) bindings[44]
                , (MaterialTextView) bindings[43]
                , (ConstraintLayout) bindings[55]
                , (MaterialTextView) bindings[45]
                , (View) bindings[56]
                , (MaterialTextView) bindings[40]
                , (MaterialTextView) bindings[39]
                , (MaterialTextView) bindings[57]
                , (AppCompatImageView) bindings[49]
                , (MaterialTextView) bindings[15]
                , (MaterialTextView) bindings[16]
                , (MaterialTextView) bindings[14]
                , (CardView) bindings[6]
                , (MaterialTextView) bindings[17]
                , (MaterialTextView) bindings[19]
                , (ConstraintLayout) bindings[51]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[29]
                , (MaterialTextView) bindings[38]
                , (MaterialTextView) bindings[25]
                , (MaterialTextView) bindings[26]
        );
        // Clears the tag each bound view carried, since mapBindings used those tags only to locate
        // the views.
        actualPriceLayout.setTag(null);
        alwaysPriceLayout.setTag(null);
        arriveAmPm.setTag(null);
        arriveTime.setTag(null);
        bundleSection.setTag(null);
        departAmPm.setTag(null);
        departTime.setTag(null);
        eligiblePayWithPoints.setTag(null);
        flightNumber.setTag(null);
        imageViewAlreadyBooked.setTag(null);
        ivAfDropdown.setTag(null);
        // The root card and the other local-only views are cast from their slots and stored before
        // any binding pass runs, because executeBindings writes to them directly.
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        mboundView13 = (FrameLayout) bindings[13];
        mboundView13.setTag(null);
        mboundView28 = (ConstraintLayout) bindings[28];
        mboundView28.setTag(null);
        mboundView31 = (ConstraintLayout) bindings[31];
        mboundView31.setTag(null);
        mboundView36 = (MaterialTextView) bindings[36];
        mboundView36.setTag(null);
        mboundView7 = (ConstraintLayout) bindings[7];
        mboundView7.setTag(null);
        mboundView9 = (AppCompatImageView) bindings[9];
        mboundView9.setTag(null);
        newFareLayout.setTag(null);
        newFareNotAvailableSection.setTag(null);
        newFarePrice.setTag(null);
        newFarePriceCents.setTag(null);
        newFarePriceSymbol.setTag(null);
        nfcSection.setTag(null);
        oldPrice.setTag(null);
        oldPriceCents.setTag(null);
        oldPriceSymbol.setTag(null);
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
        soldOutLabel.setTag(null);
        tvMainTitle.setTag(null);
        tvNewFareTitle.setTag(null);
        tvNfcSelected.setTag(null);
        tvNoBundleSelectedInfo.setTag(null);
        tvSelectedBundlePriceInfo.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 1);
        mCallback60 = new OnClickListener(this, 2);
        mCallback61 = new OnClickListener(this, 3);
        // Must come after every view field and listener is assigned, because the rebind it
        // requests reads all of them.
        invalidateAll();
    }

    /**
     * Sets only bit 0x1000000, which every mask in executeBindings includes, so the next pass
     * recomputes and writes every view; e.g. 0x1000000 & 0x1000080 is nonzero, so mboundView36
     * gets its text. The second word is cleared because its bits are only ever derived inside a
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000000L;
            mDirtyFlags_1 = 0x0L;
        }
        // The rebind is requested outside the lock so that no lock is held while it is scheduled.
        requestRebind();
    }

    /**
     * Reports pending work while any bit in either word is set, e.g. after setNoBundle raises 0x2
     * and before executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a numeric variable id to the matching setter and returns false for any id it does
     * not know, so a caller can tell the variable is not part of this layout. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (200 == variableId) {
            setItem((com.jalvono.allegiant.modules.flightbooking.results.FlightViewData) variable);
        } else if (229 == variableId) {
            setNoBundle((java.lang.CharSequence) variable);
        } else if (211 == variableId) {
            setMContext((java.lang.Boolean) variable);
        } else if (166 == variableId) {
            // setIndex takes a primitive int, so a null Integer for id 166 throws
            // NullPointerException when it is unboxed.
            setIndex((java.lang.Integer) variable);
        } else if (212 == variableId) {
            setMain((java.lang.CharSequence) variable);
        } else if (185 == variableId) {
            setIsNewFareAvailable((java.lang.Boolean) variable);
        } else if (44 == variableId) {
            setBundlePrice((java.lang.String) variable);
        } else if (232 == variableId) {
            setNotAvailable((java.lang.CharSequence) variable);
        } else if (188 == variableId) {
            setIsRedirectedFromMT((java.lang.Boolean) variable);
        } else if (13 == variableId) {
            setAlwaysPrice((java.lang.String) variable);
        } else if (105 == variableId) {
            setDisplayAlwaysPtsUI((java.lang.Boolean) variable);
        } else if (351 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (225 == variableId) {
            setNewFareAvailable((java.lang.Boolean) variable);
        } else if (189 == variableId) {
            setIsReviewFlightScreen((java.lang.Boolean) variable);
        } else if (224 == variableId) {
            setNewFareAdded((java.lang.CharSequence) variable);
        } else if (330 == variableId) {
            setSelectedFlightOption((com.jalvono.allegiant.modules.flightbooking.models.FlightOption) variable);
        } else if (324 == variableId) {
            setSeatsAvailable((java.lang.CharSequence) variable);
        } else if (75 == variableId) {
            setContext((android.content.Context) variable);
        } else if (326 == variableId) {
            setSelectFlightEvent((com.jalvono.allegiant.modules.flightbooking.results.epoxy.FlightCardClickListener) variable);
        } else if (243 == variableId) {
            setOtherTitle((java.lang.String) variable);
        } else if (45 == variableId) {
            setBundleTier((java.lang.Integer) variable);
        } else if (385 == variableId) {
            setViewModel((com.jalvono.allegiant.modules.flightbooking.results.departing.DepartingFlightViewModel) variable);
        } else if (178 == variableId) {
            setIsEligiblePayWithPoints((java.lang.Boolean) variable);
        } else if (223 == variableId) {
            setNewFare((java.lang.CharSequence) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The item feeds most of the card, so bit 0x1 appears in nearly every mask of executeBindings;
     * the field is written before the bit is raised so that the pass the bit triggers reads the
     * new value.
     */
    @Override
    public void setItem(@Nullable com.jalvono.allegiant.modules.flightbooking.results.FlightViewData Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public void setNoBundle(@Nullable java.lang.CharSequence NoBundle) {
        this.mNoBundle = NoBundle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    /**
     * Only stores the value: it raises no dirty bit, sends no notification and requests no rebind,
     * and executeBindings never reads mMContext, so the views do not change.
     */
    @Override
    public void setMContext(@Nullable java.lang.Boolean MContext) {
        this.mMContext = MContext;
    }

    /**
     * Bit 0x8 is in no view mask; the index is read only by the click handler at tap time, so a
     * new index changes which position a tap reports without redrawing anything.
     */
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    /**
     * Bit 0x10 drives only the text of tvMainTitle.
     */
    @Override
    public void setMain(@Nullable java.lang.CharSequence Main) {
        this.mMain = Main;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    /**
     * Bit 0x20 drives newFareLayout visibility and, together with the review-screen flag, the
     * visibility of ivAfDropdown.
     */
    @Override
    public void setIsNewFareAvailable(@Nullable java.lang.Boolean IsNewFareAvailable) {
        this.mIsNewFareAvailable = IsNewFareAvailable;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    /**
     * Bit 0x40 drives only the text of tvSelectedBundlePriceInfo; its visibility follows
     * selection, redirect and bundle tier instead.
     */
    @Override
    public void setBundlePrice(@Nullable java.lang.String BundlePrice) {
        this.mBundlePrice = BundlePrice;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Bit 0x80 drives only the text of mboundView36.
     */
    @Override
    public void setNotAvailable(@Nullable java.lang.CharSequence NotAvailable) {
        this.mNotAvailable = NotAvailable;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    /**
     * Bit 0x100 affects the displayed price, the dropdown icon, the seats-left label and the
     * bundle-price info; the raw Boolean, null included, is also passed to the item when computing
     * the price.
     */
    @Override
    public void setIsRedirectedFromMT(@Nullable java.lang.Boolean IsRedirectedFromMT) {
        this.mIsRedirectedFromMT = IsRedirectedFromMT;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    /**
     * Bit 0x200 drives only orOnlyText through showDiscountPrice.
     */
    @Override
    public void setAlwaysPrice(@Nullable java.lang.String AlwaysPrice) {
        this.mAlwaysPrice = AlwaysPrice;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Bit 0x400 makes executeBindings reload the item's flight option and pass the seat count and
     * this flag to alwaysPriceLayout.
     */
    @Override
    public void setDisplayAlwaysPtsUI(@Nullable java.lang.Boolean DisplayAlwaysPtsUI) {
        this.mDisplayAlwaysPtsUI = DisplayAlwaysPtsUI;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    /**
     * Only stores the title; no bit is raised and executeBindings never reads mTitle.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }

    /**
     * Bit 0x1000 toggles mboundView31 and newFareNotAvailableSection in opposite directions, so
     * exactly one of the two is visible after a pass.
     */
    @Override
    public void setNewFareAvailable(@Nullable java.lang.Boolean NewFareAvailable) {
        this.mNewFareAvailable = NewFareAvailable;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 feeds the dropdown icon on mboundView9 and the ivAfDropdown visibility; a true
     * value hides both.
     */
    @Override
    public void setIsReviewFlightScreen(@Nullable java.lang.Boolean IsReviewFlightScreen) {
        this.mIsReviewFlightScreen = IsReviewFlightScreen;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 drives only the text of tvNfcSelected.
     */
    @Override
    public void setNewFareAdded(@Nullable java.lang.CharSequence NewFareAdded) {
        this.mNewFareAdded = NewFareAdded;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    /**
     * Bit 0x8000 affects the main price text, the already-booked image, the price visibility and
     * the strikethrough price views; a null option makes the strikethrough use the item's own
     * flight option.
     */
    @Override
    public void setSelectedFlightOption(@Nullable com.jalvono.allegiant.modules.flightbooking.models.FlightOption SelectedFlightOption) {
        this.mSelectedFlightOption = SelectedFlightOption;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }

    /**
     * Bit 0x10000 drives the seats-left text, which is replaced by empty text while the flight
     * shows as currently booked.
     */
    @Override
    public void setSeatsAvailable(@Nullable java.lang.CharSequence SeatsAvailable) {
        this.mSeatsAvailable = SeatsAvailable;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(324);
        super.requestRebind();
    }

    /**
     * Only stores the context; executeBindings resolves resources through each view's own context
     * and never reads mContext.
     */
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
    }

    /**
     * Bit 0x40000 is in no view mask; the click handler reads mSelectFlightEvent when a tap
     * happens, so the new listener takes effect without reattaching anything.
     */
    @Override
    public void setSelectFlightEvent(@Nullable com.jalvono.allegiant.modules.flightbooking.results.epoxy.FlightCardClickListener SelectFlightEvent) {
        this.mSelectFlightEvent = SelectFlightEvent;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }

    /**
     * Only stores the value; no bit is raised and executeBindings never reads mOtherTitle.
     */
    @Override
    public void setOtherTitle(@Nullable String OtherTitle) {
        this.mOtherTitle = OtherTitle;
    }

    /**
     * Bit 0x100000 drives the visibility of the no-bundle info and the bundle-price info, both of
     * which also depend on whether the card is selected.
     */
    @Override
    public void setBundleTier(@Nullable java.lang.Integer BundleTier) {
        this.mBundleTier = BundleTier;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Only stores the view model; executeBindings never reads mViewModel and no rebind is
     * requested.
     */
    @Override
    public void setViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.results.departing.DepartingFlightViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Bit 0x400000 drives only the visibility of eligiblePayWithPoints, with null treated as
     * false.
     */
    @Override
    public void setIsEligiblePayWithPoints(@Nullable java.lang.Boolean IsEligiblePayWithPoints) {
        this.mIsEligiblePayWithPoints = IsEligiblePayWithPoints;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    /**
     * Bit 0x800000 drives only the text of tvNewFareTitle.
     */
    @Override
    public void setNewFare(@Nullable java.lang.CharSequence NewFare) {
        this.mNewFare = NewFare;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    /**
     * The constructor registers no observed fields, so no field change is ever handled here and
     * false is always returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in three phases: compute values whose input bits are set, record which way key
     * booleans went as extra bits so later values are derived only when needed, then write each
     * view group whose mask intersects the final bits. Values left unset on a path are
     * placeholders that no write uses, because each write checks the same bits as the computation.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Snapshot and clear happen under one lock, so a setter running during this pass raises
        // its bit after the clear and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Fields are copied into locals once so that every rule in this pass sees the same values
        // even if a setter changes a field meanwhile.
        com.jalvono.allegiant.modules.flightbooking.results.FlightViewData item = mItem;
        java.lang.CharSequence noBundle = mNoBundle;
        java.lang.CharSequence main = mMain;
        java.lang.Boolean isNewFareAvailable = mIsNewFareAvailable;
        java.lang.String bundlePrice = mBundlePrice;
        java.lang.CharSequence notAvailable = mNotAvailable;
        java.lang.Boolean isRedirectedFromMT = mIsRedirectedFromMT;
        java.lang.String alwaysPrice = mAlwaysPrice;
        java.lang.Boolean displayAlwaysPtsUI = mDisplayAlwaysPtsUI;
        java.lang.Boolean newFareAvailable = mNewFareAvailable;
        java.lang.Boolean isReviewFlightScreen = mIsReviewFlightScreen;
        java.lang.CharSequence newFareAdded = mNewFareAdded;
        com.jalvono.allegiant.modules.flightbooking.models.FlightOption selectedFlightOption = mSelectedFlightOption;
        java.lang.CharSequence seatsAvailable = mSeatsAvailable;
        java.lang.Integer bundleTier = mBundleTier;
        java.lang.Boolean isEligiblePayWithPoints = mIsEligiblePayWithPoints;
        java.lang.CharSequence newFare = mNewFare;

        // Every path below assigns each of these, as Java's definite-assignment rule requires
        // before the write blocks read them.
        int bundleSectionColor;
        Drawable selectionBackground;
        LocalDateTime arrivalTime;
        int nfcSectionColor;
        String oldPriceText;
        String flightNumberText;
        FlightOption flightOption;
        boolean selected;
        Money newFarePriceAmount;
        LocalDateTime departingTime;
        boolean hasNewFarePrice;
        int nfcSectionVisibility;
        String oldPriceCentsText;
        int seatsLeftTextColor;
        Drawable nfcBackground;
        String otp30MinutesLateText;
        String otpDisclaimerText;
        String otpCancellationsText;
        String otpOnTimeArrivalText;
        boolean boldThirtyMinutesLate;
        int availableSeatsCount;
        int otpVisibility;
        int cancellationsVisibility;
        // The gate is the union of the item (0x1), redirect (0x100), always-points (0x400),
        // selected option (0x8000), seats text (0x10000) and bundle tier (0x100000) bits plus
        // 0x1000000, all of which need values read from the item or its flight option.
        if ((dirtyFlags & 0x1118501L) != 0L) {
            // Values that depend on the item alone are computed only when the item changed or
            // everything is invalid.
            long itemDirty = dirtyFlags & 0x1000001L;
            if (itemDirty != 0L) {
                boolean shouldShowOtp;
                boolean nfcSelected;
                boolean shouldShowCancellations;
                // With no item, the OTP and cancellation rows and the NFC section are hidden and
                // no new fare price is known.
                if (item != null) {
                    newFarePriceAmount = item.getNewFarePrice();
                    shouldShowOtp = item.shouldShowOtp();
                    nfcSelected = item.isNFCSelected();
                    shouldShowCancellations = item.shouldShowCancellations();
                } else {
                    shouldShowOtp = false;
                    nfcSelected = false;
                    shouldShowCancellations = false;
                    newFarePriceAmount = null;
                }
                // Records which way shouldShowOtp went as bits in both words; e.g. true raises
                // 0x40000000000 in the first word and 0x4 in the second.
                if (itemDirty != 0L) {
                    long extraFlags;
                    if (shouldShowOtp) {
                        dirtyFlags |= 0x40000000000L;
                        extraFlags = 4L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                        extraFlags = 2L;
                    }
                    dirtyFlags_1 |= extraFlags;
                }
                if ((dirtyFlags & 0x1000001L) != 0L) {
                    long extraFlags;
                    if (nfcSelected) {
                        dirtyFlags |= 0x10000000000000L;
                        extraFlags = 4112L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                        extraFlags = 2056L;
                    }
                    dirtyFlags_1 |= extraFlags;
                }
                if ((dirtyFlags & 0x1000001L) != 0L) {
                    dirtyFlags |= shouldShowCancellations ? 274877906944L : 137438953472L;
                }
                // Decides whether the new fare texts later come from the Money amount at 1016 and
                // 1032 or from a fallback string at 1097.
                if (newFarePriceAmount != null) {
                    hasNewFarePrice = true;
                } else {
                    hasNewFarePrice = false;
                }
                if (shouldShowOtp) {
                    otpVisibility = View.VISIBLE;
                } else {
                    otpVisibility = View.GONE;
                }
                // The disclaimer text is one of two string resources chosen by shouldShowOtp and
                // is read through otpDisclaimer's resources.
                Resources resources;
                int disclaimerResId;
                if (shouldShowOtp) {
                    resources = otpDisclaimer.getResources();
                    disclaimerResId = R.string.flight_list_item_new_0540;
                } else {
                    resources = otpDisclaimer.getResources();
                    disclaimerResId = R.string.flight_list_item_new_0541;
                }
                otpDisclaimerText = resources.getString(disclaimerResId);
                if (nfcSelected) {
                    nfcSectionVisibility = View.VISIBLE;
                } else {
                    nfcSectionVisibility = View.GONE;
                }
                // The NFC background and section color use the same drawable and color pairs as
                // the selected-card background at 760 to 768, keyed here by nfcSelected instead of
                // selection.
                if (nfcSelected) {
                    nfcBackground = AppCompatResources.getDrawable(mboundView28.getContext(), R.drawable.flight_list_item_new_02db);
                } else {
                    nfcBackground = AppCompatResources.getDrawable(mboundView28.getContext(), R.drawable.flight_list_item_new_0352);
                }
                ConstraintLayout nfcSectionView;
                int nfcColorResId;
                if (nfcSelected) {
                    nfcSectionView = this.nfcSection;
                    nfcColorResId = R.color.fragment_hotel_sort_0027;
                } else {
                    nfcSectionView = this.nfcSection;
                    nfcColorResId = R.color.billing_address_fragment_002b;
                }
                // The color resource is resolved against the NFC section view's own context.
                nfcSectionColor = getColorFromResource(nfcSectionView, nfcColorResId);
                // The cancellation rows follow their own flag, so they can be hidden while the
                // other OTP rows are shown.
                cancellationsVisibility = shouldShowCancellations ? View.VISIBLE : View.GONE;
                // A present price raises 0x10000000000 and second-word bit 0x40, which gate the
                // cents and dollars conversions at 1016 and 1032, so the Money is only formatted
                // when it is not null.
                if ((dirtyFlags & 0x1000001L) != 0L) {
                    if (hasNewFarePrice) {
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags_1 |= 0x40L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags_1 |= 0x20L;
                    }
                }
            } else {
                // Placeholders: every write that would use them sits behind bits 0x1000001, which
                // are clear on this path.
                nfcSectionColor = 0;
                cancellationsVisibility = 0;
                hasNewFarePrice = false;
                nfcSectionVisibility = 0;
                otpVisibility = 0;
                otpDisclaimerText = null;
                nfcBackground = null;
                newFarePriceAmount = null;
            }
            // The flight option is also needed when the always-points flag changes, because
            // alwaysPriceLayout is passed the option's seat count.
            if ((dirtyFlags & 0x1000401L) != 0L) {
                if (item != null) {
                    flightOption = item.getFlightOption();
                } else {
                    flightOption = null;
                }
                // Flight times, flight number, strikethrough price and on-time figures depend only
                // on the item, so they are skipped when only the always-points flag changed.
                if ((dirtyFlags & 0x1000001L) != 0L) {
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
                    // Missing on-time data reads as 0.0 for all three rates.
                    double cancellations;
                    double thirtyMinutesLate;
                    double onTimeArrival;
                    if (onTimePerformance != null) {
                        cancellations = onTimePerformance.getCancellations();
                        thirtyMinutesLate = onTimePerformance.getThirtyMinutesLate();
                        onTimeArrival = onTimePerformance.getOnTimeArrival();
                    } else {
                        cancellations = 0.0;
                        thirtyMinutesLate = 0.0;
                        onTimeArrival = 0.0;
                    }
                    String cancellationsValue = String.valueOf(cancellations);
                    // Uses a strict comparison: a late rate of 62.5 is bolded, while 50.0 exactly
                    // is not.
                    if (thirtyMinutesLate > 50.0) {
                        boldThirtyMinutesLate = true;
                    } else {
                        boldThirtyMinutesLate = false;
                    }
                    // String.valueOf keeps the double form, e.g. 62.5 becomes "62.5" and a missing
                    // rate becomes "0.0".
                    String thirtyMinutesLateValue = String.valueOf(thirtyMinutesLate);
                    String onTimeArrivalValue = String.valueOf(onTimeArrival);
                    // All three rates are formatted through the same string resource, each with
                    // its own value as the single argument.
                    otpCancellationsText = otpCancellations.getResources().getString(R.string.flight_list_item_new_05a0, cancellationsValue);
                    otp30MinutesLateText = otp30MinutesLate.getResources().getString(R.string.flight_list_item_new_05a0, thirtyMinutesLateValue);
                    otpOnTimeArrivalText = otpOnTimeArrival.getResources().getString(R.string.flight_list_item_new_05a0, onTimeArrivalValue);
                } else {
                    boldThirtyMinutesLate = false;
                    otpCancellationsText = null;
                    otpOnTimeArrivalText = null;
                    departingTime = null;
                    oldPriceText = null;
                    arrivalTime = null;
                    flightNumberText = null;
                    oldPriceCentsText = null;
                    otp30MinutesLateText = null;
                }
                // A missing option counts as 0 seats; this count feeds the sold-out adapters at
                // 1155, 1182 and 1185.
                if (flightOption != null) {
                    availableSeatsCount = flightOption.getAvailableSeatsCount();
                } else {
                    availableSeatsCount = 0;
                }
            } else {
                availableSeatsCount = 0;
                boldThirtyMinutesLate = false;
                otpCancellationsText = null;
                otpOnTimeArrivalText = null;
                flightOption = null;
                departingTime = null;
                oldPriceText = null;
                arrivalTime = null;
                flightNumberText = null;
                oldPriceCentsText = null;
                otp30MinutesLateText = null;
            }
            // Selection is read whenever the item, the redirect flag or the bundle tier changed,
            // since the no-bundle, bundle-price and seats-left rules combine it with those values.
            if ((dirtyFlags & 0x1100101L) != 0L) {
                if (item != null) {
                    selected = item.isSelected();
                } else {
                    selected = false;
                }
                if ((dirtyFlags & 0x1000101L) != 0L) {
                    dirtyFlags |= selected ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x1000001L) != 0L) {
                    dirtyFlags |= selected ? 5782621921543716864L : 2891310960771858432L;
                }
                // The seats-left color, card background and bundle section color depend only on
                // selection, so they are rebuilt only on an item or full pass.
                if ((dirtyFlags & 0x1000001L) != 0L) {
                    MaterialTextView seatsLeftLabelView;
                    int seatsLeftColorResId;
                    if (selected) {
                        seatsLeftLabelView = this.seatsLeftLabel;
                        seatsLeftColorResId = R.color.routes_flight_item_0456;
                    } else {
                        seatsLeftLabelView = this.seatsLeftLabel;
                        seatsLeftColorResId = R.color.flight_list_item_new_0040;
                    }
                    seatsLeftTextColor = getColorFromResource(seatsLeftLabelView, seatsLeftColorResId);
                    // A selected card uses the same two drawables as the NFC section chosen at
                    // 615.
                    if (selected) {
                        selectionBackground = AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.flight_list_item_new_02db);
                    } else {
                        selectionBackground = AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.flight_list_item_new_0352);
                    }
                    if (selected) {
                        bundleSectionColor = getColorFromResource(bundleSection, R.color.fragment_hotel_sort_0027);
                    } else {
                        bundleSectionColor = getColorFromResource(bundleSection, R.color.billing_address_fragment_002b);
                    }
                } else {
                    bundleSectionColor = 0;
                    selectionBackground = null;
                    seatsLeftTextColor = 0;
                }
            } else {
                bundleSectionColor = 0;
                selectionBackground = null;
                selected = false;
                seatsLeftTextColor = 0;
            }
        } else {
            nfcSectionVisibility = 0;
            boldThirtyMinutesLate = false;
            bundleSectionColor = 0;
            otpVisibility = 0;
            nfcSectionColor = 0;
            availableSeatsCount = 0;
            hasNewFarePrice = false;
            selected = false;
            seatsLeftTextColor = 0;
            cancellationsVisibility = 0;
            nfcBackground = null;
            selectionBackground = null;
            oldPriceCentsText = null;
            otp30MinutesLateText = null;
            flightNumberText = null;
            oldPriceText = null;
            departingTime = null;
            arrivalTime = null;
            newFarePriceAmount = null;
            flightOption = null;
            otpOnTimeArrivalText = null;
            otpDisclaimerText = null;
            otpCancellationsText = null;
        }
        // safeUnbox turns a null Boolean into false, so a null availability flag hides
        // newFareLayout.
        long newFareAvailableDirty = dirtyFlags & 0x1000020L;
        int newFareLayoutVisibility;
        if (newFareAvailableDirty != 0L) {
            boolean newFareShown = safeUnbox(isNewFareAvailable);
            if (newFareAvailableDirty != 0L) {
                if (newFareShown) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            newFareLayoutVisibility = newFareShown ? View.VISIBLE : View.GONE;
        } else {
            newFareLayoutVisibility = 0;
        }
        boolean redirectedFromMT;
        // Any of bits 0x1, 0x100, 0x2000, 0x100000 or 0x1000000 satisfies both tests; otherwise
        // redirectedFromMT stays false, which is harmless because the dropdown, seats-left and
        // bundle-price writes that use it have masks clear in that case.
        if ((dirtyFlags & 0x110a101L) != 0L && (dirtyFlags & 0x1102101L) != 0L) {
            redirectedFromMT = safeUnbox(isRedirectedFromMT);
            if ((dirtyFlags & 0x1002100L) != 0L) {
                if (redirectedFromMT) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x1100101L) != 0L) {
                if (redirectedFromMT) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        } else {
            redirectedFromMT = false;
        }
        // A null always-points flag counts as false; outside its mask the value is unused.
        boolean displayAlwaysPts = (dirtyFlags & 0x1000401L) != 0L ? safeUnbox(displayAlwaysPtsUI) : false;
        long newFareStateDirty = dirtyFlags & 0x1001000L;
        int newFareNotAvailableVisibility;
        int newFareAvailableVisibility;
        // True shows mboundView31 and hides the not-available section; false or null does the
        // reverse.
        if (newFareStateDirty != 0L) {
            boolean newFareOffered = safeUnbox(newFareAvailable);
            if (newFareStateDirty != 0L) {
                dirtyFlags |= newFareOffered ? 288230444871188480L : 144115222435594240L;
            }
            newFareNotAvailableVisibility = newFareOffered ? View.GONE : View.VISIBLE;
            newFareAvailableVisibility = newFareOffered ? View.VISIBLE : View.GONE;
        } else {
            newFareNotAvailableVisibility = 0;
            newFareAvailableVisibility = 0;
        }
        // A false review-screen flag raises second-word bit 0x200, which at 1110 triggers reading
        // the new-fare flag for the ivAfDropdown rule.
        long reviewScreenDirty = dirtyFlags & 0x1002020L;
        boolean reviewFlightScreen;
        if (reviewScreenDirty != 0L) {
            reviewFlightScreen = safeUnbox(isReviewFlightScreen);
            if (reviewScreenDirty != 0L) {
                if (reviewFlightScreen) {
                    dirtyFlags_1 |= 0x400L;
                } else {
                    dirtyFlags_1 |= 0x200L;
                }
            }
        } else {
            reviewFlightScreen = false;
        }
        boolean noSelectedFlightOption;
        boolean currentlyBooked;
        String priceCentsText;
        String priceText;
        int alreadyBookedVisibility;
        int priceVisibility;
        // The gate covers item, redirect, selected option, seats text and full passes, because the
        // price, the booked state and the seats-left text all come from these inputs.
        if ((dirtyFlags & 0x1018101L) != 0L) {
            if ((dirtyFlags & 0x1008101L) != 0L) {
                Money actualPrice;
                // The price comes from the separately supplied selected option, not from the
                // item's own flight option.
                if (selectedFlightOption != null) {
                    actualPrice = selectedFlightOption.getActualPrice();
                } else {
                    actualPrice = null;
                }
                Money displayedPrice;
                if (item != null) {
                    // The raw Boolean is passed as it is, null included, and the item decides the
                    // displayed amount from it.
                    displayedPrice = item.subtractedPriceIfRedirectedFromManageTravel(actualPrice, isRedirectedFromMT);
                } else {
                    displayedPrice = null;
                }
                String rawPriceCents;
                if (displayedPrice != null) {
                    priceText = displayedPrice.getWholeDollarsText();
                    rawPriceCents = displayedPrice.getCentsText();
                } else {
                    rawPriceCents = null;
                    priceText = null;
                }
                // Minus signs are removed from the cents text only, e.g. "-45" becomes "45", while
                // the whole-dollars text is kept as returned.
                if (rawPriceCents != null) {
                    priceCentsText = rawPriceCents.replace("-", "");
                } else {
                    priceCentsText = null;
                }
            } else {
                priceCentsText = null;
                priceText = null;
            }
            if ((dirtyFlags & 0x1018001L) != 0L) {
                Flight flight;
                if (selectedFlightOption != null) {
                    flight = selectedFlightOption.getFlight();
                } else {
                    flight = null;
                }
                // A null item or a null result from shouldVisibleCurrentlyBookedImage counts as
                // not booked, through safeUnbox.
                String flightId = flight != null ? flight.getFlightId() : null;
                currentlyBooked = safeUnbox(item != null ? item.shouldVisibleCurrentlyBookedImage(flightId) : null);
                if ((dirtyFlags & 0x1008001L) != 0L) {
                    long extraFlags;
                    if (currentlyBooked) {
                        dirtyFlags |= 0x400000000000L;
                        extraFlags = 65536L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                        extraFlags = 32768L;
                    }
                    dirtyFlags_1 |= extraFlags;
                }
                if ((dirtyFlags & 0x1018001L) != 0L) {
                    dirtyFlags |= currentlyBooked ? 1125899906842624L : 562949953421312L;
                }
                // Booked and price views are exclusive: a booked flight shows
                // imageViewAlreadyBooked and hides every price and new-fare price view, and
                // otherwise the reverse.
                if ((dirtyFlags & 0x1008001L) != 0L) {
                    if (currentlyBooked) {
                        alreadyBookedVisibility = View.VISIBLE;
                    } else {
                        alreadyBookedVisibility = View.GONE;
                    }
                    if (currentlyBooked) {
                        priceVisibility = View.GONE;
                    } else {
                        priceVisibility = View.VISIBLE;
                    }
                } else {
                    alreadyBookedVisibility = 0;
                    priceVisibility = 0;
                }
            } else {
                currentlyBooked = false;
                alreadyBookedVisibility = 0;
                priceVisibility = 0;
            }
            long selectedOptionDirty = dirtyFlags & 0x1008001L;
            if (selectedOptionDirty != 0L) {
                if (selectedFlightOption == null) {
                    noSelectedFlightOption = true;
                } else {
                    noSelectedFlightOption = false;
                }
                if (selectedOptionDirty != 0L) {
                    if (noSelectedFlightOption) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                noSelectedFlightOption = false;
            }
        } else {
            alreadyBookedVisibility = 0;
            priceVisibility = 0;
            currentlyBooked = false;
            noSelectedFlightOption = false;
            priceCentsText = null;
            priceText = null;
        }
        // Non-short-circuit & still gives a plain AND here: with no bundle tier on a selected card
        // the info is VISIBLE, and with tier 2 or an unselected card it is GONE.
        long bundleTierDirty = dirtyFlags & 0x1100001L;
        int noBundleInfoVisibility;
        if (bundleTierDirty != 0L) {
            boolean noBundleSelected = bundleTier == null & selected;
            if (bundleTierDirty != 0L) {
                dirtyFlags_1 |= noBundleSelected ? 262144L : 131072L;
            }
            noBundleInfoVisibility = noBundleSelected ? View.VISIBLE : View.GONE;
        } else {
            noBundleInfoVisibility = 0;
        }
        // Null eligibility counts as false, which hides eligiblePayWithPoints.
        long payWithPointsDirty = dirtyFlags & 0x1400000L;
        int payWithPointsVisibility;
        if (payWithPointsDirty != 0L) {
            boolean eligibleForPoints = safeUnbox(isEligiblePayWithPoints);
            if (payWithPointsDirty != 0L) {
                dirtyFlags |= eligibleForPoints ? 281474976710656L : 140737488355328L;
            }
            payWithPointsVisibility = eligibleForPoints ? View.VISIBLE : View.GONE;
        } else {
            payWithPointsVisibility = 0;
        }
        // True only for a selected card that is also redirected; it forces the seats-left label
        // hidden at 1142 whatever the seat count.
        long selectionDirty = dirtyFlags & 0x1000101L;
        boolean selectedAndRedirected;
        if (selectionDirty != 0L) {
            if (selected) {
                selectedAndRedirected = redirectedFromMT;
            } else {
                selectedAndRedirected = false;
            }
            if (selectionDirty != 0L) {
                if (selectedAndRedirected) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        } else {
            selectedAndRedirected = false;
        }
        String newFarePriceCentsText;
        // Bit 0x10000000000 is raised at 633 only when a new fare price exists, so the cents text
        // is built from a non-null amount and has its minus signs stripped.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            String rawNewFareCents;
            if (newFarePriceAmount != null) {
                rawNewFareCents = newFarePriceAmount.getCentsText();
            } else {
                rawNewFareCents = null;
            }
            if (rawNewFareCents != null) {
                newFarePriceCentsText = rawNewFareCents.replace("-", "");
            } else {
                newFarePriceCentsText = null;
            }
        } else {
            newFarePriceCentsText = null;
        }
        String newFarePriceText;
        // Second-word bit 0x40 is the same price-present outcome, and the dollars text is taken as
        // returned.
        if ((dirtyFlags_1 & 0x40L) != 0L && newFarePriceAmount != null) {
            newFarePriceText = newFarePriceAmount.getDollarsText();
        } else {
            newFarePriceText = null;
        }
        if ((dirtyFlags & 0x2000000L) != 0L) {
            reviewFlightScreen = safeUnbox(isReviewFlightScreen);
            if ((dirtyFlags & 0x1002020L) != 0L) {
                if (reviewFlightScreen) {
                    dirtyFlags_1 |= 0x400L;
                } else {
                    dirtyFlags_1 |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x40000000L) != 0L && item != null) {
            flightOption = item.getFlightOption();
        }
        boolean hasBundleTier;
        // The tier is only tested for a card that is not redirected; a null tier unboxes to 0, so
        // it and tier 0 count as no bundle, while tier 1 or more counts.
        if ((dirtyFlags & 0x200000000L) != 0L && safeUnbox(bundleTier) >= 1) {
            hasBundleTier = true;
        } else {
            hasBundleTier = false;
        }
        // The dropdown icon on mboundView9 is hidden when redirected or on the review screen and
        // shown otherwise.
        long dropdownDirty = dirtyFlags & 0x1002100L;
        int dropdownIconVisibility;
        if (dropdownDirty != 0L) {
            boolean hideDropdown;
            if (redirectedFromMT) {
                hideDropdown = true;
            } else {
                hideDropdown = reviewFlightScreen;
            }
            if (dropdownDirty != 0L) {
                if (hideDropdown) {
                    dirtyFlags_1 |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            if (hideDropdown) {
                dropdownIconVisibility = View.GONE;
            } else {
                dropdownIconVisibility = View.VISIBLE;
            }
        } else {
            dropdownIconVisibility = 0;
        }
        // The strikethrough adapters get the selected option when there is one, and the item's own
        // option otherwise.
        FlightOption strikethruOption;
        if ((dirtyFlags & 0x1008001L) != 0L) {
            strikethruOption = noSelectedFlightOption ? flightOption : selectedFlightOption;
        } else {
            strikethruOption = null;
        }
        // Shown only for a selected card that is redirected or has tier 1 or more; e.g. selected,
        // not redirected, tier 0 gives GONE, and selected with tier 2 gives VISIBLE.
        long bundlePriceDirty = dirtyFlags & 0x1100101L;
        int bundlePriceInfoVisibility;
        if (bundlePriceDirty != 0L) {
            boolean showBundlePrice = (redirectedFromMT ? true : hasBundleTier) & selected;
            if (bundlePriceDirty != 0L) {
                dirtyFlags_1 |= showBundlePrice ? 256L : 128L;
            }
            bundlePriceInfoVisibility = showBundlePrice ? View.VISIBLE : View.GONE;
        } else {
            bundlePriceInfoVisibility = 0;
        }
        // Without a new fare price the cents text is emptied and the dollars view shows a fallback
        // string resource instead of an amount.
        if ((dirtyFlags & 0x1000001L) != 0L) {
            if (!hasNewFarePrice) {
                newFarePriceCentsText = "";
            }
            if (!hasNewFarePrice) {
                newFarePriceText = this.newFarePrice.getResources().getString(R.string.flight_list_item_new_051c);
            }
        } else {
            newFarePriceText = null;
            newFarePriceCentsText = null;
        }
        // A booked flight clears the seats-left text, and a clear mask yields null, which is never
        // written.
        CharSequence seatsLeftText = (dirtyFlags & 0x1018001L) != 0L ? currentlyBooked ? "" : seatsAvailable : null;
        boolean newFareUnavailable;
        // Read only when not on the review screen; a null or false new-fare flag makes
        // newFareUnavailable true.
        if ((dirtyFlags_1 & 0x200L) != 0L) {
            boolean newFareShown = safeUnbox(isNewFareAvailable);
            if ((dirtyFlags & 0x1000020L) != 0L) {
                if (newFareShown) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            newFareUnavailable = !newFareShown;
        } else {
            newFareUnavailable = false;
        }
        boolean hideSeatsLeft;
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            if (item != null) {
                flightOption = item.getFlightOption();
            }
            if (flightOption != null) {
                availableSeatsCount = flightOption.getAvailableSeatsCount();
            }
            if (availableSeatsCount == 0) {
                hideSeatsLeft = true;
            } else {
                hideSeatsLeft = false;
            }
        } else {
            hideSeatsLeft = false;
        }
        long seatsLeftDirty = dirtyFlags & 0x1000101L;
        int seatsLeftVisibility;
        // Combines both rules: selected and redirected with 5 seats gives GONE, not selected with
        // 0 seats gives GONE, and 3 seats without the redirect gives VISIBLE.
        if (seatsLeftDirty != 0L) {
            if (selectedAndRedirected) {
                hideSeatsLeft = true;
            }
            if (seatsLeftDirty != 0L) {
                dirtyFlags |= hideSeatsLeft ? 72057594037927936L : 36028797018963968L;
            }
            seatsLeftVisibility = hideSeatsLeft ? View.GONE : View.VISIBLE;
        } else {
            seatsLeftVisibility = 0;
        }
        long afDropdownDirty = dirtyFlags & 0x1002020L;
        // Hidden on the review screen or when the new fare is not available; when the mask is
        // clear the computed VISIBLE is never applied.
        int afDropdownVisibility = afDropdownDirty != 0L && (reviewFlightScreen ? true : newFareUnavailable) ? View.GONE : View.VISIBLE;
        // Everything derived from the item alone is written in this block, including times and
        // flight number through the shared adapters and the seat count passed to the sold-out
        // adapters.
        if ((dirtyFlags & 0x1000001L) != 0L) {
            DataBindingAdaptersKt.hideIfSoldOut(actualPriceLayout, availableSeatsCount);
            DataBindingAdaptersKt.setAmPm(arriveAmPm, arrivalTime);
            DataBindingAdaptersKt.setLocalTime(arriveTime, arrivalTime);
            bundleSection.setBackground(new ColorDrawable(bundleSectionColor));
            DataBindingAdaptersKt.setAmPm(departAmPm, departingTime);
            DataBindingAdaptersKt.setLocalTime(departTime, departingTime);
            TextViewBindingAdapter.setText(flightNumber, flightNumberText);
            mboundView28.setBackground(nfcBackground);
            mboundView7.setBackground(selectionBackground);
            TextViewBindingAdapter.setText(this.newFarePrice, newFarePriceText);
            TextViewBindingAdapter.setText(newFarePriceCents, newFarePriceCentsText);
            this.nfcSection.setBackground(new ColorDrawable(nfcSectionColor));
            this.nfcSection.setVisibility(nfcSectionVisibility);
            TextViewBindingAdapter.setText(oldPrice, oldPriceText);
            TextViewBindingAdapter.setText(oldPriceCents, oldPriceCentsText);
            TextViewBindingAdapter.setText(otp30MinutesLate, otp30MinutesLateText);
            otp30MinutesLate.setVisibility(otpVisibility);
            DataBindingAdaptersKt.setBold(otp30MinutesLate, boldThirtyMinutesLate);
            otp30MinutesLateLabel.setVisibility(otpVisibility);
            TextViewBindingAdapter.setText(otpCancellations, otpCancellationsText);
            otpCancellations.setVisibility(cancellationsVisibility);
            otpCancellationsLabel.setVisibility(cancellationsVisibility);
            TextViewBindingAdapter.setText(otpDisclaimer, otpDisclaimerText);
            TextViewBindingAdapter.setText(otpOnTimeArrival, otpOnTimeArrivalText);
            otpOnTimeArrival.setVisibility(otpVisibility);
            otpOnTimeArrivalLabel.setVisibility(otpVisibility);
            this.seatsLeftLabel.setTextColor(seatsLeftTextColor);
            DataBindingAdaptersKt.showIfSoldOut(soldOutLabel, availableSeatsCount);
        }
        if ((dirtyFlags & 0x1000401L) != 0L) {
            // Always-points visibility depends on both the seat count and the always-points flag,
            // so it is rewritten when either the item or that flag changed.
            DataBindingAdaptersKt.hideIfSoldOutOrNotLoggedIn(alwaysPriceLayout, availableSeatsCount, displayAlwaysPts);
        }
        if ((dirtyFlags & 0x1400000L) != 0L) {
            eligiblePayWithPoints.setVisibility(payWithPointsVisibility);
        }
        // The listener objects never change, so they are attached only on a full pass.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            flightNumber.setOnClickListener(mCallback59);
            newFareLayout.setOnClickListener(mCallback61);
            pricingBackground.setOnClickListener(mCallback60);
        }
        // Booked-image, price and strikethrough visibility are rewritten together, since each
        // depends on the selected option and the booked state.
        if ((dirtyFlags & 0x1008001L) != 0L) {
            imageViewAlreadyBooked.setVisibility(alreadyBookedVisibility);
            DataBindingAdaptersKt.strikethruPriceVisibility(mboundView13, strikethruOption);
            this.newFarePrice.setVisibility(priceVisibility);
            newFarePriceCents.setVisibility(priceVisibility);
            newFarePriceSymbol.setVisibility(priceVisibility);
            DataBindingAdaptersKt.strikethruPriceVisibility(oldPrice, strikethruOption);
            DataBindingAdaptersKt.strikethruPriceVisibility(oldPriceCents, strikethruOption);
            DataBindingAdaptersKt.strikethruPriceVisibility(oldPriceSymbol, strikethruOption);
            price.setVisibility(priceVisibility);
            priceCents.setVisibility(priceVisibility);
            priceSymbol.setVisibility(priceVisibility);
        }
        if (afDropdownDirty != 0L) {
            ivAfDropdown.setVisibility(afDropdownVisibility);
        }
        if ((dirtyFlags & 0x1001000L) != 0L) {
            // mboundView31 and newFareNotAvailableSection get opposite visibilities from the same
            // flag.
            mboundView31.setVisibility(newFareAvailableVisibility);
            newFareNotAvailableSection.setVisibility(newFareNotAvailableVisibility);
        }
        if ((dirtyFlags & 0x1000080L) != 0L) {
            TextViewBindingAdapter.setText(mboundView36, notAvailable);
        }
        if ((dirtyFlags & 0x1002100L) != 0L) {
            mboundView9.setVisibility(dropdownIconVisibility);
        }
        if ((dirtyFlags & 0x1000020L) != 0L) {
            newFareLayout.setVisibility(newFareLayoutVisibility);
        }
        if ((dirtyFlags & 0x1000200L) != 0L) {
            DataBindingAdaptersKt.showDiscountPrice(orOnlyText, alwaysPrice);
        }
        // Price text is rewritten when the item, the redirect flag or the selected option changed,
        // since all three feed the displayed amount.
        if ((dirtyFlags & 0x1008101L) != 0L) {
            TextViewBindingAdapter.setText(price, priceText);
            TextViewBindingAdapter.setText(priceCents, priceCentsText);
        }
        // Visibility and text of the seats-left label have separate masks because the redirect
        // flag affects only its visibility and the seats text affects only its content.
        if ((dirtyFlags & 0x1000101L) != 0L) {
            this.seatsLeftLabel.setVisibility(seatsLeftVisibility);
        }
        if ((dirtyFlags & 0x1018001L) != 0L) {
            TextViewBindingAdapter.setText(this.seatsLeftLabel, seatsLeftText);
        }
        if ((dirtyFlags & 0x1000010L) != 0L) {
            TextViewBindingAdapter.setText(tvMainTitle, main);
        }
        if ((dirtyFlags & 0x1800000L) != 0L) {
            TextViewBindingAdapter.setText(tvNewFareTitle, newFare);
        }
        if ((dirtyFlags & 0x1004000L) != 0L) {
            TextViewBindingAdapter.setText(tvNfcSelected, newFareAdded);
        }
        if ((dirtyFlags & 0x1000002L) != 0L) {
            TextViewBindingAdapter.setText(tvNoBundleSelectedInfo, noBundle);
        }
        // Visibility of the no-bundle info follows tier and selection, while its text follows
        // setNoBundle alone.
        if ((dirtyFlags & 0x1100001L) != 0L) {
            tvNoBundleSelectedInfo.setVisibility(noBundleInfoVisibility);
        }
        if ((dirtyFlags & 0x1000040L) != 0L) {
            TextViewBindingAdapter.setText(tvSelectedBundlePriceInfo, bundlePrice);
        }
        // Visibility of the bundle-price info follows tier, selection and redirect, while its text
        // follows setBundlePrice alone.
        if ((dirtyFlags & 0x1100101L) != 0L) {
            tvSelectedBundlePriceInfo.setVisibility(bundlePriceInfoVisibility);
        }
    }

    /**
     * Source id 1 comes from flightNumber, 2 from pricingBackground and 3 from newFareLayout,
     * matching the listeners built in the constructor; an unknown id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalvono.allegiant.modules.flightbooking.results.epoxy.FlightCardClickListener selectFlightEvent = mSelectFlightEvent;
                // Reading the index at tap time means the position set most recently is reported,
                // even if no rebind ran since; with no listener set, the tap is ignored.
                int index = mIndex;
                // selectFlightEvent != null
                boolean selectFlightEventJavaLangObjectNull = false;
                // selectFlightEvent != null
                selectFlightEventJavaLangObjectNull = (selectFlightEvent) != (null);
                // The flight-number tap alone also passes otpContainer to the listener.
                if (selectFlightEventJavaLangObjectNull) {
                    ((com.jalvono.allegiant.modules.flightbooking.results.epoxy.FlightCardClickListener) (selectFlightEvent)).onFlightNumberClicked(index, otpContainer);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalvono.allegiant.modules.flightbooking.results.epoxy.FlightCardClickListener selectFlightEvent1 = mSelectFlightEvent;
                int index1 = mIndex;
                // selectFlightEvent != null
                boolean selectFlightEvent1JavaLangObjectNull = false;
                // selectFlightEvent != null
                selectFlightEvent1JavaLangObjectNull = (selectFlightEvent1) != (null);
                // A tap on the pricing background reports only the index, through onFlightClicked.
                if (selectFlightEvent1JavaLangObjectNull) {
                    ((com.jalvono.allegiant.modules.flightbooking.results.epoxy.FlightCardClickListener) (selectFlightEvent1)).onFlightClicked(index1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jalvono.allegiant.modules.flightbooking.results.epoxy.FlightCardClickListener selectFlightEvent2 = mSelectFlightEvent;
                int index2 = mIndex;
                // selectFlightEvent != null
                boolean selectFlightEvent2JavaLangObjectNull = false;
                // selectFlightEvent != null
                selectFlightEvent2JavaLangObjectNull = (selectFlightEvent2) != (null);
                // A tap on the new fare layout reports only the index, through onNewFareClicked.
                if (selectFlightEvent2JavaLangObjectNull) {
                    ((com.jalvono.allegiant.modules.flightbooking.results.epoxy.FlightCardClickListener) (selectFlightEvent2)).onNewFareClicked(index2);
                }
                break;
            }
        }
    }
}
