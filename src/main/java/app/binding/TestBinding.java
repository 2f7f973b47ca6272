/*
 * Binds the test layout's LinearLayout root: construction maps one view, clears its tag, tags the
 * root with this binding and invalidates it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of test: only its root view, and no values.
 */
public final class TestBinding extends ViewDataBinding {
    /**
     * -1 at creation, so the binding is pending from the start; the constructor's invalidateAll
     * sets it to 0x1 and executeBindings to 0.
     */
    public long dirtyFlags = -1;

    public TestBinding(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private TestBinding(View root, Object[] bindings) {
        // No DataBindingComponent and 0 observed fields; bindings[0] is the root cast to
        // LinearLayout, so a root of another type fails with ClassCastException.
        super(null, root, 0);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
