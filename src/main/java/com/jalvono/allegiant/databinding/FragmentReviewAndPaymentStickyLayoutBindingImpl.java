/*
 * Keeps the review-and-payment sticky views in step with seven bound variables and three LiveData
 * values read from ReviewAndPaymentViewModel. Each setter and each LiveData callback sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, derives
 * branch bits for the visibility conditions, and writes only the texts and visibilities whose
 * masks intersect them. mDirtyFlags is shared between callers and the binding pass, so each method
 * touches it only inside synchronized(this).
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsFragmentKt;
import com.jalvono.allegiant.modules.flightbooking.results.PaymentPageTranslationsText;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 0x1, 0x2 and 0x4 are the banner-data, travel-insurance total message and balance-due
 * LiveData. 0x8 to 0x200 are mandatoryNoticeText, totalPrice, isMandatoryNoticeShown, quotePrice,
 * the view model, bottomStickyViewVisibility and isTravelInsuranceAdded. 0x400 is a full
 * invalidate. Higher bits exist only in the local copy during executeBindings and record branches:
 * 0x800/0x1000 insurance added false/true, 0x2000/0x4000 redirected false/true, 0x8000/0x10000
 * sticky false/true for the trip rows, 0x20000/0x40000 sticky false/true for the notice, and
 * 0x80000/0x100000 notice shown false/true.
 */
public class FragmentReviewAndPaymentStickyLayoutBindingImpl extends FragmentReviewAndPaymentStickyLayoutBinding {

