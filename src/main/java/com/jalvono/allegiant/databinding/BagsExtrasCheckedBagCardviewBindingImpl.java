/*
 * Keeps a checked-bag card in step with a BagsAndExtrasViewModel: it fills in three price texts,
 * the pay-now text, and the visibility of the after-flight rows, the departure total and the
 * included panel. Bits in mDirtyFlags record what changed: 0x1 to 0x10 for the five observed
 * fields, 0x20 for a new view model, 0x40 for a full refresh. setBagsAndExtrasViewModel,
 * invalidateAll and onFieldChange set bits under synchronized(this) and ask for a rebind.
 * executeBindings then takes and clears the bits, recomputes only the values whose masks match,
 * re-registers the field observers, and writes those values to the views.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.jalvono.allegiant.BR;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import pricing.Money;

/**
 * Holds the bindings for the departure checked-bag card. The view references live in the
 * superclass; this class adds the dirty-bit bookkeeping and the update logic.
 */
public class BagsExtrasCheckedBagCardviewBindingImpl extends BagsExtrasCheckedBagCardviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts are bound, so mapBindings gets nothing to nest.
        sIncludes = null;
        // Gives fixed slots 7 to 19 of the bindings array to views that have ids but no bound
        // values. Slots 0 to 6 belong to the root and the six views that executeBindings updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_guideline, 7);
        sViewsWithIds.put(R.id.price_start_guideline, 8);
        sViewsWithIds.put(R.id.blueHeaderLayout, 9);
        sViewsWithIds.put(R.id.checked_bag_icon, 10);
        sViewsWithIds.put(R.id.checked_bag_on_title, 11);
        sViewsWithIds.put(R.id.yellowCheckIcon, 12);
        sViewsWithIds.put(R.id.includedTitle, 13);
        sViewsWithIds.put(R.id.savings_layout, 14);
        sViewsWithIds.put(R.id.at_the_airport_text, 15);
        sViewsWithIds.put(R.id.pay_now_layout, 16);
        sViewsWithIds.put(R.id.checked_bagflights_recycler, 17);
        sViewsWithIds.put(R.id.price_per_package_text, 18);
        sViewsWithIds.put(R.id.up_to_pounds_text, 19);
    }
    /**
     * Root CardView from slot 0. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public BagsExtrasCheckedBagCardviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array, slots 0 to 19, with the root's views. The constructor
        // below then hands those views to the superclass by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BagsExtrasCheckedBagCardviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, which matches localFieldIds 0 to 4 in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            );
        // Clears the tags that mapBindings used to locate the bound views, once they have been
        // found.
        this.afterFlightTextCheckBag.setTag(null);
        this.afterFlightTextPrice.setTag(null);
        this.atTheAirportTextPrice.setTag(null);
        this.checkedBagsTotalPrice.setTag(null);
        this.includedLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.payNowText.setTag(null);
        // Links the root view to this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is part of every mask tested in
                // executeBindings (0x60, 0x61, 0x62, 0x64, 0x68, 0x70, 0x7f), so any other pending
                // bits are already covered.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a field, the model or a full refresh, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the view-model variable. Any other id returns false so the caller knows it
        // was not taken.
        if (BR.bagsAndExtrasViewModel == variableId) {
            setBagsAndExtrasViewModel((BagsAndExtrasViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBagsAndExtrasViewModel(@Nullable BagsAndExtrasViewModel BagsAndExtrasViewModel) {
        // The field is stored before the bit is set, so the rebind that follows reads the new
        // model.
        this.mBagsAndExtrasViewModel = BagsAndExtrasViewModel;
        synchronized(this) {
            // 0x20 appears in every per-view mask, so a new model (or null) recomputes all values
            // and moves each observer onto the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bagsAndExtrasViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 pay-now value, 1 departure
        // total, 2 included flag, 3 after-flight price, 4 at-the-airport price.
        switch (localFieldId) {
            case 0 :
                return onChangeBagsAndExtrasViewModelPayNowValueChecked((ObservableField<Money>) object, fieldId);
            case 1 :
                return onChangeBagsAndExtrasViewModelCheckedBagTotalForDeparture((ObservableField<Money>) object, fieldId);
            case 2 :
                return onChangeBagsAndExtrasViewModelShowCheckedBagIncludedForDeparture((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBagsAndExtrasViewModelAfterFlightPriceChecked((ObservableField<Money>) object, fieldId);
            case 4 :
                return onChangeBagsAndExtrasViewModelAtTheAirportPriceChecked((ObservableField<Money>) object, fieldId);
        }
        // Unknown slots return false, which tells the base class no rebind is needed.
        return false;
    }
    private boolean onChangeBagsAndExtrasViewModelPayNowValueChecked(ObservableField<Money> BagsAndExtrasViewModelPayNowValueChecked, int fieldId) {
        // Only a whole-value change (BR._all) marks pay-now dirty. Returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the departure total, using bit 0x2.
     */
    private boolean onChangeBagsAndExtrasViewModelCheckedBagTotalForDeparture(ObservableField<Money> BagsAndExtrasViewModelCheckedBagTotalForDeparture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the included flag, using bit 0x4. That bit drives two visibilities and
     * nothing else.
     */
    private boolean onChangeBagsAndExtrasViewModelShowCheckedBagIncludedForDeparture(ObservableBoolean BagsAndExtrasViewModelShowCheckedBagIncludedForDeparture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the after-flight price, using bit 0x8.
     */
    private boolean onChangeBagsAndExtrasViewModelAfterFlightPriceChecked(ObservableField<Money> BagsAndExtrasViewModelAfterFlightPriceChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the at-the-airport price, using bit 0x10.
     */
    private boolean onChangeBagsAndExtrasViewModelAtTheAirportPriceChecked(ObservableField<Money> BagsAndExtrasViewModelAtTheAirportPriceChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the bits and zeroes them under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stay in place when the model or a field is null: texts stay null, the
        // after-flight rows and the total stay VISIBLE, and the included panel is GONE.
        java.lang.String bagsAndExtrasViewModelAfterFlightPriceCheckedToString = null;
        java.lang.String bagsAndExtrasViewModelCheckedBagTotalForDepartureToString = null;
        java.lang.String bagsAndExtrasViewModelAtTheAirportPriceCheckedToString = null;
        int bagsAndExtrasViewModelRedirectedFromManageTravelViewGONEViewVISIBLE = 0;
        boolean bagsAndExtrasViewModelShowCheckedBagIncludedForDeparture = false;
        androidx.databinding.ObservableField<pricing.Money> bagsAndExtrasViewModelCheckedBagTotalForDeparture = null;
        int bagsAndExtrasViewModelShowCheckedBagIncludedForDepartureViewVISIBLEViewGONE = 0;
        int bagsExtrasCheckedBagCardviewViewVISIBLEViewGONE = 0;
        boolean bagsAndExtrasViewModelHasExtraCheckedBags = false;
        androidx.databinding.ObservableField<pricing.Money> bagsAndExtrasViewModelAtTheAirportPriceChecked = null;
        androidx.databinding.ObservableField<pricing.Money> bagsAndExtrasViewModelAfterFlightPriceChecked = null;
        pricing.Money bagsAndExtrasViewModelAtTheAirportPriceCheckedGetValue = null;
        androidx.databinding.ObservableBoolean bagsAndExtrasViewModelShowCheckedBagIncludedForDeparture1 = null;
        pricing.Money bagsAndExtrasViewModelPayNowValueCheckedGetValue = null;
        boolean bagsAndExtrasViewModelRedirectedFromManageTravel = false;
        androidx.databinding.ObservableField<pricing.Money> bagsAndExtrasViewModelPayNowValueChecked = null;
        pricing.Money bagsAndExtrasViewModelCheckedBagTotalForDepartureGetValue = null;
        pricing.Money bagsAndExtrasViewModelAfterFlightPriceCheckedGetValue = null;

        com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel bagsAndExtrasViewModel = mBagsAndExtrasViewModel;

        // 0x7f covers all seven input bits. When none is set, this block is skipped and only the
        // apply steps below are tested, which also find nothing set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is a full refresh, a new model, or a pay-now field change. hasExtraCheckedBags
            // is read here because only the pay-now text uses it.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (bagsAndExtrasViewModel != null) {
                        // read bagsAndExtrasViewModel.payNowValueChecked
                        bagsAndExtrasViewModelPayNowValueChecked = bagsAndExtrasViewModel.getPayNowValueChecked();
                        // read bagsAndExtrasViewModel.hasExtraCheckedBags
                        bagsAndExtrasViewModelHasExtraCheckedBags = bagsAndExtrasViewModel.hasExtraCheckedBags();
                    }
                    // Moves the slot-0 observer to the current field, or drops it if the field is
                    // null, so later set calls on that field raise bit 0x1.
                    updateRegistration(0, bagsAndExtrasViewModelPayNowValueChecked);


                    if (bagsAndExtrasViewModelPayNowValueChecked != null) {
                        // read bagsAndExtrasViewModel.payNowValueChecked.value
                        bagsAndExtrasViewModelPayNowValueCheckedGetValue = bagsAndExtrasViewModelPayNowValueChecked.get();
                    }
            }
            // 0x62 is a full refresh, a new model, or a departure-total change.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (bagsAndExtrasViewModel != null) {
                        // read bagsAndExtrasViewModel.checkedBagTotalForDeparture
                        bagsAndExtrasViewModelCheckedBagTotalForDeparture = bagsAndExtrasViewModel.getCheckedBagTotalForDeparture();
                    }
                    updateRegistration(1, bagsAndExtrasViewModelCheckedBagTotalForDeparture);


                    if (bagsAndExtrasViewModelCheckedBagTotalForDeparture != null) {
                        // read bagsAndExtrasViewModel.checkedBagTotalForDeparture.value
                        bagsAndExtrasViewModelCheckedBagTotalForDepartureGetValue = bagsAndExtrasViewModelCheckedBagTotalForDeparture.get();
                    }


                    // A null Money leaves the text null. Otherwise its toString is shown as is.
                    if (bagsAndExtrasViewModelCheckedBagTotalForDepartureGetValue != null) {
                        // read bagsAndExtrasViewModel.checkedBagTotalForDeparture.getValue.toString()
                        bagsAndExtrasViewModelCheckedBagTotalForDepartureToString = bagsAndExtrasViewModelCheckedBagTotalForDepartureGetValue.toString();
                    }
            }
            // 0x60 has no field bit because redirectedFromManageTravel is not observed. It is
            // re-read only on a new model or a full refresh.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (bagsAndExtrasViewModel != null) {
                        // read bagsAndExtrasViewModel.redirectedFromManageTravel
                        bagsAndExtrasViewModelRedirectedFromManageTravel = bagsAndExtrasViewModel.isRedirectedFromManageTravel();
                    }
                if((dirtyFlags & 0x60L) != 0) {
                    if(bagsAndExtrasViewModelRedirectedFromManageTravel) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read bagsAndExtrasViewModel.redirectedFromManageTravel ? View.GONE : View.VISIBLE
                    bagsAndExtrasViewModelRedirectedFromManageTravelViewGONEViewVISIBLE = ((bagsAndExtrasViewModelRedirectedFromManageTravel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x64 is a full refresh, a new model, or an included-flag change. One flag yields two
            // opposite visibilities below.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (bagsAndExtrasViewModel != null) {
                        // read bagsAndExtrasViewModel.showCheckedBagIncludedForDeparture
                        bagsAndExtrasViewModelShowCheckedBagIncludedForDeparture1 = bagsAndExtrasViewModel.getShowCheckedBagIncludedForDeparture();
                    }
                    // Slot 2 watches the ObservableBoolean itself, so toggling it raises bit 0x4.
                    updateRegistration(2, bagsAndExtrasViewModelShowCheckedBagIncludedForDeparture1);


                    if (bagsAndExtrasViewModelShowCheckedBagIncludedForDeparture1 != null) {
                        // read bagsAndExtrasViewModel.showCheckedBagIncludedForDeparture.value
                        bagsAndExtrasViewModelShowCheckedBagIncludedForDeparture = bagsAndExtrasViewModelShowCheckedBagIncludedForDeparture1.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(bagsAndExtrasViewModelShowCheckedBagIncludedForDeparture) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read bagsAndExtrasViewModel.showCheckedBagIncludedForDeparture ? View.GONE : View.VISIBLE
                    bagsExtrasCheckedBagCardviewViewVISIBLEViewGONE = ((bagsAndExtrasViewModelShowCheckedBagIncludedForDeparture) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x64L) != 0) {
                    if(bagsAndExtrasViewModelShowCheckedBagIncludedForDeparture) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read bagsAndExtrasViewModel.showCheckedBagIncludedForDeparture ? View.VISIBLE : View.GONE
                    bagsAndExtrasViewModelShowCheckedBagIncludedForDepartureViewVISIBLEViewGONE = ((bagsAndExtrasViewModelShowCheckedBagIncludedForDeparture) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x68 is a full refresh, a new model, or an after-flight price change. Null steps are
            // handled as for the departure total.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (bagsAndExtrasViewModel != null) {
                        // read bagsAndExtrasViewModel.afterFlightPriceChecked
                        bagsAndExtrasViewModelAfterFlightPriceChecked = bagsAndExtrasViewModel.getAfterFlightPriceChecked();
                    }
                    // Slot 3 follows the current after-flight field.
                    updateRegistration(3, bagsAndExtrasViewModelAfterFlightPriceChecked);


                    if (bagsAndExtrasViewModelAfterFlightPriceChecked != null) {
                        // read bagsAndExtrasViewModel.afterFlightPriceChecked.value
                        bagsAndExtrasViewModelAfterFlightPriceCheckedGetValue = bagsAndExtrasViewModelAfterFlightPriceChecked.get();
                    }


                    if (bagsAndExtrasViewModelAfterFlightPriceCheckedGetValue != null) {
                        // read bagsAndExtrasViewModel.afterFlightPriceChecked.getValue.toString()
                        bagsAndExtrasViewModelAfterFlightPriceCheckedToString = bagsAndExtrasViewModelAfterFlightPriceCheckedGetValue.toString();
                    }
            }
            // 0x70 is a full refresh, a new model, or an at-the-airport price change.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (bagsAndExtrasViewModel != null) {
                        // read bagsAndExtrasViewModel.atTheAirportPriceChecked
                        bagsAndExtrasViewModelAtTheAirportPriceChecked = bagsAndExtrasViewModel.getAtTheAirportPriceChecked();
                    }
                    // Slot 4 follows the current at-the-airport field.
                    updateRegistration(4, bagsAndExtrasViewModelAtTheAirportPriceChecked);


                    if (bagsAndExtrasViewModelAtTheAirportPriceChecked != null) {
                        // read bagsAndExtrasViewModel.atTheAirportPriceChecked.value
                        bagsAndExtrasViewModelAtTheAirportPriceCheckedGetValue = bagsAndExtrasViewModelAtTheAirportPriceChecked.get();
                    }


                    if (bagsAndExtrasViewModelAtTheAirportPriceCheckedGetValue != null) {
                        // read bagsAndExtrasViewModel.atTheAirportPriceChecked.getValue.toString()
                        bagsAndExtrasViewModelAtTheAirportPriceCheckedToString = bagsAndExtrasViewModelAtTheAirportPriceCheckedGetValue.toString();
                    }
            }
        }
        // Apply phase. Each view is written only when its mask matches. For example, if only the
        // at-the-airport field fires, dirtyFlags is 0x10, and among these tests only 0x70 is
        // nonzero, so only atTheAirportTextPrice changes.
        if ((dirtyFlags & 0x60L) != 0) {

            // When the model reports a redirect from manage travel, both after-flight views are
            // hidden together.
            this.afterFlightTextCheckBag.setVisibility(bagsAndExtrasViewModelRedirectedFromManageTravelViewGONEViewVISIBLE);
            this.afterFlightTextPrice.setVisibility(bagsAndExtrasViewModelRedirectedFromManageTravelViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.afterFlightTextPrice, bagsAndExtrasViewModelAfterFlightPriceCheckedToString);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.atTheAirportTextPrice, bagsAndExtrasViewModelAtTheAirportPriceCheckedToString);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.checkedBagsTotalPrice, bagsAndExtrasViewModelCheckedBagTotalForDepartureToString);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // These two visibilities are always opposites. If the included flag is true, the total
            // is GONE and the included layout is VISIBLE; if it is false, the reverse.
            this.checkedBagsTotalPrice.setVisibility(bagsExtrasCheckedBagCardviewViewVISIBLEViewGONE);
            this.includedLayout.setVisibility(bagsAndExtrasViewModelShowCheckedBagIncludedForDepartureViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Hands over the ObservableField itself rather than its value, along with the
            // extra-bags flag. setPayNowText decides the final text.
            com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasBindingAdapterKt.setPayNowText(this.payNowText, bagsAndExtrasViewModelPayNowValueChecked, bagsAndExtrasViewModelHasExtraCheckedBags);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
