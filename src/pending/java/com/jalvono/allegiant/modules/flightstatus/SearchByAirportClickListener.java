/*
 * Routes clicks from several SearchByAirportFragment views through one listener class. Each
 * instance carries a fixed action code that picks which static fragment handler receives the click
 * and its view.
 */
package com.jalvono.allegiant.modules.flightstatus;

import android.view.View;

public final class SearchByAirportClickListener implements View.OnClickListener {
  // Selects which fragment handler this listener forwards to
  public final int action;

  public final SearchByAirportFragment fragment;

  public SearchByAirportClickListener(SearchByAirportFragment searchByAirportFragment,
      int i) {
    this.action = i;
    this.fragment = searchByAirportFragment;
  }

  @Override
  public final void onClick(View view) {
    // Codes 0 to 4 select search, origin selector, origin clear, destination selector and
    // destination clear. Any other value, such as 5 or -1, runs the cancel-icon handler.
    switch (this.action) {
      case 0:
        SearchByAirportFragment.dispatchSearchClick(this.fragment, view);
        return;
      case 1:
        SearchByAirportFragment.dispatchOriginSelectorClick(this.fragment, view);
        return;
      case 2:
        SearchByAirportFragment.dispatchOriginClearClick(this.fragment, view);
        return;
      case 3:
        SearchByAirportFragment.dispatchDestinationSelectorClick(this.fragment, view);
        return;
      case 4:
        SearchByAirportFragment.dispatchDestinationClearClick(this.fragment, view);
        return;
      default:
        SearchByAirportFragment.dispatchIconCancelClick(this.fragment, view);
        return;
    }
  }
}