    /**
     * Both are null, so mapBindings fills the array only from binding tags, with no included
     * layouts or id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root ConstraintLayout sits at binding index 0; it receives no bound values, only a
     * cleared tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentReviewAndPaymentStickyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a nine-slot array indexed by each
        // view's binding tag, with slot 0 being the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentReviewAndPaymentStickyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local field slots back the observed LiveData: 0 is the banner data, 1 the
        // total message and 2 the balance due. The array indexes must match the layout's tags; for
        // example, slot 5 is the divider and slot 8 the notice text.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings needed the binding tags; once the views are stored in fields, clearing the
        // tags frees them.
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tripProtection.setTag(null);
        this.tripProtectionTitle.setTag(null);
        this.tripTotal.setTag(null);
        this.tripTotalDue.setTag(null);
        this.tripTotalDueTitle.setTag(null);
        this.tripTotalTitle.setTag(null);
        this.tvMandatoryNotice.setTag(null);
        // Records this binding on the root view so a later bind on that view finds it.
        setRootTag(root);
        // This runs last, after every field is assigned, because the rebind it schedules reads all
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value rather than ORing into it. 0x400 is part of
                // every mask executeBindings tests, so the next pass recomputes and writes every
                // text and visibility.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed, whether it came from a setter, a LiveData callback
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not use leave variableSet false, so callers can tell the variable
        // was ignored. A null passed for either boolean variable fails on unboxing before its
        // setter runs.
        boolean variableSet = true;
        if (BR.mandatoryNoticeText == variableId) {
            setMandatoryNoticeText((String) variable);
        }
        else if (BR.totalPrice == variableId) {
            setTotalPrice((String) variable);
        }
        else if (BR.isMandatoryNoticeShown == variableId) {
            setIsMandatoryNoticeShown((boolean) variable);
        }
        else if (BR.quotePrice == variableId) {
            setQuotePrice((String) variable);
        }
        else if (BR.reviewAndPaymentViewModel == variableId) {
            setReviewAndPaymentViewModel((ReviewAndPaymentViewModel) variable);
        }
        else if (BR.bottomStickyViewVisibility == variableId) {
            setBottomStickyViewVisibility((Boolean) variable);
        }
        else if (BR.isTravelInsuranceAdded == variableId) {
            setIsTravelInsuranceAdded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMandatoryNoticeShown(boolean IsMandatoryNoticeShown) {
        this.mIsMandatoryNoticeShown = IsMandatoryNoticeShown;
        synchronized(this) {
            // 0x20 is tested only by the notice masks 0x7a0 and 0x5a0, so this setter can change
            // tvMandatoryNotice visibility but no text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isMandatoryNoticeShown);
        super.requestRebind();
    }
    @Override
    public void setMandatoryNoticeText(@Nullable String MandatoryNoticeText) {
        this.mMandatoryNoticeText = MandatoryNoticeText;
        synchronized(this) {
            // 0x8 is tested only by mask 0x408, which rewrites the notice text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mandatoryNoticeText);
        super.requestRebind();
    }
    @Override
    public void setQuotePrice(@Nullable String QuotePrice) {
        this.mQuotePrice = QuotePrice;
        synchronized(this) {
            // 0x40 reaches only the tripProtection text, through mask 0x440.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.quotePrice);
        super.requestRebind();
    }
    @Override
    public void setTotalPrice(@Nullable String TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            // 0x10 reaches only the tripTotalDue text, through mask 0x410.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.totalPrice);
        super.requestRebind();
    }
    @Override
    public void setReviewAndPaymentViewModel(@Nullable ReviewAndPaymentViewModel ReviewAndPaymentViewModel) {
        this.mReviewAndPaymentViewModel = ReviewAndPaymentViewModel;
        synchronized(this) {
            // 0x80 falls in every view-model mask. A new view model therefore re-reads and
            // re-registers all three LiveData and re-evaluates the redirect check and the notice
            // visibility. Trip-row visibility (mask 0x700) is unaffected.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.reviewAndPaymentViewModel);
        super.requestRebind();
    }
    @Override
    public void setBottomStickyViewVisibility(@Nullable Boolean BottomStickyViewVisibility) {
        this.mBottomStickyViewVisibility = BottomStickyViewVisibility;
        synchronized(this) {
            // 0x100 is in both 0x700 and 0x5a0, so it drives the trip rows and the notice
            // visibility at once.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.bottomStickyViewVisibility);
        super.requestRebind();
    }
    @Override
    public void setIsTravelInsuranceAdded(boolean IsTravelInsuranceAdded) {
        this.mIsTravelInsuranceAdded = IsTravelInsuranceAdded;
        synchronized(this) {
            // 0x200 is in 0x700 but not 0x5a0, so only the five trip-row views change visibility.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isTravelInsuranceAdded);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReviewAndPaymentViewModelMostRecentICEBannerData((androidx.lifecycle.LiveData<PaymentPageTranslationsText>) object, fieldId);
            case 1 :
                return onChangeReviewAndPaymentViewModelIsTravelInsuranceTotalMessage((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 2 :
                return onChangeReviewAndPaymentViewModelBalanceDue((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewAndPaymentViewModelMostRecentICEBannerData(androidx.lifecycle.LiveData<PaymentPageTranslationsText> reviewAndPaymentViewModelMostRecentICEBannerData, int fieldId) {
        // LiveData changes arrive with BR._all. Marking 0x1 makes the next pass re-read the banner
        // data and rewrite only the two title texts (mask 0x481).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewAndPaymentViewModelIsTravelInsuranceTotalMessage(androidx.lifecycle.LiveData<String> reviewAndPaymentViewModelIsTravelInsuranceTotalMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 selects mask 0x482, which rewrites only tripTotalDueTitle.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewAndPaymentViewModelBalanceDue(androidx.lifecycle.LiveData<String> reviewAndPaymentViewModelBalanceDue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 selects mask 0x484, which rewrites only tripTotal.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter called during this
            // pass sets a fresh bit and gets its own pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once here, so every decision in this pass uses the same values even
        // if a setter stores a new one meanwhile.
        java.lang.String mandatoryNoticeText = mMandatoryNoticeText;
        java.lang.String totalPrice = mTotalPrice;
        boolean isMandatoryNoticeShown = mIsMandatoryNoticeShown;
        java.lang.String quotePrice = mQuotePrice;
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel reviewAndPaymentViewModel = mReviewAndPaymentViewModel;
        java.lang.Boolean bottomStickyViewVisibility = mBottomStickyViewVisibility;
        boolean isTravelInsuranceAdded = mIsTravelInsuranceAdded;
        java.lang.String reviewAndPaymentViewModelBalanceDue = null;
        LiveData<PaymentPageTranslationsText> reviewAndPaymentViewModelMostRecentICEBannerData = null;
        PaymentPageTranslationsText reviewAndPaymentViewModelMostRecentICEBannerDataValue = null;
        java.lang.String reviewAndPaymentViewModelIsTravelInsuranceTotalMessage = null;
        LiveData<java.lang.String> reviewAndPaymentViewModelIsTravelInsuranceTotalMessage1 = null;
        LiveData<java.lang.String> reviewAndPaymentViewModelBalanceDue1 = null;
        java.lang.String reviewAndPaymentViewModelMostRecentICEBannerDataTravelInsurancePriceLabelWithColon = null;
        java.lang.String reviewAndPaymentViewModelMostRecentICEBannerDataTripTotalPriceLabelWithColon = null;
        java.lang.Boolean bottomStickyViewVisibilityJavaLangObjectNull = false;
        boolean reviewAndPaymentViewModelIsRedirectedFromManageTravel = false;
        int isTravelInsuranceAddedViewVISIBLEViewGONE = 0;
        int bottomStickyViewVisibilityIsTravelInsuranceAddedViewGONE = 0;
        int reviewAndPaymentViewModelIsRedirectedFromManageTravelViewGONEViewVISIBLE = 0;
        int isMandatoryNoticeShownViewGONE = 0;
        int tvMandatoryNoticeViewVISIBLEViewGONE = 0;

        // 0x487 covers the view model, its three LiveData and full invalidation; each inner mask
        // adds one LiveData bit to 0x480.
        if ((dirtyFlags & 0x487L) != 0) {
            if ((dirtyFlags & 0x481L) != 0) {
                    if (reviewAndPaymentViewModel != null) {
                        // read reviewAndPaymentViewModel.getMostRecentICEBannerData()
                        reviewAndPaymentViewModelMostRecentICEBannerData = reviewAndPaymentViewModel.getMostRecentICEBannerData();
                    }
                    // Makes this binding the observer of the LiveData in slot 0, replacing any
                    // earlier one. With no view model, null is passed, which drops the
                    // observation. LiveData updates arrive only once a lifecycle owner is set on
                    // the binding.
                    updateLiveDataRegistration(0, reviewAndPaymentViewModelMostRecentICEBannerData);

                    if (reviewAndPaymentViewModelMostRecentICEBannerData != null) {
                        // read reviewAndPaymentViewModel.getMostRecentICEBannerData().getValue()
                        reviewAndPaymentViewModelMostRecentICEBannerDataValue = reviewAndPaymentViewModelMostRecentICEBannerData.getValue();
                    }

                    // While the LiveData has no value, both labels stay null, and the two title
                    // views receive null text.
                    if (reviewAndPaymentViewModelMostRecentICEBannerDataValue != null) {
                        // read reviewAndPaymentViewModel.getMostRecentICEBannerData().getValue().travelInsurancePriceLabelWithColon()
                        reviewAndPaymentViewModelMostRecentICEBannerDataTravelInsurancePriceLabelWithColon = reviewAndPaymentViewModelMostRecentICEBannerDataValue.travelInsurancePriceLabelWithColon();
                        // read reviewAndPaymentViewModel.getMostRecentICEBannerData().getValue().tripTotalPriceLabelWithColon()
                        reviewAndPaymentViewModelMostRecentICEBannerDataTripTotalPriceLabelWithColon = reviewAndPaymentViewModelMostRecentICEBannerDataValue.tripTotalPriceLabelWithColon();
                    }
            }
            if ((dirtyFlags & 0x482L) != 0) {
                    if (reviewAndPaymentViewModel != null) {
                        // read reviewAndPaymentViewModel.isTravelInsuranceTotalMessage()
                        reviewAndPaymentViewModelIsTravelInsuranceTotalMessage1 = reviewAndPaymentViewModel.isTravelInsuranceTotalMessage();
                    }
                    updateLiveDataRegistration(1, reviewAndPaymentViewModelIsTravelInsuranceTotalMessage1);

                    if (reviewAndPaymentViewModelIsTravelInsuranceTotalMessage1 != null) {
                        // read reviewAndPaymentViewModel.isTravelInsuranceTotalMessage().getValue()
                        reviewAndPaymentViewModelIsTravelInsuranceTotalMessage = reviewAndPaymentViewModelIsTravelInsuranceTotalMessage1.getValue();
                    }
            }
            if ((dirtyFlags & 0x484L) != 0) {
                    if (reviewAndPaymentViewModel != null) {
                        // read reviewAndPaymentViewModel.getBalanceDue()
                        reviewAndPaymentViewModelBalanceDue1 = reviewAndPaymentViewModel.getBalanceDue();
                    }
                    updateLiveDataRegistration(2, reviewAndPaymentViewModelBalanceDue1);

                    if (reviewAndPaymentViewModelBalanceDue1 != null) {
                        // read reviewAndPaymentViewModel.getBalanceDue().getValue()
                        reviewAndPaymentViewModelBalanceDue = reviewAndPaymentViewModelBalanceDue1.getValue();
                    }
            }
        }
        // safeUnbox turns a null Boolean into false, so an unset bottomStickyViewVisibility hides
        // both the trip rows and the notice.
        if ((dirtyFlags & 0x7a0L) != 0) {
                // read bottomStickyViewVisibility.safeUnbox()
                bottomStickyViewVisibilityJavaLangObjectNull = safeUnbox(bottomStickyViewVisibility);
            // Records the chosen branch as 0x10000 or 0x8000, so only the true case brings in the
            // isTravelInsuranceAdded evaluation below.
            if((dirtyFlags & 0x700L) != 0) {
                if(bottomStickyViewVisibilityJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // The notice path works the same way: on true, 0x40000 lets the isMandatoryNoticeShown
            // check run; on false, 0x20000 skips it.
            if((dirtyFlags & 0x5a0L) != 0) {
                if(bottomStickyViewVisibilityJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if((dirtyFlags & 0x40000L) != 0) {
                if(isMandatoryNoticeShown) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            if((dirtyFlags & 0x10000L) != 0) {
                if(isTravelInsuranceAdded) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read isTravelInsuranceAdded ? View.VISIBLE : View.GONE
                isTravelInsuranceAddedViewVISIBLEViewGONE = ((isTravelInsuranceAdded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setIsTravelInsuranceAdded(false) with sticky TRUE gives dirty 0x200, which
        // meets 0x7a0 and 0x700. That sets 0x10000, then 0x800, so the inner value is GONE and all
        // five trip-row views hide. 0x5a0 is missed, so the notice is untouched.
        if ((dirtyFlags & 0x700L) != 0) {
                // read bottomStickyViewVisibility.safeUnbox() ? (isTravelInsuranceAdded ? View.VISIBLE : View.GONE) : View.GONE
                bottomStickyViewVisibilityIsTravelInsuranceAddedViewGONE = ((bottomStickyViewVisibilityJavaLangObjectNull) ? (isTravelInsuranceAddedViewVISIBLEViewGONE) : (android.view.View.GONE));
        }
        // isRedirectedFromManageTravel is a plain call, not observed, so a change to it shows only
        // when a later pass reaches this branch. With no view model, it counts as not redirected.
        if ((dirtyFlags & 0x100000L) != 0) {
                if(reviewAndPaymentViewModel != null) {
                    // read reviewAndPaymentViewModel.isRedirectedFromManageTravel()
                    reviewAndPaymentViewModelIsRedirectedFromManageTravel = reviewAndPaymentViewModel.isRedirectedFromManageTravel();
                }
            if((dirtyFlags & 0x100000L) != 0) {
                if(reviewAndPaymentViewModelIsRedirectedFromManageTravel) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read reviewAndPaymentViewModel.isRedirectedFromManageTravel() ? View.GONE : View.VISIBLE
                reviewAndPaymentViewModelIsRedirectedFromManageTravelViewGONEViewVISIBLE = ((reviewAndPaymentViewModelIsRedirectedFromManageTravel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: sticky TRUE, notice shown true and redirected true set 0x40000, then 0x100000,
        // giving GONE here; with redirected false, the result is VISIBLE.
        if ((dirtyFlags & 0x40000L) != 0) {
                // read isMandatoryNoticeShown ? (isRedirectedFromManageTravel() ? View.GONE : View.VISIBLE) : View.GONE
                isMandatoryNoticeShownViewGONE = ((isMandatoryNoticeShown) ? (reviewAndPaymentViewModelIsRedirectedFromManageTravelViewGONEViewVISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5a0L) != 0) {
                // read bottomStickyViewVisibility.safeUnbox() ? (isMandatoryNoticeShown ? ... : View.GONE) : View.GONE
                tvMandatoryNoticeViewVISIBLEViewGONE = ((bottomStickyViewVisibilityJavaLangObjectNull) ? (isMandatoryNoticeShownViewGONE) : (android.view.View.GONE));
        }

        // The divider, both trip-protection views, tripTotal and tripTotalTitle share one value;
        // tripTotalDue and its title get no visibility here.
        if ((dirtyFlags & 0x700L) != 0) {
            this.divider.setVisibility(bottomStickyViewVisibilityIsTravelInsuranceAddedViewGONE);
            this.tripProtection.setVisibility(bottomStickyViewVisibilityIsTravelInsuranceAddedViewGONE);
            this.tripProtectionTitle.setVisibility(bottomStickyViewVisibilityIsTravelInsuranceAddedViewGONE);
            this.tripTotal.setVisibility(bottomStickyViewVisibilityIsTravelInsuranceAddedViewGONE);
            this.tripTotalTitle.setVisibility(bottomStickyViewVisibilityIsTravelInsuranceAddedViewGONE);
        }
        // Each text write has its own mask, its variable's bit plus 0x400, so changing one string
        // leaves the others alone.
        if ((dirtyFlags & 0x440L) != 0) {
            TextViewBindingAdapter.setText(this.tripProtection, quotePrice);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.tripProtectionTitle, reviewAndPaymentViewModelMostRecentICEBannerDataTravelInsurancePriceLabelWithColon);
            TextViewBindingAdapter.setText(this.tripTotalTitle, reviewAndPaymentViewModelMostRecentICEBannerDataTripTotalPriceLabelWithColon);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            TextViewBindingAdapter.setText(this.tripTotal, reviewAndPaymentViewModelBalanceDue);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            TextViewBindingAdapter.setText(this.tripTotalDue, totalPrice);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            TextViewBindingAdapter.setText(this.tripTotalDueTitle, reviewAndPaymentViewModelIsTravelInsuranceTotalMessage);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // The notice text goes through HotelDetailsFragmentKt.setMarkDownText rather than
            // TextViewBindingAdapter.setText.
            HotelDetailsFragmentKt.setMarkDownText(this.tvMandatoryNotice, mandatoryNoticeText);
        }
        if ((dirtyFlags & 0x5a0L) != 0) {
            this.tvMandatoryNotice.setVisibility(tvMandatoryNoticeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
