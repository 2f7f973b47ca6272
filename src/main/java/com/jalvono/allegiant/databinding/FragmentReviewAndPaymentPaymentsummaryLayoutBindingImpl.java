/*
 * Keeps the payment summary section in step with a ReviewAndPaymentViewModel, plus a
 * FlightBookingViewModel used only when the payment-method row is clicked. Each pass of
 * executeBindings tests the dirty bits in mDirtyFlags against one mask per group. It refreshes
 * only the matching groups: payment-method text, billing-address text, e-mail text, or the four
 * inline errors. Their LiveData objects are registered as local fields 0-6. A new review model
 * (bit 10) or invalidateAll (bit 11) refreshes every group, while a change in one LiveData
 * refreshes only its own group. Listeners and text watchers are installed after invalidateAll and
 * read the current view models when they fire.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel;

/**
 * Binding for the payment summary section included in the review-and-payment screen. The
 * including binding creates this one from its include slot and runs it in its own pass. The
 * checkout's inline errors (payment method, billing address, security code, e-mail) show under their
 * rows while the view model holds a message; the e-mail offers box reports its state to the view model.
 */
public class FragmentReviewAndPaymentPaymentsummaryLayoutBindingImpl extends FragmentReviewAndPaymentPaymentsummaryLayoutBinding {

    /**
     * Both stay null because the layout includes nothing and no view is found by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // listeners: the payment-method and billing-address rows, and the typed e-mail written back to the view model
    private final View.OnClickListener paymentMethodClick = v -> { if (mReviewAndPaymentViewModel != null && mFlightBookingViewModel != null) mReviewAndPaymentViewModel.paymentMethodClicked(mFlightBookingViewModel.getFlightBookingState().getValue(), mFlightBookingViewModel.isUserAuthenticated()); };
    /**
     * Needs only the review model. It is shared by the chevron and the billing view, so a tap on
     * either calls billingAddressClicked.
     */
    private final View.OnClickListener billingAddressClick = v -> { if (mReviewAndPaymentViewModel != null) mReviewAndPaymentViewModel.billingAddressClicked(); };
    /**
     * This is the reverse half of the two-way e-mail binding: typed text goes back into
     * emailAddressText. The rebind that follows writes the same string into the field, and
     * TextViewBindingAdapter.setText skips unchanged text, so the cursor stays put and the round
     * trip stops there.
     */
    private final androidx.databinding.InverseBindingListener emailAttrChanged = () -> { if (mReviewAndPaymentViewModel != null) mReviewAndPaymentViewModel.getEmailAddressText().setValue(TextViewBindingAdapter.getTextString(email)); };

