/*
 * Keeps the title, icon and action views of a layout as final fields and registers no observable
 * fields with ViewDataBinding; IconBinding only passes these views in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconBindingBase extends ViewDataBinding {

    public IconBindingBase(DataBindingComponent bindingComponent, View root, TextView titleView, ImageView iconView, ImageView actionView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.actionView = actionView;
    }

    public final TextView titleView;
    public final ImageView iconView;
    public final ImageView actionView;

}
