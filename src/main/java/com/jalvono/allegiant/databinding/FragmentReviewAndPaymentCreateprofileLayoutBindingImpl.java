/*
 * Keeps a create-profile card in step with two view models: it shows the password texts, a
 * pass-code error message and that message's visibility, and it hides the whole card based on the
 * flight booking state. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them, and
 * refreshes only the views whose inputs changed. Two inverse listeners copy edits from the
 * password fields back into the view model's MutableLiveData, which makes the password binding
 * two-way. The constructor must end with invalidateAll so that the first pass sets every view and
 * installs the text watchers.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentReviewAndPaymentCreateprofileLayoutBindingImpl extends FragmentReviewAndPaymentCreateprofileLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to the slots that mapBindings fills in the bindings array; slots 4 to 6
        // hold views that have ids but no expressions, and the constructor passes them straight to
        // the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pass_code_Till_copy, 4);
        sViewsWithIds.put(R.id.icon_info, 5);
        sViewsWithIds.put(R.id.profileError, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Text view at slot 3 whose text and visibility follow passCodeErrorMessage and
     * errorMessageVisibility.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private androidx.databinding.InverseBindingListener createPasswordTextChangeListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the createPassword text changes and stores that text in createPasswordText; if
        // the view model or its LiveData is null, the edit is silently dropped. The setValue call
        // fires the LiveData observer (slot 2, flag 0x4), which rebinds the same text into the
        // field.
        @Override
        public void onChange() {
            // Inverse of reviewAndPaymentViewModel.createPasswordText.get()
            String createPasswordTextGet = TextViewBindingAdapter.getTextString(createPassword);
            // reviewAndPaymentViewModel != null
            boolean reviewAndPaymentViewModelJavaLangObjectNull = false;
            // reviewAndPaymentViewModel
            ReviewAndPaymentViewModel reviewAndPaymentViewModel = mReviewAndPaymentViewModel;

            reviewAndPaymentViewModelJavaLangObjectNull = (reviewAndPaymentViewModel) != (null);
            if (reviewAndPaymentViewModelJavaLangObjectNull) {
                // reviewAndPaymentViewModel.createPasswordText != null
                boolean reviewAndPaymentViewModelCreatePasswordTextJavaLangObjectNull = false;
                // reviewAndPaymentViewModel.createPasswordText
                androidx.lifecycle.MutableLiveData<java.lang.String> reviewAndPaymentViewModelCreatePasswordText = reviewAndPaymentViewModel.getCreatePasswordText();

                reviewAndPaymentViewModelCreatePasswordTextJavaLangObjectNull = (reviewAndPaymentViewModelCreatePasswordText) != (null);
                if (reviewAndPaymentViewModelCreatePasswordTextJavaLangObjectNull) {

                    reviewAndPaymentViewModelCreatePasswordText.setValue(((java.lang.String) createPasswordTextGet));
                }
            }
        }
    };
    /**
     * Mirrors the createPassword listener for the retype field, writing to retypePasswordText and
     * going through observer slot 3 and flag 0x8.
     */
    private androidx.databinding.InverseBindingListener retypePasswordTextChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of reviewAndPaymentViewModel.retypePasswordText.get()
            String retypePasswordTextGet = TextViewBindingAdapter.getTextString(retypePassword);
            // reviewAndPaymentViewModel != null
            boolean reviewAndPaymentViewModelJavaLangObjectNull = false;
            // reviewAndPaymentViewModel
            ReviewAndPaymentViewModel reviewAndPaymentViewModel = mReviewAndPaymentViewModel;

            reviewAndPaymentViewModelJavaLangObjectNull = (reviewAndPaymentViewModel) != (null);
            if (reviewAndPaymentViewModelJavaLangObjectNull) {
                // reviewAndPaymentViewModel.retypePasswordText != null
                boolean reviewAndPaymentViewModelRetypePasswordTextJavaLangObjectNull = false;
                // reviewAndPaymentViewModel.retypePasswordText
                androidx.lifecycle.MutableLiveData<java.lang.String> reviewAndPaymentViewModelRetypePasswordText = reviewAndPaymentViewModel.getRetypePasswordText();

                reviewAndPaymentViewModelRetypePasswordTextJavaLangObjectNull = (reviewAndPaymentViewModelRetypePasswordText) != (null);
                if (reviewAndPaymentViewModelRetypePasswordTextJavaLangObjectNull) {

                    reviewAndPaymentViewModelRetypePasswordText.setValue(((java.lang.String) retypePasswordTextGet));
                }
            }
        }
    };

    public FragmentReviewAndPaymentCreateprofileLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects 7 views: tagged views at indexes 0 to 3
        // and the ids from sViewsWithIds at indexes 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReviewAndPaymentCreateprofileLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, local field ids 0 to 4, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Clears the binding tags left on the views once they have been captured, so that the
        // views carry no binding markers afterwards.
        this.createPassword.setTag(null);
        // Index 0 is the root card, whose visibility executeBindings sets from the flight booking
        // state.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.retypePassword.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the initial flag 0x80 set; every mask tested in
        // executeBindings includes 0x80, so that pass computes all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: any pending bits are replaced, but no work is lost,
                // because 0x80 alone already selects every block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending exactly when a dirty bit is set; this binding holds no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids other than the two view models, telling the caller that
        // this layout does not declare that variable.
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
    public void setReviewAndPaymentViewModel(@Nullable ReviewAndPaymentViewModel ReviewAndPaymentViewModel) {
        // Flag 0x20 appears in masks 0xa1, 0xa4, 0xa8 and 0xb0, so replacing the view model
        // re-reads its four LiveData fields and moves the observers to the new instances.
        this.mReviewAndPaymentViewModel = ReviewAndPaymentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding's own bindable property; the rebind request then
        // schedules executeBindings.
        notifyPropertyChanged(BR.reviewAndPaymentViewModel);
        super.requestRebind();
    }
    @Override
    public void setFlightBookingViewModel(@Nullable FlightBookingViewModel FlightBookingViewModel) {
        // Flag 0x40 appears only in mask 0xc2, so a new flight booking view model refreshes just
        // the card visibility.
        this.mFlightBookingViewModel = FlightBookingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.flightBookingViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets flag 1<<n.
        // For example, a change to retypePasswordText arrives as slot 3, sets 0x8 and makes the
        // next pass run the 0xa8 blocks. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewAndPaymentViewModelErrorMessageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeFlightBookingViewModelFlightBookingState((com.jalvono.allegiant.core.NonNullLiveData<com.jalvono.allegiant.modules.flightbooking.FlightBookingState>) object, fieldId);
            case 2 :
                return onChangeReviewAndPaymentViewModelCreatePasswordText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeReviewAndPaymentViewModelRetypePasswordText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeReviewAndPaymentViewModelPassCodeErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewAndPaymentViewModelErrorMessageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ReviewAndPaymentViewModelErrorMessageVisibility, int fieldId) {
        // LiveData observers report BR._all because LiveData has no per-property ids; any other
        // fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlightBookingViewModelFlightBookingState(com.jalvono.allegiant.core.NonNullLiveData<com.jalvono.allegiant.modules.flightbooking.FlightBookingState> FlightBookingViewModelFlightBookingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewAndPaymentViewModelCreatePasswordText(androidx.lifecycle.LiveData<java.lang.String> ReviewAndPaymentViewModelCreatePasswordText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewAndPaymentViewModelRetypePasswordText(androidx.lifecycle.LiveData<java.lang.String> ReviewAndPaymentViewModelRetypePasswordText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewAndPaymentViewModelPassCodeErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ReviewAndPaymentViewModelPassCodeErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // reviewAndPaymentViewModel
        ReviewAndPaymentViewModel reviewAndPaymentViewModel = mReviewAndPaymentViewModel;
        // flightBookingViewModel
        FlightBookingViewModel flightBookingViewModel = mFlightBookingViewModel;
        // reviewAndPaymentViewModel.errorMessageVisibility.get()
        int reviewAndPaymentViewModelErrorMessageVisibilityGet = 0;
        // reviewAndPaymentViewModel.createPasswordText.get()
        java.lang.String reviewAndPaymentViewModelCreatePasswordTextGet = null;
        // reviewAndPaymentViewModel.retypePasswordText.get()
        java.lang.String reviewAndPaymentViewModelRetypePasswordTextGet = null;
        // reviewAndPaymentViewModel.passCodeErrorMessage.get()
        java.lang.String reviewAndPaymentViewModelPassCodeErrorMessageGet = null;
        // visibility of the card, driven by flightBookingViewModel.flightBookingState
        int flightBookingViewModelFlightBookingStateViewGONE = 0;

        // 0xbd covers bits 0, 2, 3, 4, 5 and 7: any LiveData of the review view model, the view
        // model itself, or the first pass.
        if ((dirtyFlags & 0xbdL) != 0) {

            if ((dirtyFlags & 0xa1L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> reviewAndPaymentViewModelErrorMessageVisibility = null;
                    if (reviewAndPaymentViewModel != null) {
                        // read reviewAndPaymentViewModel.errorMessageVisibility
                        reviewAndPaymentViewModelErrorMessageVisibility = reviewAndPaymentViewModel.getErrorMessageVisibility();
                    }
                    // Points observer slot 0 at the current LiveData, or drops it when that is
                    // null, before reading the value, so later emissions set flag 0x1.
                    updateLiveDataRegistration(0, reviewAndPaymentViewModelErrorMessageVisibility);

                    // read reviewAndPaymentViewModel.errorMessageVisibility.get()
                    reviewAndPaymentViewModelErrorMessageVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(reviewAndPaymentViewModelErrorMessageVisibility != null ? reviewAndPaymentViewModelErrorMessageVisibility.getValue() : null);
            }
            // 0xa4 means createPasswordText (0x4), a new view model (0x20) or the first pass
            // (0x80).
            if ((dirtyFlags & 0xa4L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> reviewAndPaymentViewModelCreatePasswordText1 = null;
                    if (reviewAndPaymentViewModel != null) {
                        // read reviewAndPaymentViewModel.createPasswordText
                        reviewAndPaymentViewModelCreatePasswordText1 = reviewAndPaymentViewModel.getCreatePasswordText();
                    }
                    updateLiveDataRegistration(2, reviewAndPaymentViewModelCreatePasswordText1);

                    if (reviewAndPaymentViewModelCreatePasswordText1 != null) {
                        // read reviewAndPaymentViewModel.createPasswordText.get()
                        reviewAndPaymentViewModelCreatePasswordTextGet = reviewAndPaymentViewModelCreatePasswordText1.getValue();
                    }
            }
            // 0xa8 means retypePasswordText (0x8), a new view model or the first pass.
            if ((dirtyFlags & 0xa8L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> reviewAndPaymentViewModelRetypePasswordText1 = null;
                    if (reviewAndPaymentViewModel != null) {
                        // read reviewAndPaymentViewModel.retypePasswordText
                        reviewAndPaymentViewModelRetypePasswordText1 = reviewAndPaymentViewModel.getRetypePasswordText();
                    }
                    updateLiveDataRegistration(3, reviewAndPaymentViewModelRetypePasswordText1);

                    if (reviewAndPaymentViewModelRetypePasswordText1 != null) {
                        // read reviewAndPaymentViewModel.retypePasswordText.get()
                        reviewAndPaymentViewModelRetypePasswordTextGet = reviewAndPaymentViewModelRetypePasswordText1.getValue();
                    }
            }
            // 0xb0 means passCodeErrorMessage (0x10), a new view model or the first pass.
            if ((dirtyFlags & 0xb0L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> reviewAndPaymentViewModelPassCodeErrorMessage1 = null;
                if (reviewAndPaymentViewModel != null) {
                    // read reviewAndPaymentViewModel.passCodeErrorMessage
                    reviewAndPaymentViewModelPassCodeErrorMessage1 = reviewAndPaymentViewModel.getPassCodeErrorMessage();
                }
                updateLiveDataRegistration(4, reviewAndPaymentViewModelPassCodeErrorMessage1);

                if (reviewAndPaymentViewModelPassCodeErrorMessage1 != null) {
                        // read reviewAndPaymentViewModel.passCodeErrorMessage.get()
                        reviewAndPaymentViewModelPassCodeErrorMessageGet = reviewAndPaymentViewModelPassCodeErrorMessage1.getValue();
                }
            }
        }
        // 0xc2 means flightBookingState (0x2), a new flight booking view model (0x40) or the first
        // pass.
        if ((dirtyFlags & 0xc2L) != 0) {
                com.jalvono.allegiant.core.NonNullLiveData<com.jalvono.allegiant.modules.flightbooking.FlightBookingState> flightBookingViewModelFlightBookingState = null;
                com.jalvono.allegiant.modules.flightbooking.FlightBookingState flightBookingViewModelFlightBookingStateGet1 = null;
                boolean flightBookingViewModelFlightBookingStateIsRedirectedFromManageTravel1 = false;

                if (flightBookingViewModel != null) {
                    // read flightBookingViewModel.flightBookingState
                    flightBookingViewModelFlightBookingState = flightBookingViewModel.getFlightBookingState();
                }
                updateLiveDataRegistration(1, flightBookingViewModelFlightBookingState);

                if (flightBookingViewModelFlightBookingState != null) {
                    // read flightBookingViewModel.flightBookingState.get()
                    flightBookingViewModelFlightBookingStateGet1 = flightBookingViewModelFlightBookingState.getValue();
                }
                // A null view model, LiveData or state leaves the flag false, which keeps the card
                // visible.
                if (flightBookingViewModelFlightBookingStateGet1 != null) {
                    // read flightBookingViewModel.flightBookingState.get().isRedirectedFromManageTravel
                    flightBookingViewModelFlightBookingStateIsRedirectedFromManageTravel1 = flightBookingViewModelFlightBookingStateGet1.isRedirectedFromManageTravel();
                }
            if((dirtyFlags & 0xc2L) != 0) {
                if(flightBookingViewModelFlightBookingStateIsRedirectedFromManageTravel1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // the card is hidden only when isRedirectedFromManageTravel is true
                flightBookingViewModelFlightBookingStateViewGONE = ((flightBookingViewModelFlightBookingStateIsRedirectedFromManageTravel1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // setText leaves the field alone when its text already matches, so the round trip from the
        // inverse listener does not loop or move the cursor.
        if ((dirtyFlags & 0xa4L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.createPassword, reviewAndPaymentViewModelCreatePasswordTextGet);
        }
        // Watchers are attached only on the first pass because the listener fields never change.
        // The null arguments mean only the inverse listener is called.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.createPassword, null, null, null, createPasswordTextChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.retypePassword, null, null, null, retypePasswordTextChangeListener);
        }
        // Applies GONE or VISIBLE to the root card.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(flightBookingViewModelFlightBookingStateViewGONE);
        }
        // Message text and its visibility come from separate LiveData and are refreshed by
        // separate masks, 0xb0 and 0xa1.
        if ((dirtyFlags & 0xb0L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, reviewAndPaymentViewModelPassCodeErrorMessageGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(reviewAndPaymentViewModelErrorMessageVisibilityGet);
        }
        // Same write-back rule as createPassword, for the retype field.
        if ((dirtyFlags & 0xa8L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.retypePassword, reviewAndPaymentViewModelRetypePasswordTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewAndPaymentViewModel.errorMessageVisibility
        flag 1 (0x2L): flightBookingViewModel.flightBookingState
        flag 2 (0x4L): reviewAndPaymentViewModel.createPasswordText
        flag 3 (0x8L): reviewAndPaymentViewModel.retypePasswordText
        flag 4 (0x10L): reviewAndPaymentViewModel.passCodeErrorMessage
        flag 5 (0x20L): reviewAndPaymentViewModel
        flag 6 (0x40L): flightBookingViewModel
        flag 7 (0x80L): initial binding
        flag 8 (0x100L): flightBookingViewModel.flightBookingState.get().isRedirectedFromManageTravel is false
        flag 9 (0x200L): flightBookingViewModel.flightBookingState.get().isRedirectedFromManageTravel is true
    flag mapping end*/
}
