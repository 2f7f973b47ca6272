/*
 * Binds a pet-in-cabin card layout to five inputs: a continue-to-seat-selection flag, preformatted
 * dollar and cent strings, an ExtraViewData and a BagsAndExtrasViewModel. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object lock and updates only the views whose inputs changed. The flag
 * decides whether the seat-selection button or the price, checkout and remove controls are shown,
 * and it also picks the description text. Three click listeners, told apart by source id, forward
 * taps on the checkout, remove and seat-selection buttons to the view model when one is set.
 */
package com.jalvono.allegiant.databinding;

import com.jalvono.allegiant.BR;
import pricing.Money;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData;
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal;

/**
 * Implements OnClickListener.Listener so the three wrapper listeners built in the constructor can
 * route clicks back into _internalCallbackOnClick, each carrying its own source id.
 */
public class BagsExtrasPetInCabinCardForMtBindingImpl extends BagsExtrasPetInCabinCardForMtBinding implements OnClickListener.Listener {

    /**
     * Passed to mapBindings as null because this layout maps no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    /**
     * Bits: 0x1 flag, 0x2 cent text, 0x4 dollar text, 0x8 extra, 0x10 view model, 0x20 full
     * refresh. Higher bits are set only on executeBindings' local copy, to steer which derived
     * values get computed. Starting at -1 (all bits set) keeps hasPendingBindings true until the
     * constructor's invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps views that have no binding expression to slots 10-19 of the bindings array. Slots
        // 0-9 hold the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftGutter, 10);
        sViewsWithIds.put(R.id.rightGutter, 11);
        sViewsWithIds.put(R.id.card_icon, 12);
        sViewsWithIds.put(R.id.card_heading, 13);
        sViewsWithIds.put(R.id.titleLayout, 14);
        sViewsWithIds.put(R.id.card_title, 15);
        sViewsWithIds.put(R.id.tv_petc_desc_first_line_item, 16);
        sViewsWithIds.put(R.id.tv_petc_desc_second_line_item, 17);
        sViewsWithIds.put(R.id.tv_petc_desc_third_line_item, 18);
        sViewsWithIds.put(R.id.tv_petc_desc_fourth_line_item, 19);
    }

    public BagsExtrasPetInCabinCardForMtBindingImpl(@NonNull DataBindingComponent dataBindingComponent, View root) {
        // 20 is the size of the bindings array, one slot per view. It must cover the highest slot
        // index used here, which is 19.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 passed to super means no observable fields are tracked, which is why onFieldChange has
     * nothing to handle. Each cast ties one slot from mapBindings to one base-class view field, so
     * slot numbers here must agree with the static id table.
     */
    private BagsExtrasPetInCabinCardForMtBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
        );
        // Clears the tags that mapBindings used to locate the bound views, now that they are held
        // in fields.
        this.btnContinueToSeatSelection.setTag(null);
        this.btnRemove.setTag(null);
        this.cardDescription.setTag(null);
        this.checkoutButton.setTag(null);
        this.forOnlyText.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.newPriceCents.setTag(null);
        this.newPriceDollars.setTag(null);
        this.newPriceSymbol.setTag(null);
        this.perBagText.setTag(null);
        // Links the root view to this binding so lookups starting from the root view can find it.
        setRootTag(root);
        // listeners
        mCallback90 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        mCallback91 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 2);
        mCallback92 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind; no view shows bound values until executeBindings runs.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x20 alone. Every mask tested in executeBindings includes
     * 0x20, so the next pass refreshes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains; the bits are cleared only at the start of executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id to the typed setter. An unknown id returns false and changes
     * nothing. A value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.continueToSeatSelection == variableId) {
            setContinueToSeatSelection((Boolean) variable);
        }
        else if (BR.formattedCentPortion == variableId) {
            setFormattedCentPortion((String) variable);
        }
        else if (BR.formattedDollarPortion == variableId) {
            setFormattedDollarPortion((String) variable);
        }
        else if (BR.extra == variableId) {
            setExtra((com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter repeats the same steps. It stores the value, then sets its own bit under the
     * lock so that concurrent setters and executeBindings do not lose bits. It then notifies
     * observers of this binding and schedules a rebind. Bits from several setters accumulate until
     * the next executeBindings.
     */
    @Override
    public void setContinueToSeatSelection(@Nullable Boolean ContinueToSeatSelection) {
        this.mContinueToSeatSelection = ContinueToSeatSelection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.continueToSeatSelection);
        super.requestRebind();
    }
    @Override
    public void setFormattedCentPortion(@Nullable String FormattedCentPortion) {
        this.mFormattedCentPortion = FormattedCentPortion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.formattedCentPortion);
        super.requestRebind();
    }
    @Override
    public void setFormattedDollarPortion(@Nullable String FormattedDollarPortion) {
        this.mFormattedDollarPortion = FormattedDollarPortion;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.formattedDollarPortion);
        super.requestRebind();
    }
    @Override
    public void setExtra(@Nullable ExtraViewData Extra) {
        this.mExtra = Extra;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.extra);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is tested by no mask in executeBindings, so changing the view model updates no
     * view. The view model is read only when a click arrives.
     */
    @Override
    public void setViewmodel(@Nullable BagsAndExtrasViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * No observable fields were registered (count 0), so there is never a field change to react
     * to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each case reads mViewmodel once into a local, so the null check and the call use the same
     * reference even if setViewmodel runs in between. A null view model drops the click silently,
     * and a source id other than 1-3 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.petInCabinClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.removeAllSSRsClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.navigateToSeat();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a setter running during this pass sets its
        // bit in the cleared field and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass works from one consistent set of
        // values.
        java.lang.Boolean continueToSeatSelection = mContinueToSeatSelection;
        java.lang.String formattedCentPortion = mFormattedCentPortion;
        java.lang.String formattedDollarPortion = mFormattedDollarPortion;
        com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData extra = mExtra;
        boolean androidxDatabindingViewDataBindingSafeUnboxContinueToSeatSelection = false;
        int continueToSeatSelectionViewGONEViewVISIBLE = 0;
        int continueToSeatSelectionViewVISIBLEViewGONE = 0;
        MoneyTotal extraPrice = null;
        Money extraPriceAmount = null;
        java.lang.String strFormattedExtraPriceButtonText = null;
        java.lang.String strFormattedExtraPriceSubtitleText = null;
        int extraSelectButtonBackground = 0;
        int extraSelectButtonTextColor = 0;
        int extraPriceAmountHasZeroCentsViewGONEViewVISIBLE = 0;
        int extraIsIncludedViewGONEViewVISIBLE = 0;
        int extraIsSelectedViewVISIBLEViewGONE = 0;
        java.lang.String extraPriceCurrencySymbol = null;
        java.lang.String cardDescriptionAndroidStringVisaString = null;
        java.lang.String cardDescriptionAndroidStringVisaStringContinueToSeatSelection = null;
        int btnRemoveVisibility = 0;
        int checkoutButtonVisibility = 0;

        if ((dirtyFlags & 0x29L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(continueToSeatSelection)
                androidxDatabindingViewDataBindingSafeUnboxContinueToSeatSelection = androidx.databinding.ViewDataBinding.safeUnbox(continueToSeatSelection);
            // Adds branch bits to the local copy. True adds 0x200280 (0x80, 0x200 and 0x200000:
            // checkout, remove and description are decided by the flag alone). False adds 0x100140
            // (0x40 isIncluded, 0x100 isSelected, 0x100000 price string). As a result, only the
            // extra-derived values the chosen branch will show get computed.
            if((dirtyFlags & 0x29L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxContinueToSeatSelection) {
                        dirtyFlags |= 0x200280L;
                }
                else {
                        // Example: a null flag with only 0x1 dirty gives dirtyFlags 0x100141. The
                        // block below then rereads isIncluded, isSelected and the price from the
                        // unchanged extra, even though 0x8 is not set.
                        dirtyFlags |= 0x100140L;
                }
            }
                if((dirtyFlags & 0x21L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxContinueToSeatSelection) {
                            dirtyFlags |= 0xA000L;
                    }
                    else {
                            dirtyFlags |= 0x5000L;
                    }
                }
                // The two values are always opposites: flag true shows the seat-selection button
                // and hides the four price pieces, and false does the reverse.
                if((dirtyFlags & 0x21L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(continueToSeatSelection) ? View.VISIBLE : View.GONE
                    continueToSeatSelectionViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxContinueToSeatSelection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(continueToSeatSelection) ? View.GONE : View.VISIBLE
                    continueToSeatSelectionViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxContinueToSeatSelection) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        // Runs when the extra changed or on full refresh. A null extra leaves text null and colour
        // and background 0, and leaves hasZeroCents false, so newPriceCents stays VISIBLE.
        if ((dirtyFlags & 0x28L) != 0) {
                if (extra != null) {
                    // read extra.price
                    extraPrice = extra.getPrice();
                    // read extra.getFormattedSelectButtonText(getRoot().getContext())
                    strFormattedExtraPriceButtonText = extra.getFormattedSelectButtonText(getRoot().getContext());
                    // read extra.getSelectButtonBackground(getRoot().getContext())
                    extraSelectButtonBackground = extra.getSelectButtonBackground(getRoot().getContext());
                    // read extra.getSelectButtonTextColor(getRoot().getContext())
                    extraSelectButtonTextColor = extra.getSelectButtonTextColor(getRoot().getContext());
                    // read extra.getFormattedSelectedSubtitleText(getRoot().getContext())
                    strFormattedExtraPriceSubtitleText = extra.getFormattedSelectedSubtitleText(getRoot().getContext());
                }

                // Each step of extra.price.amount is null-guarded, so a missing price or amount
                // only leaves later values at their defaults.
                if (extraPrice != null) {
                    // read extra.price.amount
                    extraPriceAmount = extraPrice.getAmount();
                }

                boolean extraPriceAmountHasZeroCents = false;
                if (extraPriceAmount != null) {
                    // read extra.price.amount.hasZeroCents
                    extraPriceAmountHasZeroCents = extraPriceAmount.getHasZeroCents();
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(extraPriceAmountHasZeroCents) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read extra.price.amount.hasZeroCents ? View.GONE : View.VISIBLE
                extraPriceAmountHasZeroCentsViewGONEViewVISIBLE = ((extraPriceAmountHasZeroCents) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // Entered only through the false-branch bits added above, so none of this runs while the
        // flag is true.
        if ((dirtyFlags & 0x100140L) != 0) {
            if((dirtyFlags & 0x40L) != 0) {
                boolean extraIsIncluded = false;
                if (extra != null) {
                    // read extra.isIncluded
                    extraIsIncluded = extra.isIncluded();
                }
                if((dirtyFlags & 0x40L) != 0) {
                    if(extraIsIncluded) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read extra.isIncluded ? View.GONE : View.VISIBLE
                extraIsIncludedViewGONEViewVISIBLE = ((extraIsIncluded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The price is read again here because the 0x28 block is skipped when only the flag
            // changed. A null price or amount passes null format arguments to visa_string.
            if((dirtyFlags & 0x100000L) != 0) {
                if(extra != null) {
                    // read extra.price
                    extraPrice = extra.getPrice();
                }
                if(extraPrice != null) {
                    // read extra.price.amount
                    extraPriceAmount = extraPrice.getAmount();
                    // read extra.price.currencySymbol
                    extraPriceCurrencySymbol = extraPrice.getCurrencySymbol(getRoot().getContext());
                }
                    // read cardDescription.getResources().getString(R.string.visa_string, extra.price.currencySymbol, extra.price.amount.dollarsText)
                    cardDescriptionAndroidStringVisaString = cardDescription.getResources().getString(R.string.visa_string, extraPriceCurrencySymbol, (extraPriceAmount != null) ? (extraPriceAmount.getDollarsText()) : (null));
            }
            if((dirtyFlags & 0x100L) != 0) {
                boolean extraIsSelected = false;
                if (extra != null) {
                    // read extra.isSelected
                    extraIsSelected = extra.isSelected();
                }
                // read extra.isSelected ? View.VISIBLE : View.GONE
                extraIsSelectedViewVISIBLEViewGONE = ((extraIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x100L) != 0) {
                    if(extraIsSelected) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }
        // When the flag is true, checkout and remove are forced GONE and the description is
        // visa_continue_to_seat_selection. Otherwise the extra-derived values apply. Example: flag
        // false, extra not included and selected gives checkout VISIBLE and remove VISIBLE; if the
        // extra is included and not selected, both are GONE.
        if ((dirtyFlags & 0x29L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(continueToSeatSelection) ? View.GONE : (extra.isIncluded ? View.GONE : View.VISIBLE)
            checkoutButtonVisibility = ((androidxDatabindingViewDataBindingSafeUnboxContinueToSeatSelection) ? (android.view.View.GONE) : (extraIsIncludedViewGONEViewVISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(continueToSeatSelection) ? View.GONE : (extra.isSelected ? View.VISIBLE : View.GONE)
            btnRemoveVisibility = ((androidxDatabindingViewDataBindingSafeUnboxContinueToSeatSelection) ? (android.view.View.GONE) : (extraIsSelectedViewVISIBLEViewGONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(continueToSeatSelection) ? @string/visa_continue_to_seat_selection : cardDescription.getResources().getString(R.string.visa_string, ...)
            cardDescriptionAndroidStringVisaStringContinueToSeatSelection = ((androidxDatabindingViewDataBindingSafeUnboxContinueToSeatSelection) ? (cardDescription.getResources().getString(R.string.visa_continue_to_seat_selection)) : (cardDescriptionAndroidStringVisaString));
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full refresh, since the wrapper instances never
            // change.
            this.btnContinueToSeatSelection.setOnClickListener(mCallback92);
            this.btnRemove.setOnClickListener(mCallback91);
            this.checkoutButton.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.btnContinueToSeatSelection.setTextColor(extraSelectButtonTextColor);
            this.btnRemove.setTextColor(extraSelectButtonTextColor);
            TextViewBindingAdapter.setText(this.checkoutButton, strFormattedExtraPriceButtonText);
            this.checkoutButton.setTextColor(extraSelectButtonTextColor);
            this.newPriceCents.setVisibility(extraPriceAmountHasZeroCentsViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.perBagText, strFormattedExtraPriceSubtitleText);
            // setBackgroundTintList exists from API 21. On older devices the two buttons keep
            // their layout background, while the text colour is still applied.
            if(getBuildSdkInt() >= 21) {
                this.btnRemove.setBackgroundTintList(ColorStateList.valueOf(extraSelectButtonBackground));
            this.checkoutButton.setBackgroundTintList(ColorStateList.valueOf(extraSelectButtonBackground));
            }
        }
        // Depends on the flag only, so a price change alone leaves these visibilities untouched.
        if ((dirtyFlags & 0x21L) != 0) {
            this.btnContinueToSeatSelection.setVisibility(continueToSeatSelectionViewVISIBLEViewGONE);
            this.forOnlyText.setVisibility(continueToSeatSelectionViewGONEViewVISIBLE);
            this.newPriceDollars.setVisibility(continueToSeatSelectionViewGONEViewVISIBLE);
            this.newPriceSymbol.setVisibility(continueToSeatSelectionViewGONEViewVISIBLE);
            this.perBagText.setVisibility(continueToSeatSelectionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.btnRemove.setVisibility(btnRemoveVisibility);
            TextViewBindingAdapter.setText(this.cardDescription, cardDescriptionAndroidStringVisaStringContinueToSeatSelection);
            this.checkoutButton.setVisibility(checkoutButtonVisibility);
        }
        // Cent text follows formattedCentPortion, while its visibility is set above from the
        // extra's hasZeroCents; the two are updated independently.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.newPriceCents, formattedCentPortion);
        }
        // The dollar text is refreshed only when formattedDollarPortion changes or on full
        // refresh.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.newPriceDollars, formattedDollarPortion);
        }
    }
}