    public FragmentReviewAndPaymentPaymentsummaryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root at index 0 and the views tagged binding_1 to binding_23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentReviewAndPaymentPaymentsummaryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observed local fields, matching the ids 0-6 that onFieldChange accepts.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[21]
            , (android.view.View) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            );
        // Each mapped view's binding_N tag is cleared now that the view sits in its field, here
        // and in the lines below.
        this.billingAddressChevron.setTag(null);
        this.billingAddressInlineError.setTag(null);
        this.billingAddressLabel.setTag(null);
        this.billingAddressText.setTag(null);
        this.billingAddressTextPhoneError.setTag(null);
        this.billingAddressZipcodeError.setTag(null);
        this.billingEmailView.setTag(null);
        this.cvvInlineError.setTag(null);
        this.CVVInput.setTag(null);
        this.email.setTag(null);
        this.emailLayout.setTag(null);
        this.ivPaypalLogo.setTag(null);
        this.llpaymentMethod.setTag(null);
        this.llpromoDiscount.setTag(null);
        this.paymentBillingView.setTag(null);
        this.paymentMethodChevron.setTag(null);
        this.paymentMethodExpiredText.setTag(null);
        this.paymentMethodInlineError.setTag(null);
        this.paymentMethodLabel.setTag(null);
        this.paymentMethodText.setTag(null);
        this.promoCheckBox.setTag(null);
        this.promoDiscountView.setTag(null);
        this.tvPayPalEmail.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to its root view so the binding can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 11 (0x800) is in every mask in executeBindings. A full invalidation therefore refreshes
     * every group and also installs the listeners again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including 0x200, which none of the masks in executeBindings
     * tests.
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
     * Routes by BR id. False means the layout has no variable with that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.flightBookingViewModel == variableId) {
            setFlightBookingViewModel((FlightBookingViewModel) variable);
        }
        else if (BR.reviewAndPaymentViewModel == variableId) {
            setReviewAndPaymentViewModel((ReviewAndPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlightBookingViewModel(@Nullable FlightBookingViewModel FlightBookingViewModel) {
        // The flight booking model is read only inside paymentMethodClick, at click time. The pass
        // that bit 9 brings on runs none of the view groups.
        this.mFlightBookingViewModel = FlightBookingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.flightBookingViewModel);
        super.requestRebind();
    }
    @Override
    public void setReviewAndPaymentViewModel(@Nullable ReviewAndPaymentViewModel ReviewAndPaymentViewModel) {
        this.mReviewAndPaymentViewModel = ReviewAndPaymentViewModel;
        synchronized(this) {
            // Bit 10 is in every mask, so a new review model re-registers and redraws every group
            // on the next pass.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.reviewAndPaymentViewModel);
        super.requestRebind();
    }

    /**
     * Example: a new value in the security-code error LiveData (field 5) sets 1L << 5 = 0x20. That
     * bit lies only in mask 0xc78, so only the error group reruns. Returning true requests that
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fields 0-2: the view model's payment-method text, billing-address text and e-mail; 3-6: the
        // payment-method, billing-address, security-code and e-mail errors
        if (localFieldId <= 6 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so the whole pass uses one model. With none bound, the three text
        // LiveData references stay null.
        ReviewAndPaymentViewModel viewModel = mReviewAndPaymentViewModel;
        androidx.lifecycle.LiveData<String> paymentMethod = null, billingAddress = null, emailAddress = null;
        if (viewModel != null) {
            paymentMethod = viewModel.getPaymentMethodText$app();
            billingAddress = viewModel.getBillingAddressText$app();
            emailAddress = viewModel.getEmailAddressText();
        }
        // 0xc01 is bit 0 plus bits 10 and 11. For example, flags of 0x1 run this block alone,
        // while 0x400 runs all four data blocks.
        if ((dirtyFlags & 0xc01L) != 0) {
            // When no model is bound, registering null stops watching field 0. Otherwise the slot
            // follows the current model's LiveData.
            updateLiveDataRegistration(0, paymentMethod);
            TextViewBindingAdapter.setText(this.paymentMethodText, paymentMethod != null ? paymentMethod.getValue() : null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            updateLiveDataRegistration(1, billingAddress);
            TextViewBindingAdapter.setText(this.billingAddressText, billingAddress != null ? billingAddress.getValue() : null);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            updateLiveDataRegistration(2, emailAddress);
            TextViewBindingAdapter.setText(this.email, emailAddress != null ? emailAddress.getValue() : null);
        }
        // 0xc78 covers bits 3-6, so a change to any one error redraws all four. The four error
        // getters are called only inside this block.
        if ((dirtyFlags & 0xc78L) != 0) {
            androidx.lifecycle.LiveData<String> paymentError = viewModel != null ? viewModel.getPaymentMethodError$app() : null;
            androidx.lifecycle.LiveData<String> billingError = viewModel != null ? viewModel.getBillingAddressError$app() : null;
            androidx.lifecycle.LiveData<String> cvvError = viewModel != null ? viewModel.getCvvNumberError$app() : null;
            androidx.lifecycle.LiveData<String> emailError = viewModel != null ? viewModel.getEmailAddressError$app() : null;
            updateLiveDataRegistration(3, paymentError);
            updateLiveDataRegistration(4, billingError);
            updateLiveDataRegistration(5, cvvError);
            updateLiveDataRegistration(6, emailError);
            // The three text errors go through showError. The e-mail error is shown through the
            // TextInputLayout instead.
            showError(this.paymentMethodInlineError, paymentError);
            showError(this.billingAddressInlineError, billingError);
            showError(this.cvvInlineError, cvvError);
            String emailErrorText = emailError != null ? emailError.getValue() : null;
            // Null and empty values are both passed as null, which clears the layout's error. A
            // non-empty message is set as the error text.
            this.emailLayout.setError(emailErrorText == null || emailErrorText.isEmpty() ? null : emailErrorText);
        }
        // Only bits 10 and 11 reach this block: a new review model or invalidateAll. Listeners are
        // not attached again on data changes, and each reads the view model fields when it fires.
        if ((dirtyFlags & 0x800L) != 0) {
            // Passes the checked state and the box's current label text to the model.
            this.promoCheckBox.setOnCheckedChangeListener((box, checked) -> {
                if (mReviewAndPaymentViewModel != null) mReviewAndPaymentViewModel.emailSignUpCheckboxChanged(checked, box.getText().toString());
            });
            // Both view models must be bound for this listener to act. It passes the booking
            // state's current value, which may be null, together with the sign-in status.
            this.llpaymentMethod.setOnClickListener(paymentMethodClick);
            this.billingAddressChevron.setOnClickListener(billingAddressClick);
            // The billing view and its chevron share one listener, so both act the same way.
            this.paymentBillingView.setOnClickListener(billingAddressClick);
            // Only the InverseBindingListener is given, so this watcher just reports e-mail edits
            // back to the model.
            TextViewBindingAdapter.setTextWatcher(this.email, null, null, null, emailAttrChanged);
            // Only the on-text-changed callback is set. Each security-code edit forwards its
            // arguments to onCVVTextChanged, and no LiveData holds the typed value in this
            // binding.
            TextViewBindingAdapter.setTextWatcher(this.CVVInput, null, (text, start, before, count) -> {
                if (mReviewAndPaymentViewModel != null) mReviewAndPaymentViewModel.onCVVTextChanged(text, start, before, count);
            }, null, null);
        }
    }
    /** An inline error shows while it has a message (an empty one clears it). */
    private static void showError(android.widget.TextView view, androidx.lifecycle.LiveData<String> error) {
        // A null LiveData and a null value both end up as null text.
        String text = error != null ? error.getValue() : null;
        TextViewBindingAdapter.setText(view, text);
        // Null and the empty string both hide the view. Any other message shows it with that text.
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
    /* flag mapping
        flag 0 (0x1L): reviewAndPaymentViewModel.paymentMethodText
        flag 1 (0x2L): reviewAndPaymentViewModel.billingAddressText
        flag 2 (0x4L): reviewAndPaymentViewModel.emailAddressText
        flag 3-6 (0x8L-0x40L): reviewAndPaymentViewModel.paymentMethodError, billingAddressError, cvvNumberError, emailAddressError
        flag 9 (0x200L): flightBookingViewModel
        flag 10 (0x400L): reviewAndPaymentViewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
