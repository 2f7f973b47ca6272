/*
 * Wires ResetPasswordFragment to its layout for ButterKnife. The constructor looks up each
 * required view in the source view, casts it and assigns it to the fragment's package-private
 * fields. It attaches debouncing click listeners that forward to tryUpdatePassword and
 * cancelProcess. unbind reverses this once: it nulls the fields, detaches the listeners and
 * refuses a second call.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
    private ResetPasswordFragment target;

    /**
     * The clickable views are kept here so unbind can remove their listeners after the fragment's
     * fields are cleared.
     */
    private View savePasswordView;
    private View cancelView;

    public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the cast throws if the
        // view is the wrong type; the description string names the field in that error message.
        target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", EditText.class);
        target.reInputPassword = Utils.castView(Utils.findRequiredView(source, R.id.re_input_password, "field 'reInputPassword'"), R.id.re_input_password, "field 'reInputPassword'", EditText.class);
        // One lookup serves both the field and the click method, so the same view gets assigned
        // and gets the listener.
        view = Utils.findRequiredView(source, R.id.save_password_btn, "field 'savePasswordBtn' and method 'tryUpdatePassword'");
        target.savePasswordBtn = Utils.castView(view, R.id.save_password_btn, "field 'savePasswordBtn'", Button.class);
        savePasswordView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, which keeps a double tap from
        // starting two saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tryUpdatePassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'cancelProcess'");
        target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelProcess();
            }
        });
    }

    @Override
    public void unbind() {
        ResetPasswordFragment target = this.target;
        // Clearing target first makes a second unbind fail fast instead of touching nulled state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputPassword = null;
        target.reInputPassword = null;
        target.savePasswordBtn = null;
        target.cancelBtn = null;

        // Detaching the listeners stops late clicks from calling into a fragment whose views are
        // gone.
        savePasswordView.setOnClickListener(null);
        savePasswordView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
