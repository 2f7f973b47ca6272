/*
 * Binds a review-and-payment view model to a promo, voucher and loyalty-points card. Each
 * view-model LiveData owns one bit of mDirtyFlags. The two model setters, the LiveData observers
 * reached through onFieldChange, and invalidateAll each set bits and schedule a rebind.
 * executeBindings then takes and clears the bits, re-reads only the matching LiveData values and
 * pushes them into the views. Two click callbacks route taps on the promo/voucher row and the
 * loyalty-points row back into _internalCallbackOnClick. That method calls the review-and-payment
 * model; the loyalty tap also reads the flight-booking model's authentication state.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Implements the callback Listener so that the two OnClickListener instances built in the
 * constructor can call back into _internalCallbackOnClick with their own source id.
 */
public class FragmentReviewAndPaymentPromocodeLayoutBindingImpl extends FragmentReviewAndPaymentPromocodeLayoutBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    /**
     * No other binding layouts are included in this layout, so the included-layouts table stays
     * null and mapBindings has nothing to inflate for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry an id but no binding expression to their slot in the bindings array
     * that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 15 are used here, after the bound views in slots 0 to 9, which is why
        // mapBindings is asked for 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.seatMapsReviewTextView, 10);
        sViewsWithIds.put(R.id.redeem_dollar_sign_tv, 11);
        sViewsWithIds.put(R.id.sep4, 12);
        sViewsWithIds.put(R.id.btnLoyaltyLearnMore, 13);
        sViewsWithIds.put(R.id.btnapplypromo, 14);
        sViewsWithIds.put(R.id.viewLoyaltyPointsTitle, 15);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * mCallback65 (source id 1) is attached to promoVoucherLayout and mCallback66 (source id 2) to
     * useLoyaltyPointsLayout. Both are final and built once, so every rebind re-attaches the same
     * listener instances.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    // StateFieldData flag values
    /** flag mapping
        flag 0 (0x1L): reviewAndPaymentViewModel.loyaltyVisibility
        flag 1 (0x2L): reviewAndPaymentViewModel.promoRemoveMessageVisible
        flag 2 (0x4L): reviewAndPaymentViewModel.loyaltyPointsClickable
        flag 3 (0x8L): reviewAndPaymentViewModel.hidePointsApply
        flag 4 (0x10L): reviewAndPaymentViewModel.vivaLoyaltyPtsRedeemMsg
        flag 5 (0x20L): reviewAndPaymentViewModel.loyaltyPtsRedeemMsgStatus
        flag 6 (0x40L): reviewAndPaymentViewModel.balanceDue
        flag 7 (0x80L): reviewAndPaymentViewModel.loyaltyPointsCTAText
        flag 8 (0x100L): reviewAndPaymentViewModel.totalAfterSavings
        flag 9 (0x200L): reviewAndPaymentViewModel.loyaltyPointsMsgVisibility
        flag 10 (0x400L): reviewAndPaymentViewModel.loyaltyPointsMsg
        flag 11 (0x800L): reviewAndPaymentViewModel.voucherPromoCTAText
        flag 12 (0x1000L): reviewAndPaymentViewModel
        flag 13 (0x2000L): flightBookingViewModel
        flag 14 (0x4000L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: lets mapBindings scan the inflated root for tagged and id-bearing views,
     * then hands the filled array to the private constructor.
     */
    public FragmentReviewAndPaymentPromocodeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type in the order the base binding class expects. Slot 0
     * is the root CardView, bound as promoVoucherCard.
     */
    private FragmentReviewAndPaymentPromocodeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local observable fields, one for each LiveData slot 0 to 11 that
        // onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the layout tags that mapBindings used to find the bound views. The views must be
        // found before this point, because the tags are gone afterwards.
        this.myallegiantLoyaltyPointsMsg.setTag(null);
        this.myallegiantPointsLoginAddEdit.setTag(null);
        this.promoVoucherCard.setTag(null);
        this.promoVoucherLayout.setTag(null);
        this.totalAfterSavingsLayout.setTag(null);
        this.totalAfterSavingsValue.setTag(null);
        this.useLoyaltyPointsLayout.setTag(null);
        this.vivaLoyaltyRedeemMessage.setTag(null);
        this.voucherPromoAddEdit.setTag(null);
        this.voucherPromoErrorMessage.setTag(null);
        // Marks the root as owned by this binding, so that later lookups from the root view find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback65 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before invalidateAll: the first pass, driven by bit 0x4000,
        // attaches mCallback65 to promoVoucherLayout.
        mCallback66 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 2);
        // Replaces the initial all-ones flag value with the single full-refresh bit and schedules
        // the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4000. Every mask in executeBindings includes that bit, so the next pass
     * re-reads all eleven model values and also re-attaches the promo listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits pending before this call are dropped; the
                // full-refresh bit already covers them.
                mDirtyFlags = 0x4000L;
        }
        // Runs outside the lock; the base class decides when executeBindings actually runs.
        requestRebind();
    }

    /**
     * Reports pending work whenever any flag bit is set. No included bindings exist that would
     * need their own check.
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
     * Generic setter used by the binding framework. It dispatches on the BR id and returns false
     * for any id this layout does not declare. A value of the wrong type for a known id fails with
     * a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.reviewAndPaymentViewModel == variableId) {
            setReviewAndPaymentViewModel((com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel) variable);
        }
        else if (BR.flightBookingViewModel == variableId) {
            setFlightBookingViewModel((com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel) variable);
        }
        else {
            // Unknown ids leave the state unchanged and are only reported back to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x1000. That bit is part of every property mask 0x5001 to
     * 0x5800, so the next pass re-reads and re-registers all eleven LiveData from the new model,
     * or clears them when it is null. The listener block (0x4000 only) does not rerun.
     */
    @Override
    public void setReviewAndPaymentViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel ReviewAndPaymentViewModel) {
        this.mReviewAndPaymentViewModel = ReviewAndPaymentViewModel;
        synchronized(this) {
            // The field is written before the flag is set under the lock, so any pass that sees
            // the bit also sees the new model.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that the variable changed, then schedules a rebind.
        notifyPropertyChanged(BR.reviewAndPaymentViewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2000, which no mask in executeBindings includes (0x5fff leaves it out). A new
     * flight-booking model therefore changes no view; it is only read when the loyalty row is
     * tapped.
     */
    @Override
    public void setFlightBookingViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel FlightBookingViewModel) {
        this.mFlightBookingViewModel = FlightBookingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.flightBookingViewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData registered in slot localFieldId changes. Each slot 0 to 11
     * matches the registration index used in executeBindings, and the cast type must match what
     * was registered there. A true return tells the base class to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReviewAndPaymentViewModelLoyaltyVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeReviewAndPaymentViewModelPromoRemoveMessageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeReviewAndPaymentViewModelLoyaltyPointsClickable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeReviewAndPaymentViewModelHidePointsApply((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeReviewAndPaymentViewModelVivaLoyaltyPtsRedeemMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeReviewAndPaymentViewModelLoyaltyPtsRedeemMsgStatus((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeReviewAndPaymentViewModelBalanceDue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeReviewAndPaymentViewModelLoyaltyPointsCTAText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeReviewAndPaymentViewModelTotalAfterSavings((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeReviewAndPaymentViewModelLoyaltyPointsMsgVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeReviewAndPaymentViewModelLoyaltyPointsMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeReviewAndPaymentViewModelVoucherPromoCTAText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        // Slots outside 0 to 11 are not observed by this binding, so no rebind is requested.
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which is how a LiveData update arrives, marks slot 0
     * dirty. Any other field id is ignored and returns false. Each handler below follows the same
     * pattern with its own bit.
     */
    private boolean onChangeReviewAndPaymentViewModelLoyaltyVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ReviewAndPaymentViewModelLoyaltyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: a change to the promo error visibility flag sets 0x2, so only the 0x5002 block and
     * the error-message visibility update run next.
     */
    private boolean onChangeReviewAndPaymentViewModelPromoRemoveMessageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ReviewAndPaymentViewModelPromoRemoveMessageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: sets 0x4, which drives the clickable state and listener of useLoyaltyPointsLayout.
     */
    private boolean onChangeReviewAndPaymentViewModelLoyaltyPointsClickable(androidx.lifecycle.LiveData<java.lang.Boolean> ReviewAndPaymentViewModelLoyaltyPointsClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: sets 0x8, which drives the visibility of myallegiantPointsLoginAddEdit.
     */
    private boolean onChangeReviewAndPaymentViewModelHidePointsApply(androidx.lifecycle.LiveData<java.lang.Integer> ReviewAndPaymentViewModelHidePointsApply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: sets 0x10, which drives the text of vivaLoyaltyRedeemMessage.
     */
    private boolean onChangeReviewAndPaymentViewModelVivaLoyaltyPtsRedeemMsg(androidx.lifecycle.LiveData<java.lang.String> ReviewAndPaymentViewModelVivaLoyaltyPtsRedeemMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: sets 0x20, which drives the visibility of vivaLoyaltyRedeemMessage.
     */
    private boolean onChangeReviewAndPaymentViewModelLoyaltyPtsRedeemMsgStatus(androidx.lifecycle.LiveData<java.lang.Integer> ReviewAndPaymentViewModelLoyaltyPtsRedeemMsgStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: sets 0x40, which drives the text of totalAfterSavingsValue.
     */
    private boolean onChangeReviewAndPaymentViewModelBalanceDue(androidx.lifecycle.LiveData<java.lang.String> ReviewAndPaymentViewModelBalanceDue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: sets 0x80, which drives the text of myallegiantPointsLoginAddEdit.
     */
    private boolean onChangeReviewAndPaymentViewModelLoyaltyPointsCTAText(androidx.lifecycle.LiveData<java.lang.CharSequence> ReviewAndPaymentViewModelLoyaltyPointsCTAText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: sets 0x100, which drives the visibility of totalAfterSavingsLayout.
     */
    private boolean onChangeReviewAndPaymentViewModelTotalAfterSavings(androidx.lifecycle.LiveData<java.lang.Integer> ReviewAndPaymentViewModelTotalAfterSavings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9: sets 0x200, which drives the visibility of myallegiantLoyaltyPointsMsg.
     */
    private boolean onChangeReviewAndPaymentViewModelLoyaltyPointsMsgVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ReviewAndPaymentViewModelLoyaltyPointsMsgVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10: sets 0x400, which drives the text of myallegiantLoyaltyPointsMsg.
     */
    private boolean onChangeReviewAndPaymentViewModelLoyaltyPointsMsg(androidx.lifecycle.LiveData<java.lang.String> ReviewAndPaymentViewModelLoyaltyPointsMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11: sets 0x800, which drives the text of voucherPromoAddEdit.
     */
    private boolean onChangeReviewAndPaymentViewModelVoucherPromoCTAText(androidx.lifecycle.LiveData<java.lang.CharSequence> ReviewAndPaymentViewModelVoucherPromoCTAText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First, for each dirty slot it re-fetches the LiveData
     * from the model, re-registers it and reads its current value. Second, it writes only the
     * views whose mask matched. For example, if only loyaltyVisibility changed, dirtyFlags is 0x1:
     * 0x1 & 0x5fff is nonzero, only the 0x5001 read block runs, and only useLoyaltyPointsLayout
     * visibility is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it in one locked step. Changes that arrive while this pass
        // runs set fresh bits and cause another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // reviewAndPaymentViewModel
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel reviewAndPaymentViewModel = mReviewAndPaymentViewModel;
        // reviewAndPaymentViewModel.loyaltyVisibility
        androidx.lifecycle.LiveData<java.lang.Integer> reviewAndPaymentViewModelLoyaltyVisibility = null;
        // reviewAndPaymentViewModel.promoRemoveMessageVisible
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> reviewAndPaymentViewModelPromoRemoveMessageVisible = null;
        // reviewAndPaymentViewModel.loyaltyPointsClickable
        androidx.lifecycle.LiveData<java.lang.Boolean> reviewAndPaymentViewModelLoyaltyPointsClickable = null;
        // reviewAndPaymentViewModel.hidePointsApply
        androidx.lifecycle.LiveData<java.lang.Integer> reviewAndPaymentViewModelHidePointsApply = null;
        // reviewAndPaymentViewModel.vivaLoyaltyPtsRedeemMsg
        androidx.lifecycle.LiveData<java.lang.String> reviewAndPaymentViewModelVivaLoyaltyPtsRedeemMsg = null;
        // reviewAndPaymentViewModel.loyaltyPtsRedeemMsgStatus
        androidx.lifecycle.LiveData<java.lang.Integer> reviewAndPaymentViewModelLoyaltyPtsRedeemMsgStatus = null;
        // reviewAndPaymentViewModel.balanceDue
        androidx.lifecycle.LiveData<java.lang.String> reviewAndPaymentViewModelBalanceDue = null;
        // reviewAndPaymentViewModel.loyaltyPointsCTAText
        androidx.lifecycle.LiveData<java.lang.String> reviewAndPaymentViewModelLoyaltyPointsCTAText = null;
        // reviewAndPaymentViewModel.totalAfterSavings
        androidx.lifecycle.LiveData<java.lang.Integer> reviewAndPaymentViewModelTotalAfterSavings = null;
        // reviewAndPaymentViewModel.loyaltyPointsMsgVisibility
        androidx.lifecycle.LiveData<java.lang.Integer> reviewAndPaymentViewModelLoyaltyPointsMsgVisibility = null;
        // reviewAndPaymentViewModel.loyaltyPointsMsg
        androidx.lifecycle.LiveData<java.lang.String> reviewAndPaymentViewModelLoyaltyPointsMsg = null;
        // Defaults used when a block is skipped. A skipped block also skips its view write, so
        // these values never reach a view unless their mask matched.
        int reviewAndPaymentViewModelPromoRemoveMessageVisibleVisibility = 0;
        java.lang.CharSequence reviewAndPaymentViewModelLoyaltyPointsCTATextGetValue = null;
        java.lang.CharSequence reviewAndPaymentViewModelVoucherPromoCTATextGetValue = null;
        java.lang.Boolean reviewAndPaymentViewModelLoyaltyPointsClickableGetValue = null;
        java.lang.Integer reviewAndPaymentViewModelHidePointsApplyGetValue = 0;
        // reviewAndPaymentViewModel.voucherPromoCTAText
        androidx.lifecycle.LiveData<java.lang.String> reviewAndPaymentViewModelVoucherPromoCTAText = null;
        java.lang.Integer reviewAndPaymentViewModelTotalAfterSavingsGetValue = 0;
        java.lang.Integer reviewAndPaymentViewModelLoyaltyPtsRedeemMsgStatusGetValue = 0;
        java.lang.String reviewAndPaymentViewModelVivaLoyaltyPtsRedeemMsgGetValue = null;
        java.lang.String reviewAndPaymentViewModelBalanceDueGetValue = null;
        java.lang.Integer reviewAndPaymentViewModelLoyaltyPointsMsgVisibilityGetValue = 0;
        java.lang.Boolean reviewAndPaymentViewModelPromoRemoveMessageVisibleGetValue = false;
        java.lang.Integer reviewAndPaymentViewModelLoyaltyVisibilityGetValue = 0;
        java.lang.String reviewAndPaymentViewModelLoyaltyPointsMsgGetValue = null;

        // 0x5fff covers bits 0 to 12 and the full-refresh bit 0x4000, but not 0x2000. A pass
        // caused only by setFlightBookingViewModel reads nothing and writes nothing.
        if ((dirtyFlags & 0x5fffL) != 0) {


            // Each mask combines the full-refresh bit 0x4000, the model-replaced bit 0x1000 and
            // the slot's own bit, here 0x1. The block runs if any of the three is set.
            if ((dirtyFlags & 0x5001L) != 0) {

                    // read reviewAndPaymentViewModel.loyaltyVisibility
                    reviewAndPaymentViewModelLoyaltyVisibility = null;
                    // With no model or no LiveData the value stays null, and safeUnbox below turns
                    // it into 0, which equals View.VISIBLE, so useLoyaltyPointsLayout is then
                    // shown.
                    reviewAndPaymentViewModelLoyaltyVisibilityGetValue = null;
                    if ((dirtyFlags & 0x5001L) != 0) {
                        if(reviewAndPaymentViewModel != null) {
                            // read reviewAndPaymentViewModel.loyaltyVisibility
                            reviewAndPaymentViewModelLoyaltyVisibility = reviewAndPaymentViewModel.getLoyaltyVisibility();
                        }
                        // Moves the slot-0 observer onto the current LiveData and drops any
                        // previous one; a null LiveData leaves the slot unobserved. Updates reach
                        // onFieldChange only while the binding has a lifecycle owner.
                        updateLiveDataRegistration(0, reviewAndPaymentViewModelLoyaltyVisibility);


                        if (reviewAndPaymentViewModelLoyaltyVisibility != null) {
                            // read reviewAndPaymentViewModel.loyaltyVisibility.getValue()
                            reviewAndPaymentViewModelLoyaltyVisibilityGetValue = reviewAndPaymentViewModelLoyaltyVisibility.getValue();
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(reviewAndPaymentViewModel.loyaltyVisibility.getValue())
                    reviewAndPaymentViewModelLoyaltyVisibilityGetValue = ViewDataBinding.safeUnbox(reviewAndPaymentViewModelLoyaltyVisibilityGetValue);
            }
            // Slot 1 is a MutableLiveData of Boolean that is turned into a View visibility
            // constant, not passed through as an integer.
            if ((dirtyFlags & 0x5002L) != 0) {

                    // read reviewAndPaymentViewModel.promoRemoveMessageVisible
                    reviewAndPaymentViewModelPromoRemoveMessageVisible = null;
                    // A null model or value unboxes to false, so the error message becomes GONE.
                    reviewAndPaymentViewModelPromoRemoveMessageVisibleGetValue = null;
                    if ((dirtyFlags & 0x5002L) != 0) {
                        if(reviewAndPaymentViewModel != null) {
                            // read reviewAndPaymentViewModel.promoRemoveMessageVisible
                            reviewAndPaymentViewModelPromoRemoveMessageVisible = reviewAndPaymentViewModel.getPromoRemoveMessageVisible();
                        }
                        updateLiveDataRegistration(1, reviewAndPaymentViewModelPromoRemoveMessageVisible);


                        if (reviewAndPaymentViewModelPromoRemoveMessageVisible != null) {
                            // read reviewAndPaymentViewModel.promoRemoveMessageVisible.getValue()
                            reviewAndPaymentViewModelPromoRemoveMessageVisibleGetValue = reviewAndPaymentViewModelPromoRemoveMessageVisible.getValue();
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(reviewAndPaymentViewModel.promoRemoveMessageVisible.getValue())
                    reviewAndPaymentViewModelPromoRemoveMessageVisibleGetValue = ViewDataBinding.safeUnbox(reviewAndPaymentViewModelPromoRemoveMessageVisibleGetValue);
                // Sets the branch bits 0x10000 (true) or 0x8000 (false) on the local snapshot
                // only; they are never stored back into mDirtyFlags.
                if((dirtyFlags & 0x5002L) != 0) {
                    if(reviewAndPaymentViewModelPromoRemoveMessageVisibleGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // For example, true gives View.VISIBLE and false or null gives View.GONE.
                reviewAndPaymentViewModelPromoRemoveMessageVisibleVisibility = reviewAndPaymentViewModelPromoRemoveMessageVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The unboxed value is passed to ViewBindingAdapter.setOnClick as the clickable flag,
            // so a null model or value leaves the loyalty row not clickable.
            if ((dirtyFlags & 0x5004L) != 0) {

                    // read reviewAndPaymentViewModel.loyaltyPointsClickable
                    reviewAndPaymentViewModelLoyaltyPointsClickable = null;
                    if ((dirtyFlags & 0x5004L) != 0) {
                        if(reviewAndPaymentViewModel != null) {
                            // read reviewAndPaymentViewModel.loyaltyPointsClickable
                            reviewAndPaymentViewModelLoyaltyPointsClickable = reviewAndPaymentViewModel.getLoyaltyPointsClickable();
                        }
                        updateLiveDataRegistration(2, reviewAndPaymentViewModelLoyaltyPointsClickable);


                        if (reviewAndPaymentViewModelLoyaltyPointsClickable != null) {
                            // read reviewAndPaymentViewModel.loyaltyPointsClickable.getValue()
                            reviewAndPaymentViewModelLoyaltyPointsClickableGetValue = reviewAndPaymentViewModelLoyaltyPointsClickable.getValue();
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(reviewAndPaymentViewModel.loyaltyPointsClickable.getValue())
                    reviewAndPaymentViewModelLoyaltyPointsClickableGetValue = ViewDataBinding.safeUnbox(reviewAndPaymentViewModelLoyaltyPointsClickableGetValue);
            }
            // The unboxed Integer is used directly as a visibility constant for
            // myallegiantPointsLoginAddEdit; a missing value becomes 0, that is, visible.
            if ((dirtyFlags & 0x5008L) != 0) {

                    // read reviewAndPaymentViewModel.hidePointsApply
                    reviewAndPaymentViewModelHidePointsApply = null;
                    reviewAndPaymentViewModelHidePointsApplyGetValue = null;
                    if ((dirtyFlags & 0x5008L) != 0) {
                        if(reviewAndPaymentViewModel != null) {
                            // read reviewAndPaymentViewModel.hidePointsApply
                            reviewAndPaymentViewModelHidePointsApply = reviewAndPaymentViewModel.getHidePointsApply();
                        }
                        updateLiveDataRegistration(3, reviewAndPaymentViewModelHidePointsApply);


                        if (reviewAndPaymentViewModelHidePointsApply != null) {
                            // read reviewAndPaymentViewModel.hidePointsApply.getValue()
                            reviewAndPaymentViewModelHidePointsApplyGetValue = reviewAndPaymentViewModelHidePointsApply.getValue();
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(reviewAndPaymentViewModel.hidePointsApply.getValue())
                    reviewAndPaymentViewModelHidePointsApplyGetValue = ViewDataBinding.safeUnbox(reviewAndPaymentViewModelHidePointsApplyGetValue);
            }
            // String slots are not unboxed: a null model or value sends null text to the view.
            if ((dirtyFlags & 0x5010L) != 0) {

                    // read reviewAndPaymentViewModel.vivaLoyaltyPtsRedeemMsg
                    reviewAndPaymentViewModelVivaLoyaltyPtsRedeemMsg = null;
                    if ((dirtyFlags & 0x5010L) != 0) {
                        if(reviewAndPaymentViewModel != null) {
                            // read reviewAndPaymentViewModel.vivaLoyaltyPtsRedeemMsg
                            reviewAndPaymentViewModelVivaLoyaltyPtsRedeemMsg = reviewAndPaymentViewModel.getVivaLoyaltyPtsRedeemMsg();
                        }
                        updateLiveDataRegistration(4, reviewAndPaymentViewModelVivaLoyaltyPtsRedeemMsg);


                        if (reviewAndPaymentViewModelVivaLoyaltyPtsRedeemMsg != null) {
                            // read reviewAndPaymentViewModel.vivaLoyaltyPtsRedeemMsg.getValue()
                            reviewAndPaymentViewModelVivaLoyaltyPtsRedeemMsgGetValue = reviewAndPaymentViewModelVivaLoyaltyPtsRedeemMsg.getValue();
                        }
                    }

            }
            // Visibility for vivaLoyaltyRedeemMessage; a missing value unboxes to 0 (visible).
            if ((dirtyFlags & 0x5020L) != 0) {

                    // read reviewAndPaymentViewModel.loyaltyPtsRedeemMsgStatus
                    reviewAndPaymentViewModelLoyaltyPtsRedeemMsgStatus = null;
                    reviewAndPaymentViewModelLoyaltyPtsRedeemMsgStatusGetValue = null;
                    if ((dirtyFlags & 0x5020L) != 0) {
                        if(reviewAndPaymentViewModel != null) {
                            // read reviewAndPaymentViewModel.loyaltyPtsRedeemMsgStatus
                            reviewAndPaymentViewModelLoyaltyPtsRedeemMsgStatus = reviewAndPaymentViewModel.getLoyaltyPtsRedeemMsgStatus();
                        }
                        updateLiveDataRegistration(5, reviewAndPaymentViewModelLoyaltyPtsRedeemMsgStatus);


                        if (reviewAndPaymentViewModelLoyaltyPtsRedeemMsgStatus != null) {
                            // read reviewAndPaymentViewModel.loyaltyPtsRedeemMsgStatus.getValue()
                            reviewAndPaymentViewModelLoyaltyPtsRedeemMsgStatusGetValue = reviewAndPaymentViewModelLoyaltyPtsRedeemMsgStatus.getValue();
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(reviewAndPaymentViewModel.loyaltyPtsRedeemMsgStatus.getValue())
                    reviewAndPaymentViewModelLoyaltyPtsRedeemMsgStatusGetValue = ViewDataBinding.safeUnbox(reviewAndPaymentViewModelLoyaltyPtsRedeemMsgStatusGetValue);
            }
            // The balance-due string is shown in totalAfterSavingsValue, while the
            // totalAfterSavings slot controls only the layout's visibility.
            if ((dirtyFlags & 0x5040L) != 0) {

                    // read reviewAndPaymentViewModel.balanceDue
                    reviewAndPaymentViewModelBalanceDue = null;
                    if ((dirtyFlags & 0x5040L) != 0) {
                        if(reviewAndPaymentViewModel != null) {
                            // read reviewAndPaymentViewModel.balanceDue
                            reviewAndPaymentViewModelBalanceDue = reviewAndPaymentViewModel.getBalanceDue();
                        }
                        updateLiveDataRegistration(6, reviewAndPaymentViewModelBalanceDue);


                        if (reviewAndPaymentViewModelBalanceDue != null) {
                            // read reviewAndPaymentViewModel.balanceDue.getValue()
                            reviewAndPaymentViewModelBalanceDueGetValue = reviewAndPaymentViewModelBalanceDue.getValue();
                        }
                    }

            }
            // Read as a CharSequence and passed to setText unchanged.
            if ((dirtyFlags & 0x5080L) != 0) {

                    // read reviewAndPaymentViewModel.loyaltyPointsCTAText
                    reviewAndPaymentViewModelLoyaltyPointsCTAText = null;
                    if ((dirtyFlags & 0x5080L) != 0) {
                        if(reviewAndPaymentViewModel != null) {
                            // read reviewAndPaymentViewModel.loyaltyPointsCTAText
                            reviewAndPaymentViewModelLoyaltyPointsCTAText = reviewAndPaymentViewModel.getLoyaltyPointsCTAText();
                        }
                        updateLiveDataRegistration(7, reviewAndPaymentViewModelLoyaltyPointsCTAText);


                        if (reviewAndPaymentViewModelLoyaltyPointsCTAText != null) {
                            // read reviewAndPaymentViewModel.loyaltyPointsCTAText.getValue()
                            reviewAndPaymentViewModelLoyaltyPointsCTATextGetValue = reviewAndPaymentViewModelLoyaltyPointsCTAText.getValue();
                        }
                    }

            }
            // The Integer from this slot is used as the visibility of totalAfterSavingsLayout, not
            // as an amount.
            if ((dirtyFlags & 0x5100L) != 0) {

                    // read reviewAndPaymentViewModel.totalAfterSavings
                    reviewAndPaymentViewModelTotalAfterSavings = null;
                    reviewAndPaymentViewModelTotalAfterSavingsGetValue = null;
                    if ((dirtyFlags & 0x5100L) != 0) {
                        if(reviewAndPaymentViewModel != null) {
                            // read reviewAndPaymentViewModel.totalAfterSavings
                            reviewAndPaymentViewModelTotalAfterSavings = reviewAndPaymentViewModel.getTotalAfterSavings();
                        }
                        updateLiveDataRegistration(8, reviewAndPaymentViewModelTotalAfterSavings);


                        if (reviewAndPaymentViewModelTotalAfterSavings != null) {
                            // read reviewAndPaymentViewModel.totalAfterSavings.getValue()
                            reviewAndPaymentViewModelTotalAfterSavingsGetValue = reviewAndPaymentViewModelTotalAfterSavings.getValue();
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(reviewAndPaymentViewModel.totalAfterSavings.getValue())
                    reviewAndPaymentViewModelTotalAfterSavingsGetValue = ViewDataBinding.safeUnbox(reviewAndPaymentViewModelTotalAfterSavingsGetValue);
            }
            // Visibility for myallegiantLoyaltyPointsMsg; a missing value unboxes to 0 (visible).
            if ((dirtyFlags & 0x5200L) != 0) {

                    // read reviewAndPaymentViewModel.loyaltyPointsMsgVisibility
                    reviewAndPaymentViewModelLoyaltyPointsMsgVisibility = null;
                    reviewAndPaymentViewModelLoyaltyPointsMsgVisibilityGetValue = null;
                    if ((dirtyFlags & 0x5200L) != 0) {
                        if(reviewAndPaymentViewModel != null) {
                            // read reviewAndPaymentViewModel.loyaltyPointsMsgVisibility
                            reviewAndPaymentViewModelLoyaltyPointsMsgVisibility = reviewAndPaymentViewModel.getLoyaltyPointsMsgVisibility();
                        }
                        updateLiveDataRegistration(9, reviewAndPaymentViewModelLoyaltyPointsMsgVisibility);


                        if (reviewAndPaymentViewModelLoyaltyPointsMsgVisibility != null) {
                            // read reviewAndPaymentViewModel.loyaltyPointsMsgVisibility.getValue()
                            reviewAndPaymentViewModelLoyaltyPointsMsgVisibilityGetValue = reviewAndPaymentViewModelLoyaltyPointsMsgVisibility.getValue();
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(reviewAndPaymentViewModel.loyaltyPointsMsgVisibility.getValue())
                    reviewAndPaymentViewModelLoyaltyPointsMsgVisibilityGetValue = ViewDataBinding.safeUnbox(reviewAndPaymentViewModelLoyaltyPointsMsgVisibilityGetValue);
            }
            // Text for myallegiantLoyaltyPointsMsg; null when the model or value is missing.
            if ((dirtyFlags & 0x5400L) != 0) {

                    // read reviewAndPaymentViewModel.loyaltyPointsMsg
                    reviewAndPaymentViewModelLoyaltyPointsMsg = null;
                    if ((dirtyFlags & 0x5400L) != 0) {
                        if(reviewAndPaymentViewModel != null) {
                            // read reviewAndPaymentViewModel.loyaltyPointsMsg
                            reviewAndPaymentViewModelLoyaltyPointsMsg = reviewAndPaymentViewModel.getLoyaltyPointsMsg();
                        }
                        updateLiveDataRegistration(10, reviewAndPaymentViewModelLoyaltyPointsMsg);


                        if (reviewAndPaymentViewModelLoyaltyPointsMsg != null) {
                            // read reviewAndPaymentViewModel.loyaltyPointsMsg.getValue()
                            reviewAndPaymentViewModelLoyaltyPointsMsgGetValue = reviewAndPaymentViewModelLoyaltyPointsMsg.getValue();
                        }
                    }

            }
            // Text for voucherPromoAddEdit, read as a CharSequence.
            if ((dirtyFlags & 0x5800L) != 0) {

                    // read reviewAndPaymentViewModel.voucherPromoCTAText
                    reviewAndPaymentViewModelVoucherPromoCTAText = null;
                    if ((dirtyFlags & 0x5800L) != 0) {
                        if(reviewAndPaymentViewModel != null) {
                            // read reviewAndPaymentViewModel.voucherPromoCTAText
                            reviewAndPaymentViewModelVoucherPromoCTAText = reviewAndPaymentViewModel.getVoucherPromoCTAText();
                        }
                        updateLiveDataRegistration(11, reviewAndPaymentViewModelVoucherPromoCTAText);


                        if (reviewAndPaymentViewModelVoucherPromoCTAText != null) {
                            // read reviewAndPaymentViewModel.voucherPromoCTAText.getValue()
                            reviewAndPaymentViewModelVoucherPromoCTATextGetValue = reviewAndPaymentViewModelVoucherPromoCTAText.getValue();
                        }
                    }

            }
        }
        // batch finished
        if ((dirtyFlags & 0x5400L) != 0) {

            // View writes reuse the same masks as the read blocks, so a value is written only when
            // it was freshly read in this pass.
            TextViewBindingAdapter.setText(this.myallegiantLoyaltyPointsMsg, reviewAndPaymentViewModelLoyaltyPointsMsgGetValue);
        }
        if ((dirtyFlags & 0x5200L) != 0) {

            // setVisibility auto-unboxes the Integer; safeUnbox above ensures it is never null
            // here.
            this.myallegiantLoyaltyPointsMsg.setVisibility(reviewAndPaymentViewModelLoyaltyPointsMsgVisibilityGetValue);
        }
        if ((dirtyFlags & 0x5080L) != 0) {

            TextViewBindingAdapter.setText(this.myallegiantPointsLoginAddEdit, reviewAndPaymentViewModelLoyaltyPointsCTATextGetValue);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            // Uses the hidePointsApply Integer as a raw visibility constant.
            this.myallegiantPointsLoginAddEdit.setVisibility(reviewAndPaymentViewModelHidePointsApplyGetValue);
        }
        // Only the full-refresh bit attaches the promo listener. Because the listener never
        // changes, replacing the model does not need to re-attach it.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.promoVoucherLayout.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0x5100L) != 0) {

            // Uses the totalAfterSavings Integer as a raw visibility constant.
            this.totalAfterSavingsLayout.setVisibility(reviewAndPaymentViewModelTotalAfterSavingsGetValue);
        }
        if ((dirtyFlags & 0x5040L) != 0) {

            TextViewBindingAdapter.setText(this.totalAfterSavingsValue, reviewAndPaymentViewModelBalanceDueGetValue);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            // Uses the loyaltyVisibility Integer as a raw visibility constant.
            this.useLoyaltyPointsLayout.setVisibility(reviewAndPaymentViewModelLoyaltyVisibilityGetValue);
        }
        if ((dirtyFlags & 0x5004L) != 0) {

            // Sets mCallback66 on the loyalty row and sets its clickable state from the unboxed
            // flag in one call.
            ViewBindingAdapter.setOnClick(this.useLoyaltyPointsLayout, mCallback66, reviewAndPaymentViewModelLoyaltyPointsClickableGetValue);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

            TextViewBindingAdapter.setText(this.vivaLoyaltyRedeemMessage, reviewAndPaymentViewModelVivaLoyaltyPtsRedeemMsgGetValue);
        }
        if ((dirtyFlags & 0x5020L) != 0) {

            // Uses the loyaltyPtsRedeemMsgStatus Integer as a raw visibility constant.
            this.vivaLoyaltyRedeemMessage.setVisibility(reviewAndPaymentViewModelLoyaltyPtsRedeemMsgStatusGetValue);
        }
        if ((dirtyFlags & 0x5800L) != 0) {

            TextViewBindingAdapter.setText(this.voucherPromoAddEdit, reviewAndPaymentViewModelVoucherPromoCTATextGetValue);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            // Receives VISIBLE or GONE as computed in the 0x5002 block.
            this.voucherPromoErrorMessage.setVisibility(reviewAndPaymentViewModelPromoRemoveMessageVisibleVisibility);
        }
    }

    /**
     * Entry point for both click listeners. sourceId is the id each OnClickListener was built with
     * in the constructor: 1 for the promo/voucher row, 2 for the loyalty row. The models are read
     * from the fields at tap time, so a tap after a model swap reaches the new model. Any other id
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // reviewAndPaymentViewModel
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel reviewAndPaymentViewModel = mReviewAndPaymentViewModel;
        // flightBookingViewModel
        com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel flightBookingViewModel = mFlightBookingViewModel;
        // reviewAndPaymentViewModel != null
        boolean reviewAndPaymentViewModelVoucherPromoCodeClickedJavaLangObjectNull = false;

        switch(sourceId) {
            // Promo/voucher row: does nothing without a review-and-payment model. Otherwise it
            // passes the label string resolved from promoVoucherLayout's resources.
            case 1: {
                // reviewAndPaymentViewModel != null
                reviewAndPaymentViewModelVoucherPromoCodeClickedJavaLangObjectNull = (reviewAndPaymentViewModel) != (null);
                if (reviewAndPaymentViewModelVoucherPromoCodeClickedJavaLangObjectNull) {




                    // The string comes from the current resources, so it follows the active locale
                    // and configuration at tap time.
                    reviewAndPaymentViewModel.voucherPromoCodeClicked(promoVoucherLayout.getResources().getString(R.string.label_add_voucher_or_promo_code));
                }
                break;
            }
            // Loyalty row: needs both view models and a non-null authentication LiveData. If any
            // of them is missing, the tap is dropped silently.
            case 2: {
                // reviewAndPaymentViewModel != null && flightBookingViewModel != null
                boolean reviewAndPaymentViewModelUseLoyaltyPointsClickedJavaLangObjectNull = false;
                // reviewAndPaymentViewModel != null
                boolean reviewAndPaymentViewModelJavaLangObjectNull = false;
                // flightBookingViewModel.isUserAuthenticatedLiveData != null
                boolean flightBookingViewModelIsUserAuthenticatedLiveDataJavaLangObjectNull = false;
                // flightBookingViewModel.isUserAuthenticatedLiveData().getValue()
                java.lang.Boolean flightBookingViewModelIsUserAuthenticatedLiveDataGetValue = null;
                // flightBookingViewModel.isUserAuthenticatedLiveData
                androidx.lifecycle.LiveData<java.lang.Boolean> flightBookingViewModelIsUserAuthenticatedLiveData = null;
                // flightBookingViewModel != null
                boolean flightBookingViewModelJavaLangObjectNull = false;


                flightBookingViewModelJavaLangObjectNull = (flightBookingViewModel) != (null);
                reviewAndPaymentViewModelJavaLangObjectNull = (reviewAndPaymentViewModel) != (null);
                // Both checks are computed before branching; useLoyaltyPointsClicked is reached
                // only when both models are present.
                reviewAndPaymentViewModelUseLoyaltyPointsClickedJavaLangObjectNull = (reviewAndPaymentViewModelJavaLangObjectNull) && (flightBookingViewModelJavaLangObjectNull);


                if (reviewAndPaymentViewModelUseLoyaltyPointsClickedJavaLangObjectNull) {



                    // Fetched on each tap rather than observed, so the value used is whatever the
                    // LiveData holds at that moment.
                    flightBookingViewModelIsUserAuthenticatedLiveData = flightBookingViewModel.isUserAuthenticatedLiveData();

                    flightBookingViewModelIsUserAuthenticatedLiveDataJavaLangObjectNull = (flightBookingViewModelIsUserAuthenticatedLiveData) != (null);
                    if (flightBookingViewModelIsUserAuthenticatedLiveDataJavaLangObjectNull) {



                        // The Boolean is passed without safeUnbox, so useLoyaltyPointsClicked
                        // receives null when the LiveData has no value yet.
                        flightBookingViewModelIsUserAuthenticatedLiveDataGetValue = flightBookingViewModelIsUserAuthenticatedLiveData.getValue();

                        reviewAndPaymentViewModel.useLoyaltyPointsClicked(flightBookingViewModelIsUserAuthenticatedLiveDataGetValue);
                    }
                }
                break;
            }
        }
    }
}
