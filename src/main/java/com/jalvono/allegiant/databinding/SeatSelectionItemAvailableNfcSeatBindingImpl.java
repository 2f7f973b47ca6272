/*
 * Binds one available seat card in a seat map to a Seat and a SeatMapViewModel, and sends taps on
 * the card to the view model. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. Bit 1 marks a change in the view model's isSeatIncludedInBundle LiveData,
 * bit 2 a new seat, bit 4 a new view model and bit 8 a full invalidation; larger bits are set
 * during a pass to record which side of each condition was taken. The seat supplies price, icon,
 * size and bundle state, while the view model supplies manage-travel mode, the selected traveler
 * and the LiveData that governs the plus sign.
 */
package com.jalvono.allegiant.databinding;


import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import pricing.Money;

import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal;
import com.jalvono.allegiant.modules.flightbooking.models.Seat;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Acts as its own click listener: mCallback1 routes card taps with source id 1 to
 * _internalCallbackOnClick.
 */
public class SeatSelectionItemAvailableNfcSeatBindingImpl extends SeatSelectionItemAvailableNfcSeatBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The card and the icon are held here, while the four text views are handed to the superclass
     * constructor.
     */
    @NonNull
    private final MaterialCardView seatCardView;
    @NonNull
    private final ImageView seatIconView;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Read and written only inside synchronized(this), so setters on any thread and
     * executeBindings see a consistent set of bits.
     */
    private long mDirtyFlags;

    public SeatSelectionItemAvailableNfcSeatBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings collects the layout's six tagged views into an array indexed by binding
        // position; no included layouts or id-only views are declared.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds)
        );
    }

    private SeatSelectionItemAvailableNfcSeatBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single LiveData slot 0 used
        // in onFieldChange; array entries 1 to 4 go to the superclass.
        super(
                dataBindingComponent, view, 1, (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[1]
        );
        // Starts with every bit set; invalidateAll below narrows this to bit 8 and schedules the
        // first bind.
        mDirtyFlags = -1;
        // Clearing the tags that were used to locate views during mapping leaves the tags free for
        // later use.
        currencyTypeText.setTag(null);
        seatCardView = (MaterialCardView) bindings[0];
        seatCardView.setTag(null);
        seatIconView = (ImageView) bindings[5];
        seatIconView.setTag(null);
        seatPriceText.setTag(null);
        seatPriceTextDecimal.setTag(null);
        tvPlus.setTag(null);
        setRootTag(view);
        // Created once here; executeBindings attaches it to the card only when bit 8 is set.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone satisfies every 0xa, 0xe and 0xf check in
            // executeBindings, so every view is refreshed.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings through
        // updateLiveDataRegistration; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeSeatMapViewModelIsSeatIncludedInBundle((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSeatMapViewModelIsSeatIncludedInBundle(LiveData<Boolean> liveData, int fieldId) {
        // Only a whole-value change (BR._all) counts; returning true tells the library to schedule
        // a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 314 and 315 are the ids that setSeat and setSeatMapViewModel also pass to
        // notifyPropertyChanged; any other id returns false to show the variable was not handled
        // here.
        if (314 == variableId) {
            setSeat((Seat) variable);
        } else if (315 == variableId) {
            setSeatMapViewModel((SeatMapViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSeat(@Nullable Seat seat) {
        mSeat = seat;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(314);
        super.requestRebind();
    }

    @Override
    public void setSeatMapViewModel(@Nullable SeatMapViewModel seatMapViewModel) {
        mSeatMapViewModel = seatMapViewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Seat seat = mSeat;
        SeatMapViewModel seatMapViewModel = mSeatMapViewModel;
        // 0xa means bit 2 (seat) or bit 8 (full refresh); seat-derived values are recomputed only
        // then.
        long seatDirty = dirtyFlags & 0xaL;
        float seatPriceTextSize = 0.0f;
        boolean showDecimalValue;
        float plusTextSize;
        float currencyTextSize;
        int seatIconVisibility;
        String currencySymbol;
        String seatDescription;
        int currencyTextColor;
        int decimalTextColor;
        int seatIcon;
        String decimalText;
        int seatPriceTextColor;
        int plusTextColor;
        int decimalVisibility;
        boolean isIncludedInBundle;
        MoneyTotal price;
        Money amount;
        int seatPriceVisibility;
        if (seatDirty != 0) {
            String id;
            int sizeId;
            // With a null seat, every seat value falls back to null, false or 0.
            if (seat != null) {
                id = seat.getId();
                showDecimalValue = seat.showDecimalValue();
                price = seat.getPrice();
                isIncludedInBundle = seat.isIncludedInBundle();
                seatIcon = seat.seatIcon();
                sizeId = seat.getSizeId();
            } else {
                id = null;
                price = null;
                isIncludedInBundle = false;
                sizeId = 0;
                showDecimalValue = false;
                seatIcon = 0;
            }
            if (seatDirty != 0) {
                if (showDecimalValue) {
                    dirtyFlags |= 0x2000a000L;
                } else {
                    dirtyFlags |= 0x10005000L;
                }
            }
            // 0x400000 and 0x1000000 are set only later in the pass, after
            // isRedirectedFromManageTravel is read, so the choices they gate are made again in the
            // 0x1530000 block below.
            if ((dirtyFlags & 0x400000L) != 0) {
                if (showDecimalValue) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (isIncludedInBundle) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x10000aL) != 0) {
                if (isIncludedInBundle) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (isIncludedInBundle) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            // Each size is a pixel dimension read from resources, one of two chosen by
            // showDecimalValue; it is applied later with COMPLEX_UNIT_PX, so it is not scaled a
            // second time.
            plusTextSize = showDecimalValue ? tvPlus.getResources().getDimension(R.dimen.seat_selection_item_available_seat_045b) : tvPlus.getResources().getDimension(R.dimen.seat_selection_item_available_seat_0455);
            currencyTextSize = showDecimalValue ? currencyTypeText.getResources().getDimension(R.dimen.seat_selection_item_available_seat_045b) : currencyTypeText.getResources().getDimension(R.dimen.seat_selection_item_available_seat_0454);
            // A seat included in the bundle shows its icon and hides its price (see
            // seatPriceVisibility).
            seatIconVisibility = isIncludedInBundle ? View.VISIBLE : View.GONE;
            // Example: sizeId 3 is large but not extra large, so the currency and whole-price text
            // take the _0474 colour while the plus and decimal text take the _0034 colour; sizeId
            // 4 gives _0474 to all four, and sizeId 2 or less gives _0034 to all four.
            boolean isLargeSeat = sizeId > 2;
            boolean isExtraLargeSeat = sizeId > 3;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isLargeSeat ? 134217760L : 67108880L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isExtraLargeSeat ? 640L : 320L;
            }
            if (price != null) {
                // The symbol lookup needs a Context, which is taken from the root view.
                currencySymbol = price.getCurrencySymbol(getRoot().getContext());
                amount = price.getAmount();
            } else {
                currencySymbol = null;
                amount = null;
            }
            currencyTextColor = isLargeSeat ? getColorFromResource(currencyTypeText, R.color.seat_selection_item_available_nfc_seat_0474) : getColorFromResource(currencyTypeText, R.color.seat_map_native_fragment_0034);
            seatPriceTextColor = isLargeSeat ? getColorFromResource(seatPriceText, R.color.seat_selection_item_available_nfc_seat_0474) : getColorFromResource(seatPriceText, R.color.seat_map_native_fragment_0034);
            plusTextColor = isExtraLargeSeat ? getColorFromResource(tvPlus, R.color.seat_selection_item_available_nfc_seat_0474) : getColorFromResource(tvPlus, R.color.seat_map_native_fragment_0034);
            decimalTextColor = isExtraLargeSeat ? getColorFromResource(seatPriceTextDecimal, R.color.seat_selection_item_available_nfc_seat_0474) : getColorFromResource(seatPriceTextDecimal, R.color.seat_map_native_fragment_0034);
            String formattedAmount;
            if (amount != null) {
                formattedAmount = amount.toRoundedDollarsText();
                decimalText = amount.getCentsWithDot();
            } else {
                formattedAmount = null;
                decimalText = null;
            }
            // The card's content description is the seat id followed directly by the rounded
            // dollar text.
            seatDescription = "" + id + formattedAmount;
            seatPriceVisibility = isIncludedInBundle ? View.GONE : View.VISIBLE;
            decimalVisibility = showDecimalValue ? View.VISIBLE : View.GONE;
        } else {
            plusTextSize = 0.0f;
            currencyTextSize = 0.0f;
            seatDescription = null;
            decimalText = null;
            currencySymbol = null;
            amount = null;
            price = null;
            decimalTextColor = 0;
            decimalVisibility = 0;
            seatIcon = 0;
            seatPriceTextColor = 0;
            isIncludedInBundle = false;
            currencyTextColor = 0;
            seatIconVisibility = 0;
            plusTextColor = 0;
            showDecimalValue = false;
            seatPriceVisibility = 0;
        }
        boolean isRedirectedFromManageTravel;
        // Manage-travel mode is read when any of the four low bits is dirty, bit 1 included,
        // because the plus sign depends on both the mode and the LiveData.
        if ((dirtyFlags & 0xfL) != 0) {
            if (seatMapViewModel != null) {
                isRedirectedFromManageTravel = seatMapViewModel.isRedirectedFromManageTravel();
            } else {
                isRedirectedFromManageTravel = false;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // When not redirected, this sets 0x10000 (whole-dollars text), 0x100000 (price
                // visibility) and 0x400000 (default text size); when redirected, it sets 0x20000
                // (manage-travel total) and two bits that are not tested in this pass.
                dirtyFlags |= isRedirectedFromManageTravel ? 10616832L : 5308416L;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (isRedirectedFromManageTravel) {
                    // 0x1000000 marks that the plus sign may show, which requires manage-travel
                    // mode to be off.
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            isRedirectedFromManageTravel = false;
        }
        float defaultSeatPriceTextSize;
        String wholePriceText;
        // 0x1530000 covers the bits for dollars text, the manage-travel total, price visibility,
        // default text size and the plus check, so this block runs in either mode.
        if ((dirtyFlags & 0x1530000L) != 0) {
            if ((dirtyFlags & 0x400000L) != 0) {
                // Seat values are read again here because the earlier block ran only on 0xa; after
                // a change to the view model alone, they would still hold their defaults.
                if (seat != null) {
                    showDecimalValue = seat.showDecimalValue();
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (showDecimalValue) {
                        dirtyFlags |= 0x2000a000L;
                    } else {
                        dirtyFlags |= 0x10005000L;
                    }
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    dirtyFlags = showDecimalValue ? dirtyFlags | 0x80000000L : dirtyFlags | 0x40000000L;
                }
                // Outside manage-travel mode, the whole-price text size is one of two dimensions
                // chosen by showDecimalValue.
                defaultSeatPriceTextSize = showDecimalValue ? seatPriceText.getResources().getDimension(R.dimen.seat_selection_item_available_seat_0456) : seatPriceText.getResources().getDimension(R.dimen.seat_selection_item_available_seat_0459);
            } else {
                defaultSeatPriceTextSize = 0.0f;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (seat != null) {
                    price = seat.getPrice();
                }
                if (price != null) {
                    amount = price.getAmount();
                }
                if (amount != null) {
                    // The visible price uses getDollarsText, whereas the content description uses
                    // toRoundedDollarsText.
                    wholePriceText = amount.getDollarsText();
                } else {
                    wholePriceText = null;
                }
            } else {
                wholePriceText = null;
            }
            if ((dirtyFlags & 0x1100000L) != 0) {
                if (seat != null) {
                    isIncludedInBundle = seat.isIncludedInBundle();
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (isIncludedInBundle) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x10000aL) != 0) {
                    if (isIncludedInBundle) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    dirtyFlags = isIncludedInBundle ? dirtyFlags | 0x800000000L : dirtyFlags | 0x400000000L;
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    // currencyVisibility below copies this value, so it must be right even when
                    // only the view model changed.
                    seatPriceVisibility = isIncludedInBundle ? View.GONE : View.VISIBLE;
                }
            }
        } else {
            defaultSeatPriceTextSize = 0.0f;
            wholePriceText = null;
        }
        String seatPriceForManageTravelForTotal;
        // Only in manage-travel mode: the seat prices the total for the view model's selected
        // traveler, and a null view model passes a null traveler id.
        if ((dirtyFlags & 0x20000L) != 0) {
            String selectedTravelerId = seatMapViewModel != null ? seatMapViewModel.getSelectedTravelerId() : null;
            seatPriceForManageTravelForTotal = seat != null ? seat.getSeatPriceForManageTravelForTotal(selectedTravelerId) : null;
        } else {
            seatPriceForManageTravelForTotal = null;
        }
        int currencyVisibility;
        if ((dirtyFlags & 0xeL) != 0) {
            // Outside manage-travel mode the whole-dollars text takes its place, so seatPriceText
            // shows one or the other.
            if (!isRedirectedFromManageTravel) {
                seatPriceForManageTravelForTotal = wholePriceText;
            }
            // Example: when redirected, the currency symbol is GONE; otherwise it follows the
            // price, GONE for a bundled seat and VISIBLE for any other.
            currencyVisibility = isRedirectedFromManageTravel ? View.GONE : seatPriceVisibility;
            seatPriceTextSize = isRedirectedFromManageTravel ? seatPriceText.getResources().getDimension(R.dimen.seat_selection_item_available_seat_0458) : defaultSeatPriceTextSize;
        } else {
            seatPriceForManageTravelForTotal = null;
            currencyVisibility = 0;
        }
        long includedInBundleDirty = dirtyFlags & 0x400000000L;
        int plusVisibilityForSeat;
        if (includedInBundleDirty != 0) {
            // Registering slot 0 here ties observation to the current view model's LiveData; a
            // later value change arrives through onFieldChange as bit 1.
            LiveData<Boolean> isSeatIncludedInBundle = seatMapViewModel != null ? seatMapViewModel.isSeatIncludedInBundle() : null;
            updateLiveDataRegistration(0, isSeatIncludedInBundle);
            // safeUnbox turns a missing LiveData or a null value into false.
            boolean safeUnbox = ViewDataBinding.safeUnbox(isSeatIncludedInBundle != null ? isSeatIncludedInBundle.getValue() : null);
            if (includedInBundleDirty != 0) {
                dirtyFlags |= safeUnbox ? 8589934592L : 4294967296L;
            }
            plusVisibilityForSeat = safeUnbox ? View.VISIBLE : View.GONE;
        } else {
            plusVisibilityForSeat = 0;
        }
        // As a result, the plus sign shows only when not in manage-travel mode, the seat is not in
        // the bundle and the LiveData holds true; a bundled seat gives GONE even when the LiveData
        // is true.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (isIncludedInBundle) {
                plusVisibilityForSeat = View.GONE;
            }
        } else {
            plusVisibilityForSeat = 0;
        }
        boolean seatOrViewModelDirty = (dirtyFlags & 0xfL) != 0;
        int plusVisibility = seatOrViewModelDirty ? (!isRedirectedFromManageTravel ? plusVisibilityForSeat : View.GONE) : 0;
        // Attributes that depend only on the seat are pushed when the seat changed or when all
        // views are invalid.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(currencyTypeText, currencySymbol);
            currencyTypeText.setTextColor(currencyTextColor);
            currencyTypeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, currencyTextSize);
            seatIconView.setVisibility(seatIconVisibility);
            seatIconView.setImageResource(seatIcon);
            seatPriceText.setTextColor(seatPriceTextColor);
            seatPriceText.setVisibility(seatPriceVisibility);
            TextViewBindingAdapter.setText(seatPriceTextDecimal, decimalText);
            seatPriceTextDecimal.setTextColor(decimalTextColor);
            seatPriceTextDecimal.setVisibility(decimalVisibility);
            tvPlus.setTextColor(plusTextColor);
            tvPlus.setTextSize(TypedValue.COMPLEX_UNIT_PX, plusTextSize);
            // The content description is set only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                seatCardView.setContentDescription(seatDescription);
            }
        }
        // The price text, its size and the currency visibility depend on both the seat and the
        // mode, so they refresh on 0xe.
        if ((dirtyFlags & 0xeL) != 0) {
            currencyTypeText.setVisibility(currencyVisibility);
            TextViewBindingAdapter.setText(seatPriceText, seatPriceForManageTravelForTotal);
            seatPriceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, seatPriceTextSize);
        }
        // The listener is attached on the first bind and again on any later invalidateAll.
        if ((dirtyFlags & 8) != 0) {
            seatCardView.setOnClickListener(mCallback1);
        }
        // The plus visibility also refreshes on bit 1, so a new LiveData value alone updates it.
        if (seatOrViewModelDirty) {
            tvPlus.setVisibility(plusVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        SeatMapViewModel seatMapViewModel = mSeatMapViewModel;
        Seat seat = mSeat;
        if (seatMapViewModel != null) {
            seatMapViewModel.selectSeat(seat);
        }
    }
}
