/*
 * Passes its three arguments straight to ViewDataBinding; ClickableBinding extends it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBindingBase extends ViewDataBinding {

    public SimpleBindingBase(Object ignored, View root, int localFieldCount) {
        super(ignored, root, localFieldCount);
    }
}
