package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout that is one TextView (year_text_layout and age_text_layout); variant is 1
 * for the year label and 0 for the age label. It binds no values.
 */
public final class TextLayoutBinding extends ViewDataBinding {
    public final TextView textView;
    public final int variant;
    public long dirtyFlags = 0;

    public TextLayoutBinding(DataBindingComponent bindingComponent, View root, TextView textView, int variant) {
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.variant = variant;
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
