/*
 * Holds the five views of a header layout and its title and subtitle strings, and leaves binding
 * them to a subclass. The constructor registers zero observable fields with ViewDataBinding and
 * keeps each view it is given. setTitle and setSubtitle are the subclass hooks through which the
 * strings change and a rebind is scheduled.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderBindingBase extends ViewDataBinding {

    public HeaderBindingBase(DataBindingComponent bindingComponent, View root, LinearLayout container, TextView titleView, RelativeLayout panel, RecyclerView list, TextView footerText) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.titleView = titleView;
        this.panel = panel;
        this.list = list;
        this.footerText = footerText;
    }

    public final LinearLayout container;
    public final TextView titleView;
    public final RelativeLayout panel;
    public final RecyclerView list;
    public final TextView footerText;
    /**
     * In HeaderBinding only the setters flag a change. A direct assignment to these fields shows
     * only on a pass that some other bit triggers for that view.
     */
    public String title;
    public String subtitle;

    public abstract void setTitle(java.lang.String title);
    public abstract void setSubtitle(java.lang.String subtitle);
}
