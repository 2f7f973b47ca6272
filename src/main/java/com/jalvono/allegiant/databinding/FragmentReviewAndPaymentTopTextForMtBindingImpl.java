/*
 * Fills the title of the review and payment top text from ReviewAndPaymentViewModel state. Setting
 * the review view model marks bit 0x1, and invalidateAll sets bit 0x4. executeBindings snapshots
 * those bits and, when either is set, picks one of three string resources for textTitle from the
 * booking state and two balance checks. The textMessage view is located by id but receives no
 * bound value.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentReviewAndPaymentTopTextForMtBindingImpl extends FragmentReviewAndPaymentTopTextForMtBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // textMessage has no binding expression, so it is found through its view id and placed at
        // index 2 of the bindings array.
        sViewsWithIds.put(R.id.textMessage, 2);
    }
    /**
     * Bit 0x1 means a new review view model and 0x4 a full refresh; higher bits appear only in the
     * local copy inside executeBindings. -1 marks everything dirty until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentReviewAndPaymentTopTextForMtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: index 0 is the root, 1 is textTitle and 2 is textMessage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentReviewAndPaymentTopTextForMtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the views located by tag have their tags cleared; textMessage was found by id.
        this.rootViewGroup.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, since every bound step tests mask 0x5, which includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.reviewAndPaymentViewModel == variableId) {
            setReviewAndPaymentViewModel((ReviewAndPaymentViewModel) variable);
        }
        else if (BR.flightBookingViewModel == variableId) {
            setFlightBookingViewModel((FlightBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlightBookingViewModel(@Nullable FlightBookingViewModel FlightBookingViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so the title
        // is not recomputed by this call.
        this.mFlightBookingViewModel = FlightBookingViewModel;
    }

    @Override
    public void setReviewAndPaymentViewModel(@Nullable ReviewAndPaymentViewModel ReviewAndPaymentViewModel) {
        this.mReviewAndPaymentViewModel = ReviewAndPaymentViewModel;
        synchronized(this) {
            // Sets bit 0x1, which with 0x4 forms the 0x5 mask that guards all title work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reviewAndPaymentViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (field count 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes made while binding mark work for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel reviewAndPaymentViewModel = mReviewAndPaymentViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxReviewAndPaymentViewModelFlightBookingStateIsRedirectedFromManageTravel = false;
        java.lang.String textTitleResourcesGetStringReviewAndPaymentViewModelIsBalanceDueZero = null;
        com.jalvono.allegiant.modules.flightbooking.FlightBookingState reviewAndPaymentViewModelFlightBookingState = null;
        boolean reviewAndPaymentViewModelFlightBookingStateIsRedirectedFromManageTravelReviewAndPaymentViewModelIsBalanceDueZeroOrNegative = false;
        boolean reviewAndPaymentViewModelIsBalanceDueZero = false;
        java.lang.String textTitleText = null;
        boolean reviewAndPaymentViewModelIsBalanceDueZeroOrNegative = false;
        boolean reviewAndPaymentViewModelFlightBookingStateIsRedirectedFromManageTravel = false;

        // A null view model or null booking state leaves the redirected flag false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (reviewAndPaymentViewModel != null) {
                    // read reviewAndPaymentViewModel.flightBookingState
                    reviewAndPaymentViewModelFlightBookingState = reviewAndPaymentViewModel.getFlightBookingState();
                }


                if (reviewAndPaymentViewModelFlightBookingState != null) {
                    // read reviewAndPaymentViewModel.flightBookingState.redirectedFromManageTravel
                    androidxDatabindingViewDataBindingSafeUnboxReviewAndPaymentViewModelFlightBookingStateIsRedirectedFromManageTravel = reviewAndPaymentViewModelFlightBookingState.isRedirectedFromManageTravel();
                }
            boolean androidxDatabindingViewDataBindingSafeUnboxReviewAndPaymentViewModelFlightBookingStateIsRedirectedFromManageTravel1 = ((androidxDatabindingViewDataBindingSafeUnboxReviewAndPaymentViewModelFlightBookingStateIsRedirectedFromManageTravel));
            if ((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxReviewAndPaymentViewModelFlightBookingStateIsRedirectedFromManageTravel1) {
                        // Bit 0x100 marks the redirected case and gates the check below, so
                        // isBalanceDueZeroOrNegative() is called only when redirected.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                reviewAndPaymentViewModelFlightBookingStateIsRedirectedFromManageTravel = androidxDatabindingViewDataBindingSafeUnboxReviewAndPaymentViewModelFlightBookingStateIsRedirectedFromManageTravel1;
        }

        if ((dirtyFlags & 0x100L) != 0) {

                if (reviewAndPaymentViewModel != null) {
                    // read reviewAndPaymentViewModel.isBalanceDueZeroOrNegative
                    reviewAndPaymentViewModelIsBalanceDueZeroOrNegative = reviewAndPaymentViewModel.isBalanceDueZeroOrNegative();
                }
        }

        // The combined flag is true only when redirected and isBalanceDueZeroOrNegative() both
        // hold. Bit 0x40 then gates the isBalanceDueZero() call.
        if ((dirtyFlags & 0x5L) != 0) {

                // redirectedFromManageTravel ? isBalanceDueZeroOrNegative : false
                reviewAndPaymentViewModelFlightBookingStateIsRedirectedFromManageTravelReviewAndPaymentViewModelIsBalanceDueZeroOrNegative = ((reviewAndPaymentViewModelFlightBookingStateIsRedirectedFromManageTravel) ? (reviewAndPaymentViewModelIsBalanceDueZeroOrNegative) : (false));
            if ((dirtyFlags & 0x5L) != 0) {
                if(reviewAndPaymentViewModelFlightBookingStateIsRedirectedFromManageTravelReviewAndPaymentViewModelIsBalanceDueZeroOrNegative) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {


            // read reviewAndPaymentViewModel != null
            boolean reviewAndPaymentViewModelJavaLangObjectNull = (reviewAndPaymentViewModel) != (null);
            if (reviewAndPaymentViewModelJavaLangObjectNull) {


                // read reviewAndPaymentViewModel.isBalanceDueZero
                reviewAndPaymentViewModelIsBalanceDueZero = reviewAndPaymentViewModel.isBalanceDueZero();
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(reviewAndPaymentViewModelIsBalanceDueZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // Example: redirected true, isBalanceDueZeroOrNegative() true and isBalanceDueZero()
            // false set bits 0x100, 0x40 and 0x8 and pick the resource ending 0772;
            // isBalanceDueZero() true picks the one ending 0774.
            if (reviewAndPaymentViewModelIsBalanceDueZero) {
                    textTitleResourcesGetStringReviewAndPaymentViewModelIsBalanceDueZero = textTitle.getResources().getString(R.string.fragment_review_and_payment_top_text_for_mt_0774);
            }
            else {
                    textTitleResourcesGetStringReviewAndPaymentViewModelIsBalanceDueZero = textTitle.getResources().getString(R.string.fragment_review_and_payment_top_text_for_mt_0772);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // When the combined flag is false, including a null view model or a booking that
                // was not redirected, the title falls back to the resource ending 0773.
                if (reviewAndPaymentViewModelFlightBookingStateIsRedirectedFromManageTravelReviewAndPaymentViewModelIsBalanceDueZeroOrNegative) {
                    textTitleText = textTitleResourcesGetStringReviewAndPaymentViewModelIsBalanceDueZero;
                }
                else {
                    textTitleText = textTitle.getResources().getString(R.string.fragment_review_and_payment_top_text_for_mt_0773);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only textTitle's text is set; textMessage and the root keep what the layout gives
            // them.
            TextViewBindingAdapter.setText(this.textTitle, textTitleText);
        }
    }
}
