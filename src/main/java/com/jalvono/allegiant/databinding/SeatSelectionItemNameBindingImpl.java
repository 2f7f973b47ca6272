/*
 * Binds one nullable traveler name string into a text view inside a frame layout, through the
 * ellipsizeTravelerName adapter. setTravelerName, or setVariable with the matching id, stores the
 * value, sets bit 0x1 in mDirtyFlags under the instance lock, notifies listeners and requests a
 * rebind. executeBindings later takes and clears those bits and pushes the current name to the
 * view. The constructor ends with invalidateAll, so the first binding pass runs even if no name
 * was ever set.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvono.allegiant.BR;

public class SeatSelectionItemNameBindingImpl extends SeatSelectionItemNameBinding  {

    /**
     * Both null: the layout has no included layouts and no views mapped only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public SeatSelectionItemNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 2 views: index 0 is the root frame layout and index 1 is the
        // traveler text view handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SeatSelectionItemNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.travelerTextview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the force-all bit; executeBindings tests
                // 0x3, so this alone makes it rebind the name.
                mDirtyFlags = 0x2L;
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
        // 349 is the travelerName variable id
        if (BR.travelerName == variableId) {
            setTravelerName((String) variable);
        }
        else {
            // Any other id returns false with nothing stored, so a caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTravelerName(@Nullable String TravelerName) {
        this.mTravelerName = TravelerName;
        synchronized(this) {
            // Bit 0x1 marks the name as changed; ORing keeps a pending 0x2 so a full rebind is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.travelerName);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock the setters use means a name set during
            // this pass sets its bit again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String travelerName = mTravelerName;

        // 0x3 covers the name bit and the force-all bit; after construction and one
        // setTravelerName the flags are 0x3, so the name is applied, and a null name is passed on
        // to the adapter unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                com.jalvono.allegiant.adapters.DataBindingAdaptersKt.ellipsizeTravelerName(this.travelerTextview, travelerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): travelerName
        flag 1 (0x2L): null
    flag mapping end*/
}
