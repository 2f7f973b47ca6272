/*
 * Concrete binding for the global login layout. The constructor sorts the views into a slot array,
 * creates three click listeners that each carry a source number, and marks everything dirty so the
 * first executeBindings attaches them. Setting pciFlag or viewModel records a dirty bit and
 * requests a rebind, but executeBindings acts only on the invalidate-all bit. That is enough
 * because the click handler reads the current flag and view model at the moment of a click. Each
 * source number then selects one LoginViewModel method in _internalCallbackOnClick.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;

/**
 * Implements the callback Listener so the OnClickListener objects built with this binding can hand
 * clicks back to it.
 */
public class FragmentGlobalLoginBindingImpl extends FragmentGlobalLoginBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array for slots 4 to 31. Slots 0 to 3 hold
        // the root and the three clickable views, which are not in this table and are found by
        // tag; the constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbarTitle, 5);
        sViewsWithIds.put(R.id.allegiant_logo_layout, 6);
        sViewsWithIds.put(R.id.logo_allways, 7);
        sViewsWithIds.put(R.id.partition_line, 8);
        sViewsWithIds.put(R.id.logo_allegiant, 9);
        sViewsWithIds.put(R.id.messageLayout, 10);
        sViewsWithIds.put(R.id.existing_mail_icon, 11);
        sViewsWithIds.put(R.id.responseMessage, 12);
        sViewsWithIds.put(R.id.login_layout, 13);
        sViewsWithIds.put(R.id.emailLayout, 14);
        sViewsWithIds.put(R.id.emailInput, 15);
        sViewsWithIds.put(R.id.password_layout, 16);
        sViewsWithIds.put(R.id.password_input, 17);
        sViewsWithIds.put(R.id.loginPlaceHolder, 18);
        sViewsWithIds.put(R.id.orPlaceHolder, 19);
        sViewsWithIds.put(R.id.signUpPlaceHolder, 20);
        sViewsWithIds.put(R.id.have_an_account_place_holder, 21);
        sViewsWithIds.put(R.id.yellowLine, 22);
        sViewsWithIds.put(R.id.login_attempt_error_msg_tv, 23);
        sViewsWithIds.put(R.id.guideline1, 24);
        sViewsWithIds.put(R.id.guideline2, 25);
        sViewsWithIds.put(R.id.or_place_holder_text, 26);
        sViewsWithIds.put(R.id.lockout_msg_layout, 27);
        sViewsWithIds.put(R.id.lck_header, 28);
        sViewsWithIds.put(R.id.lck_message, 29);
        sViewsWithIds.put(R.id.buttonOk, 30);
        sViewsWithIds.put(R.id.progress_bar_global_login, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback245;
    /**
     * Carries source number 3 and is attached to forgotPasswordText.
     */
    @Nullable
    private final View.OnClickListener mCallback246;
    /**
     * Carries source number 1 and is attached to loginButton; mCallback245 carries number 2 for
     * signUpButton.
     */
    @Nullable
    private final View.OnClickListener mCallback244;

    public FragmentGlobalLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 32 slots, one more than the highest slot, 31, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentGlobalLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, since no observable fields are tracked. Each cast
        // takes the slot assigned above; for example, bindings[30] is buttonOk and bindings[1] is
        // loginButton.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[22]
            );
        // Clears the tags that were used to locate the views in slots 0 to 3.
        this.forgotPasswordText.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signUpButton.setTag(null);
        // Ties the root view back to this binding so the binding can be retrieved from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback245 = new OnClickListener(this, 2);
        // Source numbers 1 to 3 must match the cases in _internalCallbackOnClick; a number with no
        // case makes the click do nothing.
        mCallback246 = new OnClickListener(this, 3);
        mCallback244 = new OnClickListener(this, 1);
        // mDirtyFlags starts as all ones and is narrowed here to 0x4; without this call no
        // listener would be attached, because executeBindings sets them only on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops pending pciFlag and viewModel bits; executeBindings
        // ignores those bits anyway.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit, including the pciFlag or viewModel bit, waits for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value arrives boxed, so passing null throws NullPointerException on unboxing, and a
        // non-Boolean throws ClassCastException.
        if (BR.pciFlag == variableId) {
            setPciFlag((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.profile.login.LoginViewModel) variable);
        }
        else {
            // Unknown variable ids leave the binding untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPciFlag(boolean PciFlag) {
        this.mPciFlag = PciFlag;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the next executeBindings, which clears
            // it without changing any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pciFlag);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.jalvono.allegiant.modules.profile.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; it takes effect at the next click, because the
            // handler reads mViewModel at that time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a bit set by another thread
        // during this pass is either handled now or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, which happens once after
        // construction or after an explicit invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.forgotPasswordText.setOnClickListener(mCallback246);
            this.loginButton.setOnClickListener(mCallback244);
            this.signUpButton.setOnClickListener(mCallback245);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The null check and the call both use the same local reference, so a setter running
        // between them cannot change which object is called.
        boolean pciFlag = false;
        com.jalvono.allegiant.modules.profile.login.LoginViewModel viewModel = null;

        switch(sourceId) {
            // Source 1 comes from loginButton and passes the flag as read at click time; for
            // example, after setPciFlag(true), a login click calls performClick(true).
            case 1: {
                pciFlag = mPciFlag;
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // When no view model has been set, the click is dropped with no error.
                if (viewModelJavaLangObjectNull) {
                    viewModel.performClick(pciFlag);
                }
                break;
            }
            // Source 2 comes from signUpButton.
            case 2: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.signUpClicked();
                }
                break;
            }
            // Source 3 comes from forgotPasswordText.
            case 3: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.forgotPasswordClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pciFlag
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
