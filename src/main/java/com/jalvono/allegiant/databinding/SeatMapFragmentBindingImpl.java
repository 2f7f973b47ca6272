/*
 * Binds the seat map screen's views to four inputs: a blue-bar flag, a seat section string, a Seat
 * and a SeatMapViewModel. Each setter and each LiveData change raises one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, computes
 * only the values whose bits are set, and writes only the views those values feed. Four LiveData
 * streams from the view model (loading, last name, first name, aircraft make and model) are
 * observed through local field slots 0 to 3, and they are re-registered whenever the view model
 * bit is set. Clicks on seven views come back through _internalCallbackOnClick, which forwards
 * each to the current view model.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState;
import com.jalvono.allegiant.modules.flightbooking.models.Seat;
import com.jalvono.allegiant.modules.flightbooking.models.SeatKt;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Bit layout used by every mask below: 0x1, 0x2, 0x4 and 0x8 mark the loading, last name, first
 * name and aircraft LiveData; 0x10, 0x20, 0x40 and 0x80 mark the blue-bar flag, seat section, seat
 * and view model; 0x100 marks a full invalidation. Higher bits are only ever set on the local copy
 * inside executeBindings, to record which branch a value took.
 */
public class SeatMapFragmentBindingImpl extends SeatMapFragmentBinding implements OnClickListener.Listener {
    /**
     * Stays null, so no included layout is resolved through this table; the bottom sheet in slot
     * 23 is bound directly in the constructor instead.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 24 to 38, for views that are found by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Container taken from slot 17; its visibility follows the eswap state together with the seat
     * info views.
     */
    private final CoordinatorLayout mboundView17;
    /**
     * Binding for the bottom sheet view in slot 23, or null when that slot holds no view.
     */
    private final SeatMapBottomSheetBinding mboundView171;
    private final ConstraintLayout mboundView0;
    /**
     * Each callback wraps this binding with an id from 1 to 7, and that id is the value
     * _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback104;
    private final View.OnClickListener mCallback105;
    private final View.OnClickListener mCallback101;
    private final View.OnClickListener mCallback106;
    private final View.OnClickListener mCallback102;
    private final View.OnClickListener mCallback107;
    private final View.OnClickListener mCallback103;
    /**
     * Pending change bits, read and written only inside synchronized(this); zero means no rebind
     * is pending.
     */
    private long mDirtyFlags;

