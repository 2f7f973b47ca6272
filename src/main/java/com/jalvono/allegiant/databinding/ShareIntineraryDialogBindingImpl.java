/*
 * Binds a layout to a ShareItineraryViewModel through the androidx data binding library: five
 * email fields, a progress bar, an add button named button, a close icon and a share button.
 * Observed view model values set bits in mDirtyFlags through onFieldChange or setShareViewModel,
 * the base class schedules a rebind, and executeBindings reads only the values whose bits are set
 * before pushing them into the views. Text typed into an email field flows back through its
 * InverseBindingListener into the matching MutableLiveData. Clicks reach _internalCallbackOnClick
 * with a source id that picks the view model method. The constructor ends with invalidateAll, so
 * the first pass reads every value and wires every listener.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.bookingconfirmation.shareitinerarydialog.ShareItineraryViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements the click Listener interface so the three OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick with their own source ids.
 */
public class ShareIntineraryDialogBindingImpl extends ShareIntineraryDialogBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mCallback232 carries source id 1 (close icon), mCallback233 id 2 (add button) and
     * mCallback234 id 3 (share button), so the numeric suffixes do not follow the id order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback233;
    @Nullable
    private final android.view.View.OnClickListener mCallback234;
    @Nullable
    private final android.view.View.OnClickListener mCallback232;
    // Two-way binding: each listener writes the edited text back into the view model's LiveData.
    private InverseBindingListener emailEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEdittext);
            // viewModel
            ShareItineraryViewModel viewModel = mShareViewModel;
            // viewModel.emailTwoWay
            MutableLiveData viewModelEmailTwoTwoWay = null;
            boolean viewModelEmailTwoTwoWayJavaLangObjectNull = false;

            // Typed text is dropped when no view model is set or emailTwoWay is null; nothing is
            // written and no error is raised.
            if (viewModel != null) {
                viewModelEmailTwoTwoWay = viewModel.getEmailTwoWay();
                viewModelEmailTwoTwoWayJavaLangObjectNull = (viewModelEmailTwoTwoWay) != (null);
                if (viewModelEmailTwoTwoWayJavaLangObjectNull) {
                    // setValue notifies this binding's observer on slot 7, which sets bit 0x80 and
                    // schedules emailEdittext to be rebound with the same text.
                    viewModelEmailTwoTwoWay.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for emailEdittext2 into emailTwoWay2, which is observed on slot 0 (bit 0x1).
     */
    private InverseBindingListener emailEdittext2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEdittext2);
            // viewModel
            ShareItineraryViewModel viewModel = mShareViewModel;
            // viewModel.emailTwoWay2
            MutableLiveData viewModelEmailTwoTwoTwoWay = null;
            boolean viewModelEmailTwoTwoTwoWayJavaLangObjectNull = false;

            if (viewModel != null) {
                viewModelEmailTwoTwoTwoWay = viewModel.getEmailTwoWay2();
                viewModelEmailTwoTwoTwoWayJavaLangObjectNull = (viewModelEmailTwoTwoTwoWay) != (null);
                if (viewModelEmailTwoTwoTwoWayJavaLangObjectNull) {
                    viewModelEmailTwoTwoTwoWay.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for emailEdittext3 into emailTwoWay3, observed on slot 5 (bit 0x20).
     */
    private InverseBindingListener emailEdittext3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEdittext3);
            // viewModel
            ShareItineraryViewModel viewModel = mShareViewModel;
            // viewModel.emailTwoWay3
            MutableLiveData viewModelEmailTwoTwoTwoThreeTwoWay = null;
            boolean viewModelEmailTwoTwoTwoThreeTwoWayJavaLangObjectNull = false;

            if (viewModel != null) {
                viewModelEmailTwoTwoTwoThreeTwoWay = viewModel.getEmailTwoWay3();
                viewModelEmailTwoTwoTwoThreeTwoWayJavaLangObjectNull = (viewModelEmailTwoTwoTwoThreeTwoWay) != (null);
                if (viewModelEmailTwoTwoTwoThreeTwoWayJavaLangObjectNull) {
                    viewModelEmailTwoTwoTwoThreeTwoWay.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for emailEdittext4 into emailTwoWay4, observed on slot 1 (bit 0x2); the null
     * checks are laid out differently but drop the text in the same cases.
     */
    private InverseBindingListener emailEdittext4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEdittext4);
            // viewModel
            ShareItineraryViewModel viewModel = mShareViewModel;
            // viewModel != null
            boolean viewModelEmailTwoTwoTwoTwoFourTwoWayJavaLangObjectNull = false;
            // viewModel.emailTwoWay4
            MutableLiveData viewModelEmailTwoTwoTwoTwoFourTwoWay = null;
            // viewModel.emailTwoWay4 != null
            boolean viewModelEmailTwoTwoTwoTwoFourTwoWayJavaLangObjectNull1 = false;

            viewModelEmailTwoTwoTwoTwoFourTwoWayJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEmailTwoTwoTwoTwoFourTwoWayJavaLangObjectNull) {
                viewModelEmailTwoTwoTwoTwoFourTwoWay = viewModel.getEmailTwoWay4();

                viewModelEmailTwoTwoTwoTwoFourTwoWayJavaLangObjectNull1 = (viewModelEmailTwoTwoTwoTwoFourTwoWay) != (null);
                if (viewModelEmailTwoTwoTwoTwoFourTwoWayJavaLangObjectNull1) {
                    viewModelEmailTwoTwoTwoTwoFourTwoWay.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for emailEdittext5 into emailTwoWay5, observed on slot 6 (bit 0x40).
     */
    private InverseBindingListener emailEdittext5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEdittext5);
            // viewModel
            ShareItineraryViewModel viewModel = mShareViewModel;
            // viewModel.emailTwoWay5
            MutableLiveData viewModelEmailTwoTwoFiveTwoWay = null;
            boolean viewModelEmailTwoTwoFiveTwoWayJavaLangObjectNull = false;

            if (viewModel != null) {
                viewModelEmailTwoTwoFiveTwoWay = viewModel.getEmailTwoWay5();
                viewModelEmailTwoTwoFiveTwoWayJavaLangObjectNull = (viewModelEmailTwoTwoFiveTwoWay) != (null);
                if (viewModelEmailTwoTwoFiveTwoWayJavaLangObjectNull) {
                    viewModelEmailTwoTwoFiveTwoWay.setValue(callbackArg_0);
                }
            }
        }
    };
    // Bits 0-7 track the observed view model fields, bit 8 the view model itself, bit 9 a full rebind.
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here, so mapBindings stores
        // them at fixed slots 14 to 16 of the bindings array. sIncludes is null because no other
        // bound layout is included.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view21, 14);
        sViewsWithIds.put(R.id.rightGutterDialog, 15);
        sViewsWithIds.put(R.id.leftGutterDialog, 16);
    }

    /**
     * mapBindings walks the root view tree and fills a 17-slot array (indices 0 to 16), which the
     * private constructor then casts into the typed view fields.
     */
    public ShareIntineraryDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ShareIntineraryDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed as the local field count sizes the observer slots. Slots 0 to 7 are the
        // ones used by updateLiveDataRegistration and updateRegistration, and each maps to one
        // dirty bit.
        super(bindingComponent, root, 8
                , (android.widget.Button) bindings[12]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.ProgressBar) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                );
        // mapBindings finds bound views by their layout tags; clearing them afterwards leaves each
        // view's tag null.
        this.button.setTag(null);
        this.closeLoginIcon.setTag(null);
        this.emailEdittext.setTag(null);
        this.emailEdittext2.setTag(null);
        this.emailEdittext3.setTag(null);
        this.emailEdittext4.setTag(null);
        this.emailEdittext5.setTag(null);
        this.emailInputLayout2.setTag(null);
        this.emailInputLayout3.setTag(null);
        this.emailInputLayout4.setTag(null);
        this.emailInputLayout5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.shareButton.setTag(null);
        // Links the root view to this binding so the library can later find the binding from the
        // view.
        setRootTag(root);
        // listeners
        mCallback233 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 2);
        mCallback234 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 3);
        mCallback232 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        // Must come last: it sets the full-rebind bit only after every field exists. The first
        // executeBindings then reads all observed values and attaches the listeners and text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because every read and write mask in
            // executeBindings includes 0x200, so this one bit forces them all to run.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means the views are stale. sIncludes is null, so there are no included
            // bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the shareViewModel id is accepted. Any other id returns false, so the caller learns
        // that the variable does not belong to this layout.
        if (BR.shareViewModel == variableId) {
            setShareViewModel((com.jalvono.allegiant.modules.bookingconfirmation.shareitinerarydialog.ShareItineraryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareViewModel(@Nullable com.jalvono.allegiant.modules.bookingconfirmation.shareitinerarydialog.ShareItineraryViewModel ShareViewModel) {
        // The inverse listeners and click handlers read this field when an event fires, so they
        // use the new view model without being reattached.
        this.mShareViewModel = ShareViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every read mask, so the next pass re-reads all eight observed
            // values from the new instance. It also moves each observer slot to the new instance's
            // LiveData or ObservableField.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.shareViewModel);
        // Schedules executeBindings; several requests made before the pass runs are merged by the
        // base class into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument passed to updateLiveDataRegistration or
        // updateRegistration in executeBindings; for example, slot 3 is lastVisibleIndex and sets
        // bit 0x8. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeShareViewModelEmailTwoWay2((LiveData) object, fieldId);
            case 1 :
                return onChangeShareViewModelEmailTwoWay4((LiveData) object, fieldId);
            case 2 :
                return onChangeShareViewModelIsLoadingState((LiveData) object, fieldId);
            case 3 :
                return onChangeShareViewModelLastVisibleIndex((ObservableField) object, fieldId);
            case 4 :
                return onChangeShareViewModelButtonEnabled((LiveData) object, fieldId);
            case 5 :
                return onChangeShareViewModelEmailTwoWay3((LiveData) object, fieldId);
            case 6 :
                return onChangeShareViewModelEmailTwoWay5((LiveData) object, fieldId);
            case 7 :
                return onChangeShareViewModelEmailTwoWay((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareViewModelEmailTwoWay2(LiveData ShareViewModelEmailTwoTwoTwo, int fieldId) {
        // Only a whole-object change (BR._all) marks the field. Returning true lets the base class
        // request a rebind, while any other field id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, emailTwoWay4, sets bit 0x2, which the 0x302 blocks read and write.
     */
    private boolean onChangeShareViewModelEmailTwoWay4(LiveData ShareViewModelEmailTwoTwoTwoTwoFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, isLoadingState, sets bit 0x4, which drives the progress bar's visibility.
     */
    private boolean onChangeShareViewModelIsLoadingState(LiveData ShareViewModelIsLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the only ObservableField; its bit 0x8 recomputes all five index-based
     * visibilities.
     */
    private boolean onChangeShareViewModelLastVisibleIndex(ObservableField ShareViewModelLastVisibleIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, buttonEnabled, sets bit 0x10, which controls whether shareButton is enabled.
     */
    private boolean onChangeShareViewModelButtonEnabled(LiveData ShareViewModelButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, emailTwoWay3, sets bit 0x20 for emailEdittext3.
     */
    private boolean onChangeShareViewModelEmailTwoWay3(LiveData ShareViewModelEmailTwoTwoTwoTwoTwoThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, emailTwoWay5, sets bit 0x40 for emailEdittext5.
     */
    private boolean onChangeShareViewModelEmailTwoWay5(LiveData ShareViewModelEmailTwoTwoFive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, emailTwoWay, sets bit 0x80 for emailEdittext.
     */
    private boolean onChangeShareViewModelEmailTwoWay(LiveData ShareViewModelEmailTwoTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Values are read into locals first and the views are written afterwards. Each block's
        // mask is its own bit plus 0x100 (new view model) and 0x200 (full rebind); for example,
        // 0x301 runs when emailTwoWay2 changed or either of those two events occurred.
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // updated sets a fresh bit in mDirtyFlags and triggers another pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shareViewModelEmailTwoWayGetValue = null;
        java.lang.String shareViewModelEmailTwoWay2GetValue = null;
        java.lang.String shareViewModelEmailTwoWay3GetValue = null;
        java.lang.String shareViewModelEmailTwoWay4GetValue = null;
        java.lang.String shareViewModelEmailTwoWay5GetValue = null;
        LiveData shareViewModelEmailTwoWay = null;
        LiveData shareViewModelEmailTwoWay2 = null;
        LiveData shareViewModelEmailTwoWay3 = null;
        LiveData shareViewModelEmailTwoWay4 = null;
        LiveData shareViewModelEmailTwoWay5 = null;
        LiveData shareViewModelIsLoadingState = null;
        java.lang.Boolean shareViewModelIsLoadingStateGetValue = null;
        boolean shareViewModelIsLoadingStateGetValueUnboxShareViewModelIsLoadingStateGetValue = false;
        int shareViewModelIsLoadingStateGetValueUnboxShareViewModelIsLoadingStateGetValueViewVISIBLEViewGONE = 0;
        LiveData shareViewModelButtonEnabled = null;
        java.lang.Boolean shareViewModelButtonEnabledGetValue = null;
        boolean shareViewModelButtonEnabledGetValueUnboxShareViewModelButtonEnabledGetValue = false;
        ObservableField shareViewModelLastVisibleIndex1 = null;
        java.lang.Integer shareViewModelLastVisibleIndex2 = null;
        int shareViewModelLastVisibleIndex = 0;
        boolean shareViewModelLastVisibleIndexAboveZero = false;
        boolean shareViewModelLastVisibleIndexAboveOne = false;
        boolean shareViewModelLastVisibleIndexAboveTwo = false;
        boolean shareViewModelLastVisibleIndexAboveThree = false;
        boolean shareViewModelLastVisibleIndexIsFour = false;
        int buttonVisibility = 0;
        int emailInputLayout2Visibility = 0;
        int emailInputLayout3Visibility = 0;
        int emailInputLayout4Visibility = 0;
        int emailInputLayout5Visibility = 0;
        // Read once; every block below uses this same instance.
        ShareItineraryViewModel shareViewModel = mShareViewModel;

        // 0x3ff covers bits 0 to 9. When none of them is set, nothing is read, and every write
        // block below is skipped as well.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                if (shareViewModel != null) {
                    // read shareViewModel.emailTwoWay2
                    shareViewModelEmailTwoWay2 = shareViewModel.getEmailTwoWay2();
                }
                // Points observer slot 0 at the current LiveData. With no view model this passes
                // null, which clears the slot, so an earlier LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, shareViewModelEmailTwoWay2);


                // With no LiveData or no value, the local stays null and emailEdittext2 is written
                // with null text below.
                if (shareViewModelEmailTwoWay2 != null) {
                    // read shareViewModel.emailTwoWay2.getValue()
                    shareViewModelEmailTwoWay2GetValue = (java.lang.String) shareViewModelEmailTwoWay2.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (shareViewModel != null) {
                    // read shareViewModel.emailTwoWay4
                    shareViewModelEmailTwoWay4 = shareViewModel.getEmailTwoWay4();
                }
                // Slot 1 follows the same pattern for emailTwoWay4.
                updateLiveDataRegistration(1, shareViewModelEmailTwoWay4);


                if (shareViewModelEmailTwoWay4 != null) {
                    // read shareViewModel.emailTwoWay4.getValue()
                    shareViewModelEmailTwoWay4GetValue = (java.lang.String) shareViewModelEmailTwoWay4.getValue();
                }
            }

            if ((dirtyFlags & 0x304L) != 0) {

                if (shareViewModel != null) {
                    // read shareViewModel.isLoadingState
                    shareViewModelIsLoadingState = shareViewModel.isLoadingState();
                }
                updateLiveDataRegistration(2, shareViewModelIsLoadingState);


                // safeUnbox turns a missing or null Boolean into false, so an unset isLoadingState
                // gives GONE and the progress bar is hidden.
                if (shareViewModelIsLoadingState != null) {
                    // read shareViewModel.isLoadingState.getValue()
                    shareViewModelIsLoadingStateGetValue = (java.lang.Boolean) shareViewModelIsLoadingState.getValue();
                }


                // read shareViewModel.isLoadingState.getValue().booleanValue()
                shareViewModelIsLoadingStateGetValueUnboxShareViewModelIsLoadingStateGetValue = ViewDataBinding.safeUnbox(shareViewModelIsLoadingStateGetValue);
            // These branch bits go only into the local dirtyFlags copy; mDirtyFlags is not
            // touched.
            if((dirtyFlags & 0x304L) != 0) {
                if(shareViewModelIsLoadingStateGetValueUnboxShareViewModelIsLoadingStateGetValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read shareViewModel.isLoadingState.getValue().booleanValue() ? View.VISIBLE : View.GONE
                shareViewModelIsLoadingStateGetValueUnboxShareViewModelIsLoadingStateGetValueViewVISIBLEViewGONE = ((shareViewModelIsLoadingStateGetValueUnboxShareViewModelIsLoadingStateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x308L) != 0) {

                if (shareViewModel != null) {
                    // read shareViewModel.lastVisibleIndex
                    shareViewModelLastVisibleIndex1 = shareViewModel.getLastVisibleIndex();
                }
                // Uses updateRegistration rather than the LiveData variant. The current value is
                // then read with get().
                updateRegistration(3, shareViewModelLastVisibleIndex1);


                // A null field or null value unboxes to 0 below. At 0 every comparison is false,
                // so only the first email field shows and the add button stays visible.
                if (shareViewModelLastVisibleIndex1 != null) {
                    // read the current value of shareViewModel.lastVisibleIndex
                    shareViewModelLastVisibleIndex2 = (java.lang.Integer) shareViewModelLastVisibleIndex1.get();
                }


                // Each extra layout appears once the index passes its position. For example, index
                // 2 makes AboveZero and AboveOne true, so emailInputLayout2 and emailInputLayout3
                // are VISIBLE while 4 and 5 are GONE.
                shareViewModelLastVisibleIndex = ViewDataBinding.safeUnbox(shareViewModelLastVisibleIndex2);
                shareViewModelLastVisibleIndexAboveOne = shareViewModelLastVisibleIndex > 1;
                shareViewModelLastVisibleIndexAboveTwo = shareViewModelLastVisibleIndex > 2;
                shareViewModelLastVisibleIndexAboveThree = shareViewModelLastVisibleIndex > 3;
                shareViewModelLastVisibleIndexIsFour = shareViewModelLastVisibleIndex == 4;
                shareViewModelLastVisibleIndexAboveZero = shareViewModelLastVisibleIndex > 0;
            // Like the loading-state branch bits, these record each comparison's outcome in the
            // local copy only; the visibilities below are computed directly from the booleans.
            if((dirtyFlags & 0x308L) != 0) {
                if(shareViewModelLastVisibleIndexAboveOne) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x308L) != 0) {
                if(shareViewModelLastVisibleIndexAboveTwo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x308L) != 0) {
                if(shareViewModelLastVisibleIndexAboveThree) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x308L) != 0) {
                if(shareViewModelLastVisibleIndexIsFour) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x308L) != 0) {
                if(shareViewModelLastVisibleIndexAboveZero) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // GONE takes the hidden layouts out of the layout pass rather than leaving empty space
            // as INVISIBLE would.
            emailInputLayout3Visibility = ((shareViewModelLastVisibleIndexAboveOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            emailInputLayout4Visibility = ((shareViewModelLastVisibleIndexAboveTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            emailInputLayout5Visibility = ((shareViewModelLastVisibleIndexAboveThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Inverted compared with the others: true hides the add button, and only an index of
            // exactly 4 does so. At 4 all four extra layouts are shown.
            buttonVisibility = ((shareViewModelLastVisibleIndexIsFour) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            emailInputLayout2Visibility = ((shareViewModelLastVisibleIndexAboveZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x310L) != 0) {

                if (shareViewModel != null) {
                    // read shareViewModel.buttonEnabled
                    shareViewModelButtonEnabled = shareViewModel.getButtonEnabled();
                }
                // Slot 4 observes buttonEnabled. A null LiveData or value unboxes to false below,
                // which disables shareButton.
                updateLiveDataRegistration(4, shareViewModelButtonEnabled);


                if (shareViewModelButtonEnabled != null) {
                    // read shareViewModel.buttonEnabled.getValue()
                    shareViewModelButtonEnabledGetValue = (java.lang.Boolean) shareViewModelButtonEnabled.getValue();
                }


                // read shareViewModel.buttonEnabled.getValue().booleanValue()
                shareViewModelButtonEnabledGetValueUnboxShareViewModelButtonEnabledGetValue = ViewDataBinding.safeUnbox(shareViewModelButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (shareViewModel != null) {
                    // read shareViewModel.emailTwoWay3
                    shareViewModelEmailTwoWay3 = shareViewModel.getEmailTwoWay3();
                }
                // Slot 5 follows the same pattern for emailTwoWay3.
                updateLiveDataRegistration(5, shareViewModelEmailTwoWay3);


                if (shareViewModelEmailTwoWay3 != null) {
                    // read shareViewModel.emailTwoWay3.getValue()
                    shareViewModelEmailTwoWay3GetValue = (java.lang.String) shareViewModelEmailTwoWay3.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (shareViewModel != null) {
                    // read shareViewModel.emailTwoWay5
                    shareViewModelEmailTwoWay5 = shareViewModel.getEmailTwoWay5();
                }
                // Slot 6 follows the same pattern for emailTwoWay5.
                updateLiveDataRegistration(6, shareViewModelEmailTwoWay5);


                if (shareViewModelEmailTwoWay5 != null) {
                    // read shareViewModel.emailTwoWay5.getValue()
                    shareViewModelEmailTwoWay5GetValue = (java.lang.String) shareViewModelEmailTwoWay5.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (shareViewModel != null) {
                    // read shareViewModel.emailTwoWay
                    shareViewModelEmailTwoWay = shareViewModel.getEmailTwoWay();
                }
                // Slot 7 follows the same pattern for emailTwoWay.
                updateLiveDataRegistration(7, shareViewModelEmailTwoWay);


                if (shareViewModelEmailTwoWay != null) {
                    // read shareViewModel.emailTwoWay.getValue()
                    shareViewModelEmailTwoWayGetValue = (java.lang.String) shareViewModelEmailTwoWay.getValue();
                }
            }
        }
        // Writes test the same masks as the reads. A view is touched only when one of its own
        // inputs, a new view model or a full rebind is flagged.
        if ((dirtyFlags & 0x308L) != 0) {

            this.button.setVisibility(buttonVisibility);
            this.emailInputLayout2.setVisibility(emailInputLayout2Visibility);
            this.emailInputLayout3.setVisibility(emailInputLayout3Visibility);
            this.emailInputLayout4.setVisibility(emailInputLayout4Visibility);
            this.emailInputLayout5.setVisibility(emailInputLayout5Visibility);
        }
        // Listeners and text watchers are attached only on a full rebind: the first pass after the
        // constructor or any later invalidateAll. Replacing the view model does not need them
        // reattached, because they read mShareViewModel when an event fires.
        if ((dirtyFlags & 0x200L) != 0) {

            this.button.setOnClickListener(mCallback233);
            this.closeLoginIcon.setOnClickListener(mCallback232);
            // The three nulls leave the before, on and after text callbacks unset; the watcher
            // still calls the InverseBindingListener on each text change.
            TextViewBindingAdapter.setTextWatcher(this.emailEdittext, null, null, null, emailEdittextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailEdittext2, null, null, null, emailEdittext2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailEdittext3, null, null, null, emailEdittext3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailEdittext4, null, null, null, emailEdittext4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailEdittext5, null, null, null, emailEdittext5androidTextAttrChanged);
            this.shareButton.setOnClickListener(mCallback234);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The setText adapter skips text that already equals the view's content, so a value
            // just written back by the field's own listener does not loop or reset the cursor.
            TextViewBindingAdapter.setText(this.emailEdittext, shareViewModelEmailTwoWayGetValue);
        }
        // Field and slot numbering differ: emailEdittext2 uses bit 0x1, emailEdittext3 0x20,
        // emailEdittext4 0x2 and emailEdittext5 0x40.
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.emailEdittext2, shareViewModelEmailTwoWay2GetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.emailEdittext3, shareViewModelEmailTwoWay3GetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.emailEdittext4, shareViewModelEmailTwoWay4GetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.emailEdittext5, shareViewModelEmailTwoWay5GetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // VISIBLE only while isLoadingState holds true; otherwise GONE.
            this.progressBar.setVisibility(shareViewModelIsLoadingStateGetValueUnboxShareViewModelIsLoadingStateGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Enabled only when buttonEnabled holds true; a null value leaves shareButton
            // disabled.
            this.shareButton.setEnabled(shareViewModelButtonEnabledGetValueUnboxShareViewModelButtonEnabledGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the constructor: 1 is the close icon and calls closeClicked, 2 is
        // the add button and calls onAddClicked, 3 is the share button and calls onShareClicked.
        // The clicked view is not passed on.
        switch(sourceId) {
        case 1: {
            // viewModel
            com.jalvono.allegiant.modules.bookingconfirmation.shareitinerarydialog.ShareItineraryViewModel viewModel = mShareViewModel;
            // viewModel.closeClicked()
            boolean viewModelJavaLangObjectNull = false;

            // The view model is read at click time, so a click before any view model is set does
            // nothing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.closeClicked();
            }
            break;
        }
        case 2: {
            // viewModel
            com.jalvono.allegiant.modules.bookingconfirmation.shareitinerarydialog.ShareItineraryViewModel viewModel = mShareViewModel;
            // viewModel.onAddClicked()
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Adding a field is left to the view model. The new field appears only after it
                // changes lastVisibleIndex, which triggers the slot 3 rebind.
                viewModel.onAddClicked();
            }
            break;
        }
        case 3: {
            // viewModel
            com.jalvono.allegiant.modules.bookingconfirmation.shareitinerarydialog.ShareItineraryViewModel viewModel = mShareViewModel;
            // viewModel.onShareClicked()
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.onShareClicked();
            }
            break;
        }
        }
    }
}
