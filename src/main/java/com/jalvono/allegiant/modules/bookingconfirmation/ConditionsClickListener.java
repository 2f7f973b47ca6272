/*
 * Forwards one click to a header callback, carrying the target view, expansion flag and row
 * position fixed at construction. The type code chooses the callback: 0 and 1 cast the listener to
 * HeaderClickListener and the view to ImageView, and any other value casts them to
 * GovFeeHeaderClickListener and LinearLayout.
 */
package com.jalvono.allegiant.modules.bookingconfirmation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ConditionsClickListener implements View.OnClickListener {
    public final View view;
    public final Object listener;
    public final boolean expanded;
    public final int type;

    /**
     * Nothing is checked here. A null listener makes clicks do nothing, and a view of the wrong
     * class for the type throws ClassCastException only when clicked.
     */
    public ConditionsClickListener(Object listener, View view, boolean expanded, int position, int type) {
        this.type = type;
        this.listener = listener;
        this.view = view;
        this.expanded = expanded;
        this.position = position;
    }

    public final int position;

    @Override
    public final void onClick(View v) {
        int type = this.type;
        View view = this.view;
        int position = this.position;
        boolean expanded = this.expanded;
        Object listener = this.listener;
        // type selects which listener call the click makes, as the ConditionsDataKt binders do
        switch (type) {
            case 0:
                if (listener != null) ((HeaderClickListener) listener).onHeaderClick((ImageView) view, expanded, position);
                return;
            case 1:
                if (listener != null) ((HeaderClickListener) listener).onHeaderClick((ImageView) view, expanded, position);
                return;
            default:
                if (listener != null) ((GovFeeHeaderClickListener) listener).onGovHeaderClick((LinearLayout) view, expanded, position);
                return;
        }
    }
}
