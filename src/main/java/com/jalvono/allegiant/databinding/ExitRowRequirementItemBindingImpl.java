/*
 * Implements the exit-row item binding with a three-bit dirty mask: 0x1 for number, 0x2 for text
 * and 0x4 for a full refresh. Each setter stores its value, sets its bit, notifies observers and
 * requests a rebind. executeBindings later takes and clears the mask under the object's lock and
 * copies each marked String into its TextView. Bit 0x4 is set only by invalidateAll, which the
 * constructor calls, so the first pass fills both views.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalvono.allegiant.BR;

public class ExitRowRequirementItemBindingImpl extends ExitRowRequirementItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ExitRowRequirementItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given three slots: index 0 is the LinearLayout root, and 1 and 2 are the
        // number and text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExitRowRequirementItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requirementText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // For an id that matches neither variable, nothing is stored and false is returned; a
        // non-String value for a known id fails the cast.
        if (BR.number == variableId) {
            setNumber((String) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.number);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Taking a snapshot and then zeroing the mask under the lock means a setter called during
        // the update marks new work for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String number = mNumber;
        java.lang.String text = mText;
        // 0x5 tests the number bit or the full-refresh bit; for example, after only setText the
        // mask is 0x2, so 0x2 & 0x5 is 0 and itemNumber is left untouched, while 0x2 & 0x6 is
        // nonzero and requirementText is updated.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.itemNumber, number);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.requirementText, text);
        }
    }
    /* flag mapping
        flag 0 (0x1L): number
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
