/*
 * Binds the review-and-payment screen's views to eight variables and to ten LiveData values read
 * from the two view models. The variables are a quote, two price and notice strings, three
 * booleans, and the flight booking and review view models. It also sends checkbox and button
 * events back to the review view model. Setters and LiveData observers only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, recomputes
 * only the values whose masks they hit, and pushes the results into views and eleven included
 * layout bindings before running those nested bindings. Listener objects are built once in the
 * constructor and attached during the pass that follows invalidateAll.
 */
package com.jalvono.allegiant.databinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import pricing.Money;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import com.jalvono.allegiant.core.NonNullLiveData;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.ContentDetails;
import com.jalvono.allegiant.modules.flightbooking.models.Quote;
import com.jalvono.allegiant.modules.flightbooking.results.PaymentPageTranslationsText;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Implements both callback listener interfaces, so the three listener objects built in the
 * constructor can route events back into this binding with a source id. Id 1 is log-in, id 2 is
 * the agreement checkbox and id 3 is purchase.
 */
public class FragmentReviewAndPaymentBindingImpl extends FragmentReviewAndPaymentBinding implements com.jalvono.allegiant.generated.callback.OnCheckedChangeListener.Listener, com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots of the bindings array hold included layouts, so mapBindings can create
     * their nested bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their fixed slots 30 to 40 of the bindings
     * array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 41 because the bindings array spans slots 0 to 40: 0 to 18 for bound views and
        // containers, 19 to 29 for included layouts, and 30 to 40 for views known only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // The view in slot 1 hosts nine included layouts, whose bindings land in slots 19 to 26
        // and 28. Each position in the three arrays lines up: tag name, target slot and layout
        // resource.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_review_and_payment_top_text_for_mt", "fragment_review_and_payment_tripsummary_layout", "fragment_review_and_payment_bofa_layout", "fragment_review_and_payment_promocode_layout", "fragment_review_and_payment_paymentsummary_layout", "fragment_review_and_payment_travel_insurance_layout", "fragment_review_and_payment_createprofile_layout", "fragment_allways_member_layout", "fragment_review_and_payment_termprivacy_layout"},
            new int[] {19, 20, 21, 22, 23, 24, 25, 26, 28},
            new int[] {R.layout.fragment_review_and_payment_top_text_for_mt, R.layout.fragment_review_and_payment_tripsummary_layout, R.layout.fragment_review_and_payment_bofa_layout, R.layout.fragment_review_and_payment_promocode_layout, R.layout.fragment_review_and_payment_paymentsummary_layout, R.layout.fragment_review_and_payment_travel_insurance_layout, R.layout.fragment_review_and_payment_createprofile_layout, R.layout.fragment_allways_member_layout, R.layout.fragment_review_and_payment_termprivacy_layout});
        // The same sticky layout is included twice, once under the view in slot 13 (binding in
        // slot 27) and once under the view in slot 16 (binding in slot 29), giving
        // stickyLayoutTotal and stickyLayoutfixed.
        sIncludes.setIncludes(13, 
            new String[] {"fragment_review_and_payment_sticky_layout"},
            new int[] {27},
            new int[] {R.layout.fragment_review_and_payment_sticky_layout});
        sIncludes.setIncludes(16, 
            new String[] {"fragment_review_and_payment_sticky_layout"},
            new int[] {29},
            new int[] {R.layout.fragment_review_and_payment_sticky_layout});
        // Every slot here (30 to 40) lies outside the range used by sIncludes and by the bound
        // views, so no slot is claimed twice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 30);
        sViewsWithIds.put(R.id.toolbarTitle, 31);
        sViewsWithIds.put(R.id.coordinator_layout, 32);
        sViewsWithIds.put(R.id.scrollView, 33);
        sViewsWithIds.put(R.id.log_in_text, 34);
        sViewsWithIds.put(R.id.info_icon, 35);
        sViewsWithIds.put(R.id.allegiant_icon, 36);
        sViewsWithIds.put(R.id.earn_additional_points, 37);
        sViewsWithIds.put(R.id.tv_terms_and_conditions_title, 38);
        sViewsWithIds.put(R.id.frame_layout, 39);
        sViewsWithIds.put(R.id.pay_later_message_view, 40);
    }
    // views
    private final FragmentReviewAndPaymentStickyLayoutBinding stickyLayoutTotal;
    /**
     * Both fields hold bindings of the same sticky layout type; the first comes from slot 27 and
     * the second from slot 29. executeBindings feeds both identical values, except for
     * setBottomStickyViewVisibility, which gets TRUE for the total one and FALSE for the fixed
     * one.
     */
    private final FragmentReviewAndPaymentStickyLayoutBinding stickyLayoutfixed;
    /**
     * These views have bindings but are not exposed by the base class, so this subclass keeps them
     * privately and sets their visibility or text in executeBindings.
     */
    private final android.view.View viewDivider;
    private final androidx.constraintlayout.widget.ConstraintLayout viewPayment;
    private final android.widget.TextView viewPaymentSection;
    private final android.view.View viewPaymentSectionDivider;
    private final android.widget.TextView viewPaymentSectionLabel;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mAgreementCheckedChangeListener;
    /**
     * Built once in the constructor and attached in executeBindings, so reattaching never
     * allocates new listeners; each carries the source id that _internalCallbackOnClick switches
     * on.
     */
    private final android.view.View.OnClickListener mLogInClickListener;
    private final android.view.View.OnClickListener mPurchaseTripClickListener;

    /**
     * Public entry point: mapBindings walks the root view tree, fills a 41-slot array using
     * sIncludes and sViewsWithIds, and hands it to the private constructor.
     */
    public FragmentReviewAndPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentReviewAndPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 passed here is the count of local observable field ids, matching onFieldChange
        // cases 0 to 18. The casts must agree with the view types in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 19
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[14]
            , (android.widget.ImageView) bindings[36]
            , (com.jalvono.allegiant.databinding.FragmentAllwaysMemberLayoutBinding) bindings[26]
            , (com.jalvono.allegiant.databinding.FragmentReviewAndPaymentBofaLayoutBinding) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[32]
            , (com.jalvono.allegiant.databinding.FragmentReviewAndPaymentCreateprofileLayoutBinding) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.view.View) bindings[5]
            , (com.jalvono.allegiant.databinding.FragmentReviewAndPaymentPaymentsummaryLayoutBinding) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[18]
            , (com.jalvono.allegiant.databinding.FragmentReviewAndPaymentPromocodeLayoutBinding) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[33]
            , (com.jalvono.allegiant.databinding.FragmentReviewAndPaymentTermprivacyLayoutBinding) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (com.jalvono.allegiant.databinding.FragmentReviewAndPaymentTopTextForMtBinding) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[11]
            , (com.jalvono.allegiant.databinding.FragmentReviewAndPaymentTravelInsuranceLayoutBinding) bindings[24]
            , (com.jalvono.allegiant.databinding.FragmentReviewAndPaymentTripsummaryLayoutBinding) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            );
        // Clearing each view's tag removes the marker mapBindings used to find it, leaving the tag
        // free for other use.
        this.agreementCheckBox.setTag(null);
        // setContainedBinding links each included binding to this parent, so a change inside it
        // reaches onFieldChange here under its local field id.
        this.setContainedBinding(this.allwaysMember);
        this.setContainedBinding(this.bofaLayout);
        this.setContainedBinding(this.createProfileLayout);
        this.headerTravelInsurance.setTag(null);
        this.icePaymentLimitError.setTag(null);
        this.logInButton.setTag(null);
        // Read from the array here rather than passed to super, because the base class has no
        // field for these two included bindings.
        this.stickyLayoutTotal = (com.jalvono.allegiant.databinding.FragmentReviewAndPaymentStickyLayoutBinding) bindings[27];
        this.setContainedBinding(this.stickyLayoutTotal);
        this.stickyLayoutfixed = (com.jalvono.allegiant.databinding.FragmentReviewAndPaymentStickyLayoutBinding) bindings[29];
        this.setContainedBinding(this.stickyLayoutfixed);
        this.viewDivider = (android.view.View) bindings[2];
        this.viewDivider.setTag(null);
        this.viewPayment = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.viewPayment.setTag(null);
        this.viewPaymentSection = (android.widget.TextView) bindings[6];
        this.viewPaymentSection.setTag(null);
        this.viewPaymentSectionDivider = (android.view.View) bindings[7];
        this.viewPaymentSectionDivider.setTag(null);
        this.viewPaymentSectionLabel = (android.widget.TextView) bindings[8];
        this.viewPaymentSectionLabel.setTag(null);
        // parentViewGroup and rootViewGroup also come from the super call, so only their tags are
        // cleared here.
        this.parentViewGroup.setTag(null);
        this.paymentDivider.setTag(null);
        this.setContainedBinding(this.paymentSummaryLayout);
        this.pointsEarnMessageLayout.setTag(null);
        this.progressBar.setTag(null);
        this.setContainedBinding(this.promoCodeLayout);
        this.purchaseTripButton.setTag(null);
        this.rootViewGroup.setTag(null);
        this.setContainedBinding(this.termPrivacyLayout);
        this.termsConditionsInlineError.setTag(null);
        this.setContainedBinding(this.topTextHeaderForMt);
        this.totalDueFixed.setTag(null);
        this.totalDueSticky.setTag(null);
        this.travelInsuranceDivider.setTag(null);
        this.setContainedBinding(this.travelInsuranceLayout);
        this.setContainedBinding(this.tripSummaryLayout);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mAgreementCheckedChangeListener = new com.jalvono.allegiant.generated.callback.OnCheckedChangeListener(this, 2);
        // The second argument is the source id delivered back to _internalCallbackOnClick or
        // _internalCallbackOnCheckedChanged; ids 1, 2 and 3 must match the cases handled there.
        mLogInClickListener = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        mPurchaseTripClickListener = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings computes every value and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits and keeping only bit 27
                // (0x8000000). Every mask in executeBindings includes bit 27, so the next pass
                // recomputes every value, and the block that attaches listeners runs only when
                // this bit is set.
                mDirtyFlags = 0x8000000l;
        }
        // Each included binding is invalidated too, so its own executeBindings, reached through
        // executeBindingsOn, redoes all of its views.
        topTextHeaderForMt.invalidateAll();
        tripSummaryLayout.invalidateAll();
        bofaLayout.invalidateAll();
        promoCodeLayout.invalidateAll();
        paymentSummaryLayout.invalidateAll();
        travelInsuranceLayout.invalidateAll();
        createProfileLayout.invalidateAll();
        allwaysMember.invalidateAll();
        stickyLayoutTotal.invalidateAll();
        termPrivacyLayout.invalidateAll();
        stickyLayoutfixed.invalidateAll();
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setters and executeBindings use, so a bit set during
            // the snapshot is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTextHeaderForMt.hasPendingBindings()) {
            return true;
        }
        if (tripSummaryLayout.hasPendingBindings()) {
            return true;
        }
        if (bofaLayout.hasPendingBindings()) {
            return true;
        }
        if (promoCodeLayout.hasPendingBindings()) {
            return true;
        }
        if (paymentSummaryLayout.hasPendingBindings()) {
            return true;
        }
        if (travelInsuranceLayout.hasPendingBindings()) {
            return true;
        }
        if (createProfileLayout.hasPendingBindings()) {
            return true;
        }
        if (allwaysMember.hasPendingBindings()) {
            return true;
        }
        if (stickyLayoutTotal.hasPendingBindings()) {
            return true;
        }
        if (termPrivacyLayout.hasPendingBindings()) {
            return true;
        }
        if (stickyLayoutfixed.hasPendingBindings()) {
            return true;
        }
        // Only reached when this binding and every included binding are clean.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.isTravelInsuranceAdded == variableId) {
            setIsTravelInsuranceAdded((Boolean) variable);
        }
        else if (BR.mandatoryNoticeText == variableId) {
            setMandatoryNoticeText((String) variable);
        }
        else if (BR.totalPrice == variableId) {
            setTotalPrice((String) variable);
        }
        else if (BR.quote == variableId) {
            setQuote((Quote) variable);
        }
        else if (BR.flightBookingViewModel == variableId) {
            setFlightBookingViewModel((FlightBookingViewModel) variable);
        }
        else if (BR.isTravelInsuranceVisible == variableId) {
            setIsTravelInsuranceVisible((Boolean) variable);
        }
        else if (BR.reviewAndPaymentViewModel == variableId) {
            setReviewAndPaymentViewModel((ReviewAndPaymentViewModel) variable);
        }
        else if (BR.isMandatoryNoticeShown == variableId) {
            setIsMandatoryNoticeShown((Boolean) variable);
        }
        else {
            // Unknown ids are reported, not rejected, so a caller can try a variable on several
            // bindings.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTravelInsuranceAdded(boolean IsTravelInsuranceAdded) {
        this.mIsTravelInsuranceAdded = IsTravelInsuranceAdded;
        synchronized(this) {
            // Setting the bit before requestRebind ensures the scheduled pass sees it; the lock
            // keeps the read-modify-write atomic against the clear in executeBindings.
            mDirtyFlags |= 0x80000l;
        }
        notifyPropertyChanged(BR.isTravelInsuranceAdded);
        // Calls super directly, so a subclass override of requestRebind is bypassed here.
        super.requestRebind();
    }
    @Override
    public void setMandatoryNoticeText(String MandatoryNoticeText) {
        this.mMandatoryNoticeText = MandatoryNoticeText;
        synchronized(this) {
            mDirtyFlags |= 0x100000l;
        }
        notifyPropertyChanged(BR.mandatoryNoticeText);
        super.requestRebind();
    }
    @Override
    public void setTotalPrice(String TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x200000l;
        }
        notifyPropertyChanged(BR.totalPrice);
        super.requestRebind();
    }
    @Override
    public void setQuote(Quote Quote) {
        this.mQuote = Quote;
        synchronized(this) {
            mDirtyFlags |= 0x400000l;
        }
        notifyPropertyChanged(BR.quote);
        super.requestRebind();
    }
    @Override
    public void setFlightBookingViewModel(FlightBookingViewModel FlightBookingViewModel) {
        this.mFlightBookingViewModel = FlightBookingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000l;
        }
        notifyPropertyChanged(BR.flightBookingViewModel);
        super.requestRebind();
    }
    @Override
    public void setIsTravelInsuranceVisible(boolean IsTravelInsuranceVisible) {
        this.mIsTravelInsuranceVisible = IsTravelInsuranceVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1000000l;
        }
        notifyPropertyChanged(BR.isTravelInsuranceVisible);
        super.requestRebind();
    }
    @Override
    public void setReviewAndPaymentViewModel(ReviewAndPaymentViewModel ReviewAndPaymentViewModel) {
        this.mReviewAndPaymentViewModel = ReviewAndPaymentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000l;
        }
        notifyPropertyChanged(BR.reviewAndPaymentViewModel);
        super.requestRebind();
    }
    @Override
    public void setIsMandatoryNoticeShown(boolean IsMandatoryNoticeShown) {
        this.mIsMandatoryNoticeShown = IsMandatoryNoticeShown;
        synchronized(this) {
            mDirtyFlags |= 0x4000000l;
        }
        notifyPropertyChanged(BR.isMandatoryNoticeShown);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topTextHeaderForMt.setLifecycleOwner(lifecycleOwner);
        this.tripSummaryLayout.setLifecycleOwner(lifecycleOwner);
        this.bofaLayout.setLifecycleOwner(lifecycleOwner);
        this.promoCodeLayout.setLifecycleOwner(lifecycleOwner);
        this.paymentSummaryLayout.setLifecycleOwner(lifecycleOwner);
        this.travelInsuranceLayout.setLifecycleOwner(lifecycleOwner);
        this.createProfileLayout.setLifecycleOwner(lifecycleOwner);
        this.allwaysMember.setLifecycleOwner(lifecycleOwner);
        this.stickyLayoutTotal.setLifecycleOwner(lifecycleOwner);
        this.termPrivacyLayout.setLifecycleOwner(lifecycleOwner);
        this.stickyLayoutfixed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3, 5, 6 and 14 to 16 are included bindings; ids 4, 7 to 13, 17 and 18 are
        // LiveData. Each id's bit is 1 shifted left by the id, so id 12 gives 0x1000.
        switch (localFieldId) {
            case 0 :
                return onChangeTripSummaryLayout((com.jalvono.allegiant.databinding.FragmentReviewAndPaymentTripsummaryLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCreateProfileLayout((com.jalvono.allegiant.databinding.FragmentReviewAndPaymentCreateprofileLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTermPrivacyLayout((com.jalvono.allegiant.databinding.FragmentReviewAndPaymentTermprivacyLayoutBinding) object, fieldId);
            case 3 :
                return onChangeTopTextHeaderForMt((com.jalvono.allegiant.databinding.FragmentReviewAndPaymentTopTextForMtBinding) object, fieldId);
            case 4 :
                return onChangeReviewAndPaymentViewModelBalancePaid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeBofaLayout((com.jalvono.allegiant.databinding.FragmentReviewAndPaymentBofaLayoutBinding) object, fieldId);
            case 6 :
                return onChangeAllwaysMember((com.jalvono.allegiant.databinding.FragmentAllwaysMemberLayoutBinding) object, fieldId);
            case 7 :
                return onChangeReviewAndPaymentViewModelLimitErrorDisplay((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeReviewAndPaymentViewModelTermsConditionsError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeReviewAndPaymentViewModelEarnPointsAllegiantVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeReviewAndPaymentViewModelAgreementCheckboxState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeFlightBookingViewModelIsUserAuthenticatedLiveData((LiveData) object, fieldId);
            case 12 :
                return onChangeReviewAndPaymentViewModelMostRecentICEBannerData((androidx.lifecycle.LiveData<com.jalvono.allegiant.modules.flightbooking.results.PaymentPageTranslationsText>) object, fieldId);
            case 13 :
                return onChangeReviewAndPaymentViewModelPromoVoucherPoints((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeTravelInsuranceLayout((com.jalvono.allegiant.databinding.FragmentReviewAndPaymentTravelInsuranceLayoutBinding) object, fieldId);
            case 15 :
                return onChangePaymentSummaryLayout((com.jalvono.allegiant.databinding.FragmentReviewAndPaymentPaymentsummaryLayoutBinding) object, fieldId);
            case 16 :
                return onChangePromoCodeLayout((com.jalvono.allegiant.databinding.FragmentReviewAndPaymentPromocodeLayoutBinding) object, fieldId);
            case 17 :
                return onChangeFlightBookingViewModelFlightBookingState((com.jalvono.allegiant.core.NonNullLiveData<com.jalvono.allegiant.modules.flightbooking.FlightBookingState>) object, fieldId);
            case 18 :
                return onChangeReviewAndPaymentViewModelIsLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An id outside 0 to 18 is ignored and triggers no rebind.
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, the id sent when the whole object changed, and
     * then sets its single bit. For included bindings the bit is in no executeBindings mask; it
     * only keeps mDirtyFlags non-zero so hasPendingBindings reports work, while the nested binding
     * redoes itself through executeBindingsOn.
     */
    private boolean onChangeTripSummaryLayout(com.jalvono.allegiant.databinding.FragmentReviewAndPaymentTripsummaryLayoutBinding TripSummaryLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateProfileLayout(com.jalvono.allegiant.databinding.FragmentReviewAndPaymentCreateprofileLayoutBinding CreateProfileLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermPrivacyLayout(com.jalvono.allegiant.databinding.FragmentReviewAndPaymentTermprivacyLayoutBinding TermPrivacyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopTextHeaderForMt(com.jalvono.allegiant.databinding.FragmentReviewAndPaymentTopTextForMtBinding TopTextHeaderForMt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches executeBindings through mask 0xa000010, which recomputes
     * balancePaidVisibility.
     */
    private boolean onChangeReviewAndPaymentViewModelBalancePaid(androidx.lifecycle.LiveData<java.lang.Boolean> ReviewAndPaymentViewModelBalancePaid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBofaLayout(com.jalvono.allegiant.databinding.FragmentReviewAndPaymentBofaLayoutBinding BofaLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllwaysMember(com.jalvono.allegiant.databinding.FragmentAllwaysMemberLayoutBinding AllwaysMember, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewAndPaymentViewModelLimitErrorDisplay(androidx.lifecycle.LiveData<java.lang.Boolean> ReviewAndPaymentViewModelLimitErrorDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewAndPaymentViewModelTermsConditionsError(androidx.lifecycle.LiveData<java.lang.String> ReviewAndPaymentViewModelTermsConditionsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewAndPaymentViewModelEarnPointsAllegiantVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ReviewAndPaymentViewModelEarnPointsAllegiantVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewAndPaymentViewModelAgreementCheckboxState(androidx.lifecycle.LiveData<java.lang.Boolean> ReviewAndPaymentViewModelAgreementCheckboxState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    /**
     * Takes a raw LiveData because that is what the case at id 11 casts to; the value is later
     * read as Boolean and unboxed safely.
     */
    private boolean onChangeFlightBookingViewModelIsUserAuthenticatedLiveData(LiveData FlightBookingViewModelIsUserAuthenticatedLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is in mask 0xa821000, so a new banner value recomputes hasTripTotalPriceLabel and
     * total-due visibility.
     */
    private boolean onChangeReviewAndPaymentViewModelMostRecentICEBannerData(androidx.lifecycle.LiveData<com.jalvono.allegiant.modules.flightbooking.results.PaymentPageTranslationsText> ReviewAndPaymentViewModelMostRecentICEBannerData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewAndPaymentViewModelPromoVoucherPoints(androidx.lifecycle.LiveData<java.lang.String> ReviewAndPaymentViewModelPromoVoucherPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelInsuranceLayout(com.jalvono.allegiant.databinding.FragmentReviewAndPaymentTravelInsuranceLayoutBinding TravelInsuranceLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentSummaryLayout(com.jalvono.allegiant.databinding.FragmentReviewAndPaymentPaymentsummaryLayoutBinding PaymentSummaryLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromoCodeLayout(com.jalvono.allegiant.databinding.FragmentReviewAndPaymentPromocodeLayoutBinding PromoCodeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 is in both flight booking masks and the ICE banner mask, so a state change
     * updates payment-section visibility, the purchase button text and total-due visibility.
     */
    private boolean onChangeFlightBookingViewModelFlightBookingState(com.jalvono.allegiant.core.NonNullLiveData<com.jalvono.allegiant.modules.flightbooking.FlightBookingState> FlightBookingViewModelFlightBookingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewAndPaymentViewModelIsLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> ReviewAndPaymentViewModelIsLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means any setter that runs after this point sets
            // bits for the next pass, not this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so a setter racing with this pass cannot change a
        // value midway through the computation.
        boolean isTravelInsuranceAdded = mIsTravelInsuranceAdded;
        String mandatoryNoticeText = mMandatoryNoticeText;
        String totalPrice = mTotalPrice;
        Quote quote = mQuote;
        FlightBookingViewModel flightBookingViewModel = mFlightBookingViewModel;
        boolean isTravelInsuranceVisible = mIsTravelInsuranceVisible;
        ReviewAndPaymentViewModel reviewAndPaymentViewModel = mReviewAndPaymentViewModel;
        boolean isMandatoryNoticeShown = mIsMandatoryNoticeShown;
        // Declared before the blocks because it is assigned only inside the loading-state block;
        // its null start means a missing LiveData reads as not loading.
        Boolean reviewAndPaymentViewModelIsLoadingStateGetValue = null;
        String quoteTotalPriceText;
        String quoteContentDetailsHeader;

        // quote
        if ((dirtyFlags & 0x8400000l) != 0) {
            Money quoteTotalPrice;
            ContentDetails quoteContentDetails;
            // A null quote, or a quote without a total price or content details, yields null text,
            // which the text setters below accept.
            if (quote != null) {
                quoteTotalPrice = quote.getTotalPrice();
                quoteContentDetails = quote.getContentDetails();
            }
            else {
                quoteTotalPrice = null;
                quoteContentDetails = null;
            }
            if (quoteTotalPrice != null) {
                // The money value is shown through its toString, so the displayed format is
                // whatever that method produces.
                quoteTotalPriceText = quoteTotalPrice.toString();
            }
            else {
                quoteTotalPriceText = null;
            }
            quoteContentDetailsHeader = quoteContentDetails != null ? quoteContentDetails.getHeader() : null;
        }
        else {
            // These nulls are never written, since the write block uses the same 0x8400000 mask.
            quoteContentDetailsHeader = null;
            quoteTotalPriceText = null;
        }

        // flightBookingViewModel
        FlightBookingState valueOfFlightBookingState;
        // Holds the state LiveData so the total-due block further down can reuse it if it needs
        // the state again.
        NonNullLiveData<FlightBookingState> flightBookingViewModelFlightBookingState;
        int redirectedGoneVisibility;
        int authenticatedGoneVisibility;
        int redirectedVisibleVisibility;
        String purchaseTripButtonText;
        // Runs when bit 27, the flight booking view model, the authentication LiveData or the
        // state LiveData is dirty; the two inner masks then split the authentication work from the
        // state work.
        if ((dirtyFlags & 0x8820800l) != 0) {
            long authenticatedFlags = dirtyFlags & 0x8800800l;
            if (authenticatedFlags != 0) {
                LiveData<Boolean> flightBookingViewModelIsUserAuthenticatedLiveData;
                if (flightBookingViewModel != null) {
                    // Re-fetched on every pass where the view model or this LiveData changed, so a
                    // newly set view model's LiveData replaces the old registration.
                    flightBookingViewModelIsUserAuthenticatedLiveData = flightBookingViewModel.isUserAuthenticatedLiveData();
                }
                else {
                    flightBookingViewModelIsUserAuthenticatedLiveData = null;
                }
                // updateLiveDataRegistration swaps the observer on local id 11 to this LiveData,
                // or drops it when null; later changes come back through onFieldChange case 11.
                updateLiveDataRegistration(11, flightBookingViewModelIsUserAuthenticatedLiveData);
                // safeUnbox turns a null value or a missing LiveData into false, so an unknown
                // login state shows the payment views.
                boolean valueOfIsUserAuthenticated = ViewDataBinding.safeUnbox(flightBookingViewModelIsUserAuthenticatedLiveData != null
                        ? flightBookingViewModelIsUserAuthenticatedLiveData.getValue() : null);
                if (authenticatedFlags != 0) {
                    // Records the outcome in one of two extra dirty bits above the mapped flags,
                    // each only for this pass.
                    dirtyFlags |= valueOfIsUserAuthenticated ? 8796093022208L : 4398046511104L;
                }
                if (valueOfIsUserAuthenticated) {
                    // Signed-in users do not see the divider and payment view, which take this
                    // visibility at mask 0x8800800.
                    authenticatedGoneVisibility = View.GONE;
                }
                else {
                    authenticatedGoneVisibility = View.VISIBLE;
                }
            }
            else {
                // Placeholder only; the write at mask 0x8800800 uses the same bits as this branch,
                // so 0 is never applied.
                authenticatedGoneVisibility = 0;
            }
            long flightBookingStateFlags = dirtyFlags & 0x8820000l;
            if (flightBookingStateFlags != 0) {
                if (flightBookingViewModel != null) {
                    flightBookingViewModelFlightBookingState = flightBookingViewModel.getFlightBookingState();
                }
                else {
                    flightBookingViewModelFlightBookingState = null;
                }
                // Registers the state LiveData under id 17, the same id the total-due block uses
                // later, so both places refer to a single observer slot.
                updateLiveDataRegistration(17, flightBookingViewModelFlightBookingState);
                if (flightBookingViewModelFlightBookingState != null) {
                    valueOfFlightBookingState = flightBookingViewModelFlightBookingState.getValue();
                }
                else {
                    valueOfFlightBookingState = null;
                }
                boolean redirectedFromManageTravel;
                if (valueOfFlightBookingState != null) {
                    // A missing LiveData, null state or false flag all count as not redirected.
                    redirectedFromManageTravel = valueOfFlightBookingState.isRedirectedFromManageTravel();
                }
                else {
                    redirectedFromManageTravel = false;
                }
                if (flightBookingStateFlags != 0) {
                    dirtyFlags |= redirectedFromManageTravel ? 35193498894336L : 17596749447168L;
                }
                // Two opposite visibilities come from one flag. For example, with
                // redirectedFromManageTravel true, the payment section, divider and promo code
                // layout get GONE and the top text header gets VISIBLE.
                redirectedGoneVisibility = redirectedFromManageTravel ? View.GONE : View.VISIBLE;
                redirectedVisibleVisibility = redirectedFromManageTravel ? View.VISIBLE : View.GONE;
                if (redirectedFromManageTravel) {
                    // Chooses between two string resources for the purchase button; the click
                    // handler for id 3 makes the same choice, so the text shown and the text
                    // passed to checkoutClicked agree.
                    purchaseTripButtonText = purchaseTripButton.getResources().getString(R.string.fragment_review_and_payment_05fc);
                }
                else {
                    purchaseTripButtonText = purchaseTripButton.getResources().getString(R.string.fragment_review_and_payment_05fb);
                }
            }
            else {
                // Only the authentication part changed, so the state-derived values stay
                // placeholders; the write at mask 0x8820000 does not run in that case.
                purchaseTripButtonText = null;
                valueOfFlightBookingState = null;
                redirectedVisibleVisibility = 0;
                redirectedGoneVisibility = 0;
                flightBookingViewModelFlightBookingState = null;
            }
        }
        else {
            purchaseTripButtonText = null;
            flightBookingViewModelFlightBookingState = null;
            valueOfFlightBookingState = null;
            redirectedVisibleVisibility = 0;
            authenticatedGoneVisibility = 0;
            redirectedGoneVisibility = 0;
        }

        // isTravelInsuranceVisible
        long travelInsuranceFlags = dirtyFlags & 0x9000000l;
        int travelInsuranceVisibility;
        // Example: setIsTravelInsuranceVisible(false) sets 0x1000000, which matches 0x9000000. The
        // three insurance views then get GONE, while nothing else in this pass is recomputed for
        // that change.
        if (travelInsuranceFlags != 0) {
            if (travelInsuranceFlags != 0) {
                dirtyFlags |= isTravelInsuranceVisible ? 137438953472L : 68719476736L;
            }
            if (!isTravelInsuranceVisible) {
                travelInsuranceVisibility = View.GONE;
            }
            else {
                travelInsuranceVisibility = View.VISIBLE;
            }
        }
        else {
            travelInsuranceVisibility = 0;
        }

        // reviewAndPaymentViewModel
        int balancePaidVisibility;
        // Each value below belongs to one review view model LiveData; its own sub-mask is that
        // LiveData's bit plus bits 25 and 27, so replacing the view model or a full invalidation
        // recomputes every one of them.
        int limitErrorVisibility;
        String reviewAndPaymentViewModelTermsConditionsErrorGetValue;
        int termsConditionsErrorVisibility;
        int earnPointsAllegiantVisibility;
        boolean agreementChecked;
        boolean hasTripTotalPriceLabel;
        String reviewAndPaymentViewModelPromoVoucherPointsGetValue;
        int progressBarVisibility;
        boolean purchaseTripButtonEnabled;
        // The outer mask also includes flag 23 and flag 17, because the ICE banner sub-mask
        // 0xa821000 depends on the flight booking view model and its state.
        if ((dirtyFlags & 0xa863790l) != 0) {
            long balancePaidFlags = dirtyFlags & 0xa000010l;
            if (balancePaidFlags != 0) {
                LiveData<Boolean> reviewAndPaymentViewModelBalancePaid;
                if (reviewAndPaymentViewModel != null) {
                    reviewAndPaymentViewModelBalancePaid = reviewAndPaymentViewModel.getBalancePaid();
                }
                else {
                    reviewAndPaymentViewModelBalancePaid = null;
                }
                updateLiveDataRegistration(4, reviewAndPaymentViewModelBalancePaid);
                // safeUnbox maps a null value to false, so the balance label and divider stay
                // visible until a true value arrives.
                boolean balancePaid = ViewDataBinding.safeUnbox(reviewAndPaymentViewModelBalancePaid != null
                        ? reviewAndPaymentViewModelBalancePaid.getValue() : null);
                if (balancePaidFlags != 0) {
                    dirtyFlags |= balancePaid ? 34359738368L : 17179869184L;
                }
                // A paid balance hides the label and divider under the payment section; not paid,
                // or unknown, shows them.
                if (balancePaid) {
                    balancePaidVisibility = View.GONE;
                }
                else {
                    balancePaidVisibility = View.VISIBLE;
                }
            }
            else {
                balancePaidVisibility = 0;
            }
            long limitErrorFlags = dirtyFlags & 0xa000080l;
            if (limitErrorFlags != 0) {
                LiveData<Boolean> reviewAndPaymentViewModelLimitErrorDisplay;
                if (reviewAndPaymentViewModel != null) {
                    reviewAndPaymentViewModelLimitErrorDisplay = reviewAndPaymentViewModel.getLimitErrorDisplay();
                }
                else {
                    reviewAndPaymentViewModelLimitErrorDisplay = null;
                }
                updateLiveDataRegistration(7, reviewAndPaymentViewModelLimitErrorDisplay);
                boolean limitErrorDisplay = ViewDataBinding.safeUnbox(reviewAndPaymentViewModelLimitErrorDisplay != null
                        ? reviewAndPaymentViewModelLimitErrorDisplay.getValue() : null);
                if (limitErrorFlags != 0) {
                    dirtyFlags |= limitErrorDisplay ? 2199023255552L : 1099511627776L;
                }
                // The visibility logic here is inverted compared with balancePaid: the limit error
                // view is shown only when the LiveData holds true.
                if (!limitErrorDisplay) {
                    limitErrorVisibility = View.GONE;
                }
                else {
                    limitErrorVisibility = View.VISIBLE;
                }
            }
            else {
                limitErrorVisibility = 0;
            }
            long termsConditionsErrorFlags = dirtyFlags & 0xa000100l;
            if (termsConditionsErrorFlags != 0) {
                LiveData<String> reviewAndPaymentViewModelTermsConditionsError;
                if (reviewAndPaymentViewModel != null) {
                    reviewAndPaymentViewModelTermsConditionsError = reviewAndPaymentViewModel.getTermsConditionsError();
                }
                else {
                    reviewAndPaymentViewModelTermsConditionsError = null;
                }
                updateLiveDataRegistration(8, reviewAndPaymentViewModelTermsConditionsError);
                if (reviewAndPaymentViewModelTermsConditionsError != null) {
                    reviewAndPaymentViewModelTermsConditionsErrorGetValue = reviewAndPaymentViewModelTermsConditionsError.getValue();
                }
                else {
                    reviewAndPaymentViewModelTermsConditionsErrorGetValue = null;
                }
                // Only a non-empty string counts as an error; null and "" both hide the inline
                // error, while the text setter still receives the value.
                boolean hasTermsConditionsError = (reviewAndPaymentViewModelTermsConditionsErrorGetValue != null
                        ? reviewAndPaymentViewModelTermsConditionsErrorGetValue.length() : 0) > 0;
                if (termsConditionsErrorFlags != 0) {
                    dirtyFlags |= hasTermsConditionsError ? 140737488355328L : 70368744177664L;
                }
                if (!hasTermsConditionsError) {
                    termsConditionsErrorVisibility = View.GONE;
                }
                else {
                    termsConditionsErrorVisibility = View.VISIBLE;
                }
            }
            else {
                reviewAndPaymentViewModelTermsConditionsErrorGetValue = null;
                termsConditionsErrorVisibility = 0;
            }
            if ((dirtyFlags & 0xa000200l) != 0) {
                LiveData<Integer> reviewAndPaymentViewModelEarnPointsAllegiantVisibility;
                if (reviewAndPaymentViewModel != null) {
                    reviewAndPaymentViewModelEarnPointsAllegiantVisibility = reviewAndPaymentViewModel.getEarnPointsAllegiantVisibility();
                }
                else {
                    reviewAndPaymentViewModelEarnPointsAllegiantVisibility = null;
                }
                updateLiveDataRegistration(9, reviewAndPaymentViewModelEarnPointsAllegiantVisibility);
                // The view model supplies a ready visibility constant; a null value or missing
                // LiveData unboxes to 0, which is View.VISIBLE.
                earnPointsAllegiantVisibility = ViewDataBinding.safeUnbox(reviewAndPaymentViewModelEarnPointsAllegiantVisibility != null
                        ? reviewAndPaymentViewModelEarnPointsAllegiantVisibility.getValue() : null);
            }
            else {
                earnPointsAllegiantVisibility = 0;
            }
            if ((dirtyFlags & 0xa000400l) != 0) {
                LiveData<Boolean> reviewAndPaymentViewModelAgreementCheckboxState;
                if (reviewAndPaymentViewModel != null) {
                    reviewAndPaymentViewModelAgreementCheckboxState = reviewAndPaymentViewModel.getAgreementCheckboxState();
                }
                else {
                    reviewAndPaymentViewModelAgreementCheckboxState = null;
                }
                updateLiveDataRegistration(10, reviewAndPaymentViewModelAgreementCheckboxState);
                // A null or missing value leaves the checkbox unchecked.
                agreementChecked = ViewDataBinding.safeUnbox(reviewAndPaymentViewModelAgreementCheckboxState != null
                        ? reviewAndPaymentViewModelAgreementCheckboxState.getValue() : null);
            }
            else {
                agreementChecked = false;
            }
            // Besides the banner LiveData, this sub-mask includes the flight booking view model
            // (0x800000) and its state (0x20000), so total-due visibility follows either change.
            long iceBannerFlags = dirtyFlags & 0xa821000l;
            if (iceBannerFlags != 0) {
                LiveData<PaymentPageTranslationsText> reviewAndPaymentViewModelMostRecentICEBannerData;
                if (reviewAndPaymentViewModel != null) {
                    reviewAndPaymentViewModelMostRecentICEBannerData = reviewAndPaymentViewModel.getMostRecentICEBannerData();
                }
                else {
                    reviewAndPaymentViewModelMostRecentICEBannerData = null;
                }
                updateLiveDataRegistration(12, reviewAndPaymentViewModelMostRecentICEBannerData);
                PaymentPageTranslationsText reviewAndPaymentViewModelMostRecentICEBannerDataGetValue;
                if (reviewAndPaymentViewModelMostRecentICEBannerData != null) {
                    reviewAndPaymentViewModelMostRecentICEBannerDataGetValue = reviewAndPaymentViewModelMostRecentICEBannerData.getValue();
                }
                else {
                    reviewAndPaymentViewModelMostRecentICEBannerDataGetValue = null;
                }
                // True only when a banner value exists and its trip total price label is non-null;
                // the label's content is not examined.
                hasTripTotalPriceLabel = (reviewAndPaymentViewModelMostRecentICEBannerDataGetValue != null
                        ? reviewAndPaymentViewModelMostRecentICEBannerDataGetValue.getTripTotalPriceLabel() : null) != null;
                if (iceBannerFlags != 0) {
                    // Bit 0x8000000000 is the one read by the total-due block below to decide
                    // whether to consult the flight booking state; 0x4000000000 marks the other
                    // outcome.
                    dirtyFlags = hasTripTotalPriceLabel ? dirtyFlags | 0x8000000000l : dirtyFlags | 0x4000000000l;
                }
            }
            else {
                hasTripTotalPriceLabel = false;
            }
            if ((dirtyFlags & 0xa002000l) != 0) {
                LiveData<String> reviewAndPaymentViewModelPromoVoucherPoints;
                if (reviewAndPaymentViewModel != null) {
                    reviewAndPaymentViewModelPromoVoucherPoints = reviewAndPaymentViewModel.getPromoVoucherPoints();
                }
                else {
                    reviewAndPaymentViewModelPromoVoucherPoints = null;
                }
                // Registered under id 13; the string is written as the payment section text even
                // when null.
                updateLiveDataRegistration(13, reviewAndPaymentViewModelPromoVoucherPoints);
                if (reviewAndPaymentViewModelPromoVoucherPoints != null) {
                    reviewAndPaymentViewModelPromoVoucherPointsGetValue = reviewAndPaymentViewModelPromoVoucherPoints.getValue();
                }
                else {
                    reviewAndPaymentViewModelPromoVoucherPointsGetValue = null;
                }
            }
            else {
                reviewAndPaymentViewModelPromoVoucherPointsGetValue = null;
            }
            long loadingStateFlags = dirtyFlags & 0xa040000l;
            if (loadingStateFlags != 0) {
                LiveData<Boolean> reviewAndPaymentViewModelIsLoadingState;
                if (reviewAndPaymentViewModel != null) {
                    reviewAndPaymentViewModelIsLoadingState = reviewAndPaymentViewModel.isLoadingState();
                }
                else {
                    reviewAndPaymentViewModelIsLoadingState = null;
                }
                updateLiveDataRegistration(18, reviewAndPaymentViewModelIsLoadingState);
                // If the LiveData is missing, the value stays at its initial null and counts as
                // not loading.
                if (reviewAndPaymentViewModelIsLoadingState != null) {
                    reviewAndPaymentViewModelIsLoadingStateGetValue = reviewAndPaymentViewModelIsLoadingState.getValue();
                }
                boolean isLoading;
                if (reviewAndPaymentViewModelIsLoadingStateGetValue != null) {
                    isLoading = reviewAndPaymentViewModelIsLoadingStateGetValue;
                }
                else {
                    isLoading = false;
                }
                if (loadingStateFlags != 0) {
                    dirtyFlags |= isLoading ? 562949953421312L : 281474976710656L;
                }
                // While loading, the progress bar shows and the purchase button is disabled, which
                // stops a second purchase tap until loading ends.
                progressBarVisibility = isLoading ? View.VISIBLE : View.GONE;
                purchaseTripButtonEnabled = !isLoading;
            }
            else {
                progressBarVisibility = 0;
                // The placeholder false is never applied, since the button's enabled state is
                // written only under the same 0xa040000 mask.
                purchaseTripButtonEnabled = false;
            }
        }
        else {
            // With no review-view-model bit dirty, none of these values is written, so the
            // defaults do not reach the views.
            reviewAndPaymentViewModelPromoVoucherPointsGetValue = null;
            reviewAndPaymentViewModelTermsConditionsErrorGetValue = null;
            agreementChecked = false;
            limitErrorVisibility = 0;
            hasTripTotalPriceLabel = false;
            balancePaidVisibility = 0;
            earnPointsAllegiantVisibility = 0;
            progressBarVisibility = 0;
            purchaseTripButtonEnabled = false;
            termsConditionsErrorVisibility = 0;
        }

        // set above when the ICE banner has a trip total price label
        long tripTotalPriceLabelFlags = dirtyFlags & 0x8000000000l;
        // When the banner has a label, total-due visibility depends on the redirect flag: GONE
        // when redirected, VISIBLE otherwise.
        int totalDueVisibility;
        if (tripTotalPriceLabelFlags != 0) {
            // Re-fetches the state LiveData from the view model. If no view model is set, it falls
            // back to whatever the flight booking block fetched, which is null in that case.
            NonNullLiveData<FlightBookingState> flightBookingState = flightBookingViewModel != null
                    ? flightBookingViewModel.getFlightBookingState() : flightBookingViewModelFlightBookingState;
            // Uses the same local id 17 as the flight booking block, so the observer slot is
            // updated, not duplicated.
            updateLiveDataRegistration(17, flightBookingState);
            if (flightBookingState != null) {
                // When the LiveData is null, the state value from the flight booking block is
                // kept, or null if that block did not run.
                valueOfFlightBookingState = flightBookingState.getValue();
            }
            boolean redirectedFromManageTravel;
            if (valueOfFlightBookingState != null) {
                redirectedFromManageTravel = valueOfFlightBookingState.isRedirectedFromManageTravel();
            }
            else {
                redirectedFromManageTravel = false;
            }
            if (tripTotalPriceLabelFlags != 0) {
                dirtyFlags |= redirectedFromManageTravel ? 2147483648L : 1073741824L;
            }
            if (redirectedFromManageTravel) {
                totalDueVisibility = View.GONE;
            }
            else {
                totalDueVisibility = View.VISIBLE;
            }
        }
        else {
            totalDueVisibility = 0;
        }
        // Trace: a banner with a label and a non-redirected state gives VISIBLE from the block
        // above, and no override here. A banner with no label forces GONE here whatever the state
        // says.
        boolean totalDueChanged = (dirtyFlags & 0xa821000l) != 0;
        if (totalDueChanged) {
            if (!hasTripTotalPriceLabel) {
                totalDueVisibility = View.GONE;
            }
        }
        else {
            // Placeholder only; the writes at totalDueChanged use this same test.
            totalDueVisibility = 0;
        }

        // Writes the checked state whenever its LiveData or the view model changes;
        // CompoundButtonBindingAdapter.setChecked skips the write when the box already holds that
        // value.
        if ((dirtyFlags & 0xa000400l) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, agreementChecked);
        }
        // Bit 27 alone is set only by invalidateAll, so listeners and the fixed sticky settings
        // are applied on full passes, never on partial ones.
        if ((dirtyFlags & 0x8000000l) != 0) {
                this.agreementCheckBox.setOnCheckedChangeListener(mAgreementCheckedChangeListener);
                this.logInButton.setOnClickListener(mLogInClickListener);
                // The two sticky copies differ only in this flag: the total copy gets TRUE and the
                // fixed copy gets FALSE.
                this.stickyLayoutTotal.setBottomStickyViewVisibility(Boolean.TRUE);
                this.stickyLayoutfixed.setBottomStickyViewVisibility(Boolean.FALSE);
                this.purchaseTripButton.setOnClickListener(mPurchaseTripClickListener);
        }
        // The header text, both sticky prices and the insurance layout's quote are always updated
        // together from the same quote.
        if ((dirtyFlags & 0x8400000l) != 0) {
            TextViewBindingAdapter.setText(this.headerTravelInsurance, quoteContentDetailsHeader);
            this.stickyLayoutTotal.setQuotePrice(quoteTotalPriceText);
            this.stickyLayoutfixed.setQuotePrice(quoteTotalPriceText);
            this.travelInsuranceLayout.setQuote(quote);
        }
        // Header, divider and the included insurance layout's root share one visibility so they
        // appear and disappear as a group.
        if ((dirtyFlags & 0x9000000l) != 0) {
            this.headerTravelInsurance.setVisibility(travelInsuranceVisibility);
            this.travelInsuranceDivider.setVisibility(travelInsuranceVisibility);
            this.travelInsuranceLayout.getRoot().setVisibility(travelInsuranceVisibility);
        }
        if ((dirtyFlags & 0xa000080l) != 0) {
            this.icePaymentLimitError.setVisibility(limitErrorVisibility);
        }
        if ((dirtyFlags & 0x8200000l) != 0) {
                this.stickyLayoutTotal.setTotalPrice(totalPrice);
                this.stickyLayoutfixed.setTotalPrice(totalPrice);
        }
        if ((dirtyFlags & 0x8080000l) != 0) {
            this.stickyLayoutTotal.setIsTravelInsuranceAdded(isTravelInsuranceAdded);
            this.stickyLayoutfixed.setIsTravelInsuranceAdded(isTravelInsuranceAdded);
        }
        // The review view model is passed down to the sticky and insurance layouts, which
        // presumably bind their own values from it.
        if ((dirtyFlags & 0xa000000l) != 0) {
            this.stickyLayoutTotal.setReviewAndPaymentViewModel(reviewAndPaymentViewModel);
            this.stickyLayoutfixed.setReviewAndPaymentViewModel(reviewAndPaymentViewModel);
            this.travelInsuranceLayout.setReviewAndPaymentViewModel(reviewAndPaymentViewModel);
        }
        if ((dirtyFlags & 0xc000000l) != 0) {
            this.stickyLayoutTotal.setIsMandatoryNoticeShown(isMandatoryNoticeShown);
            this.stickyLayoutfixed.setIsMandatoryNoticeShown(isMandatoryNoticeShown);
        }
        if ((dirtyFlags & 0x8100000l) != 0) {
            this.stickyLayoutTotal.setMandatoryNoticeText(mandatoryNoticeText);
            this.stickyLayoutfixed.setMandatoryNoticeText(mandatoryNoticeText);
        }
        // Both views take the authentication-derived visibility: GONE for a signed-in user,
        // VISIBLE otherwise.
        if ((dirtyFlags & 0x8800800l) != 0) {
            this.viewDivider.setVisibility(authenticatedGoneVisibility);
            this.viewPayment.setVisibility(authenticatedGoneVisibility);
        }
        // Redirect state drives four views and the button text at once. The top text header is the
        // only one using the opposite visibility.
        if ((dirtyFlags & 0x8820000l) != 0) {
            this.viewPaymentSection.setVisibility(redirectedGoneVisibility);
            this.paymentDivider.setVisibility(redirectedGoneVisibility);
            this.promoCodeLayout.getRoot().setVisibility(redirectedGoneVisibility);
            TextViewBindingAdapter.setText(this.purchaseTripButton, purchaseTripButtonText);
            this.topTextHeaderForMt.getRoot().setVisibility(redirectedVisibleVisibility);
        }
        // The promo voucher points string replaces the payment section text, the same view whose
        // visibility the redirect flag controls.
        if ((dirtyFlags & 0xa002000l) != 0) {
            TextViewBindingAdapter.setText(this.viewPaymentSection, reviewAndPaymentViewModelPromoVoucherPointsGetValue);
        }
        // Label and divider share balancePaidVisibility, so a paid balance hides both together.
        if ((dirtyFlags & 0xa000010l) != 0) {
            this.viewPaymentSectionDivider.setVisibility(balancePaidVisibility);
            this.viewPaymentSectionLabel.setVisibility(balancePaidVisibility);
        }
        if ((dirtyFlags & 0xa000200l) != 0) {
            this.pointsEarnMessageLayout.setVisibility(earnPointsAllegiantVisibility);
        }
        // The progress bar and the purchase button's enabled state always change together, keeping
        // the button disabled for as long as the bar shows.
        if ((dirtyFlags & 0xa040000l) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.purchaseTripButton.setEnabled(purchaseTripButtonEnabled);
        }
        if ((dirtyFlags & 0xa000100l) != 0) {
            TextViewBindingAdapter.setText(this.termsConditionsInlineError, reviewAndPaymentViewModelTermsConditionsErrorGetValue);
            this.termsConditionsInlineError.setVisibility(termsConditionsErrorVisibility);
        }
        // Both total-due views get the same value, computed from the banner label and the redirect
        // flag.
        if (totalDueChanged) {
            this.totalDueFixed.setVisibility(totalDueVisibility);
            this.totalDueSticky.setVisibility(totalDueVisibility);
        }
        // Nested bindings run last, after this pass has set their variables, so they render the
        // values pushed above in the same frame.
        executeBindingsOn(topTextHeaderForMt);
        executeBindingsOn(tripSummaryLayout);
        executeBindingsOn(bofaLayout);
        executeBindingsOn(promoCodeLayout);
        executeBindingsOn(paymentSummaryLayout);
        executeBindingsOn(travelInsuranceLayout);
        executeBindingsOn(createProfileLayout);
        executeBindingsOn(allwaysMember);
        executeBindingsOn(stickyLayoutTotal);
        executeBindingsOn(termPrivacyLayout);
        executeBindingsOn(stickyLayoutfixed);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel reviewAndPaymentViewModel = mReviewAndPaymentViewModel;


        // Only one checked-change listener exists (source id 2), so sourceId is not examined. With
        // no view model set, the new checked state is dropped.
        if ((reviewAndPaymentViewModel) != null) {
            reviewAndPaymentViewModel.agreementCheckboxChanged(callbackArg_1);
        }
    }
    /**
     * Handles the two click listeners by the source ids given in the constructor: 3 for purchase,
     * 1 for log-in.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any other source id falls through with no action.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel reviewAndPaymentViewModel = mReviewAndPaymentViewModel;
                com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel flightBookingViewModel = mFlightBookingViewModel;

                // Checkout needs both view models and a non-null booking state; if any is missing,
                // the tap does nothing.
                if (reviewAndPaymentViewModel != null && flightBookingViewModel != null) {
                    NonNullLiveData<FlightBookingState> flightBookingViewModelGetFlightBookingState = flightBookingViewModel.getFlightBookingState();
                    if (flightBookingViewModelGetFlightBookingState != null) {
                        FlightBookingState flightBookingViewModelGetFlightBookingStateGetValue = flightBookingViewModelGetFlightBookingState.getValue();
                        if (flightBookingViewModelGetFlightBookingStateGetValue != null) {
                            // Mirrors the button text choice in executeBindings, so
                            // checkoutClicked receives the same label the user saw on the button.
                            if (flightBookingViewModelGetFlightBookingStateGetValue.isRedirectedFromManageTravel()) {
                                String checkoutText = purchaseTripButton.getResources().getString(R.string.fragment_review_and_payment_05fc);
                                reviewAndPaymentViewModel.checkoutClicked(getRoot().getContext(), checkoutText);
                                break;
                            }
                            // Reached only for a state that is not redirected; the break inside
                            // the redirected branch prevents both calls from running.
                            String checkoutText = purchaseTripButton.getResources().getString(R.string.fragment_review_and_payment_05fb);
                            reviewAndPaymentViewModel.checkoutClicked(getRoot().getContext(), checkoutText);
                        }
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel reviewAndPaymentViewModel = mReviewAndPaymentViewModel;


                // Log-in is forwarded only when a review view model is set; otherwise the tap is
                // ignored.
                boolean reviewAndPaymentViewModelNotEqualsNull = (reviewAndPaymentViewModel) != (null);
                if (reviewAndPaymentViewModelNotEqualsNull) {
                    reviewAndPaymentViewModel.logInClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): tripSummaryLayout
        flag 1 (0x2l): createProfileLayout
        flag 2 (0x4l): termPrivacyLayout
        flag 3 (0x8l): topTextHeaderForMt
        flag 4 (0x10l): reviewAndPaymentViewModel.balancePaid
        flag 5 (0x20l): bofaLayout
        flag 6 (0x40l): allwaysMember
        flag 7 (0x80l): reviewAndPaymentViewModel.limitErrorDisplay
        flag 8 (0x100l): reviewAndPaymentViewModel.termsConditionsError
        flag 9 (0x200l): reviewAndPaymentViewModel.earnPointsAllegiantVisibility
        flag 10 (0x400l): reviewAndPaymentViewModel.agreementCheckboxState
        flag 11 (0x800l): flightBookingViewModel.isUserAuthenticatedLiveData
        flag 12 (0x1000l): reviewAndPaymentViewModel.mostRecentICEBannerData
        flag 13 (0x2000l): reviewAndPaymentViewModel.promoVoucherPoints
        flag 14 (0x4000l): travelInsuranceLayout
        flag 15 (0x8000l): paymentSummaryLayout
        flag 16 (0x10000l): promoCodeLayout
        flag 17 (0x20000l): flightBookingViewModel.flightBookingState
        flag 18 (0x40000l): reviewAndPaymentViewModel.isLoadingState
        flag 19 (0x80000l): isTravelInsuranceAdded
        flag 20 (0x100000l): mandatoryNoticeText
        flag 21 (0x200000l): totalPrice
        flag 22 (0x400000l): quote
        flag 23 (0x800000l): flightBookingViewModel
        flag 24 (0x1000000l): isTravelInsuranceVisible
        flag 25 (0x2000000l): reviewAndPaymentViewModel
        flag 26 (0x4000000l): isMandatoryNoticeShown
    flag mapping end*/
}
