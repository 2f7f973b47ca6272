/*
 * Forwards one Spinner to SpinnerBindingBase and binds nothing to it. setVariable accepts every id
 * without keeping the value, and the dirty flag is set only by invalidateAll and cleared by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;

import com.syvetra.algtskrcommon.R;

public final class SpinnerBinding extends SpinnerBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The spinner's layout id takes slot 1; nothing in this class reads the map.
        sViewsWithIds.put(R.id.newvaluespinner, 1);
    }
    /**
     * 0 at start, and the constructor does not invalidate, so no pass is pending after
     * construction.
     */
    public long mDirtyFlags = 0;
    public SpinnerBinding(DataBindingComponent bindingComponent, android.view.View root // 0
        
          , android.widget.Spinner spinner // 1
        
        ) {
        super(bindingComponent, root, spinner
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
        // True for every id; the value is not stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
