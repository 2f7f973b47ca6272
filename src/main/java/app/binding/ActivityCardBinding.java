/*
 * Exposes the card demo's container layout as a field; rebinding comes down to setting and
 * clearing a dirty bit under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvetra.algtskrcommon.R;

/**
 * Binding of activity_card: the container the card demo adds its cards to. It binds no values.
 */
public final class ActivityCardBinding extends ViewDataBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.container, 1);
    }
    public final LinearLayout container;
    /**
     * 0 on creation, so hasPendingBindings is false until invalidateAll sets 0x1; executeBindings
     * puts it back to 0.
     */
    public long dirtyFlags = 0;

    public ActivityCardBinding(DataBindingComponent bindingComponent, View root, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can matter and false is returned.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // There are no variables to set, so every variableId is refused with false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
