/*
 * Keeps the views of the review-and-payment banner layout in step with LiveData exposed by
 * ReviewAndPaymentViewModel. A setter or a LiveData change sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, re-reads only the LiveData whose bits
 * are set, re-registers their observers in slots 0 to 6, and pushes the values into the text
 * views, the banner visibility and the button. onFieldChange turns each observed change back into
 * its flag bit. The one click listener routes through _internalCallbackOnClick into the view
 * model. All access to mDirtyFlags is guarded by synchronizing on this binding.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ICEBindingAdapterKt;

public class FragmentReviewAndPaymentBofaLayoutBindingImpl extends FragmentReviewAndPaymentBofaLayoutBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 13 of the bindings array holds the image view, which has an id but no binding
        // expression. Registering it here makes mapBindings put it in that slot so the constructor
        // can pass it to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.allegiantBofaImage, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout iceBannerLayout;
    /**
     * These views have no public field in the base class. Each is taken from a fixed index of the
     * bindings array in the constructor and afterwards is only written by executeBindings.
     */
    @NonNull
    private final android.widget.TextView iceLoyaltyDescriptionView;
    @NonNull
    private final android.widget.TextView applyFirstStepView;
    @NonNull
    private final android.widget.TextView applySecondStepView;
    @NonNull
    private final android.widget.TextView instantCreditDescriptionView;
    @NonNull
    private final android.widget.TextView instantCreditPayTodayView;
    @NonNull
    private final android.widget.TextView instantCreditFutureCardStatementView;
    @NonNull
    private final android.widget.TextView bofaCreditCardMinusView;
    @NonNull
    private final android.widget.TextView instantCreditTotalTripCostView;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback48;

    /**
     * mapBindings walks the root's view tree into an array of 14 slots, indices 0 to 13. The
     * private constructor then takes each view from the index the layout assigned to it.
     */
    public FragmentReviewAndPaymentBofaLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentReviewAndPaymentBofaLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots, ids 0 to 6, that updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the view tags that mapBindings used to locate these views.
        this.ad1Button.setTag(null);
        this.creditCardYouPayToday.setTag(null);
        this.creditCardYouPayTodayTotalAfterCredit.setTag(null);
        this.iceHeader.setTag(null);
        this.iceBannerLayout = (android.widget.LinearLayout) bindings[0];
        this.iceBannerLayout.setTag(null);
        this.iceLoyaltyDescriptionView = (android.widget.TextView) bindings[10];
        this.iceLoyaltyDescriptionView.setTag(null);
        this.applyFirstStepView = (android.widget.TextView) bindings[11];
        this.applyFirstStepView.setTag(null);
        this.applySecondStepView = (android.widget.TextView) bindings[12];
        this.applySecondStepView.setTag(null);
        this.instantCreditDescriptionView = (android.widget.TextView) bindings[2];
        this.instantCreditDescriptionView.setTag(null);
        this.instantCreditPayTodayView = (android.widget.TextView) bindings[3];
        this.instantCreditPayTodayView.setTag(null);
        this.instantCreditFutureCardStatementView = (android.widget.TextView) bindings[5];
        this.instantCreditFutureCardStatementView.setTag(null);
        this.bofaCreditCardMinusView = (android.widget.TextView) bindings[6];
        this.bofaCreditCardMinusView.setTag(null);
        this.instantCreditTotalTripCostView = (android.widget.TextView) bindings[7];
        this.instantCreditTotalTripCostView.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback48 = new OnClickListener(this, 1);
        // Schedules the first binding pass with every section of executeBindings enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, which also clears the all-ones
                // start value. Bit 9 (0x200) is part of every section mask in executeBindings, so
                // the next pass re-reads all seven LiveData and attaches the click listener again.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings, and again after any
            // setter or observed change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Dispatches on the BR id. A known id with a value of the wrong type throws
            // ClassCastException at the cast. An unknown id changes nothing and returns false.
            if (BR.reviewAndPaymentViewModel == variableId) {
                setReviewAndPaymentViewModel((com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel) variable);
            }
            else if (BR.flightBookingViewModel == variableId) {
                setFlightBookingViewModel((com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFlightBookingViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel FlightBookingViewModel) {
        // Only stores the reference. No flag bit is set and no rebind is requested, and
        // executeBindings reads nothing from this view model.
        this.mFlightBookingViewModel = FlightBookingViewModel;
    }
    @Override
    public void setReviewAndPaymentViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel ReviewAndPaymentViewModel) {
        this.mReviewAndPaymentViewModel = ReviewAndPaymentViewModel;
        synchronized(this) {
            // Bit 7 (0x80) belongs to every section mask from 0x281 to 0x2c0. Swapping the view
            // model therefore makes the next pass fetch all seven LiveData again and move their
            // observers to the new instance. For example, 0x80 & 0x284 is nonzero, so iceHeader is
            // re-read.
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged informs observers of this binding that the variable changed, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.reviewAndPaymentViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateLiveDataRegistration, and
        // slot n sets bit 1 << n. For example, a balanceDue change arrives as slot 3 and sets 0x8.
        // Returning true lets the base class schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewAndPaymentViewModelMostRecentICEBannerData((androidx.lifecycle.LiveData<com.jalvono.allegiant.modules.flightbooking.results.PaymentPageTranslationsText>) object, fieldId);
            case 1 :
                return onChangeReviewAndPaymentViewModelCostMinusAdPrice((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeReviewAndPaymentViewModelIceHeader((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeReviewAndPaymentViewModelBalanceDue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeReviewAndPaymentViewModelIsDisplayICEBanner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeReviewAndPaymentViewModelBofaCreditCardMinusValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeReviewAndPaymentViewModelIceLoyaltyDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1. It drives all seven banner texts read from PaymentPageTranslationsText,
     * including the button text.
     */
    private boolean onChangeReviewAndPaymentViewModelMostRecentICEBannerData(androidx.lifecycle.LiveData<com.jalvono.allegiant.modules.flightbooking.results.PaymentPageTranslationsText> ReviewAndPaymentViewModelMostRecentICEBannerData, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks the slot dirty and any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. It refreshes only creditCardYouPayTodayTotalAfterCredit.
     */
    private boolean onChangeReviewAndPaymentViewModelCostMinusAdPrice(androidx.lifecycle.LiveData<java.lang.String> ReviewAndPaymentViewModelCostMinusAdPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. It refreshes only the iceHeader text view.
     */
    private boolean onChangeReviewAndPaymentViewModelIceHeader(androidx.lifecycle.LiveData<java.lang.String> ReviewAndPaymentViewModelIceHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8. It refreshes only creditCardYouPayToday.
     */
    private boolean onChangeReviewAndPaymentViewModelBalanceDue(androidx.lifecycle.LiveData<java.lang.String> ReviewAndPaymentViewModelBalanceDue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10. It recomputes the visibility of iceBannerLayout.
     */
    private boolean onChangeReviewAndPaymentViewModelIsDisplayICEBanner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ReviewAndPaymentViewModelIsDisplayICEBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20. It refreshes bofaCreditCardMinusView, the only view that goes through
     * appendMinus.
     */
    private boolean onChangeReviewAndPaymentViewModelBofaCreditCardMinusValue(androidx.lifecycle.LiveData<java.lang.String> ReviewAndPaymentViewModelBofaCreditCardMinusValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40. It refreshes iceLoyaltyDescriptionView.
     */
    private boolean onChangeReviewAndPaymentViewModelIceLoyaltyDescription(androidx.lifecycle.LiveData<java.lang.String> ReviewAndPaymentViewModelIceLoyaltyDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being updated then sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. When the view model, a LiveData or its value is
        // missing, that default is what reaches the view.
        androidx.lifecycle.LiveData<com.jalvono.allegiant.modules.flightbooking.results.PaymentPageTranslationsText> reviewAndPaymentViewModelMostRecentICEBannerData = null;
        int ICEBindingAdapterKtGoneUnless = 0;
        java.lang.String bofaCreditCardMinusValueToString = null;
        androidx.lifecycle.LiveData<java.lang.String> reviewAndPaymentViewModelCostMinusAdPrice = null;
        java.lang.String reviewAndPaymentViewModelIceHeaderToString = null;
        java.lang.String reviewAndPaymentViewModelCostMinusAdPriceToString = null;
        java.lang.String reviewAndPaymentViewModelApplyToLoyaltyStepsSecondStepTranslatedString = null;
        androidx.lifecycle.LiveData<java.lang.String> reviewAndPaymentViewModelBofaCreditCardMinusValue = null;
        androidx.lifecycle.LiveData<java.lang.String> reviewAndPaymentViewModelIceLoyaltyDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> reviewAndPaymentViewModelBalanceDue = null;
        java.lang.String reviewAndPaymentViewModelInstantCreditDescriptionTranslatedString = null;
        // Read once into a local so the whole pass works against one view model even if the setter
        // runs on another thread meanwhile.
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel reviewAndPaymentViewModel = mReviewAndPaymentViewModel;
        java.lang.String reviewAndPaymentViewModelBalanceDueToString = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> reviewAndPaymentViewModelIsDisplayICEBanner = null;
        java.lang.String reviewAndPaymentViewModelInstantCreditTotalTripCostTranslatedString = null;
        com.jalvono.allegiant.modules.flightbooking.results.PaymentPageTranslationsText reviewAndPaymentViewModelMostRecentICEBannerDataPaymentPageTranslationsText = null;
        java.lang.String reviewAndPaymentViewModelInstantCreditPayTodayTranslatedString = null;
        java.lang.String reviewAndPaymentViewModelApplyToLoyaltyStepsFirstStepTranslatedString = null;
        java.lang.String reviewAndPaymentViewModelInstantCreditApplyNowTranslatedString = null;
        java.lang.Boolean reviewAndPaymentViewModelIsDisplayICEBannerGet = null;
        androidx.lifecycle.LiveData<java.lang.String> reviewAndPaymentViewModelIceHeader = null;
        java.lang.String reviewAndPaymentViewModelIceLoyaltyDescriptionToString = null;
        boolean reviewAndPaymentViewModelIsDisplayICEBannerGetSafeUnboxGone = false;
        java.lang.String reviewAndPaymentViewModelInstantCreditFutureCardStatementTranslatedString = null;

        // 0x2ff covers bits 0 to 7 and bit 9. Bit 8, for flightBookingViewModel, is left out, so
        // that variable alone never causes any reads.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // Each section mask is bit 9 plus bit 7 plus its own slot bit, here 0x200 | 0x80 |
            // 0x1. A change to any other LiveData skips this section and leaves these views as
            // they are.
            if ((dirtyFlags & 0x281L) != 0) {
                    if (reviewAndPaymentViewModel != null) {
                        // read reviewAndPaymentViewModel.mostRecentICEBannerData
                        reviewAndPaymentViewModelMostRecentICEBannerData = reviewAndPaymentViewModel.getMostRecentICEBannerData();
                    }
                    // Registering even a null LiveData matters. It moves slot 0's observer to the
                    // current instance or drops the old one, so a replaced LiveData stops
                    // triggering updates.
                    updateLiveDataRegistration(0, reviewAndPaymentViewModelMostRecentICEBannerData);


                    if (reviewAndPaymentViewModelMostRecentICEBannerData != null) {
                        // read reviewAndPaymentViewModel.mostRecentICEBannerData.getValue()
                        reviewAndPaymentViewModelMostRecentICEBannerDataPaymentPageTranslationsText = reviewAndPaymentViewModelMostRecentICEBannerData.getValue();
                    }


                    // All seven strings come from one PaymentPageTranslationsText value. If that
                    // value is null they all stay null and each banner view is given null.
                    if (reviewAndPaymentViewModelMostRecentICEBannerDataPaymentPageTranslationsText != null) {
                        // read reviewAndPaymentViewModel.mostRecentICEBannerData.getValue().getInstantCreditTotalTripCost()
                        reviewAndPaymentViewModelInstantCreditTotalTripCostTranslatedString = reviewAndPaymentViewModelMostRecentICEBannerDataPaymentPageTranslationsText.getInstantCreditTotalTripCost();
                        // read reviewAndPaymentViewModel.mostRecentICEBannerData.getValue().getApplyToLoyaltyStepsSecondStep()
                        reviewAndPaymentViewModelApplyToLoyaltyStepsSecondStepTranslatedString = reviewAndPaymentViewModelMostRecentICEBannerDataPaymentPageTranslationsText.getApplyToLoyaltyStepsSecondStep();
                        // read reviewAndPaymentViewModel.mostRecentICEBannerData.getValue().getInstantCreditDescription()
                        reviewAndPaymentViewModelInstantCreditDescriptionTranslatedString = reviewAndPaymentViewModelMostRecentICEBannerDataPaymentPageTranslationsText.getInstantCreditDescription();
                        // read reviewAndPaymentViewModel.mostRecentICEBannerData.getValue().getInstantCreditFutureCardStatement()
                        reviewAndPaymentViewModelInstantCreditFutureCardStatementTranslatedString = reviewAndPaymentViewModelMostRecentICEBannerDataPaymentPageTranslationsText.getInstantCreditFutureCardStatement();
                        // read reviewAndPaymentViewModel.mostRecentICEBannerData.getValue().getInstantCreditPayToday()
                        reviewAndPaymentViewModelInstantCreditPayTodayTranslatedString = reviewAndPaymentViewModelMostRecentICEBannerDataPaymentPageTranslationsText.getInstantCreditPayToday();
                        // read reviewAndPaymentViewModel.mostRecentICEBannerData.getValue().getInstantCreditApplyNow()
                        reviewAndPaymentViewModelInstantCreditApplyNowTranslatedString = reviewAndPaymentViewModelMostRecentICEBannerDataPaymentPageTranslationsText.getInstantCreditApplyNow();
                        // read reviewAndPaymentViewModel.mostRecentICEBannerData.getValue().getApplyToLoyaltyStepsFirstStep()
                        reviewAndPaymentViewModelApplyToLoyaltyStepsFirstStepTranslatedString = reviewAndPaymentViewModelMostRecentICEBannerDataPaymentPageTranslationsText.getApplyToLoyaltyStepsFirstStep();
                    }
            }
            // Same order as slot 0: fetch the LiveData, re-register it in slot 1, then read its
            // current value.
            if ((dirtyFlags & 0x282L) != 0) {
                    if (reviewAndPaymentViewModel != null) {
                        // read reviewAndPaymentViewModel.costMinusAdPrice
                        reviewAndPaymentViewModelCostMinusAdPrice = reviewAndPaymentViewModel.getCostMinusAdPrice();
                    }
                    updateLiveDataRegistration(1, reviewAndPaymentViewModelCostMinusAdPrice);


                    if (reviewAndPaymentViewModelCostMinusAdPrice != null) {
                        // read reviewAndPaymentViewModel.costMinusAdPrice.getValue()
                        reviewAndPaymentViewModelCostMinusAdPriceToString = reviewAndPaymentViewModelCostMinusAdPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                    if (reviewAndPaymentViewModel != null) {
                        // read reviewAndPaymentViewModel.iceHeader
                        reviewAndPaymentViewModelIceHeader = reviewAndPaymentViewModel.getIceHeader();
                    }
                    updateLiveDataRegistration(2, reviewAndPaymentViewModelIceHeader);


                    if (reviewAndPaymentViewModelIceHeader != null) {
                        // read reviewAndPaymentViewModel.iceHeader.getValue()
                        reviewAndPaymentViewModelIceHeaderToString = reviewAndPaymentViewModelIceHeader.getValue();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                    if (reviewAndPaymentViewModel != null) {
                        // read reviewAndPaymentViewModel.balanceDue
                        reviewAndPaymentViewModelBalanceDue = reviewAndPaymentViewModel.getBalanceDue();
                    }
                    updateLiveDataRegistration(3, reviewAndPaymentViewModelBalanceDue);


                    if (reviewAndPaymentViewModelBalanceDue != null) {
                        // read reviewAndPaymentViewModel.balanceDue.getValue()
                        reviewAndPaymentViewModelBalanceDueToString = reviewAndPaymentViewModelBalanceDue.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false. A missing view model, a null LiveData or
            // an unset value therefore all give View.GONE, and only a stored true gives
            // View.VISIBLE.
            if ((dirtyFlags & 0x290L) != 0) {
                    if (reviewAndPaymentViewModel != null) {
                        // read reviewAndPaymentViewModel.isDisplayICEBanner
                        reviewAndPaymentViewModelIsDisplayICEBanner = reviewAndPaymentViewModel.isDisplayICEBanner();
                    }
                    updateLiveDataRegistration(4, reviewAndPaymentViewModelIsDisplayICEBanner);


                    if (reviewAndPaymentViewModelIsDisplayICEBanner != null) {
                        // read reviewAndPaymentViewModel.isDisplayICEBanner.getValue()
                        reviewAndPaymentViewModelIsDisplayICEBannerGet = reviewAndPaymentViewModelIsDisplayICEBanner.getValue();
                    }


                    // read safeUnbox(reviewAndPaymentViewModel.isDisplayICEBanner.getValue())
                    reviewAndPaymentViewModelIsDisplayICEBannerGetSafeUnboxGone = androidx.databinding.ViewDataBinding.safeUnbox(reviewAndPaymentViewModelIsDisplayICEBannerGet);
                if((dirtyFlags & 0x290L) != 0) {
                    if(reviewAndPaymentViewModelIsDisplayICEBannerGetSafeUnboxGone) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read safeUnbox(reviewAndPaymentViewModel.isDisplayICEBanner.getValue()) ? View.VISIBLE : View.GONE
                ICEBindingAdapterKtGoneUnless = ((reviewAndPaymentViewModelIsDisplayICEBannerGetSafeUnboxGone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 5 follows the same fetch, register and read order and feeds appendMinus below.
            if ((dirtyFlags & 0x2a0L) != 0) {
                    if (reviewAndPaymentViewModel != null) {
                        // read reviewAndPaymentViewModel.bofaCreditCardMinusValue
                        reviewAndPaymentViewModelBofaCreditCardMinusValue = reviewAndPaymentViewModel.getBofaCreditCardMinusValue();
                    }
                    updateLiveDataRegistration(5, reviewAndPaymentViewModelBofaCreditCardMinusValue);


                    if (reviewAndPaymentViewModelBofaCreditCardMinusValue != null) {
                        // read reviewAndPaymentViewModel.bofaCreditCardMinusValue.getValue()
                        bofaCreditCardMinusValueToString = reviewAndPaymentViewModelBofaCreditCardMinusValue.getValue();
                    }
            }
            // Slot 6 follows the same order and feeds iceLoyaltyDescriptionView.
            if ((dirtyFlags & 0x2c0L) != 0) {
                    if (reviewAndPaymentViewModel != null) {
                        // read reviewAndPaymentViewModel.iceLoyaltyDescription
                        reviewAndPaymentViewModelIceLoyaltyDescription = reviewAndPaymentViewModel.getIceLoyaltyDescription();
                    }
                    updateLiveDataRegistration(6, reviewAndPaymentViewModelIceLoyaltyDescription);


                    if (reviewAndPaymentViewModelIceLoyaltyDescription != null) {
                        // read reviewAndPaymentViewModel.iceLoyaltyDescription.getValue()
                        reviewAndPaymentViewModelIceLoyaltyDescriptionToString = reviewAndPaymentViewModelIceLoyaltyDescription.getValue();
                    }
            }
        }
        // Bit 9 is set only by invalidateAll, so the click listener is attached on full passes and
        // not on every data change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.ad1Button.setOnClickListener(mCallback48);
        }
        // The same mask as the read section above, so these views are written only in a pass that
        // has just re-read the banner data. Null strings are passed through to parseData
        // unchanged.
        if ((dirtyFlags & 0x281L) != 0) {

            ICEBindingAdapterKt.parseData(this.ad1Button, reviewAndPaymentViewModelInstantCreditApplyNowTranslatedString);
            ICEBindingAdapterKt.parseData(this.applyFirstStepView, reviewAndPaymentViewModelApplyToLoyaltyStepsFirstStepTranslatedString);
            ICEBindingAdapterKt.parseData(this.applySecondStepView, reviewAndPaymentViewModelApplyToLoyaltyStepsSecondStepTranslatedString);
            ICEBindingAdapterKt.parseData(this.instantCreditDescriptionView, reviewAndPaymentViewModelInstantCreditDescriptionTranslatedString);
            ICEBindingAdapterKt.parseData(this.instantCreditPayTodayView, reviewAndPaymentViewModelInstantCreditPayTodayTranslatedString);
            ICEBindingAdapterKt.parseData(this.instantCreditFutureCardStatementView, reviewAndPaymentViewModelInstantCreditFutureCardStatementTranslatedString);
            ICEBindingAdapterKt.parseData(this.instantCreditTotalTripCostView, reviewAndPaymentViewModelInstantCreditTotalTripCostTranslatedString);
        }
        // balanceDue goes to creditCardYouPayToday and costMinusAdPrice to
        // creditCardYouPayTodayTotalAfterCredit. Each view is refreshed only when its own slot
        // bit, bit 7 or bit 9 is set.
        if ((dirtyFlags & 0x288L) != 0) {

            ICEBindingAdapterKt.parseData(this.creditCardYouPayToday, reviewAndPaymentViewModelBalanceDueToString);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            ICEBindingAdapterKt.parseData(this.creditCardYouPayTodayTotalAfterCredit, reviewAndPaymentViewModelCostMinusAdPriceToString);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            ICEBindingAdapterKt.parseData(this.iceHeader, reviewAndPaymentViewModelIceHeaderToString);
        }
        // Applies the VISIBLE or GONE value worked out above. Setting it on the LinearLayout shows
        // or hides the layout together with everything inside it.
        if ((dirtyFlags & 0x290L) != 0) {

            this.iceBannerLayout.setVisibility(ICEBindingAdapterKtGoneUnless);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            ICEBindingAdapterKt.parseData(this.iceLoyaltyDescriptionView, reviewAndPaymentViewModelIceLoyaltyDescriptionToString);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            // Unlike the other text views, this one is filled through appendMinus, and it is given
            // null when the value is missing.
            ICEBindingAdapterKt.appendMinus(this.bofaCreditCardMinusView, bofaCreditCardMinusValueToString);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel reviewAndPaymentViewModel = mReviewAndPaymentViewModel;
        // reviewAndPaymentViewModel != null
        boolean reviewAndPaymentViewModelJavaLangObjectNull = false;



        // sourceId is not checked because the only listener here is built with id 1. The field is
        // copied to a local first so the null check and the call see the same object. With no view
        // model the click does nothing.
        reviewAndPaymentViewModelJavaLangObjectNull = (reviewAndPaymentViewModel) != (null);
        if (reviewAndPaymentViewModelJavaLangObjectNull) {


            reviewAndPaymentViewModel.creditCardAdButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewAndPaymentViewModel.mostRecentICEBannerData
        flag 1 (0x2L): reviewAndPaymentViewModel.costMinusAdPrice
        flag 2 (0x4L): reviewAndPaymentViewModel.iceHeader
        flag 3 (0x8L): reviewAndPaymentViewModel.balanceDue
        flag 4 (0x10L): reviewAndPaymentViewModel.isDisplayICEBanner
        flag 5 (0x20L): reviewAndPaymentViewModel.bofaCreditCardMinusValue
        flag 6 (0x40L): reviewAndPaymentViewModel.iceLoyaltyDescription
        flag 7 (0x80L): reviewAndPaymentViewModel
        flag 8 (0x100L): flightBookingViewModel
        flag 9 (0x200L): all bindings invalidated
        flag 10 (0x400L): safeUnbox(reviewAndPaymentViewModel.isDisplayICEBanner.getValue()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): safeUnbox(reviewAndPaymentViewModel.isDisplayICEBanner.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