    /**
     * mapBindings walks the root view and fills a 39-slot array, so every index used below must
     * stay under 39.
     */
    public SeatMapFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, SeatMapFragmentBindingImpl.mapBindings(bindingComponent, root, 39, SeatMapFragmentBindingImpl.sIncludes, SeatMapFragmentBindingImpl.sViewsWithIds));
    }

    private SeatMapFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 4 is the number of observable local fields, matching slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange; the other arguments hand fixed array slots
        // to the base class view fields.
        super(bindingComponent, root, 4, (ConstraintLayout)bindings[9], (LinearLayout)bindings[37], (ImageView)bindings[16], (TextView)bindings[12], (ImageView)bindings[18], (ImageView)bindings[21], (EpoxyRecyclerView)bindings[35], (TextView)bindings[14], (ImageView)bindings[4], (EpoxyRecyclerView)bindings[33], (EpoxyRecyclerView)bindings[34], (MaterialTextView)bindings[7], (ProgressBar)bindings[22], (ImageView)bindings[5], (RecyclerView)bindings[27], (TextView)bindings[11], (MaterialButton)bindings[38], (MaterialTextView)bindings[6], (LinearLayout)bindings[30], (NestedScrollView)bindings[32], (EpoxyRecyclerView)bindings[36], (TextView)bindings[31], (MaterialCardView)bindings[3], (TextView)bindings[10], (LinearLayout)bindings[2], (TextView)bindings[28], (TextView)bindings[1], (TextView)bindings[15], (TextView)bindings[13], (ConstraintLayout)bindings[25], (Toolbar)bindings[24], (TextView)bindings[26], (EpoxyRecyclerView)bindings[29], (TextView)bindings[19], (TextView)bindings[20], (ImageView)bindings[8]);
        // This value does not last: invalidateAll at the end of the constructor replaces it with
        // 0x100.
        this.mDirtyFlags = -1L;
        // Each bound view's tag is cleared once mapBindings has placed the view in its slot.
        this.blueBarLayout.setTag(null);
        this.closeIcon.setTag(null);
        this.dollarAmountTextview.setTag(null);
        this.eswapLeftArrowButton.setTag(null);
        this.eswapRightArrowButton.setTag(null);
        this.includedTextview.setTag(null);
        this.leftArrowButton.setTag(null);
        (this.mboundView0 = (ConstraintLayout)bindings[0]).setTag(null);
        (this.mboundView17 = (CoordinatorLayout)bindings[17]).setTag(null);
        // Slot 23 holds the root of the bottom sheet layout, which gets its own binding only when
        // the view exists.
        final Object bottomSheetRoot = bindings[23];
        this.mboundView171 = ((bottomSheetRoot != null) ? SeatMapBottomSheetBinding.bind((View)bottomSheetRoot) : null);
        this.operatedBy.setTag(null);
        this.progressBar.setTag(null);
        this.rightArrowButton.setTag(null);
        this.seatLocationTextview.setTag(null);
        this.seatSelectionAirCraftMakeModel.setTag(null);
        this.seatSelectionTravelerHeader.setTag(null);
        this.seatTypeTextview.setTag(null);
        this.seatsInfoHorizontallyData.setTag(null);
        this.selectSeatsText.setTag(null);
        this.taxesIncludedForBundleTextview.setTag(null);
        this.taxesIncludedTextview.setTag(null);
        this.tvFName.setTag(null);
        this.tvLName.setTag(null);
        this.vivaLogo.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // The callbacks are created here but attached to views only during the first
        // executeBindings pass, under the 0x100 bit.
        this.mCallback104 = (View.OnClickListener)new OnClickListener((OnClickListener.Listener)this, 4);
        this.mCallback105 = (View.OnClickListener)new OnClickListener((OnClickListener.Listener)this, 5);
        this.mCallback101 = (View.OnClickListener)new OnClickListener((OnClickListener.Listener)this, 1);
        this.mCallback106 = (View.OnClickListener)new OnClickListener((OnClickListener.Listener)this, 6);
        this.mCallback102 = (View.OnClickListener)new OnClickListener((OnClickListener.Listener)this, 2);
        this.mCallback107 = (View.OnClickListener)new OnClickListener((OnClickListener.Listener)this, 7);
        this.mCallback103 = (View.OnClickListener)new OnClickListener((OnClickListener.Listener)this, 3);
        // Marks everything dirty so the first pass computes every value and attaches the click
        // listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        // Only schedules a pass; the views change when executeBindings runs, not during this call.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        if (335 == variableId) {
            this.setShouldShowBlueBar((Boolean)variable);
        }
        else if (318 == variableId) {
            this.setSeatSection((String)variable);
        }
        else if (314 == variableId) {
            this.setSeat((Seat)variable);
        }
        else {
            if (315 != variableId) {
                return false;
            }
            this.setSeatMapViewModel((SeatMapViewModel)variable);
        }
        return true;
    }

    @Override
    public void setShouldShowBlueBar(@Nullable final Boolean mShouldShowBlueBar) {
        this.mShouldShowBlueBar = mShouldShowBlueBar;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(335);
        super.requestRebind();
    }

    @Override
    public void setSeatSection(@Nullable final String mSeatSection) {
        this.mSeatSection = mSeatSection;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(318);
        super.requestRebind();
    }

    @Override
    public void setSeat(@Nullable final Seat mSeat) {
        this.mSeat = mSeat;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(314);
        super.requestRebind();
    }

    @Override
    public void setSeatMapViewModel(@Nullable final SeatMapViewModel mSeatMapViewModel) {
        this.mSeatMapViewModel = mSeatMapViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(315);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return this.onChangeSeatMapViewModelAirCraftMakeModel((LiveData<String>)object, fieldId);
                }
                else {
                    return this.onChangeSeatMapViewModelFirstNameData((LiveData<String>)object, fieldId);
                }
            }
            else {
                return this.onChangeSeatMapViewModelLastNameData((LiveData<String>)object, fieldId);
            }
        }
        else {
            return this.onChangeSeatMapViewModelIsLoadingState((LiveData<Boolean>)object, fieldId);
        }
    }

    /**
     * LiveData changes arrive with BR._all, which raises 0x1 and returns true so the base class
     * schedules a pass; any other field id is ignored.
     */
    private boolean onChangeSeatMapViewModelIsLoadingState(final LiveData<Boolean> liveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern as the loading handler, for slot 1 and bit 0x2.
     */
    private boolean onChangeSeatMapViewModelLastNameData(final LiveData<String> liveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern, for slot 2 and bit 0x4.
     */
    private boolean onChangeSeatMapViewModelFirstNameData(final LiveData<String> liveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern, for slot 3 and bit 0x8.
     */
    private boolean onChangeSeatMapViewModelAirCraftMakeModel(final LiveData<String> liveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means any change made during this pass
            // raises fresh bits and leads to another pass, so no change is lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each field is read once into a local, so the whole pass works from one set of inputs
        // even if a setter runs meanwhile.
        final Boolean mShouldShowBlueBar = this.mShouldShowBlueBar;
        final String mSeatSection = this.mSeatSection;
        final Seat mSeat = this.mSeat;
        final SeatMapViewModel mSeatMapViewModel = this.mSeatMapViewModel;
        // A null Boolean unboxes to false, so the blue bar is GONE unless the value is
        // explicitly true.
        final long blueBarDirtyFlags = mDirtyFlags & 0x110L;
        int blueBarVisibility;
        // The mask 0x110 is non-zero when setShouldShowBlueBar ran or on a full invalidation.
        if (blueBarDirtyFlags != 0L) {
            final boolean safeUnbox = ViewDataBinding.safeUnbox(mShouldShowBlueBar);
            if (blueBarDirtyFlags != 0L) {
                mDirtyFlags |= safeUnbox ? 16384L : 8192L;
            }
            if (!safeUnbox) {
                blueBarVisibility = View.GONE;
            }
            else {
                blueBarVisibility = View.VISIBLE;
            }
        }
        else {
            // This placeholder is never applied, because the visibility write below uses the same
            // 0x110 mask.
            blueBarVisibility = 0;
        }
        // Seat data is read only for bit 0x40 or 0x100. A null seat gives a null id and counts as
        // not included in the bundle.
        final long seatDirtyFlags = mDirtyFlags & 0x140L;
        String text = null;
        boolean includedInBundle;
        String id;
        if (seatDirtyFlags != 0L) {
            if (mSeat != null) {
                id = mSeat.getId();
                includedInBundle = mSeat.isIncludedInBundle();
            }
            else {
                includedInBundle = false;
                id = null;
            }
            if (seatDirtyFlags != 0L) {
                if (includedInBundle) {
                    // The 0x20000 bit set here for a non-bundle seat is one of the bits checked by
                    // the 0x38000 mask further down.
                    mDirtyFlags |= 0x40000L;
                }
                else {
                    mDirtyFlags |= 0x20000L;
                }
            }
        }
        else {
            includedInBundle = false;
            id = null;
        }
        int progressVisibility;
        String operatedByText;
        int vivaVisibility;
        String airCraftMakeModelText;
        int aircraftVisibility;
        boolean redirectedFromManageTravel;
        int travelerHeaderVisibility;
        int seatsInfoVisibility;
        String lastName;
        String firstName;
        // 0x1CF covers the full, view model, seat and four LiveData bits. A pass caused only by
        // the blue-bar flag or the section skips this block, and every value in it keeps its
        // placeholder.
        if ((mDirtyFlags & 0x1CFL) != 0L) {
            // 0x181 recomputes the progress visibility on a full pass, a new view model or a
            // loading change.
            final long loadingDirtyFlags = mDirtyFlags & 0x181L;
            if (loadingDirtyFlags != 0L) {
                LiveData<Boolean> isLoadingState;
                if (mSeatMapViewModel != null) {
                    isLoadingState = mSeatMapViewModel.isLoadingState();
                }
                else {
                    isLoadingState = null;
                }
                // Subscribes slot 0 to the current model's stream. A null model passes null, which
                // drops any earlier subscription.
                this.updateLiveDataRegistration(0, isLoadingState);
                // A missing stream or a null value unboxes to false. Example: a model whose
                // isLoadingState holds null gives progressVisibility GONE.
                final boolean loading = ViewDataBinding.safeUnbox(isLoadingState != null ? isLoadingState.getValue() : null);
                if (loadingDirtyFlags != 0L) {
                    mDirtyFlags |= loading ? 268435456L : 134217728L;
                }
                if (!loading) {
                    progressVisibility = View.GONE;
                }
                else {
                    progressVisibility = View.VISIBLE;
                }
            }
            else {
                progressVisibility = 0;
            }
            // 0x182: the last name is the stream's current value, or null when there is no model
            // or no stream.
            if ((mDirtyFlags & 0x182L) != 0L) {
                LiveData<String> lastNameData;
                if (mSeatMapViewModel != null) {
                    lastNameData = mSeatMapViewModel.getLastNameData();
                }
                else {
                    lastNameData = null;
                }
                this.updateLiveDataRegistration(1, lastNameData);
                if (lastNameData != null) {
                    lastName = lastNameData.getValue();
                }
                else {
                    lastName = null;
                }
            }
            else {
                lastName = null;
            }
            if ((mDirtyFlags & 0x184L) != 0L) {
                LiveData<String> firstNameData;
                if (mSeatMapViewModel != null) {
                    firstNameData = mSeatMapViewModel.getFirstNameData();
                }
                else {
                    firstNameData = null;
                }
                this.updateLiveDataRegistration(2, firstNameData);
                if (firstNameData != null) {
                    firstName = firstNameData.getValue();
                }
                else {
                    firstName = null;
                }
            }
            else {
                firstName = null;
            }
            // These values come from plain getters rather than LiveData, so they are recomputed
            // only when the view model is replaced or everything is invalidated; a later change
            // inside the model is not seen until then.
            final long viewModelDirtyFlags = mDirtyFlags & 0x180L;
            if (viewModelDirtyFlags != 0L) {
                boolean vivaAirBus;
                FlightBookingState flightBookingState;
                if (mSeatMapViewModel != null) {
                    vivaAirBus = mSeatMapViewModel.isVivaAirBus();
                    flightBookingState = mSeatMapViewModel.getFlightBookingState();
                    // The operated-by text is built with the root view's context, so it uses this
                    // screen's resources.
                    operatedByText = mSeatMapViewModel.isVivaAirBusText(this.getRoot().getContext());
                }
                else {
                    vivaAirBus = false;
                    operatedByText = null;
                    flightBookingState = null;
                }
                if (viewModelDirtyFlags != 0L) {
                    mDirtyFlags |= vivaAirBus ? 1024L : 512L;
                }
                if (vivaAirBus) {
                    vivaVisibility = View.VISIBLE;
                }
                else {
                    vivaVisibility = View.GONE;
                }
                boolean eswapChanges;
                // A null booking state is treated as no eswap changes.
                if (flightBookingState != null) {
                    eswapChanges = flightBookingState.getEswapChanges();
                }
                else {
                    eswapChanges = false;
                }
                if ((mDirtyFlags & 0x180L) != 0L) {
                    mDirtyFlags |= eswapChanges ? 4198400L : 2099200L;
                }
                // The two groups are mutually exclusive. Example: eswapChanges true gives seat
                // info, select seats text and name views VISIBLE with the traveler header GONE;
                // false gives the reverse.
                seatsInfoVisibility = eswapChanges ? View.VISIBLE : View.GONE;
                if (eswapChanges) {
                    travelerHeaderVisibility = View.GONE;
                }
                else {
                    travelerHeaderVisibility = View.VISIBLE;
                }
            }
            else {
                vivaVisibility = 0;
                travelerHeaderVisibility = 0;
                seatsInfoVisibility = 0;
                operatedByText = null;
            }
            // 0x188 re-reads the aircraft text on a full pass, a new model or a change in slot 3.
            final long aircraftDirtyFlags = mDirtyFlags & 0x188L;
            if (aircraftDirtyFlags != 0L) {
                LiveData<String> airCraftMakeModel;
                if (mSeatMapViewModel != null) {
                    airCraftMakeModel = mSeatMapViewModel.getAirCraftMakeModel();
                }
                else {
                    airCraftMakeModel = null;
                }
                this.updateLiveDataRegistration(3, airCraftMakeModel);
                if (airCraftMakeModel != null) {
                    airCraftMakeModelText = airCraftMakeModel.getValue();
                }
                else {
                    airCraftMakeModelText = null;
                }
                // Only a null value hides the aircraft label; any non-null string leaves it
                // VISIBLE.
                final boolean hasAircraftText = airCraftMakeModelText != null;
                if (aircraftDirtyFlags != 0L) {
                    mDirtyFlags |= hasAircraftText ? 1048576L : 524288L;
                }
                if (!hasAircraftText) {
                    aircraftVisibility = View.GONE;
                }
                else {
                    aircraftVisibility = View.VISIBLE;
                }
            }
            else {
                airCraftMakeModelText = null;
                aircraftVisibility = 0;
            }
            // The manage travel flag is read when either the model or the seat changes, because it
            // selects which seat price method is called below.
            final long priceSourceDirtyFlags = mDirtyFlags & 0x1C0L;
            if (priceSourceDirtyFlags != 0L) {
                if (mSeatMapViewModel != null) {
                    redirectedFromManageTravel = mSeatMapViewModel.isRedirectedFromManageTravel();
                }
                else {
                    redirectedFromManageTravel = false;
                }
                if (priceSourceDirtyFlags != 0L) {
                    if (redirectedFromManageTravel) {
                        // 0x10000 sends the price through getSeatPriceForManageTravel, while
                        // 0x8000 sends it through seatPriceDollarText; only the matching lookup
                        // runs.
                        mDirtyFlags |= 0x10000L;
                    }
                    else {
                        mDirtyFlags |= 0x8000L;
                    }
                }
            }
            else {
                redirectedFromManageTravel = false;
            }
        }
        else {
            firstName = null;
            lastName = null;
            operatedByText = null;
            airCraftMakeModelText = null;
            seatsInfoVisibility = 0;
            progressVisibility = 0;
            vivaVisibility = 0;
            aircraftVisibility = 0;
            travelerHeaderVisibility = 0;
            redirectedFromManageTravel = false;
        }
        String seatPriceDollarText;
        boolean includedOrNewFareClass;
        // Only the lookups enabled by the bits above run. Example: a seat that is not redirected
        // and not in the bundle sets 0x8000 and 0x20000, so seatPriceDollarText is
        // seatPriceDollarText() and includedOrNewFareClass is false (this Seat has no new fare
        // class flag).
        if ((mDirtyFlags & 0x38000L) != 0L) {
            seatPriceDollarText = (mDirtyFlags & 0x8000L) != 0L && mSeat != null ? mSeat.seatPriceDollarText() : null;
            if ((mDirtyFlags & 0x20000L) != 0L && mSeat != null) {
                includedOrNewFareClass = false;
            }
            else {
                includedOrNewFareClass = false;
            }
        }
        else {
            seatPriceDollarText = null;
            includedOrNewFareClass = false;
        }
        String seatPriceForManageTravel;
        // Example: a redirected model sets 0x10000, so its selected traveler id is passed to the
        // seat's manage-travel price method; with a null seat the price stays null.
        if ((mDirtyFlags & 0x10000L) != 0L) {
            final String selectedTravelerId = mSeatMapViewModel != null ? mSeatMapViewModel.getSelectedTravelerId() : null;
            if (mSeat != null) {
                seatPriceForManageTravel = mSeat.getSeatPriceForManageTravel(selectedTravelerId);
            }
            else {
                seatPriceForManageTravel = null;
            }
        }
        else {
            seatPriceForManageTravel = null;
        }
        // When no bit in 0x1C0 is set, this takes the null placeholder, which is never written
        // because the price setText is gated by the same mask.
        final String textPriceDollar = (mDirtyFlags & 0x1C0L) != 0L ? (redirectedFromManageTravel ? seatPriceForManageTravel : seatPriceDollarText) : text;
        // 0x140 ties the price and included label visibility to seat changes and full passes.
        final long priceLabelDirtyFlags = mDirtyFlags & 0x140L;
        int dollarVisibility;
        int includedVisibility;
        if (priceLabelDirtyFlags != 0L) {
            // a seat included in the bundle is shown like a new fare class seat
            if (includedInBundle) {
                includedOrNewFareClass = true;
            }
            if (priceLabelDirtyFlags != 0L) {
                mDirtyFlags |= includedOrNewFareClass ? 83886080L : 41943040L;
            }
            // Exactly one of the price and the included label is visible. Example: an included or
            // new-fare-class seat gives dollar GONE and included VISIBLE.
            dollarVisibility = includedOrNewFareClass ? View.GONE : View.VISIBLE;
            includedVisibility = includedOrNewFareClass ? View.VISIBLE : View.GONE;
        }
        else {
            dollarVisibility = 0;
            includedVisibility = 0;
        }
        // Each write is gated by the same mask that computed its value, so a pass touches only the
        // views whose inputs changed. Example: a call to setSeatSection alone sets 0x20, and only
        // the seat type text below is written.
        if ((mDirtyFlags & 0x110L) != 0x0L) {
            this.blueBarLayout.setVisibility(blueBarVisibility);
        }
        // Listeners are attached only on full passes. Each click reads mSeatMapViewModel at click
        // time, so replacing the model needs no reattachment.
        if ((mDirtyFlags & 0x100L) != 0x0L) {
            this.closeIcon.setOnClickListener(this.mCallback103);
            this.eswapLeftArrowButton.setOnClickListener(this.mCallback104);
            this.eswapRightArrowButton.setOnClickListener(this.mCallback107);
            this.leftArrowButton.setOnClickListener(this.mCallback101);
            this.rightArrowButton.setOnClickListener(this.mCallback102);
            this.tvFName.setOnClickListener(this.mCallback105);
            this.tvLName.setOnClickListener(this.mCallback106);
        }
        if ((mDirtyFlags & 0x1C0L) != 0x0L) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, which avoids needless relayouts.
            TextViewBindingAdapter.setText(this.dollarAmountTextview, textPriceDollar);
        }
        if ((mDirtyFlags & 0x140L) != 0x0L) {
            this.dollarAmountTextview.setVisibility(dollarVisibility);
            this.includedTextview.setVisibility(includedVisibility);
            TextViewBindingAdapter.setText(this.seatLocationTextview, id);
            // The four SeatKt helpers each receive the seat itself, which may be null, and set the
            // text and visibility of the two tax labels.
            SeatKt.setFetTextForBundle(this.taxesIncludedForBundleTextview, mSeat);
            SeatKt.setFetVisibilityForBundle(this.taxesIncludedForBundleTextview, mSeat);
            SeatKt.setFetText(this.taxesIncludedTextview, mSeat);
            SeatKt.setFetVisibility(this.taxesIncludedTextview, mSeat);
        }
        if ((mDirtyFlags & 0x180L) != 0x0L) {
            // The slot 17 container, the seat info views and both name views share one
            // eswap-driven visibility.
            this.mboundView17.setVisibility(seatsInfoVisibility);
            TextViewBindingAdapter.setText(this.operatedBy, operatedByText);
            this.operatedBy.setVisibility(vivaVisibility);
            this.seatSelectionTravelerHeader.setVisibility(travelerHeaderVisibility);
            this.seatsInfoHorizontallyData.setVisibility(seatsInfoVisibility);
            this.selectSeatsText.setVisibility(seatsInfoVisibility);
            this.tvFName.setVisibility(seatsInfoVisibility);
            this.tvLName.setVisibility(seatsInfoVisibility);
            this.vivaLogo.setVisibility(vivaVisibility);
        }
        // The progress bar follows the loading stream, re-read for bits 0x1, 0x80 or 0x100.
        if ((mDirtyFlags & 0x181L) != 0x0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        // The aircraft text and its visibility are written together, so the label hides whenever
        // its text is null.
        if ((mDirtyFlags & 0x188L) != 0x0L) {
            TextViewBindingAdapter.setText(this.seatSelectionAirCraftMakeModel, airCraftMakeModelText);
            this.seatSelectionAirCraftMakeModel.setVisibility(aircraftVisibility);
        }
        // The section string is shown as given, so a null string clears the label.
        if ((mDirtyFlags & 0x120L) != 0x0L) {
            TextViewBindingAdapter.setText(this.seatTypeTextview, mSeatSection);
        }
        // The first name is written on a full pass, a new model or a change in slot 2.
        if ((mDirtyFlags & 0x184L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvFName, firstName);
        }
        // The last name is written on a full pass, a new model or a change in slot 1.
        if ((mDirtyFlags & 0x182L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvLName, lastName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        switch (sourceId) {
            case 7: {
                final SeatMapViewModel mSeatMapViewModel = this.mSeatMapViewModel;
                if (mSeatMapViewModel != null) {
                    mSeatMapViewModel.rightArrowClicked();
                    break;
                }
                break;
            }
            case 6: {
                final SeatMapViewModel mSeatMapViewModel2 = this.mSeatMapViewModel;
                if (mSeatMapViewModel2 != null) {
                    mSeatMapViewModel2.rightArrowClicked();
                    break;
                }
                break;
            }
            case 5: {
                final SeatMapViewModel mSeatMapViewModel3 = this.mSeatMapViewModel;
                if (mSeatMapViewModel3 != null) {
                    mSeatMapViewModel3.leftArrowClicked();
                    break;
                }
                break;
            }
            case 4: {
                final SeatMapViewModel mSeatMapViewModel4 = this.mSeatMapViewModel;
                if (mSeatMapViewModel4 != null) {
                    mSeatMapViewModel4.leftArrowClicked();
                    break;
                }
                break;
            }
            case 3: {
                final SeatMapViewModel mSeatMapViewModel5 = this.mSeatMapViewModel;
                if (mSeatMapViewModel5 != null) {
                    mSeatMapViewModel5.closeBlueBar();
                    break;
                }
                break;
            }
            case 2: {
                final SeatMapViewModel mSeatMapViewModel6 = this.mSeatMapViewModel;
                if (mSeatMapViewModel6 != null) {
                    mSeatMapViewModel6.rightArrowClicked();
                    break;
                }
                break;
            }
            case 1: {
                final SeatMapViewModel mSeatMapViewModel7 = this.mSeatMapViewModel;
                if (mSeatMapViewModel7 != null) {
                    mSeatMapViewModel7.leftArrowClicked();
                    break;
                }
                break;
            }
        }
    }

    static {
        // With no include table, mapBindings finds every view either by tag or through the id map
        // below.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.seat_map_fragment_0bc7, 24);
        SeatMapFragmentBindingImpl.sViewsWithIds.put(R.id.seat_map_fragment_0bbf, 25);
        SeatMapFragmentBindingImpl.sViewsWithIds.put(R.id.seat_map_fragment_0bca, 26);
        SeatMapFragmentBindingImpl.sViewsWithIds.put(R.id.seat_map_fragment_0a38, 27);
        SeatMapFragmentBindingImpl.sViewsWithIds.put(R.id.selected_card, 28);
        SeatMapFragmentBindingImpl.sViewsWithIds.put(R.id.seat_map_fragment_0c3b, 29);
        SeatMapFragmentBindingImpl.sViewsWithIds.put(R.id.seat_map_fragment_0a7d, 30);
        SeatMapFragmentBindingImpl.sViewsWithIds.put(R.id.seat_map_fragment_0a80, 31);
        SeatMapFragmentBindingImpl.sViewsWithIds.put(R.id.seat_map_fragment_0a7e, 32);
        SeatMapFragmentBindingImpl.sViewsWithIds.put(R.id.no_make_changes_btn, 33);
        SeatMapFragmentBindingImpl.sViewsWithIds.put(R.id.seat_map_fragment_081d, 34);
        SeatMapFragmentBindingImpl.sViewsWithIds.put(R.id.seat_map_fragment_0617, 35);
        SeatMapFragmentBindingImpl.sViewsWithIds.put(R.id.seat_map_fragment_0a7f, 36);
        SeatMapFragmentBindingImpl.sViewsWithIds.put(R.id.seat_map_fragment_020a, 37);
        SeatMapFragmentBindingImpl.sViewsWithIds.put(R.id.seat_map_fragment_0a6a, 38);
    }
}
