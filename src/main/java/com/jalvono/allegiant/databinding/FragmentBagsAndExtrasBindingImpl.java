/*
 * Binds the bags-and-extras screen layout, with its seven included card layouts, to a
 * BagsAndExtrasViewModel. The constructor maps the view tree once into a 50-slot array, wires
 * three click callbacks and marks everything dirty. After that, setters, field listeners and
 * invalidateAll record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the object's lock, reads only the view-model values the set
 * bits call for, and re-registers listeners on the ObservableField and LiveData objects it reads.
 * It then pushes text, visibility and enabled state to the views and finally runs the included
 * bindings, while clicks come back through _internalCallbackOnClick, which forwards to the view
 * model only when one is set.
 */
package com.jalvono.allegiant.databinding;

import com.jalvono.allegiant.R;
import pricing.Money;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.jalvono.allegiant.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements the callback Listener interface so the three click callback objects can route clicks
 * back here by a numeric source id; the observed local ids 0 to 13 match both the cases in
 * onFieldChange and the low bits of the flag mapping at the end.
 */
public class FragmentBagsAndExtrasBindingImpl extends FragmentBagsAndExtrasBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    /**
     * Describes which layouts are included and where their bindings go: slot 1 (mboundView1) hosts
     * seven included layouts whose bindings land in slots 13 to 19, and the personal-item layout
     * appears twice, once for departure (13) and once for return (16).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to array slots 20 to 49 for views reached by id, so mapBindings can
     * place each one in its slot of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 50 is the total slot count and must equal the count passed to mapBindings in the
        // public constructor; slots 0 to 12 are the views whose tags the constructor clears, 13 to
        // 19 the includes, and 20 to 49 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        // The three arrays are parallel: the n-th layout name, slot number and layout resource
        // describe one include, so adding or removing an include means editing all three in step.
        sIncludes.setIncludes(1, 
            new String[] {"bags_extras_peronsal_item_cardview", "bags_extras_carry_on_cardview", "bags_extras_checked_bag_cardview", "bags_extras_peronsal_item_cardview", "bags_extras_carry_on_cardview_return", "bags_extras_checked_bag_cardview_return", "know_which_items_layout"},
            new int[] {13, 14, 15, 16, 17, 18, 19},
            new int[] {com.jalvono.allegiant.R.layout.bags_extras_peronsal_item_cardview,
                com.jalvono.allegiant.R.layout.bags_extras_carry_on_cardview,
                com.jalvono.allegiant.R.layout.bags_extras_checked_bag_cardview,
                com.jalvono.allegiant.R.layout.bags_extras_peronsal_item_cardview,
                com.jalvono.allegiant.R.layout.bags_extras_carry_on_cardview_return,
                com.jalvono.allegiant.R.layout.bags_extras_checked_bag_cardview_return,
                com.jalvono.allegiant.R.layout.know_which_items_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.toolbarTitle, 21);
        sViewsWithIds.put(R.id.scrollView, 22);
        sViewsWithIds.put(R.id.leftGutter, 23);
        sViewsWithIds.put(R.id.rightGutter, 24);
        sViewsWithIds.put(R.id.off_center_guideline, 25);
        sViewsWithIds.put(R.id.select_bags_now, 26);
        sViewsWithIds.put(R.id.show_bags_policy, 27);
        sViewsWithIds.put(R.id.tv_route, 28);
        sViewsWithIds.put(R.id.extra_basic_icon, 29);
        sViewsWithIds.put(R.id.extra_bonus_icon, 30);
        sViewsWithIds.put(R.id.extra_total_icon, 31);
        sViewsWithIds.put(R.id.tvbundle_details, 32);
        sViewsWithIds.put(R.id.tv_route_return, 33);
        sViewsWithIds.put(R.id.extra_basic_icon_return, 34);
        sViewsWithIds.put(R.id.extra_bonus_icon_return, 35);
        sViewsWithIds.put(R.id.extra_total_icon_return, 36);
        sViewsWithIds.put(R.id.tvbundle_details_return, 37);
        sViewsWithIds.put(R.id.bag_totals_text, 38);
        sViewsWithIds.put(R.id.at_the_airport_bottom_text, 39);
        sViewsWithIds.put(R.id.pay_now_layout, 40);
        sViewsWithIds.put(R.id.left_p_gutter, 41);
        sViewsWithIds.put(R.id.right_p_gutter, 42);
        sViewsWithIds.put(R.id.off_center_p_guideline, 43);
        sViewsWithIds.put(R.id.pay_now_text, 44);
        sViewsWithIds.put(R.id.yellow_seperator, 45);
        sViewsWithIds.put(R.id.extras_text, 46);
        sViewsWithIds.put(R.id.extras_recycler_view, 47);
        sViewsWithIds.put(R.id.indicator_container, 48);
        sViewsWithIds.put(R.id.yellow_seperator2, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at slot 1 that hosts the seven included card layouts; it is kept only so its tag
     * can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Plain View at slot 10 whose visibility follows the loading state, together with the progress
     * bar.
     */
    @NonNull
    private final android.view.View mboundView10;
    /**
     * Callback with source id 1, attached to segmentBagsDepart; its click ends up in
     * expandDepartureSeats on the view model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    /**
     * Callback with source id 2, attached to segmentBagsReturn; its click ends up in
     * expandReturnSeats.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Callback with source id 3, attached to the checkout button; its click ends up in
     * confirmClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    /**
     * Walks the root view hierarchy once through mapBindings, which fills a 50-entry Object array
     * using sIncludes and sViewsWithIds, then hands that array to the private constructor.
     */
    public FragmentBagsAndExtrasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view or included binding type the superclass expects; the 14 passed
     * up is the number of local observable ids, matching cases 0 to 13 of onFieldChange. Slot
     * numbers must stay aligned with sIncludes and sViewsWithIds, since a mismatched index fails
     * with a ClassCastException here.
     */
    private FragmentBagsAndExtrasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (com.jalvono.allegiant.databinding.BagsExtrasCarryOnCardviewBinding) bindings[14]
            , (com.jalvono.allegiant.databinding.BagsExtrasCarryOnCardviewReturnBinding) bindings[17]
            , (com.jalvono.allegiant.databinding.BagsExtrasCheckedBagCardviewBinding) bindings[15]
            , (com.jalvono.allegiant.databinding.BagsExtrasCheckedBagCardviewReturnBinding) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (com.google.android.material.textview.MaterialTextView) bindings[46]
            , (com.jalvono.allegiant.databinding.BagsExtrasPeronsalItemCardviewBinding) bindings[13]
            , (com.jalvono.allegiant.databinding.BagsExtrasPeronsalItemCardviewBinding) bindings[16]
            , (com.jalvono.allegiant.databinding.KnowWhichItemsLayoutBinding) bindings[19]
            , (android.widget.FrameLayout) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[44]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.syvetra.algtskrcommon.views.LinkTextView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[49]
            );
        // Clearing the tags removes the binding markers from the bound views once mapBindings has
        // collected them.
        this.afterFlightPurchaseBottomText.setTag(null);
        this.afterFlightPurchasePriceBottom.setTag(null);
        this.atTheAirportPriceBottomText.setTag(null);
        // Ties each included binding to this one as its containing binding.
        setContainedBinding(this.carryOnLayout);
        setContainedBinding(this.carryOnLayoutReturn);
        setContainedBinding(this.checkedBagLayout);
        setContainedBinding(this.checkedBagLayoutReturn);
        this.checkoutButton.setTag(null);
        this.expandList.setTag(null);
        this.expandListReturn.setTag(null);
        setContainedBinding(this.freePersonalItemLayout);
        setContainedBinding(this.freePersonalItemLayoutReturn);
        setContainedBinding(this.hazardLayout);
        // Slot 0 is the root ConstraintLayout and slot 1 the include host; neither is exposed by
        // the superclass, so both are held as private fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.payNowValueText.setTag(null);
        this.progressBar.setTag(null);
        this.segmentBagsDepart.setTag(null);
        this.segmentBagsReturn.setTag(null);
        // Tags the root view with this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback105 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        mCallback106 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 2);
        mCallback107 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 3);
        // Sets the invalidate-all bit so the first executeBindings pass binds every view and
        // attaches the click listeners, which are only set under that bit.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with flag 16 alone (0x10000). Most blocks in executeBindings test
     * a mask containing 0x10000; the 0x8000000 block is reached through the departingCardShown
     * block, which sets that bit. The seven included bindings are invalidated as well, then a
     * single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        // The same lock is taken wherever mDirtyFlags is read or written, so listener updates and
        // the snapshot in executeBindings never interleave.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        freePersonalItemLayout.invalidateAll();
        carryOnLayout.invalidateAll();
        checkedBagLayout.invalidateAll();
        freePersonalItemLayoutReturn.invalidateAll();
        carryOnLayoutReturn.invalidateAll();
        checkedBagLayoutReturn.invalidateAll();
        hazardLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any of the seven included bindings still
     * has pending work, checking its own flags first and stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (freePersonalItemLayout.hasPendingBindings()) {
            return true;
        }
        if (carryOnLayout.hasPendingBindings()) {
            return true;
        }
        if (checkedBagLayout.hasPendingBindings()) {
            return true;
        }
        if (freePersonalItemLayoutReturn.hasPendingBindings()) {
            return true;
        }
        if (carryOnLayoutReturn.hasPendingBindings()) {
            return true;
        }
        if (checkedBagLayoutReturn.hasPendingBindings()) {
            return true;
        }
        if (hazardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the matching setter and returns false for any other
     * id, telling the caller the variable does not belong to this layout. A value of the wrong
     * type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.flightBookingViewModel == variableId) {
            setFlightBookingViewModel((com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * does not read mFlightBookingViewModel.
     */
    @Override
    public void setFlightBookingViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel FlightBookingViewModel) {
        this.mFlightBookingViewModel = FlightBookingViewModel;
    }

    /**
     * Sets flag 15 (0x8000), which is in the mask of every view-model block in executeBindings
     * except the 0x8000000 block, which follows from the departingCardShown block. A new view
     * model therefore re-reads all its values and re-registers all its listeners;
     * notifyPropertyChanged informs observers of this binding before the rebind is scheduled.
     */
    @Override
    public void setViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all seven included bindings so their LiveData observers follow the
     * same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        freePersonalItemLayout.setLifecycleOwner(lifecycleOwner);
        carryOnLayout.setLifecycleOwner(lifecycleOwner);
        checkedBagLayout.setLifecycleOwner(lifecycleOwner);
        freePersonalItemLayoutReturn.setLifecycleOwner(lifecycleOwner);
        carryOnLayoutReturn.setLifecycleOwner(lifecycleOwner);
        checkedBagLayoutReturn.setLifecycleOwner(lifecycleOwner);
        hazardLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered under a local id reports a change; the id picks a
     * handler that sets one dirty bit. Ids 0 to 3, 6, 7 and 10 come from the registrations made in
     * executeBindings, and ids 4, 5, 8, 9 and 11 to 13 are handled as changes of the included
     * bindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAfterFlightPurchasePriceTotal((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelAtTheAirportPriceTotal((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelIsReturnBagsExpanded((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelPayNowTotal((ObservableField) object, fieldId);
            case 4 :
                return onChangeCarryOnLayout((com.jalvono.allegiant.databinding.BagsExtrasCarryOnCardviewBinding) object, fieldId);
            case 5 :
                return onChangeFreePersonalItemLayoutReturn((com.jalvono.allegiant.databinding.BagsExtrasPeronsalItemCardviewBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsDepartureBagsExpanded((LiveData) object, fieldId);
            case 7 :
                return onChangeViewModelIsLoadingState((LiveData) object, fieldId);
            case 8 :
                return onChangeCheckedBagLayoutReturn((com.jalvono.allegiant.databinding.BagsExtrasCheckedBagCardviewReturnBinding) object, fieldId);
            case 9 :
                return onChangeCarryOnLayoutReturn((com.jalvono.allegiant.databinding.BagsExtrasCarryOnCardviewReturnBinding) object, fieldId);
            case 10 :
                return onChangeViewModelIsDepartureBagsExpanded1((LiveData) object, fieldId);
            case 11 :
                return onChangeFreePersonalItemLayout((com.jalvono.allegiant.databinding.BagsExtrasPeronsalItemCardviewBinding) object, fieldId);
            case 12 :
                return onChangeCheckedBagLayout((com.jalvono.allegiant.databinding.BagsExtrasCheckedBagCardviewBinding) object, fieldId);
            case 13 :
                return onChangeHazardLayout((com.jalvono.allegiant.databinding.KnowWhichItemsLayoutBinding) object, fieldId);
        }
        // An unknown id returns false, so no rebind is scheduled.
        return false;
    }
    /**
     * Reacts only to BR._all, the whole-value change an ObservableField reports: it sets flag 0 so
     * the after-flight price text is re-read, and returning true asks for a rebind. Any other
     * fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelAfterFlightPurchasePriceTotal(ObservableField ViewModelAfterFlightPurchasePriceTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 drives only the at-the-airport price text.
     */
    private boolean onChangeViewModelAtTheAirportPriceTotal(ObservableField ViewModelAtTheAirportPriceTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 re-runs the block that sets the three return card visibilities and the return arrow.
     */
    private boolean onChangeViewModelIsReturnBagsExpanded(LiveData ViewModelIsReturnBagsExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 drives only the pay-now value text.
     */
    private boolean onChangeViewModelPayNowTotal(ObservableField ViewModelPayNowTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 4 (0x10); no mask in executeBindings includes it, so the effect is a rebind pass,
     * which still ends by running the included bindings. The other included-binding handlers below
     * work the same way with their own bits.
     */
    private boolean onChangeCarryOnLayout(com.jalvono.allegiant.databinding.BagsExtrasCarryOnCardviewBinding CarryOnLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFreePersonalItemLayoutReturn(com.jalvono.allegiant.databinding.BagsExtrasPeronsalItemCardviewBinding FreePersonalItemLayoutReturn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 6 re-runs only the block that feeds the expandList arrow; the departure card visibility
     * follows flag 10 instead.
     */
    private boolean onChangeViewModelIsDepartureBagsExpanded(LiveData ViewModelIsDepartureBagsExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 7 re-runs the loading block, which drives the progress bar, mboundView10 and the
     * checkout button's enabled state.
     */
    private boolean onChangeViewModelIsLoadingState(LiveData ViewModelIsLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckedBagLayoutReturn(com.jalvono.allegiant.databinding.BagsExtrasCheckedBagCardviewReturnBinding CheckedBagLayoutReturn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarryOnLayoutReturn(com.jalvono.allegiant.databinding.BagsExtrasCarryOnCardviewReturnBinding CarryOnLayoutReturn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches the same LiveData as id 6, but under id 10, which is only registered while
     * departingCardShown is true. Flag 10 (0x400) re-runs the departingCardShown block and,
     * through it, the combined departure bag visibility.
     */
    private boolean onChangeViewModelIsDepartureBagsExpanded1(LiveData ViewModelIsDepartureBagsExpanded1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFreePersonalItemLayout(com.jalvono.allegiant.databinding.BagsExtrasPeronsalItemCardviewBinding FreePersonalItemLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckedBagLayout(com.jalvono.allegiant.databinding.BagsExtrasCheckedBagCardviewBinding CheckedBagLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHazardLayout(com.jalvono.allegiant.databinding.KnowWhichItemsLayoutBinding HazardLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the bits and clears them under the lock, so a change that arrives
     * mid-pass sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0, and a skipped block or a null view model leaves them
        // there. Each view setter below tests the same mask as the block that computes its value,
        // so a default only reaches a view when that value was actually recomputed.
        java.lang.String viewModelAfterFlightPurchasePriceTotalString = null;
        ObservableField viewModelAfterFlightPurchasePriceTotal = null;
        Money viewModelAfterFlightPurchasePriceTotalValue = null;
        boolean viewModelDepartingCardShown = false;
        boolean viewModelDepartingCardShownNot = false;
        int viewModelDepartingCardShownViewVisibleViewGONE = 0;
        ObservableField viewModelAtTheAirportPriceTotal = null;
        Money viewModelAtTheAirportPriceTotalValue = null;
        java.lang.String viewModelAtTheAirportPriceTotalString = null;
        LiveData viewModelIsReturnBagsExpanded = null;
        java.lang.Boolean viewModelIsReturnBagsExpandedGetValue = null;
        boolean viewModelIsReturnBagsExpandedBoolean = false;
        int viewModelIsReturnBagsExpandedViewVisibleViewGONE = 0;
        ObservableField viewModelPayNowTotal = null;
        Money viewModelPayNowTotalValue = null;
        java.lang.String viewModelPayNowTotalString = null;
        boolean viewModelRedirectedFromManageTravel = false;
        int viewModelRedirectedFromManageTravelViewGONEViewVisible = 0;
        LiveData viewModelIsDepartureBagsExpanded = null;
        java.lang.Boolean viewModelIsDepartureBagsExpandedGetValue = null;
        boolean viewModelIsDepartureBagsExpandedBoolean = false;
        LiveData viewModelIsLoadingState = null;
        java.lang.Boolean viewModelIsLoadingStateGetValue = null;
        boolean viewModelIsLoadingStateBoolean = false;
        boolean viewModelIsLoadingStateBooleanNot = false;
        int viewModelIsLoadingStateViewVisibleViewGONE = 0;
        LiveData viewModelIsDepartureBagsExpanded1 = null;
        java.lang.Boolean viewModelIsDepartureBagsExpanded1GetValue = null;
        boolean viewModelIsDepartureBagsExpanded1Boolean = false;
        int viewModelIsDepartureBagsExpanded1ViewVisibleViewGONE = 0;
        int departureBagsVisibility = 0;
        com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel viewModel = mViewModel;

        // Mask 0x18001 means invalidate-all, a replaced view model, or a change of the
        // after-flight total field.
        if ((dirtyFlags & 0x18001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.afterFlightPurchasePriceTotal
                    viewModelAfterFlightPurchasePriceTotal = viewModel.getAfterFlightPurchasePriceTotal();
                }
                // Runs even when the field is null, which drops any earlier listener on id 0; a
                // non-null field then reports its changes through onFieldChange with id 0.
                updateRegistration(0, viewModelAfterFlightPurchasePriceTotal);

                if (viewModelAfterFlightPurchasePriceTotal != null) {
                    viewModelAfterFlightPurchasePriceTotalValue = (Money) viewModelAfterFlightPurchasePriceTotal.get();
                }
                // A null field or a null Money leaves the string null, and setting null text shows
                // nothing, so the price view goes blank rather than failing.
                if (viewModelAfterFlightPurchasePriceTotalValue != null) {
                    viewModelAfterFlightPurchasePriceTotalString = viewModelAfterFlightPurchasePriceTotalValue.toString();
                }
        }
        // The mask adds flag 10 (0x400), so a change of the departure LiveData registered under id
        // 10 re-reads departingCardShown and recomputes the combined departure bag visibility.
        if ((dirtyFlags & 0x18400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.departingCardShown
                    viewModelDepartingCardShown = viewModel.isDepartingCardShown();
                }
            if((dirtyFlags & 0x18000L) != 0) {
                if(viewModelDepartingCardShown) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                viewModelDepartingCardShownNot = !viewModelDepartingCardShown;
            // Flag 27 (0x8000000) is set only when departingCardShown is true; it gates the block
            // below that reads isDepartureBagsExpanded under id 10, so that LiveData is only
            // consulted for visibility while the card is shown.
            if((dirtyFlags & 0x18400L) != 0) {
                if(viewModelDepartingCardShown) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // Gives VISIBLE when departingCardShown is true and GONE when it is false; the result
            // is applied to segmentBagsDepart.
            if((dirtyFlags & 0x18000L) != 0) {
                // read viewModel.departingCardShown ? View.VISIBLE : View.GONE
                viewModelDepartingCardShownViewVisibleViewGONE = ((viewModelDepartingCardShownNot) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x18002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.atTheAirportPriceTotal
                    viewModelAtTheAirportPriceTotal = viewModel.getAtTheAirportPriceTotal();
                }
                updateRegistration(1, viewModelAtTheAirportPriceTotal);

                if (viewModelAtTheAirportPriceTotal != null) {
                    viewModelAtTheAirportPriceTotalValue = (Money) viewModelAtTheAirportPriceTotal.get();
                }
                if (viewModelAtTheAirportPriceTotalValue != null) {
                    viewModelAtTheAirportPriceTotalString = viewModelAtTheAirportPriceTotalValue.toString();
                }
        }
        // With a null view model, a null LiveData or a null value, the Boolean unboxes to false,
        // so the three return cards get GONE and the return arrow receives false.
        if ((dirtyFlags & 0x18004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isReturnBagsExpanded
                    viewModelIsReturnBagsExpanded = viewModel.isReturnBagsExpanded();
                }
                updateLiveDataRegistration(2, viewModelIsReturnBagsExpanded);

                if (viewModelIsReturnBagsExpanded != null) {
                    // read viewModel.isReturnBagsExpanded.getValue()
                    viewModelIsReturnBagsExpandedGetValue = (java.lang.Boolean) viewModelIsReturnBagsExpanded.getValue();
                }
                // safeUnbox turns a null Boolean into false instead of throwing a
                // NullPointerException.
                viewModelIsReturnBagsExpandedBoolean = ViewDataBinding.safeUnbox(viewModelIsReturnBagsExpandedGetValue);
            if((dirtyFlags & 0x18004L) != 0) {
                if(viewModelIsReturnBagsExpandedBoolean) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read viewModel.isReturnBagsExpanded.getValue() ? View.VISIBLE : View.GONE
                viewModelIsReturnBagsExpandedViewVisibleViewGONE = ((viewModelIsReturnBagsExpandedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same pattern as the other price totals, under id 3, feeding payNowValueText.
        if ((dirtyFlags & 0x18008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.payNowTotal
                    viewModelPayNowTotal = viewModel.getPayNowTotal();
                }
                updateRegistration(3, viewModelPayNowTotal);

                if (viewModelPayNowTotal != null) {
                    viewModelPayNowTotalValue = (Money) viewModelPayNowTotal.get();
                }
                if (viewModelPayNowTotalValue != null) {
                    viewModelPayNowTotalString = viewModelPayNowTotalValue.toString();
                }
        }
        // redirectedFromManageTravel comes from a plain getter with no listener, so it is only
        // re-read when the view model is set or everything is invalidated. True hides the
        // after-flight text and price, false shows them.
        if ((dirtyFlags & 0x18000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.redirectedFromManageTravel
                    viewModelRedirectedFromManageTravel = viewModel.isRedirectedFromManageTravel();
                }
            if((dirtyFlags & 0x18000L) != 0) {
                if(viewModelRedirectedFromManageTravel) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // read viewModel.redirectedFromManageTravel ? View.GONE : View.VISIBLE
                viewModelRedirectedFromManageTravelViewGONEViewVisible = ((viewModelRedirectedFromManageTravel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Registers the departure LiveData under id 6; this value only feeds the expandList arrow,
        // not the departure card visibility.
        if ((dirtyFlags & 0x18040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDepartureBagsExpanded
                    viewModelIsDepartureBagsExpanded = viewModel.isDepartureBagsExpanded();
                }
                updateLiveDataRegistration(6, viewModelIsDepartureBagsExpanded);

                if (viewModelIsDepartureBagsExpanded != null) {
                    // read viewModel.isDepartureBagsExpanded.getValue()
                    viewModelIsDepartureBagsExpandedGetValue = (java.lang.Boolean) viewModelIsDepartureBagsExpanded.getValue();
                }
                viewModelIsDepartureBagsExpandedBoolean = ViewDataBinding.safeUnbox(viewModelIsDepartureBagsExpandedGetValue);
        }
        // When loading is true, the progress bar and mboundView10 are VISIBLE and checkout is
        // disabled; when it is false or null, both views are GONE and checkout is enabled.
        if ((dirtyFlags & 0x18080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoadingState
                    viewModelIsLoadingState = viewModel.isLoadingState();
                }
                updateLiveDataRegistration(7, viewModelIsLoadingState);

                if (viewModelIsLoadingState != null) {
                    // read viewModel.isLoadingState.getValue()
                    viewModelIsLoadingStateGetValue = (java.lang.Boolean) viewModelIsLoadingState.getValue();
                }
                viewModelIsLoadingStateBoolean = ViewDataBinding.safeUnbox(viewModelIsLoadingStateGetValue);
            if((dirtyFlags & 0x18080L) != 0) {
                if(viewModelIsLoadingStateBoolean) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // read viewModel.isLoadingState.getValue() ? View.VISIBLE : View.GONE
                viewModelIsLoadingStateViewVisibleViewGONE = ((viewModelIsLoadingStateBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !viewModel.isLoadingState.getValue()
                viewModelIsLoadingStateBooleanNot = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelIsLoadingStateBoolean));
        }
        // Reached only when the departingCardShown block set flag 27 in this pass, meaning the
        // card is shown; it re-registers id 10 and converts the expanded value to VISIBLE or GONE.
        if ((dirtyFlags & 0x8000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDepartureBagsExpanded
                    viewModelIsDepartureBagsExpanded1 = viewModel.isDepartureBagsExpanded();
                }
                updateLiveDataRegistration(10, viewModelIsDepartureBagsExpanded1);

                if (viewModelIsDepartureBagsExpanded1 != null) {
                    // read viewModel.isDepartureBagsExpanded.getValue()
                    viewModelIsDepartureBagsExpanded1GetValue = (java.lang.Boolean) viewModelIsDepartureBagsExpanded1.getValue();
                }
                viewModelIsDepartureBagsExpanded1Boolean = ViewDataBinding.safeUnbox(viewModelIsDepartureBagsExpanded1GetValue);
                // read viewModel.isDepartureBagsExpanded.getValue() ? View.VISIBLE : View.GONE
                viewModelIsDepartureBagsExpanded1ViewVisibleViewGONE = ((viewModelIsDepartureBagsExpanded1Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x8000000L) != 0) {
                if(viewModelIsDepartureBagsExpanded1Boolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // For example: card not shown gives GONE without consulting the expanded value; card shown
        // with expanded true gives VISIBLE; card shown with expanded false or null gives GONE.
        if ((dirtyFlags & 0x18400L) != 0) {
            // departure bags are only shown while the departing card is shown and expanded
            departureBagsVisibility = ((viewModelDepartingCardShownNot) ? (android.view.View.GONE) : (viewModelIsDepartureBagsExpanded1ViewVisibleViewGONE));
        }
        // Applies the values from plain getters and hands the current view model to the carry-on,
        // checked-bag and hazard bindings, which bind against it when their bindings are run at
        // the end of this method.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.afterFlightPurchaseBottomText.setVisibility(viewModelRedirectedFromManageTravelViewGONEViewVisible);
            this.afterFlightPurchasePriceBottom.setVisibility(viewModelRedirectedFromManageTravelViewGONEViewVisible);
            this.carryOnLayout.setBagsAndExtrasViewModel(viewModel);
            this.carryOnLayoutReturn.setBagsAndExtrasViewModel(viewModel);
            this.checkedBagLayout.setBagsAndExtrasViewModel(viewModel);
            this.checkedBagLayoutReturn.setBagsAndExtrasViewModel(viewModel);
            this.hazardLayout.setViewModel(viewModel);
            this.segmentBagsDepart.setVisibility(viewModelDepartingCardShownViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // Uses the binding adapter's setText, which receives the possibly null string computed
            // above.
            TextViewBindingAdapter.setText(this.afterFlightPurchasePriceBottom, viewModelAfterFlightPurchasePriceTotalString);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.atTheAirportPriceBottomText, viewModelAtTheAirportPriceTotalString);
        }
        // The three departure card roots share one visibility value, so they appear and disappear
        // together.
        if ((dirtyFlags & 0x18400L) != 0) {
            this.carryOnLayout.getRoot().setVisibility(departureBagsVisibility);
            this.checkedBagLayout.getRoot().setVisibility(departureBagsVisibility);
            this.freePersonalItemLayout.getRoot().setVisibility(departureBagsVisibility);
        }
        // The three return card roots follow isReturnBagsExpanded directly, and the same Boolean
        // goes to rotateIfBagsExpanded for the expandListReturn image.
        if ((dirtyFlags & 0x18004L) != 0) {
            this.carryOnLayoutReturn.getRoot().setVisibility(viewModelIsReturnBagsExpandedViewVisibleViewGONE);
            this.checkedBagLayoutReturn.getRoot().setVisibility(viewModelIsReturnBagsExpandedViewVisibleViewGONE);
            com.jalvono.allegiant.adapters.DataBindingAdaptersKt.rotateIfBagsExpanded(this.expandListReturn, viewModelIsReturnBagsExpandedBoolean);
            this.freePersonalItemLayoutReturn.getRoot().setVisibility(viewModelIsReturnBagsExpandedViewVisibleViewGONE);
        }
        // Loading state drives three views at once, so the button can never be enabled while the
        // progress bar is visible.
        if ((dirtyFlags & 0x18080L) != 0) {
            this.checkoutButton.setEnabled(viewModelIsLoadingStateBooleanNot);
            this.mboundView10.setVisibility(viewModelIsLoadingStateViewVisibleViewGONE);
            this.progressBar.setVisibility(viewModelIsLoadingStateViewVisibleViewGONE);
        }
        // The callback objects are created once and never change, so they are attached only on a
        // full invalidate, which the constructor triggers.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.checkoutButton.setOnClickListener(mCallback107);
            this.segmentBagsDepart.setOnClickListener(mCallback105);
            this.segmentBagsReturn.setOnClickListener(mCallback106);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // Uses the id 6 value, not the id 10 one, so the arrow follows the expanded state even
            // when the departure card is hidden.
            com.jalvono.allegiant.adapters.DataBindingAdaptersKt.rotateIfBagsExpanded(this.expandList, viewModelIsDepartureBagsExpandedBoolean);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            TextViewBindingAdapter.setText(this.payNowValueText, viewModelPayNowTotalString);
        }
        // The included bindings run last, after this pass has given them their view model and set
        // their root visibility, so they bind against the values just set.
        executeBindingsOn(freePersonalItemLayout);
        executeBindingsOn(carryOnLayout);
        executeBindingsOn(checkedBagLayout);
        executeBindingsOn(freePersonalItemLayoutReturn);
        executeBindingsOn(carryOnLayoutReturn);
        executeBindingsOn(checkedBagLayoutReturn);
        executeBindingsOn(hazardLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read once into a local, so the null check and the call use the same
        // object even if setViewModel runs in between. With a null view model every click is
        // ignored, and an unknown source id matches no case and does nothing.
        com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch(sourceId) {
            // Source id 1 comes from mCallback105 on segmentBagsDepart.
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.expandDepartureSeats();
                }
                break;
            }
            // Source id 2 comes from mCallback106 on segmentBagsReturn.
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.expandReturnSeats();
                }
                break;
            }
            // Source id 3 comes from mCallback107 on the checkout button, which the loading block
            // disables while loading, so this call only happens when loading is false.
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.confirmClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.afterFlightPurchasePriceTotal
        flag 1 (0x2L): viewModel.atTheAirportPriceTotal
        flag 2 (0x4L): viewModel.isReturnBagsExpanded
        flag 3 (0x8L): viewModel.payNowTotal
        flag 4 (0x10L): carryOnLayout
        flag 5 (0x20L): freePersonalItemLayoutReturn
        flag 6 (0x40L): viewModel.isDepartureBagsExpanded
        flag 7 (0x80L): viewModel.isLoadingState
        flag 8 (0x100L): checkedBagLayoutReturn
        flag 9 (0x200L): carryOnLayoutReturn
        flag 10 (0x400L): viewModel.isDepartureBagsExpanded
        flag 11 (0x800L): freePersonalItemLayout
        flag 12 (0x1000L): checkedBagLayout
        flag 13 (0x2000L): hazardLayout
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): invalidate all
        flag 17 (0x20000L): viewModel.isDepartureBagsExpanded.getValue() is false
        flag 18 (0x40000L): viewModel.isDepartureBagsExpanded.getValue() is true
        flag 19 (0x80000L): viewModel.isReturnBagsExpanded.getValue() is false
        flag 20 (0x100000L): viewModel.isReturnBagsExpanded.getValue() is true
        flag 21 (0x200000L): viewModel.isLoadingState.getValue() is false
        flag 22 (0x400000L): viewModel.isLoadingState.getValue() is true
        flag 23 (0x800000L): viewModel.redirectedFromManageTravel is false
        flag 24 (0x1000000L): viewModel.redirectedFromManageTravel is true
        flag 25 (0x2000000L): viewModel.departingCardShown is false
        flag 26 (0x4000000L): viewModel.departingCardShown is true
        flag 27 (0x8000000L): viewModel.departingCardShown is true
        flag 28 (0x10000000L): viewModel.departingCardShown is false
    flag mapping end*/
}
