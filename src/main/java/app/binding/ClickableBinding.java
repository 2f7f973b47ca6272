/*
 * A data binding for a layout whose views it never writes. The dirty flags only record that a
 * rebind was asked for: invalidateAll sets them and requests the rebind, hasPendingBindings
 * reports whether they are nonzero, and executeBindings clears them. setVariable accepts a single
 * variable id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.syvetra.algtskrcommon.R;

public final class ClickableBinding extends SimpleBindingBase {

    /**
     * Maps layout view ids to slot indexes 1 through 14 of a bindings array; nothing in this class
     * reads the map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.itemTop, 1);
        sViewsWithIds.put(R.id.itemHeader, 2);
        sViewsWithIds.put(R.id.itemCoverBadge, 3);
        sViewsWithIds.put(R.id.itemCoverPlaceholder, 4);
        sViewsWithIds.put(R.id.itemDetails, 5);
        sViewsWithIds.put(R.id.itemBanner, 6);
        sViewsWithIds.put(R.id.itemExtras, 7);
        sViewsWithIds.put(R.id.itemFooter, 8);
        sViewsWithIds.put(R.id.buttonPanel, 9);
        sViewsWithIds.put(R.id.itemDivider, 10);
        sViewsWithIds.put(R.id.itemCoverpad, 11);
        sViewsWithIds.put(R.id.itemValueNote, 12);
        sViewsWithIds.put(R.id.buttonLabel, 13);
        sViewsWithIds.put(R.id.itemBottom, 14);
    }
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings is false
     * until something invalidates the binding.
     */
    public long mDirtyFlags = 0;
    public ClickableBinding(Object ignored, View root, int localFieldCount) {
        super(ignored, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x2 is the only bit this class uses, so the flags
            // are always either 0 or 0x2.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 137 returns true; any other id returns false and changes nothing.
        if (137 == variableId) {
            // The listener is accepted but not bound to any view.
            android.view.View.OnClickListener onClick = (android.view.View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, and it turns hasPendingBindings back
            // to false.
            mDirtyFlags = 0;
        }
    }
}
