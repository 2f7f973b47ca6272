/*
 * Binds the update-password screen. It swaps the password-rule text on passwordConditions when
 * pwdRule changes, and routes taps on updateButton to the view model. Each setter stores its
 * value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes a copy of
 * those bits, clears them, and updates only the views tied to bits that are set. The 0x8 bit, set
 * by invalidateAll, forces a full pass that also installs the click listener, while the view model
 * is read only inside the click callback.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentUpdatePasswordBindingImpl extends FragmentUpdatePasswordBinding implements OnClickListener.Listener {

    /**
     * No layouts are included here; sViewsWithIds maps view ids to slot indexes in the bindings
     * array that the private constructor reads.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 15 are found by id. Slots 0, 1 and 2 (the scroll view, passwordConditions and
        // updateButton) are not listed and are found through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.updatepasswordplaceholder, 5);
        sViewsWithIds.put(R.id.txtpasswordsuggesions, 6);
        sViewsWithIds.put(R.id.yellowLine, 7);
        sViewsWithIds.put(R.id.guideline5, 8);
        sViewsWithIds.put(R.id.password_input_layout, 9);
        sViewsWithIds.put(R.id.password_input_08c8, 10);
        sViewsWithIds.put(R.id.confirm_password_layout, 11);
        sViewsWithIds.put(R.id.password_confirm_input, 12);
        sViewsWithIds.put(R.id.guideline6, 13);
        sViewsWithIds.put(R.id.password_terms, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, covering indexes 0 through 15 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; none are observed, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // The three tag-found views have their tags cleared once mapped, and setRootTag links the
        // root back to this binding.
        this.passwordConditions.setTag(null);
        this.scrollView.setTag(null);
        this.updateButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full pass so the rule text and click listener are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x8 remains, which executeBindings treats
                // as a refresh of everything.
                mDirtyFlags = 0x8L;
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

    /**
     * Dispatches by BR id and returns false for ids this layout does not declare; a value of the
     * wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.travelerType == variableId) {
            setTravelerType((com.jalvono.allegiant.modules.flightbooking.models.TravelerType) variable);
        }
        else if (BR.pwdRule == variableId) {
            setPwdRule((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.profile.update.UpdatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTravelerType(@Nullable com.jalvono.allegiant.modules.flightbooking.models.TravelerType TravelerType) {
        // Only stored: no bit is set and no rebind requested, since no view in this layout reads
        // it.
        this.mTravelerType = TravelerType;
    }

    public void setPwdRule(@Nullable java.lang.Boolean PwdRule) {
        this.mPwdRule = PwdRule;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings recompute the password-rule text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pwdRule);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.jalvono.allegiant.modules.profile.update.UpdatePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 requests a rebind, but executeBindings updates no view for it; the new value
            // is used on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running meanwhile sets its bit for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean pwdRule = mPwdRule;
        java.lang.String pwdRuleComposeText = null;

        // 0xa is 0x2 (pwdRule) plus 0x8 (full refresh); for example setPwdRule(true) leaves 0x2,
        // 0x2 & 0xa is nonzero, so this branch runs.
        if ((dirtyFlags & 0xaL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(pwdRule)
            boolean pwdRule_1 = androidx.databinding.ViewDataBinding.safeUnbox(pwdRule);
            // safeUnbox turns a null pwdRule into false, so null picks the same text as false; the
            // 0x20 and 0x10 bits only record the branch on the local copy and nothing reads them
            // later.
            if ((dirtyFlags & 0xaL) != 0) {
                if(pwdRule_1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // pick the password rule text for the current pwdRule value
                pwdRuleComposeText = pwdRule_1 ? passwordConditions.getResources().getString(R.string.fragment_update_password_0545) : passwordConditions.getResources().getString(R.string.fragment_update_password_0544);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: pwdRule null unboxes to false, so fragment_update_password_0544 is shown.
            TextViewBindingAdapter.setText(this.passwordConditions, pwdRuleComposeText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh, so the listener is set once after construction or
            // invalidateAll, not on every pwdRule change.
            this.updateButton.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is ignored because this layout has a single callback; with no view model set, the
     * tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalvono.allegiant.modules.profile.update.UpdatePasswordViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.performClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): travelerType
        flag 1 (0x2L): pwdRule
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): pwdRule is false
        flag 5 (0x20L): pwdRule is true
    flag mapping end*/
}
