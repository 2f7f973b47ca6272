/*
 * Routes a click on a view to one of three static handlers on FlightSearchFragment, chosen by an
 * action index fixed when the listener is built.
 */
package com.jalvono.allegiant.modules.flightbooking.flightsearch;

import android.view.View;

public final class FlightSearchClickListener implements View.OnClickListener {
  public final int action;
  public final FlightSearchFragment fragment;

  public FlightSearchClickListener(FlightSearchFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    // The action index selects which fragment handler receives the click
    switch (action) {
      case 0:
        FlightSearchFragment.onOptionalServicesClicked(fragment, view);
        break;
      case 1:
        FlightSearchFragment.onChangedBagFeesClicked(fragment, view);
        break;
      // Any action other than 0 or 1, negative values included, falls through to the group
      // travelers handler.
      default:
        FlightSearchFragment.onGroupTravelersClicked(fragment, view);
        break;
    }
  }
}
