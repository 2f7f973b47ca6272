/*
 * Binds a carry-on bag card to a BagsAndExtrasViewModel. It shows three Money prices as text,
 * passes a pay-now field to a binding adapter, and switches the visibility of the after-flight
 * rows, the carry-on price and the included-bag layout. Setting the view model, a change in one of
 * its four watched ObservableFields, or invalidateAll each sets a bit in the shared mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the object's lock,
 * re-reads only the parts whose bits are set, re-registers the watched fields and writes the new
 * values into the views. Bits 0x1 to 0x8 stand for the four fields, 0x10 for the view model and
 * 0x20 for a full refresh.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import pricing.Money;

/**
 * Concrete binding whose own state is the dirty bitmask; every read and write of that mask happens
 * inside synchronized(this), so binding-thread and listener-thread updates do not lose bits.
 */
public class BagsExtrasCarryOnCardviewBindingImpl extends BagsExtrasCarryOnCardviewBinding {

    /**
     * This layout pulls in no other binding layouts, so null is handed to mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view ids without bindings, mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Indices 7 to 19 go to views that only need an id to be found, while indices 0 to 6 hold
        // the root card and the views whose properties are bound, filling all 20 slots that
        // mapBindings is told about.
        sViewsWithIds.put(R.id.center_guideline, 7);
        sViewsWithIds.put(R.id.text_start_guideline, 8);
        sViewsWithIds.put(R.id.blueHeaderLayout, 9);
        sViewsWithIds.put(R.id.carry_on_icon, 10);
        sViewsWithIds.put(R.id.carry_on_title, 11);
        sViewsWithIds.put(R.id.yellowCheckIcon, 12);
        sViewsWithIds.put(R.id.includedTitle, 13);
        sViewsWithIds.put(R.id.savings_layout, 14);
        sViewsWithIds.put(R.id.at_the_airport_text, 15);
        sViewsWithIds.put(R.id.pay_now_layout, 16);
        sViewsWithIds.put(R.id.flights_recycler, 17);
        sViewsWithIds.put(R.id.price_per_package_text, 18);
        sViewsWithIds.put(R.id.dimensions_text, 19);
    }
    /**
     * Root CardView from slot 0, kept so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starts with every bit set, so a pending rebind is reported from the start; the constructor's
     * invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view tree into a 20-slot array, using sViewsWithIds for the
     * id-only views, and hands that array to the private constructor.
     */
    public BagsExtrasCarryOnCardviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BagsExtrasCarryOnCardviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can watch, matching local field ids
        // 0 to 3 used by updateRegistration and onFieldChange; each cast pulls a view from its
        // slot in the order the parent constructor expects.
        super(bindingComponent, root, 4
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[15]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[19]
                , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[17]
                , (android.widget.LinearLayout) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (android.widget.LinearLayout) bindings[16]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                );
        // Each bound view carried a tag used only to find its slot during mapBindings; it is
        // cleared once the view is stored in a field.
        this.afterFlightTextCarryOn.setTag(null);
        this.afterFlightTextPrice.setTag(null);
        this.atTheAirportTextPrice.setTag(null);
        this.carryOnPrice.setTag(null);
        this.includedLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.payNowText.setTag(null);
        // setRootTag links this binding to the root view so it can be found from that view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x20: every mask tested in executeBindings contains
                // 0x20, so the next pass re-reads and rewrites everything, and older bits add
                // nothing.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit waits for executeBindings; there are no child bindings to ask
        // as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id of the bagsAndExtrasViewModel variable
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
        this.mBagsAndExtrasViewModel = BagsAndExtrasViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bagsAndExtrasViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBagsAndExtrasViewModelAtTheAirportPriceCarryOn((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeBagsAndExtrasViewModelAfterFlightPriceCarryOn((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeBagsAndExtrasViewModelCarryOnBagTotalForDeparture((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeBagsAndExtrasViewModelPayNowValueCarryOn((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, reported with BR._all as ObservableField.set does, marks bit 0x1
     * for the at-the-airport price; any other fieldId is ignored and returns false.
     */
    private boolean onChangeBagsAndExtrasViewModelAtTheAirportPriceCarryOn(androidx.databinding.ObservableField observableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Same rule, marking bit 0x2 for the after-flight price.
     */
    private boolean onChangeBagsAndExtrasViewModelAfterFlightPriceCarryOn(androidx.databinding.ObservableField observableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Same rule, marking bit 0x4 for the departure carry-on total.
     */
    private boolean onChangeBagsAndExtrasViewModelCarryOnBagTotalForDeparture(androidx.databinding.ObservableField observableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Same rule, marking bit 0x8 for the pay-now field.
     */
    private boolean onChangeBagsAndExtrasViewModelPayNowValueCarryOn(androidx.databinding.ObservableField observableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a change arriving while views are being written sets
        // fresh bits and schedules another pass, instead of being wiped by a later reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String atTheAirportPriceCarryOnViewModelTotalPriceToStringViewBagsExtrasAtTheAirportTextPrice = null;
        java.lang.String afterFlightPriceCarryOnViewModelTotalPriceToStringViewBagsExtrasAfterFlightTextPrice = null;
        int bagsAndExtrasViewModelIsRedirectedFromManageTravelViewGONEViewVISIBLE = 0;
        int bagsAndExtrasViewModelIsCarryOnBagIncludedForDepartureViewVISIBLEViewGONE = 0;
        java.lang.String carryOnBagTotalForDepartureTotalPriceToStringViewBagsExtrasCarryOnPrice = null;
        int bagsAndExtrasViewModelIsCarryOnBagIncludedForDepartureViewGONEViewVISIBLE = 0;
        boolean bagsAndExtrasViewModelIsCarryOnBagIncludedForDeparture = false;
        boolean bagsAndExtrasViewModelIsRedirectedFromManageTravel = false;
        androidx.databinding.ObservableField atTheAirportPriceCarryOn = null;
        androidx.databinding.ObservableField afterFlightPriceCarryOn = null;
        androidx.databinding.ObservableField carryOnBagTotalForDeparture = null;
        androidx.databinding.ObservableField payNowValueCarryOn = null;
        Money atTheAirportPriceCarryOnValue = null;
        Money afterFlightPriceCarryOnValue = null;
        Money carryOnBagTotalForDepartureValue = null;
        Money myPayNowValueCarryOnMoney = null;
        com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel bagsAndExtrasViewModel = mBagsAndExtrasViewModel;

        // 0x3f covers all six bits, so this runs on any pending change; each inner block tests its
        // own field bit plus 0x30. For example, if only the at-the-airport field changed,
        // dirtyFlags is 0x1: only the 0x31 block runs and only atTheAirportTextPrice gets new
        // text.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (bagsAndExtrasViewModel != null) {
                        // read bagsAndExtrasViewModel.atTheAirportPriceCarryOn
                        atTheAirportPriceCarryOn = bagsAndExtrasViewModel.getAtTheAirportPriceCarryOn();
                    }
                    // Watches this field as local slot 0, replacing whatever was watched there
                    // before; with null it just stops watching. It runs on every pass that
                    // re-reads the field, so a new view model's field takes over from the old
                    // one's.
                    updateRegistration(0, atTheAirportPriceCarryOn);


                    if (atTheAirportPriceCarryOn != null) {
                        // read bagsAndExtrasViewModel.atTheAirportPriceCarryOn.get()
                        atTheAirportPriceCarryOnValue = (Money) atTheAirportPriceCarryOn.get();
                    }
                    // A null view model, field or value leaves the text null; otherwise the text
                    // is the Money's toString() result.
                    if (atTheAirportPriceCarryOnValue != null) {
                        atTheAirportPriceCarryOnViewModelTotalPriceToStringViewBagsExtrasAtTheAirportTextPrice = atTheAirportPriceCarryOnValue.toString();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (bagsAndExtrasViewModel != null) {
                        // read bagsAndExtrasViewModel.afterFlightPriceCarryOn
                        afterFlightPriceCarryOn = bagsAndExtrasViewModel.getAfterFlightPriceCarryOn();
                    }
                    updateRegistration(1, afterFlightPriceCarryOn);


                    if (afterFlightPriceCarryOn != null) {
                        // read bagsAndExtrasViewModel.afterFlightPriceCarryOn.get()
                        afterFlightPriceCarryOnValue = (Money) afterFlightPriceCarryOn.get();
                    }
                    if (afterFlightPriceCarryOnValue != null) {
                        afterFlightPriceCarryOnViewModelTotalPriceToStringViewBagsExtrasAfterFlightTextPrice = afterFlightPriceCarryOnValue.toString();
                    }
            }
            // These two booleans come from plain getters, not observables, so they refresh only
            // when the view model is set or everything is invalidated; with a null view model both
            // stay false.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (bagsAndExtrasViewModel != null) {
                        // read bagsAndExtrasViewModel.redirectedFromManageTravel
                        bagsAndExtrasViewModelIsRedirectedFromManageTravel = bagsAndExtrasViewModel.isRedirectedFromManageTravel();
                        // read bagsAndExtrasViewModel.carryOnBagIncludedForDeparture
                        bagsAndExtrasViewModelIsCarryOnBagIncludedForDeparture = bagsAndExtrasViewModel.isCarryOnBagIncludedForDeparture();
                    }
                if((dirtyFlags & 0x30L) != 0) {
                    if(bagsAndExtrasViewModelIsRedirectedFromManageTravel) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(bagsAndExtrasViewModelIsCarryOnBagIncludedForDeparture) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read bagsAndExtrasViewModel.redirectedFromManageTravel ? View.GONE : View.VISIBLE
                    bagsAndExtrasViewModelIsRedirectedFromManageTravelViewGONEViewVISIBLE = ((bagsAndExtrasViewModelIsRedirectedFromManageTravel) ? (View.GONE) : (View.VISIBLE));
                    // read bagsAndExtrasViewModel.carryOnBagIncludedForDeparture ? View.VISIBLE : View.GONE
                    bagsAndExtrasViewModelIsCarryOnBagIncludedForDepartureViewVISIBLEViewGONE = ((bagsAndExtrasViewModelIsCarryOnBagIncludedForDeparture) ? (View.VISIBLE) : (View.GONE));
                    // read bagsAndExtrasViewModel.carryOnBagIncludedForDeparture ? View.GONE : View.VISIBLE
                    bagsAndExtrasViewModelIsCarryOnBagIncludedForDepartureViewGONEViewVISIBLE = ((bagsAndExtrasViewModelIsCarryOnBagIncludedForDeparture) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (bagsAndExtrasViewModel != null) {
                        // read bagsAndExtrasViewModel.carryOnBagTotalForDeparture
                        carryOnBagTotalForDeparture = bagsAndExtrasViewModel.getCarryOnBagTotalForDeparture();
                    }
                    // Local slot 2, registered by the same rule as slot 0.
                    updateRegistration(2, carryOnBagTotalForDeparture);


                    if (carryOnBagTotalForDeparture != null) {
                        // read bagsAndExtrasViewModel.carryOnBagTotalForDeparture.get()
                        carryOnBagTotalForDepartureValue = (Money) carryOnBagTotalForDeparture.get();
                    }
                    if (carryOnBagTotalForDepartureValue != null) {
                        carryOnBagTotalForDepartureTotalPriceToStringViewBagsExtrasCarryOnPrice = carryOnBagTotalForDepartureValue.toString();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (bagsAndExtrasViewModel != null) {
                        // read bagsAndExtrasViewModel.payNowValueCarryOn
                        payNowValueCarryOn = bagsAndExtrasViewModel.getPayNowValueCarryOn();
                    }
                    // Local slot 3, registered by the same rule as slot 0.
                    updateRegistration(3, payNowValueCarryOn);


                    if (payNowValueCarryOn != null) {
                        // read bagsAndExtrasViewModel.payNowValueCarryOn.get()
                        myPayNowValueCarryOnMoney = (Money) payNowValueCarryOn.get();
                    }
            }
        }
        // If the view model reports a redirect from manage travel, both after-flight views become
        // GONE. If a carry-on bag is included for departure, carryOnPrice is GONE and
        // includedLayout VISIBLE, and the reverse when it is not. With a null view model both
        // flags are false, so the after-flight views and carryOnPrice show and includedLayout
        // hides.
        if ((dirtyFlags & 0x30L) != 0) {

            this.afterFlightTextCarryOn.setVisibility(bagsAndExtrasViewModelIsRedirectedFromManageTravelViewGONEViewVISIBLE);
            this.afterFlightTextPrice.setVisibility(bagsAndExtrasViewModelIsRedirectedFromManageTravelViewGONEViewVISIBLE);
            this.carryOnPrice.setVisibility(bagsAndExtrasViewModelIsCarryOnBagIncludedForDepartureViewGONEViewVISIBLE);
            this.includedLayout.setVisibility(bagsAndExtrasViewModelIsCarryOnBagIncludedForDepartureViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text matches what
            // it already shows, so a rebind with an unchanged price does not reset it.
            TextViewBindingAdapter.setText(this.afterFlightTextPrice, afterFlightPriceCarryOnViewModelTotalPriceToStringViewBagsExtrasAfterFlightTextPrice);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.atTheAirportTextPrice, atTheAirportPriceCarryOnViewModelTotalPriceToStringViewBagsExtrasAtTheAirportTextPrice);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.carryOnPrice, carryOnBagTotalForDepartureTotalPriceToStringViewBagsExtrasCarryOnPrice);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Formatting is left to setPayNowText, which receives the ObservableField itself and
            // the flag false.
            com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasBindingAdapterKt.setPayNowText(this.payNowText, payNowValueCarryOn, false);
        }
    }
}
