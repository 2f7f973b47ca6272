/*
 * Binds a pet-in-cabin card layout to an ExtraViewData item, two preformatted price strings and a
 * BagsAndExtrasViewModel. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later takes and clears the flags under the object lock and updates only the
 * views whose inputs changed. The extra drives the description, the button's text, colours and
 * visibility, the subtitle, and whether the cents view shows. The dollar and cent strings go
 * straight into their own text views. A checkout button click comes back through the generated
 * callback to _internalCallbackOnClick, which forwards it to the view model if one is set.
 */
package com.jalvono.allegiant.databinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import pricing.Money;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData;
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal;

/**
 * Implements Listener so that the single click callback created in the constructor routes back
 * into _internalCallbackOnClick on this binding.
 */
public class BagsExtrasPetInCabinCardBindingImpl extends BagsExtrasPetInCabinCardBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps the IDs of views that carry no binding expression to slots 6 through 13. The bound
        // views in slots 0 to 5 are found by their tags, which gives the 14 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftGutter, 6);
        sViewsWithIds.put(R.id.rightGutter, 7);
        sViewsWithIds.put(R.id.card_icon, 8);
        sViewsWithIds.put(R.id.card_heading, 9);
        sViewsWithIds.put(R.id.titleLayout, 10);
        sViewsWithIds.put(R.id.card_title, 11);
        sViewsWithIds.put(R.id.for_only_text, 12);
        sViewsWithIds.put(R.id.new_price_symbol, 13);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback61;

    /**
     * Used when binding an inflated root. mapBindings walks the hierarchy and fills a 14-slot
     * array that the private constructor unpacks.
     */
    public BagsExtrasPetInCabinCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BagsExtrasPetInCabinCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. The slots are passed in the order the superclass
        // constructor declares its views, so reordering either side would put the wrong view in a
        // field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the binding tags on the bound views once they are held in fields.
        this.cardDescription.setTag(null);
        this.checkoutButton.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.newPriceCents.setTag(null);
        this.newPriceDollars.setTag(null);
        this.perBagText.setTag(null);
        // Links the root back to this binding so that a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback61 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings fills every bound view and also
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-views bit. The per-variable bits are 0x1 for dollars, 0x2 for
                // extra, 0x4 for cents and 0x8 for the view model, and each update block in
                // executeBindings tests its own bit together with 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.formattedDollarPortion == variableId) {
            setFormattedDollarPortion((String) variable);
        }
        else if (BR.extra == variableId) {
            setExtra((ExtraViewData) variable);
        }
        else if (BR.formattedCentPortion == variableId) {
            setFormattedCentPortion((String) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((BagsAndExtrasViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormattedDollarPortion(@Nullable String FormattedDollarPortion) {
        this.mFormattedDollarPortion = FormattedDollarPortion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers and then schedules executeBindings instead of touching views
        // directly, so several setters called in a row cost one pass.
        notifyPropertyChanged(BR.formattedDollarPortion);
        super.requestRebind();
    }
    @Override
    public void setExtra(@Nullable ExtraViewData Extra) {
        this.mExtra = Extra;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.extra);
        super.requestRebind();
    }
    @Override
    public void setFormattedCentPortion(@Nullable String FormattedCentPortion) {
        this.mFormattedCentPortion = FormattedCentPortion;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.formattedCentPortion);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable BagsAndExtrasViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // No block in executeBindings tests 0x8. The view model is only read when the button
            // is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one pass consistent even if a setter runs meanwhile.
        java.lang.String formattedDollarPortion = mFormattedDollarPortion;
        com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData extra = mExtra;
        java.lang.String formattedCentPortion = mFormattedCentPortion;
        boolean extraIsIncluded = false;
        java.lang.String extraFormattedSelectButtonText = null;
        int extraSelectButtonBackground = 0;
        MoneyTotal extraPrice = null;
        int extraSelectButtonTextColor = 0;
        java.lang.String extraFormattedSelectedSubtitleText = null;
        boolean extraIsIncluded1 = false;
        java.lang.String extraPriceGetCurrencySymbolGetRootGetContext = null;
        Money extraPriceGetAmount = null;
        int extraIsIncluded1ViewVISIBLEViewGONE = 0;
        java.lang.String extraPriceGetAmountGetDollarsText = null;
        boolean extraPriceGetAmountHasZeroCents = false;
        java.lang.String cardDescriptionText = null;
        int extraPriceGetAmountHasZeroCentsViewGONEViewVISIBLE = 0;

        // 0x12 means the extra changed or everything was invalidated. Only in that case are the
        // extra-derived values recomputed.
        if ((dirtyFlags & 0x12L) != 0) {

                if (extra != null) {
                    // read extra.isIncluded()
                    extraIsIncluded = extra.isIncluded();
                    // read extra.formattedSelectButtonText
                    extraFormattedSelectButtonText = extra.getFormattedSelectButtonText(getRoot().getContext());
                    // read extra.selectButtonBackground
                    extraSelectButtonBackground = extra.getSelectButtonBackground(getRoot().getContext());
                    // read extra.price
                    extraPrice = extra.getPrice();
                    // read extra.selectButtonTextColor
                    extraSelectButtonTextColor = extra.getSelectButtonTextColor(getRoot().getContext());
                    // read extra.formattedSelectedSubtitleText
                    extraFormattedSelectedSubtitleText = extra.getFormattedSelectedSubtitleText(getRoot().getContext());
                }
                else {

                    // With no extra, the values fall back to false, null and 0. The button then
                    // shows with no text and colour value 0, and the description string gets null
                    // format arguments.
                    extraIsIncluded = false;
                    extraFormattedSelectButtonText = null;
                    extraSelectButtonBackground = 0;
                    extraPrice = null;
                    extraSelectButtonTextColor = 0;
                    extraFormattedSelectedSubtitleText = null;
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(extraIsIncluded) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !extra.isIncluded()
                extraIsIncluded1 = !extraIsIncluded;
                // read extra.price.getCurrencySymbol(getRoot().getContext())
                extraPriceGetCurrencySymbolGetRootGetContext = (extraPrice) != null ? extraPrice.getCurrencySymbol(getRoot().getContext()) : null;
                // read extra.price.getAmount()
                extraPriceGetAmount = (extraPrice) != null ? extraPrice.getAmount() : null;


                // read !extra.isIncluded() ? View.VISIBLE : View.GONE
                extraIsIncluded1ViewVISIBLEViewGONE = ((extraIsIncluded1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read extra.price.getAmount().getDollarsText()
                extraPriceGetAmountGetDollarsText = (extraPriceGetAmount) != null ? extraPriceGetAmount.getDollarsText() : null;
                // read extra.price.getAmount().hasZeroCents()
                extraPriceGetAmountHasZeroCents = (extraPriceGetAmount) != null ? extraPriceGetAmount.getHasZeroCents() : false;

                if((dirtyFlags & 0x12L) != 0) {
                    if(extraPriceGetAmountHasZeroCents) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // description text built from the currency symbol and the dollars text
                cardDescriptionText = cardDescription.getResources().getString(R.string.bags_extras_pet_in_cabin_card_0583, extraPriceGetCurrencySymbolGetRootGetContext, extraPriceGetAmountGetDollarsText);
                // read extra.price.getAmount().hasZeroCents() ? View.GONE : View.VISIBLE
                extraPriceGetAmountHasZeroCentsViewGONEViewVISIBLE = ((extraPriceGetAmountHasZeroCents) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, an extra that is not included and is priced with zero cents shows the
        // checkout button and hides newPriceCents. An included extra hides the button.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardDescription, cardDescriptionText);
            this.checkoutButton.setVisibility(extraIsIncluded1ViewVISIBLEViewGONE);
            this.checkoutButton.setTextColor(extraSelectButtonTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutButton, extraFormattedSelectButtonText);
            this.newPriceCents.setVisibility(extraPriceGetAmountHasZeroCentsViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.perBagText, extraFormattedSelectedSubtitleText);
            // setBackgroundTintList exists only from API 21, so older builds keep the layout's own
            // button background.
            if (getBuildSdkInt() >= 21) {
                this.checkoutButton.setBackgroundTintList(android.content.res.ColorStateList.valueOf(extraSelectButtonBackground));
            }
        }
        // The listener never changes, so it is attached only on a full invalidation, such as the
        // one the constructor triggers.
        if ((dirtyFlags & 0x10L) != 0) {

            this.checkoutButton.setOnClickListener(mCallback61);
        }
        // The cent and dollar strings are shown exactly as given; nothing from the extra's price
        // is applied to them here.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPriceCents, formattedCentPortion);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPriceDollars, formattedDollarPortion);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel viewModel = mViewmodel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before setViewmodel, or after it is set to null, does nothing. sourceId is not
        // checked because only one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.petInCabinClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
