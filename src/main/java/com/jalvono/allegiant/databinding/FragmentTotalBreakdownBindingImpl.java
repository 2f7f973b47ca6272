/*
 * Binds a layout of text views, dividers, a progress bar and an action button to a
 * TotalBreakdownViewModel, turning its Money amounts into text and its LiveData labels and flags
 * into text and visibility. Setting the view model or calling invalidateAll sets dirty bits and
 * requests a rebind. When the framework then runs executeBindings, it takes and clears the bits
 * under the object lock, re-reads only the parts whose bits are set, observes each LiveData it
 * reads, and writes only the affected views. A LiveData change comes back through onFieldChange
 * with its slot number, which sets that slot's bit and starts another pass. Extra high bits added
 * to the local copy during a pass choose the drawable and color of the
 * fragmentTotalBreakdownActionRoomRates button from sunseekerPromotion and the selected state, and
 * that button's clicks reach the view model through mCallback254.
 */
package com.jalvono.allegiant.databinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import pricing.Money;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup.TotalBreakdownViewModel;
import com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup.TotalPackageBreakDownData;
import androidx.appcompat.content.res.AppCompatResources;

public class FragmentTotalBreakdownBindingImpl extends FragmentTotalBreakdownBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 24 to 31 of the bindings array, so mapBindings can find by id the
     * views that carry no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_total_breakdown_content, 24);
        sViewsWithIds.put(R.id.fragment_total_breakdown_package_divider, 25);
        sViewsWithIds.put(R.id.fragment_total_breakdown_seats_title, 26);
        sViewsWithIds.put(R.id.fragment_total_breakdown_seats_divider, 27);
        sViewsWithIds.put(R.id.fragment_total_breakdown_taxes_title, 28);
        sViewsWithIds.put(R.id.fragment_total_breakdown_fee_divider, 29);
        sViewsWithIds.put(R.id.fragment_total_breakdown_guideline_start, 30);
        sViewsWithIds.put(R.id.fragment_total_breakdown_guideline_end, 31);
    }
    /**
     * The view in slot 21, kept here because the base class has no field for it; it shows the
     * due-at-hotel-checkout amount and follows the daily-average visibility.
     */
    @Nullable
    private final com.google.android.material.textview.MaterialTextView mboundView21;
    /**
     * Click listener for the fragmentTotalBreakdownActionRoomRates button, built once in the
     * constructor with source id 1 and attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback254;

    /**
     * Lets mapBindings walk the view tree from root into a 32-slot array, indices 0 to 31, before
     * the private constructor casts each slot to its view type.
     */
    public FragmentTotalBreakdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentTotalBreakdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of LiveData slots this binding can observe, matching local field
        // ids 0 to 12 in onFieldChange; the casts must follow the base class's parameter order, or
        // a view lands in the wrong field or a ClassCastException is thrown.
        super(bindingComponent, root, 13
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.view.View) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.view.View) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            );
        // Clearing the tags that mapBindings used to locate each view frees them for other uses;
        // only views that have binding expressions are cleared here.
        this.MandatoryFee.setTag(null);
        this.dueAtHotelLabel.setTag(null);
        this.feeCollected.setTag(null);
        this.feeCollectedValue.setTag(null);
        this.fragmentTotalBreakdownActionClose.setTag(null);
        this.fragmentTotalBreakdownActionRoomRates.setTag(null);
        this.fragmentTotalBreakdownHotelTitle.setTag(null);
        this.fragmentTotalBreakdownPackageTitle.setTag(null);
        this.fragmentTotalBreakdownPackageValue.setTag(null);
        this.fragmentTotalBreakdownPromoAvailableText.setTag(null);
        this.fragmentTotalBreakdownPromoDivider.setTag(null);
        this.fragmentTotalBreakdownPromoTitle.setTag(null);
        this.fragmentTotalBreakdownSeatsValue.setTag(null);
        this.fragmentTotalBreakdownTaxesDivider.setTag(null);
        this.fragmentTotalBreakdownTaxesValue.setTag(null);
        this.fragmentTotalBreakdownTotalBackground.setTag(null);
        this.fragmentTotalBreakdownTotalPackageTitle.setTag(null);
        this.fragmentTotalBreakdownTotalPackageValue.setTag(null);
        // mboundView21 is pulled from the array here because it is not passed to the base class.
        this.mboundView21 = (com.google.android.material.textview.MaterialTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.progressBar.setTag(null);
        this.rootFragmentTotalBreakdown.setTag(null);
        this.totalDueToday.setTag(null);
        this.totalDueTodayLabel.setTag(null);
        this.totalDueTodayValue.setTag(null);
        // Tags the root so the binding can later be found again from its root view.
        setRootTag(root);
        // The id 1 is passed back as sourceId to _internalCallbackOnClick, which does not branch
        // on it.
        mCallback254 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass so every view gets its initial value and the click
        // listener is attached.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the dirty bits with flag 18; because executeBindings' masks all
     * include 0x40000, this one bit makes the next pass recompute and rewrite everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning a pass has been requested but has not yet run
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter; a value of the wrong type throws
     * ClassCastException, and an unknown id returns false so the caller can tell the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.textColor == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else if (BR.strokeColor == variableId) {
            setStrokeColor((java.lang.Integer) variable);
        }
        else if (BR.backgroundTint == variableId) {
            setBackgroundTint((java.lang.Integer) variable);
        }
        else if (BR.background == variableId) {
            setBackground((java.lang.Integer) variable);
        }
        else if (BR.totalBreakdownViewModel == variableId) {
            setTotalBreakdownViewModel((com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup.TotalBreakdownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; no dirty bit is set and no rebind is requested, so this alone changes
     * nothing on screen.
     */
    @Override
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        this.mTextColor = TextColor;
    }
    @Override
    public void setStrokeColor(@Nullable java.lang.Integer StrokeColor) {
        this.mStrokeColor = StrokeColor;
    }
    @Override
    public void setBackgroundTint(@Nullable java.lang.Integer BackgroundTint) {
        this.mBackgroundTint = BackgroundTint;
    }
    @Override
    public void setBackground(@Nullable java.lang.Integer Background) {
        this.mBackground = Background;
    }
    /**
     * Marks flag 17, which every section mask in executeBindings includes, so the next pass
     * re-reads every value from the new model; a null model leads to null texts, false flags and
     * no LiveData observed.
     */
    @Override
    public void setTotalBreakdownViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup.TotalBreakdownViewModel TotalBreakdownViewModel) {
        this.mTotalBreakdownViewModel = TotalBreakdownViewModel;
        // The field assignment sits outside the lock, but the dirty bit is set under it so
        // executeBindings, which reads and clears the bits under the same lock, cannot miss it.
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Tells any listener on this binding that the variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.totalBreakdownViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, so
     * the numbering of these cases and those calls must stay the same; returning true makes the
     * framework request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTotalBreakdownViewModelIsSelectedState((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeTotalBreakdownViewModelDueAtHotelLabelText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTotalBreakdownViewModelTotalPackageBreakDownLiveData((androidx.lifecycle.LiveData<com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup.TotalPackageBreakDownData>) object, fieldId);
            case 3 :
                return onChangeTotalBreakdownViewModelTotalDueTodayLabelText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTotalBreakdownViewModelIsDailyAverageMandatoryFee((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeTotalBreakdownViewModelTotalPriceLabelText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTotalBreakdownViewModelActionButtonText((androidx.lifecycle.LiveData) object, fieldId);
            case 7 :
                return onChangeTotalBreakdownViewModelIsLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeTotalBreakdownViewModelSelectionState((androidx.lifecycle.LiveData) object, fieldId);
            case 9 :
                return onChangeTotalBreakdownViewModelResortFeePerNightLabelText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeTotalBreakdownViewModelTaxAndGovtFee((androidx.lifecycle.LiveData) object, fieldId);
            case 11 :
                return onChangeTotalBreakdownViewModelPackageCostWithoutTax((androidx.lifecycle.LiveData) object, fieldId);
            case 12 :
                return onChangeTotalBreakdownViewModelMandatoryFeeCollectedText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Each handler below follows the same pattern: a LiveData change is reported with BR._all,
     * which sets that slot's bit (here 0x1 for slot 0) and returns true; any other fieldId is
     * ignored.
     */
    private boolean onChangeTotalBreakdownViewModelIsSelectedState(androidx.lifecycle.LiveData TotalBreakdownViewModelIsSelectedState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalBreakdownViewModelDueAtHotelLabelText(androidx.lifecycle.LiveData<java.lang.String> TotalBreakdownViewModelDueAtHotelLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalBreakdownViewModelTotalPackageBreakDownLiveData(androidx.lifecycle.LiveData<com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup.TotalPackageBreakDownData> TotalBreakdownViewModelTotalPackageBreakDownLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalBreakdownViewModelTotalDueTodayLabelText(androidx.lifecycle.LiveData<java.lang.String> TotalBreakdownViewModelTotalDueTodayLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalBreakdownViewModelIsDailyAverageMandatoryFee(androidx.lifecycle.LiveData<java.lang.Boolean> TotalBreakdownViewModelIsDailyAverageMandatoryFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalBreakdownViewModelTotalPriceLabelText(androidx.lifecycle.LiveData<java.lang.String> TotalBreakdownViewModelTotalPriceLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalBreakdownViewModelActionButtonText(androidx.lifecycle.LiveData TotalBreakdownViewModelActionButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalBreakdownViewModelIsLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> TotalBreakdownViewModelIsLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalBreakdownViewModelSelectionState(androidx.lifecycle.LiveData TotalBreakdownViewModelSelectionState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalBreakdownViewModelResortFeePerNightLabelText(androidx.lifecycle.LiveData<java.lang.String> TotalBreakdownViewModelResortFeePerNightLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalBreakdownViewModelTaxAndGovtFee(androidx.lifecycle.LiveData TotalBreakdownViewModelTaxAndGovtFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalBreakdownViewModelPackageCostWithoutTax(androidx.lifecycle.LiveData TotalBreakdownViewModelPackageCostWithoutTax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalBreakdownViewModelMandatoryFeeCollectedText(androidx.lifecycle.LiveData<java.lang.String> TotalBreakdownViewModelMandatoryFeeCollectedText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes only what the dirty bits ask for, then writes each view under the same mask that
     * guarded its computation, so placeholder values from untaken branches are never written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that arrives while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the field keeps the whole pass on one model even if the setter is
        // called meanwhile.
        TotalBreakdownViewModel totalBreakdownViewModel = mTotalBreakdownViewModel;
        String mandatoryFeeCollectedText;
        String resortFeePerNightLabelText;
        int dailyAverageFeeVisibility;
        String selectionStateText;
        String totalPriceLabelText;
        boolean isSelected;
        boolean sunseekerPromotion;
        int loadingVisibility;
        String totalPackageCostText;
        String totalDueAtHotelCheckoutText;
        String totalDueTodayLabelText;
        boolean promotionSelected;
        Boolean isSelectedValue;
        String taxAndGovtFeeText;
        String seatsBagsExtrasTotalText;
        int totalBackgroundColor;
        int totalDueTodayColor;
        String totalMandatoryFeesText;
        int hotelTitleColor;
        Drawable closeDrawable;
        Drawable promoAvailableDrawable;
        String totalDueTodayText;
        String promoText;
        String packageCostWithoutTaxText;
        String dueAtHotelLabelText;
        String name;
        LiveData isSelectedState;
        String actionButtonText;
        int promoVisibility;

        // 0x61fff covers slots 0 to 12 plus flags 17 and 18; for example, a pass with only 0x80
        // set enters here, runs only the loading section, and changes only progressBar.
        if ((dirtyFlags & 0x61fffL) != 0) {
            // These Money values come from plain getters, not LiveData, so they refresh only when
            // the model is replaced or a full rebind runs.
            if ((dirtyFlags & 0x60000L) != 0) {
                Money totalMandatoryFees;
                Money totalDueAtHotelCheckout;
                Money totalDueTodayAmount;
                if (totalBreakdownViewModel != null) {
                    totalMandatoryFees = totalBreakdownViewModel.getTotalMandatoryFees();
                    totalDueAtHotelCheckout = totalBreakdownViewModel.getTotalDueAtHotelCheckout();
                    totalDueTodayAmount = totalBreakdownViewModel.getTotalDueToday();
                } else {
                    totalMandatoryFees = null;
                    totalDueAtHotelCheckout = null;
                    totalDueTodayAmount = null;
                }
                // A null amount becomes null text, which TextViewBindingAdapter shows as empty.
                totalMandatoryFeesText = totalMandatoryFees != null ? totalMandatoryFees.toString() : null;
                totalDueAtHotelCheckoutText = totalDueAtHotelCheckout != null ? totalDueAtHotelCheckout.toString() : null;
                totalDueTodayText = totalDueTodayAmount != null ? totalDueTodayAmount.toString() : null;
            } else {
                totalMandatoryFeesText = null;
                totalDueAtHotelCheckoutText = null;
                totalDueTodayText = null;
            }
            // Runs when isSelectedState changes or on a model or full rebind; sunseekerPromotion
            // is a plain getter, so a change to it is only seen when this section runs again.
            long selectedStateFlags = dirtyFlags & 0x60001L;
            if (selectedStateFlags != 0) {
                if (totalBreakdownViewModel != null) {
                    isSelectedState = totalBreakdownViewModel.isSelectedState();
                    sunseekerPromotion = totalBreakdownViewModel.getSunseekerPromotion();
                } else {
                    sunseekerPromotion = false;
                    isSelectedState = null;
                }
                // Registers slot 0 on the current LiveData, replacing any earlier one, so its next
                // change reaches onFieldChange case 0; passing null drops the observation.
                updateLiveDataRegistration(0, isSelectedState);
                isSelectedValue = isSelectedState != null ? (Boolean) isSelectedState.getValue() : null;
                // safeUnbox turns a null Boolean into false, so an unset or missing selected state
                // counts as not selected.
                isSelected = ViewDataBinding.safeUnbox(isSelectedValue);
                // Non-short-circuit AND on booleans, true only when the promotion and the
                // selection are both true.
                promotionSelected = sunseekerPromotion & isSelected;
                // When promotionSelected is false, bits 0x2000000000 and 0x200000000000 are added
                // so the later sections pick the button's background and text color from the other
                // three cases.
                if (selectedStateFlags != 0) {
                    if (promotionSelected) {
                            dirtyFlags |= 0x404000000000L;
                    }
                    else {
                            dirtyFlags |= 0x202000000000L;
                    }
                }
                // These resources depend only on sunseekerPromotion, so they are resolved only on
                // a model change or full rebind, not when the selected state alone changes.
                long viewModelFlags = dirtyFlags & 0x60000L;
                if (viewModelFlags != 0) {
                    if (viewModelFlags != 0) {
                        dirtyFlags |= sunseekerPromotion ? 22060029968384L : 11030014984192L;
                    }
                    // The drawable chosen here is later placed at the end position of
                    // fragmentTotalBreakdownPromoAvailableText.
                    promoAvailableDrawable = AppCompatResources.getDrawable(this.fragmentTotalBreakdownPromoAvailableText.getContext(),
                            sunseekerPromotion ? R.drawable.fragment_total_breakdown_01f5 : R.drawable.fragment_total_breakdown_01f4);
                    hotelTitleColor = ViewDataBinding.getColorFromResource(this.fragmentTotalBreakdownHotelTitle,
                            sunseekerPromotion ? R.color.routes_flight_item_0449 : R.color.bags_and_extras_view_model_0022);
                    closeDrawable = AppCompatResources.getDrawable(fragmentTotalBreakdownActionClose.getContext(),
                            sunseekerPromotion ? R.drawable.fragment_more_information_015b : R.drawable.fragment_more_information_015a);
                    totalDueTodayColor = ViewDataBinding.getColorFromResource(this.totalDueToday, sunseekerPromotion ? R.color.hotels_view_map_fragment_0432 : R.color.fragment_total_breakdown_0069);
                    // Both cases use the same color resource, so this value does not depend on
                    // sunseekerPromotion.
                    totalBackgroundColor = ViewDataBinding.getColorFromResource(fragmentTotalBreakdownTotalBackground, R.color.bundle_utils_0466);
                } else {
                    closeDrawable = null;
                    totalDueTodayColor = 0;
                    promoAvailableDrawable = null;
                    hotelTitleColor = 0;
                    totalBackgroundColor = 0;
                }
            } else {
                // Nothing tied to the selected state is dirty, so the defaults below stand; the
                // room-rates button's look is not rewritten in this pass.
                closeDrawable = null;
                totalDueTodayColor = 0;
                isSelectedState = null;
                sunseekerPromotion = false;
                isSelectedValue = null;
                promoAvailableDrawable = null;
                hotelTitleColor = 0;
                totalBackgroundColor = 0;
                isSelected = false;
                promotionSelected = false;
            }
            // The label LiveData is observed in slot 1 and its String value used directly; null
            // model, LiveData or value all give null text.
            if ((dirtyFlags & 0x60002L) != 0) {
                LiveData dueAtHotelLabelLiveData = totalBreakdownViewModel != null ? totalBreakdownViewModel.getDueAtHotelLabelText() : null;
                updateLiveDataRegistration(1, dueAtHotelLabelLiveData);
                String dueAtHotelLabelValue = dueAtHotelLabelLiveData != null ? (String) dueAtHotelLabelLiveData.getValue() : null;
                dueAtHotelLabelText = dueAtHotelLabelValue != null ? dueAtHotelLabelValue.toString() : null;
            } else {
                dueAtHotelLabelText = null;
            }
            // All hotel-title, promo and package texts come from one TotalPackageBreakDownData
            // value observed in slot 2, so any change to it refreshes the whole group.
            long packageFlags = dirtyFlags & 0x60004L;
            if (packageFlags != 0) {
                LiveData totalPackageBreakDownLiveData = totalBreakdownViewModel != null ? totalBreakdownViewModel.getTotalPackageBreakDownLiveData() : null;
                updateLiveDataRegistration(2, totalPackageBreakDownLiveData);
                TotalPackageBreakDownData totalPackageBreakDown = totalPackageBreakDownLiveData != null
                        ? (TotalPackageBreakDownData) totalPackageBreakDownLiveData.getValue() : null;
                Money seatsBagsExtrasTotal;
                boolean promoAvailable;
                Money totalPackageCost;
                // With no breakdown data, every text is null and promoAvailable is false, which
                // hides the promo views.
                if (totalPackageBreakDown != null) {
                    seatsBagsExtrasTotal = totalPackageBreakDown.getSeatsBagsExtrasTotal();
                    name = totalPackageBreakDown.getName();
                    promoText = totalPackageBreakDown.promoText();
                    promoAvailable = totalPackageBreakDown.isPromoAvailable();
                    totalPackageCost = totalPackageBreakDown.getTotalPackageCost();
                } else {
                    totalPackageCost = null;
                    seatsBagsExtrasTotal = null;
                    name = null;
                    promoText = null;
                    promoAvailable = false;
                }
                if (packageFlags != 0) {
                    dirtyFlags |= promoAvailable ? 0x100000L : 0x80000L;
                }
                seatsBagsExtrasTotalText = seatsBagsExtrasTotal != null ? seatsBagsExtrasTotal.toString() : null;
                // For example, promoAvailable false gives View.GONE, which hides the promo text,
                // divider and title so they take no space.
                promoVisibility = promoAvailable ? View.VISIBLE : View.GONE;
                totalPackageCostText = totalPackageCost != null ? totalPackageCost.toString() : null;
            } else {
                totalPackageCostText = null;
                seatsBagsExtrasTotalText = null;
                promoVisibility = 0;
                name = null;
                promoText = null;
            }
            // Observed in slot 3; feeds totalDueTodayLabel.
            if ((dirtyFlags & 0x60008L) != 0) {
                LiveData totalDueTodayLabelLiveData = totalBreakdownViewModel != null ? totalBreakdownViewModel.getTotalDueTodayLabelText() : null;
                updateLiveDataRegistration(3, totalDueTodayLabelLiveData);
                String totalDueTodayLabelValue = totalDueTodayLabelLiveData != null ? (String) totalDueTodayLabelLiveData.getValue() : null;
                totalDueTodayLabelText = totalDueTodayLabelValue != null ? totalDueTodayLabelValue.toString() : null;
            } else {
                totalDueTodayLabelText = null;
            }
            // Observed in slot 4; one Boolean drives the visibility of six fee-related views
            // together.
            long dailyAverageFeeFlags = dirtyFlags & 0x60010L;
            if (dailyAverageFeeFlags != 0) {
                LiveData dailyAverageMandatoryFee = totalBreakdownViewModel != null ? totalBreakdownViewModel.isDailyAverageMandatoryFee() : null;
                updateLiveDataRegistration(4, dailyAverageMandatoryFee);
                boolean isDailyAverage = ViewDataBinding.safeUnbox(dailyAverageMandatoryFee != null
                        ? (Boolean) dailyAverageMandatoryFee.getValue() : null);
                if (dailyAverageFeeFlags != 0) {
                    dirtyFlags |= isDailyAverage ? 0x1000000L : 0x800000L;
                }
                // A null or false value hides these views with GONE.
                dailyAverageFeeVisibility = isDailyAverage ? View.VISIBLE : View.GONE;
            } else {
                dailyAverageFeeVisibility = 0;
            }
            // Observed in slot 5; feeds fragmentTotalBreakdownTotalPackageTitle.
            if ((dirtyFlags & 0x60020L) != 0) {
                LiveData totalPriceLabelLiveData = totalBreakdownViewModel != null ? totalBreakdownViewModel.getTotalPriceLabelText() : null;
                updateLiveDataRegistration(5, totalPriceLabelLiveData);
                String totalPriceLabelValue = totalPriceLabelLiveData != null ? (String) totalPriceLabelLiveData.getValue() : null;
                totalPriceLabelText = totalPriceLabelValue != null ? totalPriceLabelValue.toString() : null;
            } else {
                totalPriceLabelText = null;
            }
            // Observed in slot 6; the raw value is cast to String, so a non-String value would
            // throw ClassCastException.
            if ((dirtyFlags & 0x60040L) != 0) {
                LiveData actionButtonLiveData = totalBreakdownViewModel != null ? totalBreakdownViewModel.getActionButtonText() : null;
                updateLiveDataRegistration(6, actionButtonLiveData);
                actionButtonText = actionButtonLiveData != null ? (String) actionButtonLiveData.getValue() : null;
            } else {
                actionButtonText = null;
            }
            // Observed in slot 7; a null value counts as not loading and hides progressBar.
            long loadingFlags = dirtyFlags & 0x60080L;
            if (loadingFlags != 0) {
                LiveData loadingState = totalBreakdownViewModel != null ? totalBreakdownViewModel.isLoadingState() : null;
                updateLiveDataRegistration(7, loadingState);
                boolean isLoading = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
                if (loadingFlags != 0) {
                    dirtyFlags |= isLoading ? 0x400000000L : 0x200000000L;
                }
                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = 0;
            }
            // Observed in slot 8; its String value becomes the text of
            // fragmentTotalBreakdownPackageTitle.
            if ((dirtyFlags & 0x60100L) != 0) {
                LiveData selectionState = totalBreakdownViewModel != null ? totalBreakdownViewModel.getSelectionState() : null;
                updateLiveDataRegistration(8, selectionState);
                selectionStateText = selectionState != null ? (String) selectionState.getValue() : null;
            } else {
                selectionStateText = null;
            }
            // Observed in slot 9; its String value becomes the text of MandatoryFee.
            if ((dirtyFlags & 0x60200L) != 0) {
                LiveData resortFeePerNightLabelLiveData = totalBreakdownViewModel != null ? totalBreakdownViewModel.getResortFeePerNightLabelText() : null;
                updateLiveDataRegistration(9, resortFeePerNightLabelLiveData);
                resortFeePerNightLabelText = resortFeePerNightLabelLiveData != null ? (String) resortFeePerNightLabelLiveData.getValue() : null;
            } else {
                resortFeePerNightLabelText = null;
            }
            // Observed in slot 10; the value must be a Money, and its toString result is shown.
            if ((dirtyFlags & 0x60400L) != 0) {
                LiveData taxAndGovtFee = totalBreakdownViewModel != null ? totalBreakdownViewModel.getTaxAndGovtFee() : null;
                updateLiveDataRegistration(10, taxAndGovtFee);
                Money taxAndGovtFeeValue = taxAndGovtFee != null ? (Money) taxAndGovtFee.getValue() : null;
                taxAndGovtFeeText = taxAndGovtFeeValue != null ? taxAndGovtFeeValue.toString() : null;
            } else {
                taxAndGovtFeeText = null;
            }
            // Observed in slot 11, the same way as slot 10.
            if ((dirtyFlags & 0x60800L) != 0) {
                LiveData packageCostWithoutTax = totalBreakdownViewModel != null ? totalBreakdownViewModel.getPackageCostWithoutTax() : null;
                updateLiveDataRegistration(11, packageCostWithoutTax);
                Money packageCostWithoutTaxValue = packageCostWithoutTax != null ? (Money) packageCostWithoutTax.getValue() : null;
                packageCostWithoutTaxText = packageCostWithoutTaxValue != null ? packageCostWithoutTaxValue.toString() : null;
            } else {
                packageCostWithoutTaxText = null;
            }
            // Observed in slot 12; feeds feeCollected.
            if ((dirtyFlags & 0x61000L) != 0) {
                LiveData mandatoryFeeCollectedLiveData = totalBreakdownViewModel != null ? totalBreakdownViewModel.getMandatoryFeeCollectedText() : null;
                updateLiveDataRegistration(12, mandatoryFeeCollectedLiveData);
                mandatoryFeeCollectedText = mandatoryFeeCollectedLiveData != null ? (String) mandatoryFeeCollectedLiveData.getValue() : null;
            } else {
                mandatoryFeeCollectedText = null;
            }
        } else {
            mandatoryFeeCollectedText = null;
            dailyAverageFeeVisibility = 0;
            totalDueTodayText = null;
            totalDueAtHotelCheckoutText = null;
            totalBackgroundColor = 0;
            hotelTitleColor = 0;
            promoAvailableDrawable = null;
            dueAtHotelLabelText = null;
            resortFeePerNightLabelText = null;
            actionButtonText = null;
            promoVisibility = 0;
            name = null;
            totalMandatoryFeesText = null;
            closeDrawable = null;
            totalDueTodayColor = 0;
            totalDueTodayLabelText = null;
            isSelectedState = null;
            sunseekerPromotion = false;
            isSelectedValue = null;
            loadingVisibility = 0;
            totalPriceLabelText = null;
            taxAndGovtFeeText = null;
            packageCostWithoutTaxText = null;
            selectionStateText = null;
            isSelected = false;
            promotionSelected = false;
            totalPackageCostText = null;
            seatsBagsExtrasTotalText = null;
            promoText = null;
        }
        // True only when the promotion is on and the item is not selected.
        boolean promotionNotSelected;
        // Entered only when the selected-state section found promotionSelected false; the model
        // values are read again here, and slot 0 is registered again with the same LiveData.
        if ((dirtyFlags & 0x202000000000L) != 0) {
            if (totalBreakdownViewModel != null) {
                isSelectedState = totalBreakdownViewModel.isSelectedState();
                sunseekerPromotion = totalBreakdownViewModel.getSunseekerPromotion();
            }
            updateLiveDataRegistration(0, isSelectedState);
            // If the LiveData is absent, this falls back to the value read earlier, which is then
            // null as well, so isSelected becomes false.
            isSelected = ViewDataBinding.safeUnbox(isSelectedState != null ? (Boolean) isSelectedState.getValue() : isSelectedValue);
            promotionNotSelected = sunseekerPromotion & !isSelected;
            // promotionNotSelected true adds bits 0x10000000 and 0x100000000; false adds 0x8000000
            // and 0x80000000, which open the next section for the no-promotion cases.
            if ((dirtyFlags & 0x2000000000L) != 0) {
                if (promotionNotSelected) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x200000000000L) != 0) {
                if (promotionNotSelected) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            promotionNotSelected = false;
        }
        int roomRatesTextColor;
        Drawable roomRatesBackground;
        // Reached only when sunseekerPromotion is false; it splits that case by selection, for
        // example not promoted and selected giving drawable rooms_list_item_0315 and color
        // bundle_utils_0466.
        if ((dirtyFlags & 0x88000000L) != 0) {
            // With sunseekerPromotion false this reduces to isSelected.
            boolean selectedWithoutPromotion = !sunseekerPromotion & isSelected;
            if ((dirtyFlags & 0x8000000L) != 0) {
                dirtyFlags |= selectedWithoutPromotion ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                dirtyFlags |= selectedWithoutPromotion ? 0x10000000000L : 0x8000000000L;
            }
            // Chooses between the selected and unselected background for the no-promotion case;
            // the drawable is loaded with the button's own context.
            if ((dirtyFlags & 0x8000000L) != 0) {
                Context context;
                int drawableId;
                if (selectedWithoutPromotion) {
                    context = fragmentTotalBreakdownActionRoomRates.getContext();
                    drawableId = R.drawable.rooms_list_item_0315;
                } else {
                    context = fragmentTotalBreakdownActionRoomRates.getContext();
                    drawableId = R.drawable.rooms_list_item_029b;
                }
                roomRatesBackground = AppCompatResources.getDrawable(context, drawableId);
            } else {
                roomRatesBackground = null;
            }
            // The matching text color for the same no-promotion split.
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (selectedWithoutPromotion) {
                    roomRatesTextColor = ViewDataBinding.getColorFromResource(fragmentTotalBreakdownActionRoomRates, R.color.bundle_utils_0466);
                } else {
                    roomRatesTextColor = ViewDataBinding.getColorFromResource(fragmentTotalBreakdownActionRoomRates, R.color.bags_and_extras_view_model_0022);
                }
            } else {
                roomRatesTextColor = 0;
            }
        } else {
            roomRatesBackground = null;
            roomRatesTextColor = 0;
        }
        // Overrides the background for promotion on and not selected with
        // hotels_list_item_skr_029c; otherwise the value from the section above stands.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (promotionNotSelected) {
                roomRatesBackground = AppCompatResources.getDrawable(fragmentTotalBreakdownActionRoomRates.getContext(), R.drawable.hotels_list_item_skr_029c);
            }
        } else {
            // Without bit 0x2000000000, promotionSelected was true or the section did not run, so
            // the background is cleared here and set again below if promotionSelected.
            roomRatesBackground = null;
        }
        // The same override for the text color; without bit 0x200000000000 the color is cleared to
        // 0.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            if (promotionNotSelected) {
                roomRatesTextColor = ViewDataBinding.getColorFromResource(fragmentTotalBreakdownActionRoomRates, R.color.routes_flight_item_0449);
            }
        } else {
            roomRatesTextColor = 0;
        }
        // The button's background and text color are written only when the selected state or the
        // model is dirty, so values computed on other passes are never applied.
        boolean roomRatesChanged = (dirtyFlags & 0x60001L) != 0;
        int roomRatesColor;
        if (roomRatesChanged) {
            // The four cases end here: promoted and selected uses hotels_list_item_skr_0316,
            // promoted and not selected uses skr_029c, and the two no-promotion cases use the
            // drawables chosen above.
            if (promotionSelected) {
                roomRatesBackground = AppCompatResources.getDrawable(fragmentTotalBreakdownActionRoomRates.getContext(), R.drawable.hotels_list_item_skr_0316);
            }
            // For example, sunseekerPromotion true with isSelected false gives promotionSelected
            // false, so the color is roomRatesTextColor, which was set above from
            // routes_flight_item_0449.
            roomRatesColor = promotionSelected
                    ? ViewDataBinding.getColorFromResource(fragmentTotalBreakdownActionRoomRates, R.color.seat_map_native_fragment_0034) : roomRatesTextColor;
        } else {
            roomRatesBackground = null;
            roomRatesColor = 0;
        }
        // The resort-fee label text goes to the view named MandatoryFee, while the next block
        // controls its visibility separately.
        if ((dirtyFlags & 0x60200L) != 0) {
            TextViewBindingAdapter.setText(this.MandatoryFee, resortFeePerNightLabelText);
        }
        // One daily-average flag shows or hides the fee label, hotel label, collected-fee text and
        // value, taxes divider and checkout amount together.
        if ((dirtyFlags & 0x60010L) != 0) {
            this.MandatoryFee.setVisibility(dailyAverageFeeVisibility);
            this.dueAtHotelLabel.setVisibility(dailyAverageFeeVisibility);
            this.feeCollected.setVisibility(dailyAverageFeeVisibility);
            this.feeCollectedValue.setVisibility(dailyAverageFeeVisibility);
            this.fragmentTotalBreakdownTaxesDivider.setVisibility(dailyAverageFeeVisibility);
            this.mboundView21.setVisibility(dailyAverageFeeVisibility);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            TextViewBindingAdapter.setText(this.dueAtHotelLabel, dueAtHotelLabelText);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            TextViewBindingAdapter.setText(this.feeCollected, mandatoryFeeCollectedText);
        }
        // These views hold only model-level values, so they change only when the model is replaced
        // or a full rebind runs.
        if ((dirtyFlags & 0x60000L) != 0) {
            TextViewBindingAdapter.setText(this.feeCollectedValue, totalMandatoryFeesText);
            this.fragmentTotalBreakdownActionClose.setImageDrawable(closeDrawable);
            this.fragmentTotalBreakdownHotelTitle.setTextColor(hotelTitleColor);
            // setCompoundDrawablesRelative uses the drawable's current bounds, and a freshly
            // loaded drawable has empty bounds, so without this it would not appear.
            if (promoAvailableDrawable != null) {
                promoAvailableDrawable.setBounds(0, 0, promoAvailableDrawable.getIntrinsicWidth(), promoAvailableDrawable.getIntrinsicHeight());
            }
            // only the end drawable is replaced, the others are kept
            Drawable[] compoundDrawablesRelative = this.fragmentTotalBreakdownPromoAvailableText.getCompoundDrawablesRelative();
            // The array order is start, top, end, bottom.
            this.fragmentTotalBreakdownPromoAvailableText.setCompoundDrawablesRelative(compoundDrawablesRelative[0],
                    compoundDrawablesRelative[1], promoAvailableDrawable, compoundDrawablesRelative[3]);
            // A new ColorDrawable is built on each such pass; a color of 0 would give a
            // transparent background.
            this.fragmentTotalBreakdownTotalBackground.setBackground(new ColorDrawable(totalBackgroundColor));
            TextViewBindingAdapter.setText(this.mboundView21, totalDueAtHotelCheckoutText);
            this.totalDueToday.setBackground(new ColorDrawable(totalDueTodayColor));
            TextViewBindingAdapter.setText(this.totalDueTodayValue, totalDueTodayText);
        }
        // Writes both the background and the color together, so a case's drawable and color are
        // never mixed with another case's.
        if (roomRatesChanged) {
            this.fragmentTotalBreakdownActionRoomRates.setBackgroundDrawable(roomRatesBackground);
            this.fragmentTotalBreakdownActionRoomRates.setTextColor(roomRatesColor);
        }
        // The listener does not depend on any data, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.fragmentTotalBreakdownActionRoomRates.setOnClickListener(mCallback254);
        }
        // Text for fragmentTotalBreakdownActionRoomRates from slot 6; null shows as empty.
        if ((dirtyFlags & 0x60040L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentTotalBreakdownActionRoomRates, actionButtonText);
        }
        // The whole breakdown group is written together from the slot 2 value, so its texts and
        // promo visibility stay consistent.
        if ((dirtyFlags & 0x60004L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentTotalBreakdownHotelTitle, name);
            this.fragmentTotalBreakdownPromoAvailableText.setVisibility(promoVisibility);
            this.fragmentTotalBreakdownPromoDivider.setVisibility(promoVisibility);
            TextViewBindingAdapter.setText(this.fragmentTotalBreakdownPromoTitle, promoText);
            this.fragmentTotalBreakdownPromoTitle.setVisibility(promoVisibility);
            TextViewBindingAdapter.setText(this.fragmentTotalBreakdownSeatsValue, seatsBagsExtrasTotalText);
            TextViewBindingAdapter.setText(this.fragmentTotalBreakdownTotalPackageValue, totalPackageCostText);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentTotalBreakdownPackageTitle, selectionStateText);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentTotalBreakdownPackageValue, packageCostWithoutTaxText);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentTotalBreakdownTaxesValue, taxAndGovtFeeText);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentTotalBreakdownTotalPackageTitle, totalPriceLabelText);
        }
        // Shows progressBar while loading and removes it with GONE otherwise.
        if ((dirtyFlags & 0x60080L) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            TextViewBindingAdapter.setText(this.totalDueTodayLabel, totalDueTodayLabelText);
        }
    }
    /**
     * Handles clicks from mCallback254; the model is read once into a local, and a click while no
     * model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup.TotalBreakdownViewModel totalBreakdownViewModel = mTotalBreakdownViewModel;

        if ((totalBreakdownViewModel != null)) {
            // read totalBreakdownViewModel.goToHotelDetailPage()
            totalBreakdownViewModel.goToHotelDetailPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalBreakdownViewModel.isSelectedState
        flag 1 (0x2L): totalBreakdownViewModel.dueAtHotelLabelText
        flag 2 (0x4L): totalBreakdownViewModel.totalPackageBreakDownLiveData
        flag 3 (0x8L): totalBreakdownViewModel.totalDueTodayLabelText
        flag 4 (0x10L): totalBreakdownViewModel.isDailyAverageMandatoryFee
        flag 5 (0x20L): totalBreakdownViewModel.totalPriceLabelText
        flag 6 (0x40L): totalBreakdownViewModel.actionButtonText
        flag 7 (0x80L): totalBreakdownViewModel.isLoadingState
        flag 8 (0x100L): totalBreakdownViewModel.selectionState
        flag 9 (0x200L): totalBreakdownViewModel.resortFeePerNightLabelText
        flag 10 (0x400L): totalBreakdownViewModel.taxAndGovtFee
        flag 11 (0x800L): totalBreakdownViewModel.packageCostWithoutTax
        flag 12 (0x1000L): totalBreakdownViewModel.mandatoryFeeCollectedText
        flag 17 (0x20000L): totalBreakdownViewModel
        flag 18 (0x40000L): full rebind requested by invalidateAll()
    flag mapping end*/
}
