/*
 * Binds one review-and-payment screen to a ReviewAndPaymentViewModel. Three LiveData values drive
 * the agreement checkbox, an inline terms error, and a loading state that shows a progress bar and
 * disables the purchase button. Checkbox and button events call back into the same view model.
 * State is shared through the mDirtyFlags bit set: setters, invalidateAll and onFieldChange set
 * bits, and executeBindings reads and clears them, updating only the views whose bits are set. The
 * three included layouts are invalidated, given the lifecycle owner and re-executed together with
 * this binding.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnCheckedChangeListener;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentReviewAndPaymentForZeroOrNegativeBindingImpl extends FragmentReviewAndPaymentForZeroOrNegativeBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener, com.jalvono.allegiant.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve view slots in all; slot 1, the LinearLayout, holds the three included layouts,
        // which land in binding slots 6, 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // index, included view indexes, layout ids, layout names
        sIncludes.setIncludes(1,
                new String[]{"fragment_review_and_payment_top_text_for_mt", "fragment_review_and_payment_tripsummary_layout", "fragment_review_and_payment_termprivacy_layout"},
                new int[]{6, 7, 8},
                new int[]{R.layout.fragment_review_and_payment_top_text_for_mt, R.layout.fragment_review_and_payment_tripsummary_layout, R.layout.fragment_review_and_payment_termprivacy_layout});
        // Views that have ids but no binding expressions go to slots 9 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.toolbarTitle, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Click listener for the purchase button with source id 2; it forwards to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback231;
    /**
     * Checked-change listener for the agreement checkbox with source id 1; it forwards to
     * _internalCallbackOnCheckedChanged.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback230;

    public FragmentReviewAndPaymentForZeroOrNegativeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 12 views in the slot order that the
        // private constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentReviewAndPaymentForZeroOrNegativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, matching ids 0 to 5 handled in onFieldChange; the slot numbers below
        // follow sIncludes and sViewsWithIds.
        super(bindingComponent, root, 6
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
                , (android.widget.ProgressBar) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[11]
                , (com.jalvono.allegiant.databinding.FragmentReviewAndPaymentTermprivacyLayoutBinding) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (com.jalvono.allegiant.databinding.FragmentReviewAndPaymentTopTextForMtBinding) bindings[6]
                , (com.jalvono.allegiant.databinding.FragmentReviewAndPaymentTripsummaryLayoutBinding) bindings[7]
        );
        // Clears the tags that mapBindings used to find each bound view.
        this.agreementCheckBox.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.purchaseTripButton.setTag(null);
        this.rootViewGroup.setTag(null);
        setContainedBinding(this.termPrivacyLayout);
        this.termsConditionsInlineError.setTag(null);
        setContainedBinding(this.topTextHeaderForMt);
        setContainedBinding(this.tripSummaryLayout);
        setRootTag(root);
        // listeners
        mCallback231 = new OnClickListener(this, 2);
        mCallback230 = new OnCheckedChangeListener(this, 1);
        // Replaces the all-ones initial flag value with 0x100 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 stands for a full rebind: every mask tested in executeBindings includes
            // it, so all views and both listeners are updated.
            mDirtyFlags = 0x100L;
        }
        topTextHeaderForMt.invalidateAll();
        tripSummaryLayout.invalidateAll();
        termPrivacyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or any of the three includes reports pending
            // work.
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
        if (termPrivacyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the two view models, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.reviewAndPaymentViewModel == variableId) {
            setReviewAndPaymentViewModel((com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel) variable);
        } else if (BR.flightBookingViewModel == variableId) {
            setFlightBookingViewModel((com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so LiveData they use is observed under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topTextHeaderForMt.setLifecycleOwner(lifecycleOwner);
        tripSummaryLayout.setLifecycleOwner(lifecycleOwner);
        termPrivacyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to one dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to
        // 0x10 and 5 to 0x20; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeTripSummaryLayout((com.jalvono.allegiant.databinding.FragmentReviewAndPaymentTripsummaryLayoutBinding) object, fieldId);
            case 1:
                return onChangeReviewAndPaymentViewModelTermsConditionsError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeTermPrivacyLayout((com.jalvono.allegiant.databinding.FragmentReviewAndPaymentTermprivacyLayoutBinding) object, fieldId);
            case 3:
                return onChangeTopTextHeaderForMt((com.jalvono.allegiant.databinding.FragmentReviewAndPaymentTopTextForMtBinding) object, fieldId);
            case 4:
                return onChangeReviewAndPaymentViewModelAgreementCheckboxState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeReviewAndPaymentViewModelIsLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTripSummaryLayout(com.jalvono.allegiant.databinding.FragmentReviewAndPaymentTripsummaryLayoutBinding TripSummaryLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; a change reported for a
        // single property returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is part of mask 0x142, so a new terms error value re-runs only the error text and
     * visibility step.
     */
    private boolean onChangeReviewAndPaymentViewModelTermsConditionsError(androidx.lifecycle.LiveData<java.lang.String> ReviewAndPaymentViewModelTermsConditionsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermPrivacyLayout(com.jalvono.allegiant.databinding.FragmentReviewAndPaymentTermprivacyLayoutBinding TermPrivacyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopTextHeaderForMt(com.jalvono.allegiant.databinding.FragmentReviewAndPaymentTopTextForMtBinding TopTextHeaderForMt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0x150, which updates only the checkbox's checked state.
     */
    private boolean onChangeReviewAndPaymentViewModelAgreementCheckboxState(androidx.lifecycle.LiveData<java.lang.Boolean> ReviewAndPaymentViewModelAgreementCheckboxState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0x160, which updates the progress bar and the purchase button's enabled
     * state.
     */
    private boolean onChangeReviewAndPaymentViewModelIsLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> ReviewAndPaymentViewModelIsLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setReviewAndPaymentViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel ReviewAndPaymentViewModel) {
        this.mReviewAndPaymentViewModel = ReviewAndPaymentViewModel;
        synchronized (this) {
            // Bit 0x40 is in every data mask, so a new view model re-reads all three LiveData
            // values and re-registers their observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.reviewAndPaymentViewModel);
        super.requestRebind();
    }

    @Override
    public void setFlightBookingViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel FlightBookingViewModel) {
        // Only stores the value: no dirty bit or rebind follows, and executeBindings never reads
        // it.
        this.mFlightBookingViewModel = FlightBookingViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes that arrive while binding set fresh bits for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewAndPaymentViewModel reviewAndPaymentViewModel = mReviewAndPaymentViewModel;
        String termsConditionsErrorText = null;
        int termsConditionsErrorVisibility = 0;
        boolean agreementChecked = false;
        int progressBarVisibility = 0;
        boolean purchaseTripEnabled = false;

        // 0x172 is the union of the three masks below; each is 0x100 (full rebind) plus 0x40 (view
        // model) plus the bit of that value's own LiveData.
        if ((dirtyFlags & 0x172L) != 0) {
            if ((dirtyFlags & 0x142L) != 0) {
                LiveData<String> termsConditionsError = null;
                if (reviewAndPaymentViewModel != null) {
                    termsConditionsError = reviewAndPaymentViewModel.getTermsConditionsError();
                }
                // Observes the current LiveData under local id 1; with no view model, passing null
                // drops any earlier observation.
                updateLiveDataRegistration(1, termsConditionsError);
                if (termsConditionsError != null) {
                    termsConditionsErrorText = termsConditionsError.getValue();
                }
                // A null or empty message counts as no error. For example, "" gives length 0, so
                // the error view is GONE, while any non-empty message makes it VISIBLE.
                boolean hasTermsConditionsError = (termsConditionsErrorText != null ? termsConditionsErrorText.length() : 0) > 0;
                if ((dirtyFlags & 0x142L) != 0) {
                    // Bits 0x400 and 0x200 record which branch was taken, in the local copy only;
                    // nothing later tests them.
                    dirtyFlags |= hasTermsConditionsError ? 0x400L : 0x200L;
                }
                termsConditionsErrorVisibility = hasTermsConditionsError ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x150L) != 0) {
                LiveData<Boolean> agreementCheckboxState = null;
                if (reviewAndPaymentViewModel != null) {
                    agreementCheckboxState = reviewAndPaymentViewModel.getAgreementCheckboxState();
                }
                updateLiveDataRegistration(4, agreementCheckboxState);
                // safeUnbox turns a null or missing value into false, so the box shows unchecked
                // until the view model publishes true.
                agreementChecked = ViewDataBinding.safeUnbox(agreementCheckboxState != null ? agreementCheckboxState.getValue() : null);
            }
            if ((dirtyFlags & 0x160L) != 0) {
                LiveData<Boolean> loadingState = null;
                if (reviewAndPaymentViewModel != null) {
                    loadingState = reviewAndPaymentViewModel.isLoadingState();
                }
                updateLiveDataRegistration(5, loadingState);
                Boolean loadingValue = null;
                if (loadingState != null) {
                    loadingValue = loadingState.getValue();
                }
                // A null loading value unboxes to false, which leaves the button enabled and the
                // progress bar GONE; true gives the reverse.
                boolean loading = ViewDataBinding.safeUnbox(loadingValue);
                if ((dirtyFlags & 0x160L) != 0) {
                    dirtyFlags |= loading ? 0x1000L : 0x800L;
                }
                purchaseTripEnabled = !loading;
                progressBarVisibility = loading ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x150L) != 0) {
            // On a full rebind this runs before the listener below is attached, so the first
            // checked state is not reported back to the view model.
            CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, agreementChecked);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are set only on a full rebind, since the callback objects never change
            // after construction.
            this.agreementCheckBox.setOnCheckedChangeListener(mCallback230);
            this.purchaseTripButton.setOnClickListener(mCallback231);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.purchaseTripButton.setEnabled(purchaseTripEnabled);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.termsConditionsInlineError, termsConditionsErrorText);
            this.termsConditionsInlineError.setVisibility(termsConditionsErrorVisibility);
        }
        // Included layouts run their own pending bindings after this binding's views are updated.
        executeBindingsOn(topTextHeaderForMt);
        executeBindingsOn(tripSummaryLayout);
        executeBindingsOn(termPrivacyLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // reviewAndPaymentViewModel != null
        boolean reviewAndPaymentViewModelJavaLangObjectNull = false;
        // reviewAndPaymentViewModel
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel reviewAndPaymentViewModel = mReviewAndPaymentViewModel;



        // The field is read once into a local; if no view model is set, the click is ignored.
        reviewAndPaymentViewModelJavaLangObjectNull = (reviewAndPaymentViewModel) != (null);
        if (reviewAndPaymentViewModelJavaLangObjectNull) {
            reviewAndPaymentViewModel.checkoutClickedForNegativeOrZero();
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // reviewAndPaymentViewModel != null
        boolean reviewAndPaymentViewModelJavaLangObjectNull = false;
        // reviewAndPaymentViewModel
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel reviewAndPaymentViewModel = mReviewAndPaymentViewModel;



        // Same null guard as the click path; the new checked state is passed through unchanged,
        // and sourceId is not consulted because one checkbox uses this listener.
        reviewAndPaymentViewModelJavaLangObjectNull = (reviewAndPaymentViewModel) != (null);
        if (reviewAndPaymentViewModelJavaLangObjectNull) {


            reviewAndPaymentViewModel.agreementCheckboxChanged(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
