/*
 * Assigns seven views from SearchByFlightFragment's layout to its fields through ButterKnife
 * lookups, and unbind sets them all back to null. No listeners are set, so the only state held
 * here is target, whose null value marks a binding that has already been cleared.
 */
package com.jalvono.allegiant.modules.flightstatus;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

public final class SearchByFlightFragment_ViewBinding implements Unbinder {
  private SearchByFlightFragment target;

  public SearchByFlightFragment_ViewBinding(SearchByFlightFragment target, View source) {
    this.target = target;

    target.selectDate = Utils.findRequiredViewAsType(source, R.id.firstFlightDate, "field 'selectDate'", TextView.class);
    // flightNumberView must be an EditText; any other widget class under this id makes the lookup
    // throw at bind time.
    target.flightNumberView = Utils.findRequiredViewAsType(source, R.id.flightNumberEditText, "field 'flightNumberView'", EditText.class);
    target.tvFlightNumber = Utils.findRequiredViewAsType(source, R.id.tvFlightNumber, "field 'tvFlightNumber'", TextView.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessages, "field 'tvErrorMessage'", TextView.class);
    target.ivCancelMessage = Utils.findRequiredViewAsType(source, R.id.ivCancelMessage, "field 'ivCancelMessage'", ImageView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.searchButton, "field 'searchButton'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the resets below still work after this.target is nulled; calling unbind
    // twice throws IllegalStateException.
    SearchByFlightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectDate = null;
    target.flightNumberView = null;
    target.tvFlightNumber = null;
    target.tvErrorMessage = null;
    target.ivCancelMessage = null;
    target.errorLayout = null;
    target.searchButton = null;
  }
}
