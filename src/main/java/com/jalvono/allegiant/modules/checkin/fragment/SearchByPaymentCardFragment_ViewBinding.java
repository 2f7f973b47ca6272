/*
 * Binds SearchByPaymentCardFragment's six views and its search click for ButterKnife. The
 * constructor looks up each required view in the source, casts it to its declared type and stores
 * it on the fragment's package-private fields. The search button also gets a debouncing listener
 * that passes the clicked view to searchButton(View). unbind nulls every field and removes that
 * listener, and it throws if called twice.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

public class SearchByPaymentCardFragment_ViewBinding implements Unbinder {
    private SearchByPaymentCardFragment target;

    /**
     * Only the search button is kept, because it is the one view with a listener to remove.
     */
    private View searchButtonView;

    public SearchByPaymentCardFragment_ViewBinding(final SearchByPaymentCardFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view is not of the named
        // type; the description string is used in that message.
        target.firstNameInput = Utils.findRequiredViewAsType(source, R.id.first_name_input, "field 'firstNameInput'", EditText.class);
        target.lastNameInput = Utils.castView(Utils.findRequiredView(source, R.id.last_name_input, "field 'lastNameInput'"), R.id.last_name_input, "field 'lastNameInput'", EditText.class);
        target.creditCardInput = Utils.castView(Utils.findRequiredView(source, R.id.credit_card_input, "field 'creditCardInput'"), R.id.credit_card_input, "field 'creditCardInput'", EditText.class);
        // departureDateInput is a TextView, not an EditText; the fragment sets its own click
        // listener on it for the date picker.
        target.departureDateInput = Utils.castView(Utils.findRequiredView(source, R.id.departure_date_input, "field 'departureDateInput'"), R.id.departure_date_input, "field 'departureDateInput'", TextView.class);
        view = Utils.findRequiredView(source, R.id.search_button, "field 'searchButton' and method 'searchButton'");
        target.searchButton = Utils.castView(view, R.id.search_button, "field 'searchButton'", Button.class);
        searchButtonView = view;
        // The click is debounced so a quick double tap does not start two searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchButton(v);
            }
        });
        // errorBox is bound after the search button; the order of these assignments does not
        // matter, because they all finish before the constructor returns.
        target.errorBox = Utils.castView(Utils.findRequiredView(source, R.id.errorBox, "field 'errorBox'"), R.id.errorBox, "field 'errorBox'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchByPaymentCardFragment target = this.target;
        // Nulling target before clearing the fields makes a repeated unbind throw instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.firstNameInput = null;
        target.lastNameInput = null;
        target.creditCardInput = null;
        target.departureDateInput = null;
        target.searchButton = null;
        target.errorBox = null;

        // Removing the listener stops a late click from calling searchButton on a fragment whose
        // fields are now null.
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
    }
}
