/*
 * A binding that forwards three views to IconBindingBase and writes nothing to them. setVariable
 * reports every id as accepted without storing anything. invalidateAll sets bit 0x1 and requests a
 * rebind, and executeBindings only clears that bit.
 */
package app.binding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;

import com.syvetra.algtskrcommon.R;

public final class IconBinding extends IconBindingBase {

    /**
     * Maps three layout ids to slots 1 to 3; nothing in this class reads the map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iconImage, 1);
        sViewsWithIds.put(R.id.iconTitle, 2);
        sViewsWithIds.put(R.id.mirror, 3);
    }
    /**
     * Starts at 0, and the constructor does not invalidate, so hasPendingBindings is false until
     * invalidateAll runs.
     */
    public long mDirtyFlags = 0;
    public IconBinding(DataBindingComponent bindingComponent, android.view.View root // 0
        
          , android.widget.TextView titleView // 1
        
          , android.widget.ImageView iconView // 2
        
          , android.widget.ImageView actionView // 3
        
        ) {
        super(bindingComponent, root, titleView
      ,iconView
      ,actionView
    );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and any value; the value is not kept.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
