/*
 * Connects a bags-and-extras screen layout to two view models. The layout's 41 views are mapped
 * once; each run of executeBindings then reads prices, bundle data and loading state from the bags
 * view model, plus an asset URL from the flight booking view model, and writes them into text,
 * visibility, enabled state and an image view. Setters and change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * recomputes only the groups whose masks intersect them, then executes three included child
 * bindings that share this binding's lifecycle owner. A click on the checkout button comes back
 * through _internalCallbackOnClick into the view model.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

/**
 * Implements the click-listener interface so the single checkout callback created in the
 * constructor can route back into this binding.
 */
public class FragmentBagsAndExtrasMtBindingImpl extends FragmentBagsAndExtrasMtBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    /**
     * Describes the three layouts included inside binding slot 1: their tags, the slots 12, 13 and
     * 14 their bindings occupy, and their layout resources. The size 41 must match the count
     * passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15 through 40, which are views located by id rather than by a binding
     * tag. Each of these slots is passed to the superclass constructor, and none gets an
     * expression in executeBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(1,
            new String[] {"bags_extras_peronsal_item_cardview", "bags_extras_carry_on_cardview", "know_which_items_layout"},
            new int[] {12, 13, 14},
            new int[] {com.jalvono.allegiant.R.layout.bags_extras_peronsal_item_cardview,
                com.jalvono.allegiant.R.layout.bags_extras_carry_on_cardview,
                com.jalvono.allegiant.R.layout.know_which_items_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.toolbarTitle, 16);
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.leftGutter, 18);
        sViewsWithIds.put(R.id.rightGutter, 19);
        sViewsWithIds.put(R.id.off_center_guideline, 20);
        sViewsWithIds.put(R.id.select_bags_now, 21);
        sViewsWithIds.put(R.id.show_bags_policy, 22);
        sViewsWithIds.put(R.id.segment_bags, 23);
        sViewsWithIds.put(R.id.tv_route, 24);
        sViewsWithIds.put(R.id.extra_bundle_icon, 25);
        sViewsWithIds.put(R.id.extra_bonus_icon, 26);
        sViewsWithIds.put(R.id.extra_total_icon, 27);
        sViewsWithIds.put(R.id.expand_list, 28);
        sViewsWithIds.put(R.id.bag_totals_text, 29);
        sViewsWithIds.put(R.id.at_the_airport_bottom_text, 30);
        sViewsWithIds.put(R.id.pay_now_layout, 31);
        sViewsWithIds.put(R.id.left_p_gutter, 32);
        sViewsWithIds.put(R.id.right_p_gutter, 33);
        sViewsWithIds.put(R.id.off_center_p_guideline, 34);
        sViewsWithIds.put(R.id.pay_now_text, 35);
        sViewsWithIds.put(R.id.yellow_seperator, 36);
        sViewsWithIds.put(R.id.extras_text, 37);
        sViewsWithIds.put(R.id.extras_recycler_view, 38);
        sViewsWithIds.put(R.id.indicator_container, 39);
        sViewsWithIds.put(R.id.yellow_seperator2, 40);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at slot 1 that hosts the three included layouts. Only its tag is touched here.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Plain view at slot 10. Its visibility follows the loading state together with the progress
     * bar.
     */
    private final android.view.View mboundView10;
    // listeners
    private final android.view.View.OnClickListener mCallback269;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view once and fills a 41-slot array, using sIncludes for the
     * included layouts and sViewsWithIds for id-only views. The private constructor then casts
     * each slot to its field.
     */
    public FragmentBagsAndExtrasMtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to the superclass is the number of local observable slots. It matches cases 0
     * through 7 in onFieldChange and the registration ids used in executeBindings.
     */
    private FragmentBagsAndExtrasMtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.jalvono.allegiant.databinding.BagsExtrasCarryOnCardviewBinding) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (com.jalvono.allegiant.databinding.BagsExtrasPeronsalItemCardviewBinding) bindings[12]
            , (com.jalvono.allegiant.databinding.KnowWhichItemsLayoutBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (com.syvetra.algtskrcommon.views.LinkTextView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[40]
            );
        // Views that were found through a binding tag have that tag reset to null once they are
        // mapped. The id-only views are left as they are.
        this.afterFlightPurchaseBottomText.setTag(null);
        this.afterFlightPurchasePriceBottom.setTag(null);
        this.atTheAirportPriceBottomText.setTag(null);
        this.bundleIcon.setTag(null);
        this.bundleMessage.setTag(null);
        // Registers each included binding as a child of this one, so their changes are reported
        // here through onFieldChange ids 3, 6 and 7.
        setContainedBinding(this.carryOnLayout);
        this.checkoutButton.setTag(null);
        setContainedBinding(this.freePersonalItemLayout);
        setContainedBinding(this.hazardLayout);
        this.includedInBundleBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.payNowValueText.setTag(null);
        this.progressBar.setTag(null);
        // Associates this binding with the root view so the binding can later be found from that
        // view.
        setRootTag(root);
        // listeners
        mCallback269 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        // Runs last so that every field, including the click callback, is assigned before the
        // first full pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x400. Every mask tested in executeBindings contains
                // 0x400, so this one bit forces a full pass. It is also the only bit that
                // reinstalls the checkout click listener.
                mDirtyFlags = 0x400L;
        }
        // The children are invalidated too, so a full refresh also rewrites the views inside the
        // included layouts, not only this layout's own views.
        freePersonalItemLayout.invalidateAll();
        carryOnLayout.invalidateAll();
        hazardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit, including the child bits 0x8, 0x40 and 0x80, counts as pending
            // even though no value mask reads them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After the local bits, each child is asked in turn. The first one with pending work ends
        // the check with true.
        if (freePersonalItemLayout.hasPendingBindings()) {
            return true;
        }
        if (carryOnLayout.hasPendingBindings()) {
            return true;
        }
        if (hazardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the two variable ids known here. For example, passing BR.viewModel casts
        // the object to the bags view model and sets bit 0x200.
        if (BR.flightBookingViewModel == variableId) {
            setFlightBookingViewModel((com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel) variable);
        }
        else {
            // An unknown variable id is reported with false rather than an exception. Callers can
            // use this to try several bindings.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlightBookingViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel FlightBookingViewModel) {
        // The field is stored before the bit is set, so a pass that sees 0x100 reads the new
        // object.
        this.mFlightBookingViewModel = FlightBookingViewModel;
        synchronized(this) {
            // Bit 0x100 falls only in the outer mask and mask 0x710. A new flight booking view
            // model therefore recomputes only the bundle icon URL.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.flightBookingViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 lies in every value mask (0x600, 0x601, 0x602, 0x604, 0x620 and 0x710). A
            // new view model recomputes every displayed value, but it does not touch the click
            // listener.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each child so their LiveData observation follows the same
        // lifecycle as this binding's own LiveData registrations.
        super.setLifecycleOwner(lifecycleOwner);
        freePersonalItemLayout.setLifecycleOwner(lifecycleOwner);
        carryOnLayout.setLifecycleOwner(lifecycleOwner);
        hazardLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id n maps to dirty bit 1 << n. For example, id 4 (bundle data) sets 0x10 and
        // id 7 (hazard layout) sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAfterFlightPurchasePriceTotal((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelAtTheAirportPriceTotal((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelPayNowTotal((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeCarryOnLayout((com.jalvono.allegiant.databinding.BagsExtrasCarryOnCardviewBinding) object, fieldId);
            case 4 :
                return onChangeViewModelBundleData((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoadingState((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return onChangeFreePersonalItemLayout((com.jalvono.allegiant.databinding.BagsExtrasPeronsalItemCardviewBinding) object, fieldId);
            case 7 :
                return onChangeHazardLayout((com.jalvono.allegiant.databinding.KnowWhichItemsLayoutBinding) object, fieldId);
        }
        // Unknown local ids return false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelAfterFlightPurchasePriceTotal(androidx.databinding.ObservableField ViewModelAfterFlightPurchasePriceTotal, int fieldId) {
        // Only a whole-object change (BR._all) marks the price dirty. Any other field id returns
        // false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAtTheAirportPriceTotal(androidx.databinding.ObservableField ViewModelAtTheAirportPriceTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayNowTotal(androidx.databinding.ObservableField ViewModelPayNowTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The carry-on child bit 0x8 lies outside every mask in executeBindings. It only keeps
     * hasPendingBindings true until the next pass, which executes the children regardless of
     * flags.
     */
    private boolean onChangeCarryOnLayout(com.jalvono.allegiant.databinding.BagsExtrasCarryOnCardviewBinding CarryOnLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls only in mask 0x710, so a bundle data change recomputes just the bundle icon
     * URL.
     */
    private boolean onChangeViewModelBundleData(androidx.lifecycle.LiveData ViewModelBundleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls only in mask 0x620. A loading change touches only the checkout button, the
     * overlay view and the progress bar.
     */
    private boolean onChangeViewModelIsLoadingState(androidx.lifecycle.LiveData ViewModelIsLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFreePersonalItemLayout(com.jalvono.allegiant.databinding.BagsExtrasPeronsalItemCardviewBinding FreePersonalItemLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHazardLayout(com.jalvono.allegiant.databinding.KnowWhichItemsLayoutBinding HazardLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter or change callback that
        // runs during this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAfterFlightPurchasePriceTotalToString = null;
        androidx.databinding.ObservableField viewModelAfterFlightPurchasePriceTotal = null;
        pricing.Money viewModelAfterFlightPriceTotalValue = null;
        java.lang.CharSequence viewModelFormattedBundleBannerText = null;
        int viewModelRedirectedFromManageTravelViewGoneViewVisible = 0;
        boolean viewModelRedirectedFromManageTravel = false;
        java.lang.String viewModelPayNowTotalToString = null;
        int viewModelSelectedBundleColor = 0;
        // Both view models are read once into locals, so every value in this pass comes from the
        // same pair of objects even if a setter runs meanwhile.
        com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel viewModel = mViewModel;
        java.lang.String fullAssetUrl = null;
        com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel flightBookingViewModel = mFlightBookingViewModel;
        java.lang.String viewModelAtTheAirportPriceTotalToString = null;
        androidx.databinding.ObservableField viewModelAtTheAirportPriceTotal = null;
        int viewModelIsLoadingStateViewVisibleViewGone = 0;
        pricing.Money viewModelAtTheAirportPriceTotalValue = null;
        pricing.Money viewModelPayNowTotalValue = null;
        int viewModelHasBundleWithIncludedBagsOrExtrasViewVisibleViewGone = 0;
        androidx.databinding.ObservableField viewModelPayNowTotal = null;
        androidx.lifecycle.LiveData<com.jalvono.allegiant.modules.flightbooking.seatselection.BundleOrderItemViewData> viewModelBundleData = null;
        com.jalvono.allegiant.modules.flightbooking.seatselection.BundleOrderItemViewData viewModelBundleDataValue = null;
        boolean viewModelHasBundleWithIncludedBagsOrExtras = false;
        boolean notViewModelIsLoadingState = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingState = null;
        java.lang.Boolean viewModelIsLoadingStateValue = null;

        // 0x737 is the union of all value bits. When only child bits 0x8, 0x40 or 0x80 are set,
        // every computation is skipped and only the children are executed.
        if ((dirtyFlags & 0x737L) != 0) {


            // 0x601 means a full refresh, a new view model, or a change to the after-flight price
            // field.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.afterFlightPurchasePriceTotal
                        viewModelAfterFlightPurchasePriceTotal = viewModel.getAfterFlightPurchasePriceTotal();
                    }
                    // Registering null when the view model is absent drops any listener kept from
                    // an earlier pass. A non-null field is observed and reports back as local id
                    // 0.
                    updateRegistration(0, viewModelAfterFlightPurchasePriceTotal);


                    if (viewModelAfterFlightPurchasePriceTotal != null) {
                        // read viewModel.afterFlightPurchasePriceTotal.value
                        viewModelAfterFlightPriceTotalValue = (pricing.Money) viewModelAfterFlightPurchasePriceTotal.get();
                    }


                    // A missing Money value leaves the string null, so setText later clears the
                    // view instead of showing stale text.
                    if (viewModelAfterFlightPriceTotalValue != null) {
                        // read viewModel.afterFlightPurchasePriceTotal.value.toString()
                        viewModelAfterFlightPurchasePriceTotalToString = viewModelAfterFlightPriceTotalValue.toString();
                    }
            }
            // Same steps as the after-flight price, but using slot 1 and bit 0x2 for the airport
            // price.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.atTheAirportPriceTotal
                        viewModelAtTheAirportPriceTotal = viewModel.getAtTheAirportPriceTotal();
                    }
                    updateRegistration(1, viewModelAtTheAirportPriceTotal);


                    if (viewModelAtTheAirportPriceTotal != null) {
                        // read viewModel.atTheAirportPriceTotal.value
                        viewModelAtTheAirportPriceTotalValue = (pricing.Money) viewModelAtTheAirportPriceTotal.get();
                    }


                    if (viewModelAtTheAirportPriceTotalValue != null) {
                        // read viewModel.atTheAirportPriceTotal.value.toString()
                        viewModelAtTheAirportPriceTotalToString = viewModelAtTheAirportPriceTotalValue.toString();
                    }
            }
            // Same steps again, using slot 2 and bit 0x4 for the pay-now total.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payNowTotal
                        viewModelPayNowTotal = viewModel.getPayNowTotal();
                    }
                    updateRegistration(2, viewModelPayNowTotal);


                    if (viewModelPayNowTotal != null) {
                        // read viewModel.payNowTotal.value
                        viewModelPayNowTotalValue = (pricing.Money) viewModelPayNowTotal.get();
                    }


                    if (viewModelPayNowTotalValue != null) {
                        // read viewModel.payNowTotal.value.toString()
                        viewModelPayNowTotalToString = viewModelPayNowTotalValue.toString();
                    }
            }
            // When the view model is null, the four values keep their defaults: not redirected, no
            // bundle, color 0 and null banner text. Those defaults then select a visible
            // after-flight section and a hidden banner.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFormattedBundleBannerText(context)
                        viewModelFormattedBundleBannerText = viewModel.getFormattedBundleBannerText(getRoot().getContext());
                        // read viewModel.isRedirectedFromManageTravel
                        viewModelRedirectedFromManageTravel = viewModel.isRedirectedFromManageTravel();
                        // read viewModel.hasBundleWithIncludedBagsOrExtras
                        viewModelHasBundleWithIncludedBagsOrExtras = viewModel.hasBundleWithIncludedBagsOrExtras();
                        // read viewModel.selectedBundleColor
                        viewModelSelectedBundleColor = viewModel.getSelectedBundleColor();
                    }
                if((dirtyFlags & 0x600L) != 0) {
                    if(viewModelRedirectedFromManageTravel) {
                            // These branch bits are ORed only into the local copy. mDirtyFlags is
                            // not affected.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x600L) != 0) {
                    if(viewModelHasBundleWithIncludedBagsOrExtras) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.redirectedFromManageTravel ? View.GONE : View.VISIBLE
                    viewModelRedirectedFromManageTravelViewGoneViewVisible = ((viewModelRedirectedFromManageTravel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.hasBundleWithIncludedBagsOrExtras ? View.VISIBLE : View.GONE
                    viewModelHasBundleWithIncludedBagsOrExtrasViewVisibleViewGone = ((viewModelHasBundleWithIncludedBagsOrExtras) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x710 includes 0x100, because the icon URL depends on the flight booking view model
            // as well as on bundle data.
            if ((dirtyFlags & 0x710L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bundleData
                        viewModelBundleData = viewModel.getBundleData();
                    }
                    // LiveData is registered as slot 4. Its updates reach onFieldChange, where
                    // they set bit 0x10.
                    updateLiveDataRegistration(4, viewModelBundleData);


                    if (viewModelBundleData != null) {
                        // read viewModel.bundleData.getValue()
                        viewModelBundleDataValue = viewModelBundleData.getValue();
                    }
                    java.lang.String viewModelBundleDataBundleOrderItemBundleIcon = null;
                    com.jalvono.allegiant.modules.flightbooking.models.BundleOrderItem viewModelBundleDataBundleOrderItem = null;
                    com.jalvono.allegiant.modules.flightbooking.models.BundledAncillary viewModelBundleDataBundleOrderItemBundle = null;

                    // Each step of the chain from bundle data to order item, bundle and icon runs
                    // only on a non-null value. A null at any step leaves the icon null.
                    if (viewModelBundleDataValue != null) {
                        // read viewModel.bundleData.getValue().bundleOrderItem
                        viewModelBundleDataBundleOrderItem = viewModelBundleDataValue.getBundleOrderItem();
                    }

                    if (viewModelBundleDataBundleOrderItem != null) {
                        // read viewModel.bundleData.getValue().bundleOrderItem.bundle
                        viewModelBundleDataBundleOrderItemBundle = viewModelBundleDataBundleOrderItem.getBundle();
                    }

                    if (viewModelBundleDataBundleOrderItemBundle != null) {
                        // read viewModel.bundleData.getValue().bundleOrderItem.bundle.icon
                        viewModelBundleDataBundleOrderItemBundleIcon = viewModelBundleDataBundleOrderItemBundle.getIcon();
                    }

                    // Without a flight booking view model the URL stays null. Otherwise
                    // getFullAssetUrl is called even when the icon is null.
                    if (flightBookingViewModel != null) {
                        // read FlightBookingViewModel.getFullAssetUrl(viewModel.bundleData.getValue().bundleOrderItem.bundle.icon)
                        fullAssetUrl = flightBookingViewModel.getFullAssetUrl(viewModelBundleDataBundleOrderItemBundleIcon);
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingState
                        viewModelIsLoadingState = viewModel.isLoadingState();
                    }
                    // Registers the loading LiveData as slot 5. Its updates set bit 0x20.
                    updateLiveDataRegistration(5, viewModelIsLoadingState);


                    if (viewModelIsLoadingState != null) {
                        // read viewModel.isLoadingState.getValue()
                        viewModelIsLoadingStateValue = viewModelIsLoadingState.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingState.getValue())
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingStateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingStateValue);
                if((dirtyFlags & 0x620L) != 0) {
                    // A null or false loading value unboxes to false, so the else branch runs.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingStateValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingState.getValue())
                    notViewModelIsLoadingState = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingStateValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingState.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingStateViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingStateValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // View writes happen after all values are computed. Each write is gated by the same mask
        // that produced its value.
        if ((dirtyFlags & 0x600L) != 0) {

            this.afterFlightPurchaseBottomText.setVisibility(viewModelRedirectedFromManageTravelViewGoneViewVisible);
            this.afterFlightPurchasePriceBottom.setVisibility(viewModelRedirectedFromManageTravelViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bundleMessage, viewModelFormattedBundleBannerText);
            // The view model is handed to two of the children before executeBindingsOn runs below,
            // so they render it in this same pass. The personal item child receives no variable
            // here.
            this.carryOnLayout.setBagsAndExtrasViewModel(viewModel);
            this.hazardLayout.setViewModel(viewModel);
            // A binding adapter applies the bundle color to the banner. It receives 0 when there
            // is no view model.
            com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasFragmentKt.setBundleColor(this.includedInBundleBanner, viewModelSelectedBundleColor);
            this.includedInBundleBanner.setVisibility(viewModelHasBundleWithIncludedBagsOrExtrasViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.afterFlightPurchasePriceBottom, viewModelAfterFlightPurchasePriceTotalToString);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Checkout is disabled for as long as loading is true.
            this.checkoutButton.setEnabled(notViewModelIsLoadingState);
            this.mboundView10.setVisibility(viewModelIsLoadingStateViewVisibleViewGone);
            this.progressBar.setVisibility(viewModelIsLoadingStateViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x710L) != 0) {

            // The image adapter receives null when the bundle chain or the flight booking view
            // model is missing.
            com.jalvono.allegiant.adapters.DataBindingAdaptersKt.setImageUrl(this.bundleIcon, fullAssetUrl);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.atTheAirportPriceBottomText, viewModelAtTheAirportPriceTotalToString);
        }
        // The listener is installed only on a full refresh. It is not reinstalled when a view
        // model changes, because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.checkoutButton.setOnClickListener(mCallback269);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payNowValueText, viewModelPayNowTotalToString);
        }
        // The children are executed on every pass, whatever the local flags, so their own pending
        // changes are flushed together with this binding's changes.
        executeBindingsOn(freePersonalItemLayout);
        executeBindingsOn(carryOnLayout);
        executeBindingsOn(hazardLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read when the click happens, so a view model set after the last pass is
        // still used. With no view model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Only callback id 1 is created, so every checkout click ends here.
            viewModel.confirmClick();
        }
    }
}
