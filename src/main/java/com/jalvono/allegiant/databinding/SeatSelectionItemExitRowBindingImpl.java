/*
 * Applies isAvailable and isRightExit to the exit-row item. Availability shows or hides the label,
 * and the exit side sets the label's rotation and the row's gravity. Each setter marks one bit and
 * requests a rebind; executeBindings then applies only the properties whose bits are set, with bit
 * 0x4 standing for a full rebind.
 */
package com.jalvono.allegiant.databinding;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jalvono.allegiant.BR;

public class SeatSelectionItemExitRowBindingImpl extends SeatSelectionItemExitRowBinding  {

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
    private final android.widget.LinearLayout mboundView0;

    public SeatSelectionItemExitRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: index 0 is the LinearLayout root and index 1 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SeatSelectionItemExitRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no slots to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.exitRowLetterNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x5 and 0x6, so a full rebind applies visibility,
                // rotation and gravity.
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
        if (BR.isAvailable == variableId) {
            setIsAvailable((java.lang.Boolean) variable);
        }
        else if (BR.isRightExit == variableId) {
            setIsRightExit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAvailable(@Nullable java.lang.Boolean IsAvailable) {
        this.mIsAvailable = IsAvailable;
        // Bit 0x1 affects only the label's visibility; bit 0x2 affects only rotation and gravity.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isAvailable);
        super.requestRebind();
    }
    @Override
    public void setIsRightExit(@Nullable java.lang.Boolean IsRightExit) {
        this.mIsRightExit = IsRightExit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isRightExit);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter called during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAvailable = mIsAvailable;
        java.lang.Boolean isRightExit = mIsRightExit;
        int exitRowLetterNumberRotation = 0;
        int visibility;

        if ((dirtyFlags & 0x5L) != 0) {
            // read safeUnbox(isAvailable)
            boolean isAvailableSafeUnbox = safeUnbox(isAvailable);
            if ((dirtyFlags & 0x5L) != 0) {
                if(isAvailableSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            visibility = ((isAvailableSafeUnbox) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        else {
            visibility = 0;
        }
        int mboundView0AndroidGravityGravity;
        if ((dirtyFlags & 0x6L) != 0) {
            // read safeUnbox(isRightExit)
            boolean isRightExitSafeUnbox = safeUnbox(isRightExit);
            if ((dirtyFlags & 0x6L) != 0) {
                if(isRightExitSafeUnbox) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }
            // read isRightExit ? 90 : 270
            exitRowLetterNumberRotation = ((isRightExitSafeUnbox) ? (90) : (270));
            // read isRightExit ? Gravity.START : Gravity.END
            mboundView0AndroidGravityGravity = ((isRightExitSafeUnbox) ? (Gravity.START) : (Gravity.END));
        }
        else {
            mboundView0AndroidGravityGravity = 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Rotation is applied only on API 11 and above; gravity is set on every API level.
            if (getBuildSdkInt() >= 11) {
                this.exitRowLetterNumber.setRotation(exitRowLetterNumberRotation);
            }
            this.mboundView0.setGravity(mboundView0AndroidGravityGravity);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.exitRowLetterNumber.setVisibility(visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAvailable
        flag 1 (0x2L): isRightExit
        flag 2 (0x4L): null
    flag mapping end*/
}
