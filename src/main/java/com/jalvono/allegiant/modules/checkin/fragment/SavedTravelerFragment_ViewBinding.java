/*
 * Attaches click handlers for SavedTravelerFragment's save, remove and cancel controls. It binds
 * no fields on the fragment. Each required view is found by id and given a debouncing listener
 * that calls the matching fragment method. The views are kept so unbind can detach the listeners
 * once; a second unbind throws.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

public final class SavedTravelerFragment_ViewBinding implements Unbinder {
    private SavedTravelerFragment target;
    /**
     * References used only by unbind to remove the listeners.
     */
    private View saveView;
    private View removeView;
    private View cancelView;

    public SavedTravelerFragment_ViewBinding(final SavedTravelerFragment target, View source) {
        this.target = target;

        View view;
        // The lookup throws if saveButton is absent from the layout; the description names the
        // method for that error.
        view = Utils.findRequiredView(source, R.id.saveButton, "method 'onSaveClick'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onSaveClick();
            }
        });
        // The remove control is a layout, not a button, yet any View can take the click listener.
        view = Utils.findRequiredView(source, R.id.remove_layout, "method 'onRemoveClick'");
        removeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onRemoveClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancelButton, "method 'onCancelClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCancelClick();
            }
        });
    }

    /**
     * Nulling target first means any later call sees null and throws "Bindings already cleared."
     */
    public void unbind() {
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            // Listeners are removed before the references are dropped, so no click can reach the
            // fragment afterwards.
            this.saveView.setOnClickListener(null);
            this.saveView = null;
            this.removeView.setOnClickListener(null);
            this.removeView = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
        }
    }
}
