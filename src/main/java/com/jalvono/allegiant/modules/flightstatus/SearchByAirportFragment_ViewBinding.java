/*
 * Binds eleven views of SearchByAirportFragment's layout to its fields with ButterKnife and clears
 * them on unbind. No click listeners are attached, so the binding keeps no views of its own. Only
 * target is stored, and a null target marks a binding that has already been released.
 */
package com.jalvono.allegiant.modules.flightstatus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

public class SearchByAirportFragment_ViewBinding implements Unbinder {
  private SearchByAirportFragment target;

  public SearchByAirportFragment_ViewBinding(SearchByAirportFragment target, View source) {
    this.target = target;

    // selectDate is looked up under firstFlightDate, and the selectors below under
    // originAirportSelector and destinationAirportSelector, so field names and ids must be matched
    // by hand when either changes.
    target.selectDate = Utils.findRequiredViewAsType(source, R.id.firstFlightDate, "field 'selectDate'", TextView.class);
    target.departureSelector = Utils.findRequiredViewAsType(source, R.id.originAirportSelector, "field 'departureSelector'", TextView.class);
    target.arrivalSelector = Utils.findRequiredViewAsType(source, R.id.destinationAirportSelector, "field 'arrivalSelector'", TextView.class);
    target.departureLabel = Utils.findRequiredViewAsType(source, R.id.tvOriginLabel, "field 'departureLabel'", TextView.class);
    target.arrivalLabel = Utils.findRequiredViewAsType(source, R.id.tvDestinationLabel, "field 'arrivalLabel'", TextView.class);
    target.originAirportClear = Utils.findRequiredViewAsType(source, R.id.originAirportClear, "field 'originAirportClear'", ImageView.class);
    target.destinationAirportClear = Utils.findRequiredViewAsType(source, R.id.destinationAirportClear, "field 'destinationAirportClear'", ImageView.class);
    // The id is the plural tvErrorMessages while the field is tvErrorMessage;
    // SearchByFlightFragment's binding uses the same id.
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessages, "field 'tvErrorMessage'", TextView.class);
    target.ivCancelMessage = Utils.findRequiredViewAsType(source, R.id.ivCancelMessage, "field 'ivCancelMessage'", ImageView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.searchButton, "field 'searchButton'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after the binding is marked spent; a second unbind
    // throws instead of doing nothing.
    SearchByAirportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectDate = null;
    target.departureSelector = null;
    target.arrivalSelector = null;
    target.departureLabel = null;
    target.arrivalLabel = null;
    target.originAirportClear = null;
    target.destinationAirportClear = null;
    target.tvErrorMessage = null;
    target.ivCancelMessage = null;
    target.errorLayout = null;
    target.searchButton = null;
  }
}
