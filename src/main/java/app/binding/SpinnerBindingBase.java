/*
 * Keeps the one Spinner of its layout as a final field and registers no observable fields with
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerBindingBase extends ViewDataBinding {

    public SpinnerBindingBase(DataBindingComponent bindingComponent, View root, Spinner spinner) {
        super(bindingComponent, root, 0);
        this.spinner = spinner;
    }

    public final Spinner spinner;

}
