/*
 * Binds a carry-on bag card for the return leg to a BagsAndExtrasViewModel by pushing four
 * observable Money prices and two boolean flags into the text and visibility of the card's views.
 * Changes are tracked as bits in mDirtyFlags. Setting the view model, invalidating everything, or
 * a change on one of the four registered ObservableFields sets a bit and requests a rebind.
 * executeBindings later reads and clears the bits under the same lock and refreshes only the views
 * whose bits are set. Each rebind re-registers listeners on the ObservableFields the current view
 * model returns, so replacing the model moves the listeners to its fields.
 */
package com.jalvono.allegiant.databinding;

import com.jalvono.allegiant.R;
import pricing.Money;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasBindingAdapterKt;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BagsExtrasCarryOnCardviewReturnBindingImpl
        extends BagsExtrasCarryOnCardviewReturnBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Views that have an ID but no binding expression go to slots 7 to 19 of the bindings
        // array that mapBindings fills. Slots 0 to 6 hold the seven views whose binding tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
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
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x20.
     * Bits 0x1 to 0x8 stand for the four registered observables (local field ids 0 to 3), 0x10 for
     * a newly set view model and 0x20 for a full invalidation.
     */
    private long mDirtyFlags = -1L;

    /**
     * Scans the inflated hierarchy into a 20-slot array (indices 0 to 19) before delegating, so
     * the private constructor can cast each slot straight to its view type.
     */
    public BagsExtrasCarryOnCardviewReturnBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private BagsExtrasCarryOnCardviewReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count: one slot for each ObservableField registered in
        // executeBindings through updateRegistration ids 0 to 3, which onFieldChange maps back by
        // the same ids.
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
        // These views were found through their layout tags during mapBindings, and the tags are
        // cleared once the references are held.
        this.afterFlightTextCarryOn.setTag(null);
        this.afterFlightTextPrice.setTag(null);
        this.atTheAirportTextPrice.setTag(null);
        this.carryOnPrice.setTag(null);
        this.includedLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.payNowText.setTag(null);
        // setRootTag links the root view to this binding before invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone is enough. Every mask tested in
            // executeBindings (0x30, 0x31, 0x32, 0x34, 0x38) includes it; for example 0x20 & 0x31
            // = 0x20, so every view is refreshed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, which covers the time between a change and the next
     * executeBindings that clears the bits.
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
     * Accepts only the bagsAndExtrasViewModel variable. Any other id returns false without
     * touching state, so a caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bagsAndExtrasViewModel == variableId) {
            setBagsAndExtrasViewModel((BagsAndExtrasViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model and then marks 0x10 under the lock, which selects every model-dependent
     * section in executeBindings. A null model is allowed and binds as null prices with the
     * default visibilities.
     */
    @Override
    public void setBagsAndExtrasViewModel(@Nullable BagsAndExtrasViewModel BagsAndExtrasViewModel) {
        this.mBagsAndExtrasViewModel = BagsAndExtrasViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bagsAndExtrasViewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies. The local id is the slot passed to
     * updateRegistration: 0 is the at-the-airport price, 1 the after-flight price, 2 the return
     * carry-on total and 3 the pay-now value. Unknown ids return false and cause no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBagsAndExtrasViewModelAtTheAirportPriceCarryOn((ObservableField) object, fieldId);
            case 1:
                return onChangeBagsAndExtrasViewModelAfterFlightPriceCarryOn((ObservableField) object, fieldId);
            case 2:
                return onChangeBagsAndExtrasViewModelCarryOnBagTotalFoReturning((ObservableField) object, fieldId);
            case 3:
                return onChangeBagsAndExtrasViewModelPayNowValueCarryOn((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBagsAndExtrasViewModelAtTheAirportPriceCarryOn(ObservableField BagsAndExtrasViewModelAtTheAirportPriceCarryOn, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField sends on set) marks the
        // bit, and returning true makes the framework request a rebind. The three handlers below
        // follow the same pattern for bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBagsAndExtrasViewModelAfterFlightPriceCarryOn(ObservableField BagsAndExtrasViewModelAfterFlightPriceCarryOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBagsAndExtrasViewModelCarryOnBagTotalFoReturning(ObservableField BagsAndExtrasViewModelCarryOnBagTotalFoReturning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBagsAndExtrasViewModelPayNowValueCarryOn(ObservableField BagsAndExtrasViewModelPayNowValueCarryOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field initialization
        boolean redirectedFromManageTravel = false;
        boolean carryOnBagIncludedForReturn = false;
        int includedVisibility = 0;
        int viewGoneView3 = 0;
        com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel bagsAndExtrasViewModel = mBagsAndExtrasViewModel;
        int viewVisibleView30 = 0;
        ObservableField bagsAndExtrasViewModelCarryOnBagTotalFoReturning = null;
        java.lang.String carryOnBagTotalFoReturningPrice = null;
        java.lang.String bagsAndExtrasViewModelAfterFlightPriceCarryOnPrice = null;
        java.lang.String bagsAndExtrasViewModelAtTheAirportPriceCarryOnPrice = null;
        ObservableField bagsAndExtrasViewModelAtTheAirportPriceCarryOn = null;
        ObservableField bagsAndExtrasViewModelAfterFlightPriceCarryOn = null;
        ObservableField bagsAndExtrasViewModelPayNowValueCarryOn = null;

        // 0x3f covers all six bits. Each inner block reads a value only when its own observable
        // bit, the model bit or the full-invalidation bit is present.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for 0x1, 0x10 or 0x20. updateRegistration is called even with a null field so
            // that the slot-0 listener follows the current model. A null field or a null Money
            // leaves the text null.
            if ((dirtyFlags & 0x31L) != 0) {

                if (bagsAndExtrasViewModel != null) {
                    // read bagsAndExtrasViewModel.atTheAirportPriceCarryOn
                    bagsAndExtrasViewModelAtTheAirportPriceCarryOn = bagsAndExtrasViewModel.getAtTheAirportPriceCarryOn();
                }
                updateRegistration(0, bagsAndExtrasViewModelAtTheAirportPriceCarryOn);


                // read bagsAndExtrasViewModel.atTheAirportPriceCarryOn value
                Money atTheAirportPrice = null;
                if (bagsAndExtrasViewModelAtTheAirportPriceCarryOn != null) {
                    atTheAirportPrice = (Money) bagsAndExtrasViewModelAtTheAirportPriceCarryOn.get();
                }
                if (atTheAirportPrice != null) {
                    bagsAndExtrasViewModelAtTheAirportPriceCarryOnPrice = atTheAirportPrice.toString();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (bagsAndExtrasViewModel != null) {
                    // read bagsAndExtrasViewModel.afterFlightPriceCarryOn
                    bagsAndExtrasViewModelAfterFlightPriceCarryOn = bagsAndExtrasViewModel.getAfterFlightPriceCarryOn();
                }
                updateRegistration(1, bagsAndExtrasViewModelAfterFlightPriceCarryOn);


                // read bagsAndExtrasViewModel.afterFlightPriceCarryOn value
                Money afterFlightPrice = null;
                if (bagsAndExtrasViewModelAfterFlightPriceCarryOn != null) {
                    afterFlightPrice = (Money) bagsAndExtrasViewModelAfterFlightPriceCarryOn.get();
                }
                if (afterFlightPrice != null) {
                    bagsAndExtrasViewModelAfterFlightPriceCarryOnPrice = afterFlightPrice.toString();
                }
            }
            // The two booleans are plain getters with no registered observable, so they are read
            // only when the model is set or everything is invalidated, and changing them alone
            // triggers no rebind.
            if ((dirtyFlags & 0x30L) != 0) {


                if (bagsAndExtrasViewModel != null) {
                    // read bagsAndExtrasViewModel.redirectedFromManageTravel
                    redirectedFromManageTravel = bagsAndExtrasViewModel.isRedirectedFromManageTravel();
                    // read bagsAndExtrasViewModel.carryOnBagIncludedForReturn
                    carryOnBagIncludedForReturn = bagsAndExtrasViewModel.isCarryOnBagIncludedForReturn();
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(redirectedFromManageTravel) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(carryOnBagIncludedForReturn) {
                            dirtyFlags |= 0x880L;
                    }
                    else {
                            dirtyFlags |= 0x440L;
                    }
                }


                    // after-flight price is hidden when coming from manage travel
                    viewVisibleView30 = redirectedFromManageTravel ? android.view.View.GONE : android.view.View.VISIBLE;
                    // Example: when carry-on is included for the return, includedLayout is VISIBLE
                    // and carryOnPrice is GONE; when it is not, the two swap. With a null model
                    // both booleans stay false, so the after-flight views and the carry-on price
                    // show and the included layout is hidden.
                    includedVisibility = carryOnBagIncludedForReturn ? android.view.View.VISIBLE : android.view.View.GONE;
                    viewGoneView3 = carryOnBagIncludedForReturn ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Same pattern as the other prices, using slot 2 and bit 0x4, for the return-leg
            // carry-on total shown in carryOnPrice.
            if ((dirtyFlags & 0x34L) != 0) {

                if (bagsAndExtrasViewModel != null) {
                    // read bagsAndExtrasViewModel.carryOnBagTotalFoReturning
                    bagsAndExtrasViewModelCarryOnBagTotalFoReturning = bagsAndExtrasViewModel.getCarryOnBagTotalFoReturning();
                }
                updateRegistration(2, bagsAndExtrasViewModelCarryOnBagTotalFoReturning);


                // read bagsAndExtrasViewModel.carryOnBagTotalFoReturning value
                Money carryOnBagTotal = null;
                if (bagsAndExtrasViewModelCarryOnBagTotalFoReturning != null) {
                    carryOnBagTotal = (Money) bagsAndExtrasViewModelCarryOnBagTotalFoReturning.get();
                }
                if (carryOnBagTotal != null) {
                    carryOnBagTotalFoReturningPrice = carryOnBagTotal.toString();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (bagsAndExtrasViewModel != null) {
                    // read bagsAndExtrasViewModel.payNowValueCarryOn
                    bagsAndExtrasViewModelPayNowValueCarryOn = bagsAndExtrasViewModel.getPayNowValueCarryOn();
                }
                // Slot 3 is registered so that pay-now changes reach bit 0x8, but the adapter
                // below receives the ObservableField itself rather than its value.
                updateRegistration(3, bagsAndExtrasViewModelPayNowValueCarryOn);


                if (bagsAndExtrasViewModelPayNowValueCarryOn != null) {
                    Money payNowValue = (Money) bagsAndExtrasViewModelPayNowValueCarryOn.get();
                }
            }
        }
        // All values are read before any view is written. Each write block reuses the mask of the
        // section that computed its value, so a lone 0x2 change, for example, updates only
        // afterFlightTextPrice.
        if ((dirtyFlags & 0x30L) != 0) {

            this.afterFlightTextCarryOn.setVisibility(viewVisibleView30);
            this.afterFlightTextPrice.setVisibility(viewVisibleView30);
            this.carryOnPrice.setVisibility(viewGoneView3);
            this.includedLayout.setVisibility(includedVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.afterFlightTextPrice, bagsAndExtrasViewModelAfterFlightPriceCarryOnPrice);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.atTheAirportTextPrice, bagsAndExtrasViewModelAtTheAirportPriceCarryOnPrice);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.carryOnPrice, carryOnBagTotalFoReturningPrice);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs for 0x8, 0x10 or 0x20 and passes false as the adapter's third argument. The
            // observable is null when no model is set.
            BagsAndExtrasBindingAdapterKt.setPayNowText(this.payNowText, bagsAndExtrasViewModelPayNowValueCarryOn, false);
        }
    }
}
