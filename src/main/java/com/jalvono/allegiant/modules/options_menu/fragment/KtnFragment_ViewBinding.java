/*
 * Connects a KtnFragment to its inflated layout with ButterKnife and detaches it again. The
 * constructor looks up three required views in source and stores them in the fragment's fields.
 * Clicks on the continue and skip buttons reach the fragment's methods through debounced
 * listeners. The button views are also kept here so unbind can remove those listeners; unbind then
 * nulls every field it set, and a second call throws.
 */
package com.jalvono.allegiant.modules.options_menu.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvono.allegiant.R;

public class KtnFragment_ViewBinding implements Unbinder {
    private KtnFragment target;
    private View continueButtonView;
    private View skipButtonView;

    public KtnFragment_ViewBinding(final KtnFragment target, View source) {
        this.target = target;

        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
        // One lookup serves both the field and the click handler; the description string is the
        // text ButterKnife puts in its error when the id is missing.
        View view = Utils.findRequiredView(source, R.id.ktn_continue_btn, "field 'continueButton' and method 'continueButton'");
        target.continueButton = Utils.castView(view, R.id.ktn_continue_btn, "field 'continueButton'", Button.class);
        this.continueButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.continueButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.ktn_skip_btn, "field 'skipButton' and method 'skipButton'");
        target.skipButton = Utils.castView(view, R.id.ktn_skip_btn, "field 'skipButton'", AppCompatButton.class);
        this.skipButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.skipButton();
            }
        });
    }

    @Override
    public void unbind() {
        KtnFragment target = this.target;
        // target doubles as the bound flag: it is null once cleared, so a repeated unbind fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        else {
            this.target = null;
            target.mainLayout = null;
            target.continueButton = null;
            target.skipButton = null;
            this.continueButtonView.setOnClickListener(null);
            this.continueButtonView = null;
            this.skipButtonView.setOnClickListener(null);
            this.skipButtonView = null;
        }
    }
}
