/*
 * Wires HazMatFragment's check-in button with ButterKnife. The constructor finds
 * R.id.checkin_button in the given view and attaches a debounced listener that calls
 * checkinButton, and unbind removes that listener and drops both references. Only a two-argument
 * constructor exists, so the caller supplies the root view.
 */
package com.jalvono.allegiant.modules.checkin.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvono.allegiant.R;

public class HazMatFragment_ViewBinding implements Unbinder {
    private HazMatFragment target;

    private View checkinButtonView;

    public HazMatFragment_ViewBinding(HazMatFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.checkin_button, "method 'checkinButton'");
        this.checkinButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkinButton();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws because target is already null.
        if (this.target == null)
            throw new IllegalStateException("Bindings already cleared.");
        else {
            this.target = null;
            this.checkinButtonView.setOnClickListener(null);
            this.checkinButtonView = null;
        }
    }

}
