/*
 * Connects a confirmation screen's views to its fields and its confirm action. The constructor
 * assigns the list and total views to the target and routes taps on the confirm button to
 * target.confirm(). unbind clears those fields and the click listener, and may run only once.
 */
package com.jalvono.allegiant.modules.upsell.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

/**
 * Binds the list, the total and the confirm click.
 */
public class ConfirmationFragment_ViewBinding implements Unbinder {
    private ConfirmationFragment target;

    private View confirmView;

    public ConfirmationFragment_ViewBinding(final ConfirmationFragment target, View source) {
        this.target = target;

        // A missing view or a view of the wrong type throws, naming the field in the message.
        target.listView = Utils.findRequiredViewAsType(source, R.id.bagExpListView, "field 'listView'", ExpandableListView.class);
        target.totalCost = Utils.findRequiredViewAsType(source, R.id.total_cost, "field 'totalCost'", TextView.class);
        confirmView = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
        // The debouncing listener ignores a quick second tap, so confirm is not triggered twice.
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirm();
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmationFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.listView = null;
        target.totalCost = null;

        // Removing the listener stops the button from keeping a reference to the target.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
