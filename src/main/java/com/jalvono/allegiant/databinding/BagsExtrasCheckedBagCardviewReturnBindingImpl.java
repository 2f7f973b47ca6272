/*
 * Binds a card layout for checked bags on the return flight to a BagsAndExtrasViewModel. It shows
 * the return checked-bag total, the after-flight and at-the-airport prices and the pay-now text,
 * and it switches visibility between the total and an included label. Setting the view model, or a
 * change in one of its five observable fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose masks they
 * hit. Each refresh re-registers the observable field it read, so later changes come back through
 * onFieldChange into the same bit.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class BagsExtrasCheckedBagCardviewReturnBindingImpl extends BagsExtrasCheckedBagCardviewReturnBinding  {

    /**
     * This layout has no included sub-layouts, so the include table is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 19 of the bindings array for views that have an id but no
        // binding expression. mapBindings fills slots 0 to 6 from the views' binding tags. These
        // slot numbers must match the indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.center_guideline, 7);
        sViewsWithIds.put(R.id.price_start_guideline, 8);
        sViewsWithIds.put(R.id.blueHeaderLayout, 9);
        sViewsWithIds.put(R.id.checked_bag_icon, 10);
        sViewsWithIds.put(R.id.carry_on_title, 11);
        sViewsWithIds.put(R.id.yellowCheckIcon, 12);
        sViewsWithIds.put(R.id.includedTitle, 13);
        sViewsWithIds.put(R.id.savings_layout, 14);
        sViewsWithIds.put(R.id.at_the_airport_text, 15);
        sViewsWithIds.put(R.id.pay_now_layout, 16);
        sViewsWithIds.put(R.id.checked_bagflights_recycler, 17);
        sViewsWithIds.put(R.id.price_per_package_text, 18);
        sViewsWithIds.put(R.id.up_to_pounds_text, 19);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * mapBindings walks the root once and fills a 20-slot array, one slot per bound or id-bearing
     * view, which the private constructor then hands out by index.
     */
    public BagsExtrasCheckedBagCardviewReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the local field count, one per observable view-model field handled in
     * onFieldChange (ids 0 to 4). The casts pick each view out of its slot, so the argument order
     * must follow the base class constructor.
     */
    private BagsExtrasCheckedBagCardviewReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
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
        // Clears the binding markers that mapBindings read to find the bound views.
        this.afterFlightTextCarryOn.setTag(null);
        this.afterFlightTextPrice.setTag(null);
        this.atTheAirportTextPrice.setTag(null);
        this.checkedBagsTotalPrice.setTag(null);
        this.includedLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.payNowText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask that executeBindings tests (0x60, 0x61, 0x62, 0x64,
                // 0x68, 0x70), so this one bit forces all views to be recomputed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable belongs to this layout. Any other id returns false and
        // leaves the binding unchanged.
        if (BR.bagsAndExtrasViewModel == variableId) {
            setBagsAndExtrasViewModel((com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBagsAndExtrasViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel ExtrasViewModel) {
        // The reference is stored before the flag is set, so the rebind that follows reads the new
        // model. Bit 0x20 is in every mask, so all views refresh and each observable slot is
        // re-registered on the new model's fields.
        this.mBagsAndExtrasViewModel = ExtrasViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bagsAndExtrasViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the
        // checked-bag total, 1 the pay-now value, 2 the included flag, 3 the after-flight price
        // and 4 the at-the-airport price. The return value tells the framework whether a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBagsAndExtrasViewModelCheckedBagTotalForReturn((androidx.databinding.ObservableField<pricing.Money>) object, fieldId);
            case 1 :
                return onChangeBagsAndExtrasViewModelPayNowValueChecked((androidx.databinding.ObservableField<pricing.Money>) object, fieldId);
            case 2 :
                return onChangeBagsAndExtrasViewModelShowCheckedBagIncludedForReturn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBagsAndExtrasViewModelAfterFlightPriceChecked((androidx.databinding.ObservableField<pricing.Money>) object, fieldId);
            case 4 :
                return onChangeBagsAndExtrasViewModelAtTheAirportPriceChecked((androidx.databinding.ObservableField<pricing.Money>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBagsAndExtrasViewModelCheckedBagTotalForReturn(androidx.databinding.ObservableField<pricing.Money> BagsAndExtrasViewModelCheckedBagTotalForReturn, int fieldId) {
        // ObservableField and ObservableBoolean report a new value as BR._all. Only that marks the
        // slot's bit; any other property id returns false, so no rebind is requested. The four
        // handlers below follow the same rule for bits 0x2 to 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBagsAndExtrasViewModelPayNowValueChecked(androidx.databinding.ObservableField<pricing.Money> BagsAndExtrasViewModelPayNowValueChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBagsAndExtrasViewModelShowCheckedBagIncludedForReturn(androidx.databinding.ObservableBoolean BagsAndExtrasViewModelShowCheckedBagIncludedForReturn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBagsAndExtrasViewModelAfterFlightPriceChecked(androidx.databinding.ObservableField<pricing.Money> BagsAndExtrasViewModelAfterFlightPriceChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBagsAndExtrasViewModelAtTheAirportPriceChecked(androidx.databinding.ObservableField<pricing.Money> BagsAndExtrasViewModelAtTheAirportPriceChecked, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means that a change arriving during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBagsAndExtrasViewModelAfterFlightPriceCheckedMoneyToString = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBagsAndExtrasViewModelAtTheAirportPriceCheckedMoneyToString = null;
        com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel bagsAndExtrasViewModel = mBagsAndExtrasViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBagsAndExtrasViewModelCheckedBagTotalForReturnMoneyToString = null;
        pricing.Money bagsAndExtrasViewModelPayNowValueCheckedMoney = null;
        int androidxDatabindingViewDataBindingSafeUnboxBagsAndExtrasViewModelShowCheckedBagIncludedForReturnToPrimitiveFalseViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<pricing.Money> bagsAndExtrasViewModelCheckedBagTotalForReturn = null;
        androidx.databinding.ObservableField<pricing.Money> bagsAndExtrasViewModelPayNowValueChecked = null;
        androidx.databinding.ObservableBoolean bagsAndExtrasViewModelShowCheckedBagIncludedForReturn = null;
        boolean bagsAndExtrasViewModelShowCheckedBagIncludedForReturnToPrimitive = false;
        androidx.databinding.ObservableField<pricing.Money> bagsAndExtrasViewModelAfterFlightPriceChecked = null;
        androidx.databinding.ObservableField<pricing.Money> bagsAndExtrasViewModelAtTheAirportPriceChecked = null;
        pricing.Money bagsAndExtrasViewModelCheckedBagTotalForReturnMoney = null;
        pricing.Money bagsAndExtrasViewModelAfterFlightPriceCheckedMoney = null;
        pricing.Money bagsAndExtrasViewModelAtTheAirportPriceCheckedMoney = null;
        int bagsAndExtrasViewModelShowCheckedBagIncludedForReturnToPrimitiveViewVISIBLEViewGONE = 0;
        boolean bagsAndExtrasViewModelRedirectedFromManageTravel = false;
        int bagsAndExtrasViewModelRedirectedFromManageTravelViewGONEViewVISIBLE = 0;
        boolean bagsAndExtrasViewModelHasExtraCheckedBags = false;

        // 0x7f covers all seven recorded bits, and every later mask lies inside it. When none of
        // those bits is set, no value is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the total field (0x1), a new view model (0x20) and a full refresh (0x40).
            // Example: after onFieldChange(0, ...), dirtyFlags is 0x1, which hits only 0x61, so
            // only checkedBagsTotalPrice's text is recomputed.
            if ((dirtyFlags & 0x61L) != 0) {


                    // With a null view model the field reference stays null, so updateRegistration
                    // clears slot 0 and the price string stays null.
                    if (bagsAndExtrasViewModel != null) {
                        // read bagsAndExtrasViewModel.checkedBagTotalForReturn
                        bagsAndExtrasViewModelCheckedBagTotalForReturn = bagsAndExtrasViewModel.getCheckedBagTotalForReturn();
                    }
                // Re-registering after each read keeps slot 0 watching whichever ObservableField
                // the current view model returns.
                updateRegistration(0, bagsAndExtrasViewModelCheckedBagTotalForReturn);


                if (bagsAndExtrasViewModelCheckedBagTotalForReturn != null) {
                    // read bagsAndExtrasViewModel.checkedBagTotalForReturn.get()
                    bagsAndExtrasViewModelCheckedBagTotalForReturnMoney = bagsAndExtrasViewModelCheckedBagTotalForReturn.get();
                }
                // The Money's toString is the displayed text. A null field or a null value leaves
                // the string null.
                if (bagsAndExtrasViewModelCheckedBagTotalForReturnMoney != null) {
                    // read bagsAndExtrasViewModel.checkedBagTotalForReturn.get().toString()
                    androidxDatabindingViewDataBindingSafeUnboxBagsAndExtrasViewModelCheckedBagTotalForReturnMoneyToString = bagsAndExtrasViewModelCheckedBagTotalForReturnMoney.toString();
                }
            }
            // 0x62 is the pay-now field or a new view model. hasExtraCheckedBags is read here too
            // but is not observable, so a change in it alone does not refresh the pay-now text.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (bagsAndExtrasViewModel != null) {
                        // read bagsAndExtrasViewModel.payNowValueChecked
                        bagsAndExtrasViewModelPayNowValueChecked = bagsAndExtrasViewModel.getPayNowValueChecked();
                        // read bagsAndExtrasViewModel.hasExtraCheckedBags
                        bagsAndExtrasViewModelHasExtraCheckedBags = bagsAndExtrasViewModel.hasExtraCheckedBags();
                    }
                updateRegistration(1, bagsAndExtrasViewModelPayNowValueChecked);


                if (bagsAndExtrasViewModelPayNowValueChecked != null) {
                    // read bagsAndExtrasViewModel.payNowValueChecked.get()
                    bagsAndExtrasViewModelPayNowValueCheckedMoney = bagsAndExtrasViewModelPayNowValueChecked.get();
                }
            }
            // The redirect state is a plain boolean, not an observable, so it is re-read only when
            // the view model is set or all bindings are invalidated. Example: true later hides
            // both after-flight views; false, including for a null view model, shows them.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (bagsAndExtrasViewModel != null) {
                        // read bagsAndExtrasViewModel.isRedirectedFromManageTravel
                        bagsAndExtrasViewModelRedirectedFromManageTravel = bagsAndExtrasViewModel.isRedirectedFromManageTravel();
                    }
                if ((dirtyFlags & 0x60L) != 0) {
                    if (bagsAndExtrasViewModelRedirectedFromManageTravel) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read bagsAndExtrasViewModel.isRedirectedFromManageTravel ? GONE : VISIBLE
                bagsAndExtrasViewModelRedirectedFromManageTravelViewGONEViewVISIBLE = ((bagsAndExtrasViewModelRedirectedFromManageTravel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // One ObservableBoolean drives two opposite visibilities. True hides
            // checkedBagsTotalPrice and shows includedLayout; false or a null field shows the
            // total and hides includedLayout.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (bagsAndExtrasViewModel != null) {
                        // read bagsAndExtrasViewModel.showCheckedBagIncludedForReturn
                        bagsAndExtrasViewModelShowCheckedBagIncludedForReturn = bagsAndExtrasViewModel.getShowCheckedBagIncludedForReturn();
                    }
                updateRegistration(2, bagsAndExtrasViewModelShowCheckedBagIncludedForReturn);


                    if (bagsAndExtrasViewModelShowCheckedBagIncludedForReturn != null) {
                        // read bagsAndExtrasViewModel.showCheckedBagIncludedForReturn.get()
                        bagsAndExtrasViewModelShowCheckedBagIncludedForReturnToPrimitive = bagsAndExtrasViewModelShowCheckedBagIncludedForReturn.get();
                    }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (bagsAndExtrasViewModelShowCheckedBagIncludedForReturnToPrimitive) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // The mapping is inverted on purpose here: true gives GONE for the total price,
                // while the next line gives VISIBLE for the included label.
                androidxDatabindingViewDataBindingSafeUnboxBagsAndExtrasViewModelShowCheckedBagIncludedForReturnToPrimitiveFalseViewVISIBLEViewGONE = ((bagsAndExtrasViewModelShowCheckedBagIncludedForReturnToPrimitive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                bagsAndExtrasViewModelShowCheckedBagIncludedForReturnToPrimitiveViewVISIBLEViewGONE = ((bagsAndExtrasViewModelShowCheckedBagIncludedForReturnToPrimitive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The after-flight price follows the same read, register and toString steps as slot 0,
            // but in slot 3; the block at 0x70 does the same for the at-the-airport price in slot
            // 4.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (bagsAndExtrasViewModel != null) {
                        // read bagsAndExtrasViewModel.afterFlightPriceChecked
                        bagsAndExtrasViewModelAfterFlightPriceChecked = bagsAndExtrasViewModel.getAfterFlightPriceChecked();
                    }
                updateRegistration(3, bagsAndExtrasViewModelAfterFlightPriceChecked);


                if (bagsAndExtrasViewModelAfterFlightPriceChecked != null) {
                    // read bagsAndExtrasViewModel.afterFlightPriceChecked.get()
                    bagsAndExtrasViewModelAfterFlightPriceCheckedMoney = bagsAndExtrasViewModelAfterFlightPriceChecked.get();
                }
                if (bagsAndExtrasViewModelAfterFlightPriceCheckedMoney != null) {
                    // read bagsAndExtrasViewModel.afterFlightPriceChecked.get().toString()
                    androidxDatabindingViewDataBindingSafeUnboxBagsAndExtrasViewModelAfterFlightPriceCheckedMoneyToString = bagsAndExtrasViewModelAfterFlightPriceCheckedMoney.toString();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (bagsAndExtrasViewModel != null) {
                        // read bagsAndExtrasViewModel.atTheAirportPriceChecked
                        bagsAndExtrasViewModelAtTheAirportPriceChecked = bagsAndExtrasViewModel.getAtTheAirportPriceChecked();
                    }
                updateRegistration(4, bagsAndExtrasViewModelAtTheAirportPriceChecked);


                if (bagsAndExtrasViewModelAtTheAirportPriceChecked != null) {
                    // read bagsAndExtrasViewModel.atTheAirportPriceChecked.get()
                    bagsAndExtrasViewModelAtTheAirportPriceCheckedMoney = bagsAndExtrasViewModelAtTheAirportPriceChecked.get();
                }
                if (bagsAndExtrasViewModelAtTheAirportPriceCheckedMoney != null) {
                    // read bagsAndExtrasViewModel.atTheAirportPriceChecked.get().toString()
                    androidxDatabindingViewDataBindingSafeUnboxBagsAndExtrasViewModelAtTheAirportPriceCheckedMoneyToString = bagsAndExtrasViewModelAtTheAirportPriceCheckedMoney.toString();
                }
            }
        }
        // Views are written only after every value is computed. Each write is guarded by the same
        // mask used to compute its value, so no view is set from a value this pass skipped.
        if ((dirtyFlags & 0x60L) != 0) {

            this.afterFlightTextCarryOn.setVisibility(bagsAndExtrasViewModelRedirectedFromManageTravelViewGONEViewVISIBLE);
            this.afterFlightTextPrice.setVisibility(bagsAndExtrasViewModelRedirectedFromManageTravelViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.afterFlightTextPrice, androidxDatabindingViewDataBindingSafeUnboxBagsAndExtrasViewModelAfterFlightPriceCheckedMoneyToString);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.atTheAirportTextPrice, androidxDatabindingViewDataBindingSafeUnboxBagsAndExtrasViewModelAtTheAirportPriceCheckedMoneyToString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedBagsTotalPrice, androidxDatabindingViewDataBindingSafeUnboxBagsAndExtrasViewModelCheckedBagTotalForReturnMoneyToString);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.checkedBagsTotalPrice.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBagsAndExtrasViewModelShowCheckedBagIncludedForReturnToPrimitiveFalseViewVISIBLEViewGONE);
            this.includedLayout.setVisibility(bagsAndExtrasViewModelShowCheckedBagIncludedForReturnToPrimitiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // The adapter receives the ObservableField itself, not its Money, together with
                // hasExtraCheckedBags, and works out the pay-now text from both.
                com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasBindingAdapterKt.setPayNowText(this.payNowText, bagsAndExtrasViewModelPayNowValueChecked, bagsAndExtrasViewModelHasExtraCheckedBags);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bagsAndExtrasViewModel.checkedBagTotalForReturn
        flag 1 (0x2L): bagsAndExtrasViewModel.payNowValueChecked
        flag 2 (0x4L): bagsAndExtrasViewModel.showCheckedBagIncludedForReturn
        flag 3 (0x8L): bagsAndExtrasViewModel.afterFlightPriceChecked
        flag 4 (0x10L): bagsAndExtrasViewModel.atTheAirportPriceChecked
        flag 5 (0x20L): bagsAndExtrasViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
