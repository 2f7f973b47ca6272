/*
 * Holds an icon view, two text views and four strings for a summary layout, and declares one
 * setter per string for a subclass to implement. It registers no observable fields with
 * ViewDataBinding, so the strings reach the views only through those setters and a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBindingBase extends ViewDataBinding {

    public SummaryBindingBase(DataBindingComponent bindingComponent, View root, ImageView iconView, TextView labelView, TextView valueView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    public final ImageView iconView;
    public final TextView labelView;
    public final TextView valueView;

    /**
     * Public and writable, but in SummaryBinding only the setters flag a change. A direct write
     * shows only on a pass where that view's bit or the invalidate-all bit is set.
     */
    public String body;
    public String footer;
    public String subhead;
    public String headline;

    public abstract void setFooter(java.lang.String footer);
    public abstract void setSubhead(java.lang.String subhead);
    public abstract void setHeadline(java.lang.String headline);
    public abstract void setBody(java.lang.String body);
}
