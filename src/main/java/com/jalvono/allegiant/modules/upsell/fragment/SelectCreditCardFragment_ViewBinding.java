/*
 * Connects a SelectCreditCardFragment to its inflated view. The constructor looks up the card
 * container and the two buttons, failing if any of them is absent, and routes button clicks to
 * newCard and cancel. unbind undoes all of this, once.
 */
package com.jalvono.allegiant.modules.upsell.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

/**
 * Binds the card container and the new-card and cancel clicks.
 */
public class SelectCreditCardFragment_ViewBinding implements Unbinder {
    private SelectCreditCardFragment target;

    private View newCardView;
    private View cancelView;

    public SelectCreditCardFragment_ViewBinding(final SelectCreditCardFragment target, View source) {
        this.target = target;

        target.creditCardLayout = Utils.findRequiredViewAsType(source, R.id.credit_card_layout, "field 'creditCardLayout'", LinearLayout.class);
        newCardView = Utils.findRequiredView(source, R.id.new_card_button, "method 'newCard'");
        // The debouncing listener ignores taps that follow too quickly after one it has just
        // handled, so a double tap does not open billing information twice.
        newCardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.newCard();
            }
        });
        cancelView = Utils.findRequiredView(source, R.id.cancel_btn, "method 'cancel'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
    }

    @Override
    public void unbind() {
        SelectCreditCardFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.creditCardLayout = null;

        // Removing the listeners stops the views from referencing the fragment, and nulling the
        // fields lets the old view be collected.
        newCardView.setOnClickListener(null);
        newCardView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
