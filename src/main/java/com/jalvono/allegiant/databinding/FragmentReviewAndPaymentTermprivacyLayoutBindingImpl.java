/*
 * Connects a terms, privacy and contract block to a ReviewAndPaymentViewModel. Each of the three
 * text views gets a click listener that forwards to the view model. The contract and privacy views
 * are hidden when the booking state says the flow was redirected from manage travel. Setters and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and does only the work they select. Clicks arrive in _internalCallbackOnClick
 * keyed by the source id each listener was built with, so those ids must stay matched to the
 * switch cases.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class FragmentReviewAndPaymentTermprivacyLayoutBindingImpl extends FragmentReviewAndPaymentTermprivacyLayoutBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means a new view model and bit 0x2 means a full refresh. Starting at -1 marks every
     * bit dirty until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The three listeners are created once and reused. Each carries the source id that
     * _internalCallbackOnClick switches on: 1 terms, 2 privacy, 3 contract.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback249;
    @Nullable
    private final android.view.View.OnClickListener mCallback247;
    @Nullable
    private final android.view.View.OnClickListener mCallback248;

    public FragmentReviewAndPaymentTermprivacyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four views of the layout into an array, and the private
        // constructor below reads indexes 0 to 3 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentReviewAndPaymentTermprivacyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order matters: 3 is the contract view, 2 the privacy view and 1 the terms view, in
        // the parameter order the parent constructor expects; 0 is the root LinearLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the bound views are cleared once the views are located, and setRootTag records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.tvContractOfCarriage.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvTermsAndConditions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback249 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 3);
        mCallback247 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        mCallback248 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which attaches the listeners and sets visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone still selects every branch in
                // executeBindings, because the 0x3 masks include it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than reviewAndPaymentViewModel. A value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.reviewAndPaymentViewModel == variableId) {
            setReviewAndPaymentViewModel((com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewAndPaymentViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel ReviewAndPaymentViewModel) {
        this.mReviewAndPaymentViewModel = ReviewAndPaymentViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass recomputes visibility but does not reattach
            // the click listeners, which depend on 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reviewAndPaymentViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the parent got a field count of 0), so there is no
        // change to handle and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock so that a setter running during this pass marks
        // work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel reviewAndPaymentViewModel = mReviewAndPaymentViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxReviewAndPaymentViewModelFlightBookingStateIsRedirectedFromManageTravelViewGONEViewVISIBLE = 0;
        boolean reviewAndPaymentViewModelFlightBookingStateIsRedirectedFromManageTravel = false;
        com.jalvono.allegiant.modules.flightbooking.FlightBookingState reviewAndPaymentViewModelFlightBookingState = null;

        // Mask 0x3 covers both a new view model and a full refresh. A null view model or null
        // booking state leaves the flag false, so both views stay VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (reviewAndPaymentViewModel != null) {
                    // read reviewAndPaymentViewModel.flightBookingState
                    reviewAndPaymentViewModelFlightBookingState = reviewAndPaymentViewModel.getFlightBookingState();
                }


                if (reviewAndPaymentViewModelFlightBookingState != null) {
                    // read reviewAndPaymentViewModel.flightBookingState.redirectedFromManageTravel
                    reviewAndPaymentViewModelFlightBookingStateIsRedirectedFromManageTravel = reviewAndPaymentViewModelFlightBookingState.isRedirectedFromManageTravel();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(reviewAndPaymentViewModelFlightBookingStateIsRedirectedFromManageTravel) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: isRedirectedFromManageTravel() returns true, so the contract and privacy
            // views become View.GONE; false gives View.VISIBLE. The terms view's visibility is
            // never changed here.
            androidxDatabindingViewDataBindingSafeUnboxReviewAndPaymentViewModelFlightBookingStateIsRedirectedFromManageTravelViewGONEViewVISIBLE = ((reviewAndPaymentViewModelFlightBookingStateIsRedirectedFromManageTravel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only on a full refresh. They read the view model at click
            // time, so swapping the view model needs no reattachment.
            this.tvContractOfCarriage.setOnClickListener(mCallback249);
            this.tvPrivacyPolicy.setOnClickListener(mCallback248);
            this.tvTermsAndConditions.setOnClickListener(mCallback247);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvContractOfCarriage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxReviewAndPaymentViewModelFlightBookingStateIsRedirectedFromManageTravelViewGONEViewVISIBLE);
            this.tvPrivacyPolicy.setVisibility(androidxDatabindingViewDataBindingSafeUnboxReviewAndPaymentViewModelFlightBookingStateIsRedirectedFromManageTravelViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                // reviewAndPaymentViewModel != null
                boolean reviewAndPaymentViewModelJavaLangObjectNull = false;
                // reviewAndPaymentViewModel
                com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel reviewAndPaymentViewModel = mReviewAndPaymentViewModel;


                reviewAndPaymentViewModelJavaLangObjectNull = (reviewAndPaymentViewModel) != (null);
                if (reviewAndPaymentViewModelJavaLangObjectNull) {


                    // The terms call receives a string resource resolved through the clicked
                    // view's resources at click time.
                    reviewAndPaymentViewModel.termsClicked(tvTermsAndConditions.getResources().getString(R.string.fragment_review_and_payment_termprivacy_layout_0756));
                }
                break;
            }
            case 2: {
                // reviewAndPaymentViewModel != null
                boolean reviewAndPaymentViewModelJavaLangObjectNull = false;
                // reviewAndPaymentViewModel
                com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel reviewAndPaymentViewModel = mReviewAndPaymentViewModel;


                reviewAndPaymentViewModelJavaLangObjectNull = (reviewAndPaymentViewModel) != (null);
                if (reviewAndPaymentViewModelJavaLangObjectNull) {


                    // Same pattern as case 1, with the privacy string resource.
                    reviewAndPaymentViewModel.privacyPolicyClicked(tvPrivacyPolicy.getResources().getString(R.string.fragment_review_and_payment_termprivacy_layout_05de));
                }
                break;
            }
            case 3: {
                // reviewAndPaymentViewModel != null
                boolean reviewAndPaymentViewModelJavaLangObjectNull = false;
                // reviewAndPaymentViewModel
                com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel reviewAndPaymentViewModel = mReviewAndPaymentViewModel;


                reviewAndPaymentViewModelJavaLangObjectNull = (reviewAndPaymentViewModel) != (null);
                if (reviewAndPaymentViewModelJavaLangObjectNull) {


                    // The contract click passes no argument to the view model.
                    reviewAndPaymentViewModel.contractCarriageClick();
                }
                break;
            }
        }
    }
}
