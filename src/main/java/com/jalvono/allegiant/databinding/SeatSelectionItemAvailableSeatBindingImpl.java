/*
 * Binds one available-seat cell of a seat map: a card whose background color, icon, price text,
 * currency symbol, decimal part, plus sign and content description come from a Seat and a
 * SeatMapViewModel. Each setter stores its variable, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes a copy of those bits, clears them and recomputes only the
 * values whose inputs changed. The price text and its size depend on the view model's
 * isRedirectedFromManageTravel, and the plus sign depends on a LiveData<Boolean> from the view
 * model that is observed only when that path is taken. Clicking the card passes the bound seat to
 * the view model's selectSeat.
 */
package com.jalvono.allegiant.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;


import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import pricing.Money;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal;
import com.jalvono.allegiant.modules.flightbooking.models.Seat;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel;

public class SeatSelectionItemAvailableSeatBindingImpl extends SeatSelectionItemAvailableSeatBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no views that are found only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public SeatSelectionItemAvailableSeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 6 views, indexed as the
        // private constructor below expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SeatSelectionItemAvailableSeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed isSeatIncludedInBundle
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is cleared once the view has been mapped.
        this.currencyTypeText.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.seatPriceText.setTag(null);
        this.seatPriceTextDecimal.setTag(null);
        this.tvPlus.setTag(null);
        // Stores this binding on the root view so that a later bind of the same view can find it.
        setRootTag(root);
        // listeners
        mCallback16 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty (bit 0x8), so the first executeBindings sets every view,
        // including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone makes every guarded block in
                // executeBindings run, because each of the masks 0xa, 0xe and 0xf includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including a LiveData change, means the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller knows the variable was
        // ignored; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.seat == variableId) {
            setSeat((com.jalvono.allegiant.modules.flightbooking.models.Seat) variable);
        }
        else if (BR.seatMapViewModel == variableId) {
            setSeatMapViewModel((com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeat(@Nullable com.jalvono.allegiant.modules.flightbooking.models.Seat Seat) {
        this.mSeat = Seat;
        synchronized(this) {
            // Bit 0x2 drives every value read from the seat; the view model has its own bit, 0x4,
            // so swapping the view model does not re-read colors and icons.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged lets outside observers see the new seat; requestRebind schedules
        // executeBindings instead of updating the views now.
        notifyPropertyChanged(BR.seat);
        super.requestRebind();
    }
    @Override
    public void setSeatMapViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel SeatMapViewModel) {
        this.mSeatMapViewModel = SeatMapViewModel;
        synchronized(this) {
            // Bit 0x4 triggers the redirect and manage-travel blocks (masks 0xe and 0xf) but not
            // the seat-only block guarded by 0xa.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.seatMapViewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the LiveData registered in executeBindings; any other
        // slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeSeatMapViewModelIsSeatIncludedInBundle((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSeatMapViewModelIsSeatIncludedInBundle(androidx.lifecycle.LiveData<java.lang.Boolean> SeatMapViewModelIsSeatIncludedInBundle, int fieldId) {
        // Only a whole-value change (BR._all) of the LiveData marks bit 0x1; returning true tells
        // the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the bits under the lock means that a setter called during binding
        // marks fresh work for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Seat seat = mSeat;
        SeatMapViewModel seatMapViewModel = mSeatMapViewModel;
        float seatPriceTextTextSize = 0;
        boolean seatShowDecimalValue;
        int seatIcon;
        float tvPlusTextSize;
        float currencyTypeTextTextSize;
        int seatPriceTextDecimalVisibility;
        int mboundView5Visibility;
        String currencySymbol;
        int seatColor;
        String seatPriceCents;
        int currencyTypeTextTextColor;
        int seatPriceTextDecimalTextColor;
        int tvPlusTextColor;
        String contentDescription;
        int seatPriceTextTextColor;
        Money seatPriceAmount;
        boolean seatIncludedInBundle;
        MoneyTotal seatPrice;
        int seatPriceTextVisibility;

        // Runs when the seat changed or on a full rebind; every seat-derived value is read once
        // here.
        if ((dirtyFlags & 0xaL) != 0) {
            String seatId;
            int seatSizeId;
            // A null seat yields zero for the color and icon, no price, and false for both
            // booleans, which hides the decimal part and the bundle icon.
            if (seat != null) {
                // read seat.id
                seatId = seat.getId();
                // read seat.showDecimalValue()
                seatShowDecimalValue = seat.showDecimalValue();
                // read seat.price
                seatPrice = seat.getPrice();
                // read seat.seatColor(getRoot().getContext())
                seatColor = seat.seatColor(getRoot().getContext());
                // read seat.isIncludedInBundle()
                seatIncludedInBundle = seat.isIncludedInBundle();
                // read seat.seatIcon()
                seatIcon = seat.seatIcon();
                // read seat.sizeId
                seatSizeId = seat.getSizeId();
            }
            else {
                seatId = null;
                seatPrice = null;
                seatColor = 0;
                seatIncludedInBundle = false;
                seatIcon = 0;
                seatSizeId = 0;
                seatShowDecimalValue = false;
            }
            // These branches add bits to the local copy that record each condition's outcome for
            // the guards further down.
            if((dirtyFlags & 0xaL) != 0) {
                if(seatShowDecimalValue) {
                        dirtyFlags |= 0x220008000L;
                }
                else {
                        dirtyFlags |= 0x110004000L;
                }
            }
            if((dirtyFlags & 0x400000L) != 0) {
                if(seatShowDecimalValue) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x40000L) != 0) {
                if(seatIncludedInBundle) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(seatIncludedInBundle) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x10000aL) != 0) {
                if(seatIncludedInBundle) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

            // When a decimal part is shown, tvPlus and currencyTypeText share one dimension
            // (…045b); otherwise each of them uses its own dimension.
            tvPlusTextSize = ((seatShowDecimalValue) ? (tvPlus.getResources().getDimension(R.dimen.seat_selection_item_available_seat_045b)) : (tvPlus.getResources().getDimension(R.dimen.seat_selection_item_available_seat_0455)));
            currencyTypeTextTextSize = ((seatShowDecimalValue) ? (currencyTypeText.getResources().getDimension(R.dimen.seat_selection_item_available_seat_045b)) : (currencyTypeText.getResources().getDimension(R.dimen.seat_selection_item_available_seat_0454)));
            seatPriceTextDecimalVisibility = ((seatShowDecimalValue) ? (View.VISIBLE) : (View.GONE));
            // A bundled seat shows the icon and hides the price: isIncludedInBundle true gives
            // mboundView5 VISIBLE and seatPriceText GONE.
            mboundView5Visibility = ((seatIncludedInBundle) ? (View.VISIBLE) : (View.GONE));
            seatPriceTextVisibility = ((seatIncludedInBundle) ? (View.GONE) : (View.VISIBLE));

            // read seat.sizeId > 2
            boolean seatSizeIdGt2 = (seatSizeId) > (2);
            // read seat.sizeId > 3
            boolean seatSizeIdGt3 = (seatSizeId) > (3);
            if((dirtyFlags & 0xaL) != 0) {
                if(seatSizeIdGt2) {
                        dirtyFlags |= 0x8000020L;
                }
                else {
                        dirtyFlags |= 0x4000010L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(seatSizeIdGt3) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }

            // A null price leaves the symbol and amount null, which blanks the currency text and
            // the decimal text.
            if (seatPrice != null) {
                // read seat.price.getCurrencySymbol(getRoot().getContext())
                currencySymbol = seatPrice.getCurrencySymbol(getRoot().getContext());
                // read seat.price.amount
                seatPriceAmount = seatPrice.getAmount();
            }
            else {
                currencySymbol = null;
                seatPriceAmount = null;
            }

            currencyTypeTextTextColor = ((seatSizeIdGt2) ? (getColorFromResource(currencyTypeText, R.color.bundle_utils_0466)) : (getColorFromResource(currencyTypeText, R.color.seat_map_native_fragment_0034)));
            seatPriceTextTextColor = ((seatSizeIdGt2) ? (getColorFromResource(seatPriceText, R.color.bundle_utils_0466)) : (getColorFromResource(seatPriceText, R.color.seat_map_native_fragment_0034)));
            tvPlusTextColor = ((seatSizeIdGt3) ? (getColorFromResource(tvPlus, R.color.bundle_utils_0466)) : (getColorFromResource(tvPlus, R.color.seat_map_native_fragment_0034)));
            seatPriceTextDecimalTextColor = ((seatSizeIdGt3) ? (getColorFromResource(seatPriceTextDecimal, R.color.bundle_utils_0466)) : (getColorFromResource(seatPriceTextDecimal, R.color.seat_map_native_fragment_0034)));

            String seatPriceRoundedDollarsText;
            if (seatPriceAmount != null) {
                // read seat.price.amount.toRoundedDollarsText()
                seatPriceRoundedDollarsText = seatPriceAmount.toRoundedDollarsText();
                // read seat.price.amount.getCentsWithDot()
                seatPriceCents = seatPriceAmount.getCentsWithDot();
            }
            else {
                seatPriceRoundedDollarsText = null;
                seatPriceCents = null;
            }

            // read id + rounded price
            contentDescription = "" + seatId + seatPriceRoundedDollarsText;
        }
        else {
            // Defaults for a pass in which the seat did not change. The 0xa-guarded setters below
            // do not run then, and the later blocks re-read the seat values they need.
            currencyTypeTextTextSize = 0;
            tvPlusTextSize = 0;
            contentDescription = null;
            seatPriceCents = null;
            seatPrice = null;
            currencySymbol = null;
            seatPriceAmount = null;
            tvPlusTextColor = 0;
            seatPriceTextDecimalTextColor = 0;
            currencyTypeTextTextColor = 0;
            seatPriceTextTextColor = 0;
            seatIncludedInBundle = false;
            seatIcon = 0;
            seatPriceTextDecimalVisibility = 0;
            mboundView5Visibility = 0;
            seatShowDecimalValue = false;
            seatPriceTextVisibility = 0;
            seatColor = 0;
        }
        boolean redirectedFromManageTravel;
        // Any change, including the LiveData bit, re-reads isRedirectedFromManageTravel; a null
        // view model counts as not redirected.
        if ((dirtyFlags & 0xfL) != 0) {
                if (seatMapViewModel != null) {
                    // read seatMapViewModel.isRedirectedFromManageTravel
                    redirectedFromManageTravel = seatMapViewModel.isRedirectedFromManageTravel();
                }
                else {
                    redirectedFromManageTravel = false;
                }
                // Only when the seat, the view model or everything changed. Not redirected sets
                // 0x400000 (price size), 0x100000 (price visibility) and 0x10000 (dollars text);
                // redirected sets 0x20000 (manage-travel price text).
                if((dirtyFlags & 0xeL) != 0) {
                    if(redirectedFromManageTravel) {
                            dirtyFlags |= 0xa20000L;
                    }
                    else {
                            dirtyFlags |= 0x510000L;
                    }
                }
                // Under any change, not being redirected sets 0x40000, which enables the bundle
                // rules for the plus sign, so a change to the LiveData alone still reaches the
                // tvPlus block.
                if((dirtyFlags & 0xfL) != 0) {
                    if(redirectedFromManageTravel) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
        }
        else {
            redirectedFromManageTravel = false;
        }
        float seatPriceTextSizeNotRedirected;
        String seatPriceDollarsText;
        // The seat values are read again here because the seat block is skipped when only the view
        // model or the LiveData changed.
        if ((dirtyFlags & 0x570000L) != 0) {
                if((dirtyFlags & 0x400000L) != 0) {
                        if (seat != null) {
                            // read seat.showDecimalValue()
                            seatShowDecimalValue = seat.showDecimalValue();
                        }
                    if((dirtyFlags & 0xaL) != 0) {
                        if(seatShowDecimalValue) {
                                dirtyFlags |= 0x220008000L;
                        }
                        else {
                                dirtyFlags |= 0x110004000L;
                        }
                    }
                    if((dirtyFlags & 0x400000L) != 0) {
                        if(seatShowDecimalValue) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }

                        // Price size when not redirected: dimension …0456 when a decimal part is
                        // shown, …0459 otherwise.
                        if(seatShowDecimalValue) {
                                seatPriceTextSizeNotRedirected = seatPriceText.getResources().getDimension(R.dimen.seat_selection_item_available_seat_0456);
                        }
                        else {
                                seatPriceTextSizeNotRedirected = seatPriceText.getResources().getDimension(R.dimen.seat_selection_item_available_seat_0459);
                        }
                }
                else {
                    seatPriceTextSizeNotRedirected = 0;
                }
                // Whole-dollar text used as the price when not redirected; the cents go to
                // seatPriceTextDecimal separately.
                if((dirtyFlags & 0x10000L) != 0) {
                        if (seat != null) {
                            // read seat.price
                            seatPrice = seat.getPrice();
                        }
                        if (seatPrice != null) {
                            // read seat.price.amount
                            seatPriceAmount = seatPrice.getAmount();
                        }
                        if (seatPriceAmount != null) {
                            // read seat.price.amount.getDollarsText()
                            seatPriceDollarsText = seatPriceAmount.getDollarsText();
                        }
                        else {
                            seatPriceDollarsText = null;
                        }
                }
                else {
                    seatPriceDollarsText = null;
                }
                if((dirtyFlags & 0x140000L) != 0) {
                        if (seat != null) {
                            // read seat.isIncludedInBundle()
                            seatIncludedInBundle = seat.isIncludedInBundle();
                        }
                    if((dirtyFlags & 0x40000L) != 0) {
                        if(seatIncludedInBundle) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0xaL) != 0) {
                        if(seatIncludedInBundle) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x10000aL) != 0) {
                        if(seatIncludedInBundle) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // Same rule as in the seat block: a bundled seat hides seatPriceText.
                    if((dirtyFlags & 0x100000L) != 0) {
                        seatPriceTextVisibility = ((seatIncludedInBundle) ? (View.GONE) : (View.VISIBLE));
                    }
                }
        }
        else {
            seatPriceTextSizeNotRedirected = 0;
            seatPriceDollarsText = null;
        }
        String seatPriceTextText;
        // When redirected from manage travel, the price text comes from the seat for the view
        // model's selected traveler id, which may be null.
        if ((dirtyFlags & 0x20000L) != 0) {
                String seatMapViewModelSelectedTravelerId;
                if (seatMapViewModel != null) {
                    // read seatMapViewModel.selectedTravelerId
                    seatMapViewModelSelectedTravelerId = seatMapViewModel.getSelectedTravelerId();
                }
                else {
                    seatMapViewModelSelectedTravelerId = null;
                }
                if (seat != null) {
                    // read seat.getSeatPriceForManageTravelForTotal(seatMapViewModel.selectedTravelerId)
                    seatPriceTextText = seat.getSeatPriceForManageTravelForTotal(seatMapViewModelSelectedTravelerId);
                }
                else {
                    seatPriceTextText = null;
                }
        }
        else {
            seatPriceTextText = null;
        }
        int currencyTypeTextVisibility;
        if ((dirtyFlags & 0xeL) != 0) {
                // When not redirected, the price text is the dollars text and the currency symbol
                // follows the price's visibility; when redirected, the symbol is always shown.
                if(!redirectedFromManageTravel) {
                        seatPriceTextText = seatPriceDollarsText;
                }
                currencyTypeTextVisibility = ((redirectedFromManageTravel) ? (View.VISIBLE) : (seatPriceTextVisibility));
                if(redirectedFromManageTravel) {
                        // Redirected text uses its own dimension, …0458, whatever the decimal
                        // setting.
                        seatPriceTextTextSize = seatPriceText.getResources().getDimension(R.dimen.seat_selection_item_available_seat_0458);
                }
                else {
                        seatPriceTextTextSize = seatPriceTextSizeNotRedirected;
                }
        }
        else {
            seatPriceTextText = null;
            currencyTypeTextVisibility = 0;
        }
        int tvPlusVisibility;
        // Bit 0x40 is set only when not redirected and the seat itself is not bundled; only then
        // is the LiveData registered and read.
        if ((dirtyFlags & 0x40L) != 0) {
            LiveData<Boolean> seatMapViewModelIsSeatIncludedInBundle;
            if (seatMapViewModel != null) {
                // read seatMapViewModel.isSeatIncludedInBundle
                seatMapViewModelIsSeatIncludedInBundle = seatMapViewModel.isSeatIncludedInBundle();
            }
            else {
                seatMapViewModelIsSeatIncludedInBundle = null;
            }
            // Registering the LiveData in slot 0 routes its later value changes to onFieldChange.
            updateLiveDataRegistration(0, seatMapViewModelIsSeatIncludedInBundle);
            // read safeUnbox(seatMapViewModel.isSeatIncludedInBundle.getValue())
            boolean seatMapViewModelIsSeatIncludedInBundleGetValueSafeUnbox = safeUnbox(seatMapViewModelIsSeatIncludedInBundle != null ? seatMapViewModelIsSeatIncludedInBundle.getValue() : null);
            if((dirtyFlags & 0x40L) != 0) {
                if(seatMapViewModelIsSeatIncludedInBundleGetValueSafeUnbox) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            tvPlusVisibility = ((seatMapViewModelIsSeatIncludedInBundleGetValueSafeUnbox) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            tvPlusVisibility = 0;
        }
        // A bundled seat always hides tvPlus; outside this guard the value is 0, which equals
        // View.VISIBLE.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (seatIncludedInBundle) {
                tvPlusVisibility = View.GONE;
            }
        }
        else {
            tvPlusVisibility = 0;
        }
        boolean tvPlusVisibilityDirty = (dirtyFlags & 0xfL) != 0;
        // Final tvPlus rule: redirected always gives GONE. Otherwise, a non-bundled seat with
        // LiveData true gives VISIBLE, LiveData false or null gives GONE, and a bundled seat gives
        // GONE.
        int tvPlusVisibilityValue = ((tvPlusVisibilityDirty) ? ((!redirectedFromManageTravel) ? (tvPlusVisibility) : (View.GONE)) : (0));

        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.currencyTypeText, currencySymbol);
            this.currencyTypeText.setTextColor(currencyTypeTextTextColor);
            // getDimension returns pixels, so COMPLEX_UNIT_PX applies the dimension without
            // scaling it again.
            this.currencyTypeText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, currencyTypeTextTextSize);
            this.mboundView0.setCardBackgroundColor(seatColor);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView5.setImageResource(seatIcon);
            this.seatPriceText.setTextColor(seatPriceTextTextColor);
            this.seatPriceText.setVisibility(seatPriceTextVisibility);
            TextViewBindingAdapter.setText(this.seatPriceTextDecimal, seatPriceCents);
            this.seatPriceTextDecimal.setTextColor(seatPriceTextDecimalTextColor);
            this.seatPriceTextDecimal.setVisibility(seatPriceTextDecimalVisibility);
            this.tvPlus.setTextColor(tvPlusTextColor);
            this.tvPlus.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, tvPlusTextSize);
            // The content description is applied only on API 4 and above.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(contentDescription);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.currencyTypeText.setVisibility(currencyTypeTextVisibility);
            TextViewBindingAdapter.setText(this.seatPriceText, seatPriceTextText);
            this.seatPriceText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, seatPriceTextTextSize);
        }
        // The listener is set only on a full rebind, since it never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback16);
        }
        if (tvPlusVisibilityDirty) {
            this.tvPlus.setVisibility(tvPlusVisibilityValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel seatMapViewModel = mSeatMapViewModel;
        // The fields are copied to locals so a concurrent setter cannot change them between the
        // null check and the call.
        com.jalvono.allegiant.modules.flightbooking.models.Seat seat = mSeat;
        boolean seatMapViewModelJavaLangObjectNull = false;

        seatMapViewModelJavaLangObjectNull = (seatMapViewModel) != (null);
        // Clicks are ignored when there is no view model; a null seat is still passed through.
        if (seatMapViewModelJavaLangObjectNull) {

            seatMapViewModel.selectSeat(seat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seatMapViewModel.isSeatIncludedInBundle
        flag 1 (0x2L): seat
        flag 2 (0x4L): seatMapViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
