/*
 * Binds three values to one list-item layout: a string into the text input, a TextWatcher onto
 * that input, and link text rendered as HTML into a footer text view. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bit, or the all-bit 0x8, is
 * set. The constructor calls invalidateAll, so the first pass writes every view, and the last
 * attached watcher is remembered so it can be detached before a new one goes on.
 */
package com.jalvono.allegiant.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.adapters.DataBindingAdaptersKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TravelerSsrAdditionalInfoListItemBindingImpl extends TravelerSsrAdditionalInfoListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 is additionalInfo, 0x2 the watcher, 0x4 the link text and 0x8 means rebind
     * everything; the -1 start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private TextWatcher mOldAdditionalInfoTextWatcher;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only this view gets an id-based slot, index 3; the other slots are found through the
        // layout.
        sViewsWithIds.put(R.id.informationFooter, 3);
    }

    public TravelerSsrAdditionalInfoListItemBindingImpl(
        @NonNull DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // Four view slots are mapped, matching indexes 0 to 3 that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TravelerSsrAdditionalInfoListItemBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Slot 0 is the root LinearLayout, slot 1 a MaterialTextView, slot 2 the text input and
        // slot 3 the id-registered view; the 0 means no observable local fields, so onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[2], (TextView) bindings[3], (MaterialTextView) bindings[1]);
        this.additionalInfoText.setTag(null);
        this.informationFooterLink.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write every view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone already selects every branch in
            // executeBindings: each mask there includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id this layout does not use leaves variableSet false, telling the caller the variable
        // was not accepted.
        if (BR.additionalInfo == variableId) {
            setAdditionalInfo((String) variable);
        } else if (BR.additionalInfoTextWatcher == variableId) {
            setAdditionalInfoTextWatcher((TextWatcher) variable);
        } else if (BR.additionalInfoLinkText == variableId) {
            setAdditionalInfoLinkText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdditionalInfo(@Nullable String AdditionalInfo) {
        this.mAdditionalInfo = AdditionalInfo;
        synchronized (this) {
            // Sets only this variable's bit, so the next pass rewrites only the input text and
            // leaves the watcher and footer alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.additionalInfo);
        super.requestRebind();
    }

    @Override
    public void setAdditionalInfoTextWatcher(@Nullable TextWatcher AdditionalInfoTextWatcher) {
        this.mAdditionalInfoTextWatcher = AdditionalInfoTextWatcher;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.additionalInfoTextWatcher);
        super.requestRebind();
    }

    @Override
    public void setAdditionalInfoLinkText(@Nullable String AdditionalInfoLinkText) {
        this.mAdditionalInfoLinkText = AdditionalInfoLinkText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.additionalInfoLinkText);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a setter running during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String additionalInfo = this.mAdditionalInfo;
        TextWatcher additionalInfoTextWatcher = this.mAdditionalInfoTextWatcher;
        String additionalInfoLinkText = this.mAdditionalInfoLinkText;
        long dirtyFlagsTrimmed;

        // 0xa is the watcher bit 0x2 plus 0x8, and 0xc is the link bit 0x4 plus 0x8. Example:
        // after only setAdditionalInfoLinkText, flags are 0x4, so loadHtml is the only update that
        // runs.
        dirtyFlagsTrimmed = dirtyFlags & 0xaL;
        long dirtyFlagsLinkTrimmed = dirtyFlags & 0xcL;
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.additionalInfoText, additionalInfo);
        }
        if (dirtyFlagsTrimmed != 0) {
            // Removing the previous watcher first keeps at most one watcher from this binding on
            // the input; passing null just detaches the old one.
            if (mOldAdditionalInfoTextWatcher != null) {
                this.additionalInfoText.removeTextChangedListener(mOldAdditionalInfoTextWatcher);
            }
            if (additionalInfoTextWatcher != null) {
                this.additionalInfoText.addTextChangedListener(additionalInfoTextWatcher);
            }
            // Recorded even when null, so a later pass does not try to remove a watcher that is
            // already gone.
            mOldAdditionalInfoTextWatcher = additionalInfoTextWatcher;
        }
        if (dirtyFlagsLinkTrimmed != 0) {
            DataBindingAdaptersKt.loadHtml(this.informationFooterLink, additionalInfoLinkText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change is never reported as handled.
        return false;
    }

}
