/*
 * One listener class handles both click actions of SearchByFlightFragment. Each click and its view
 * go to the static fragment handler chosen by the fixed action code.
 */
package com.jalvono.allegiant.modules.flightstatus;

import android.view.View;

public final class SearchByFlightClickListener implements View.OnClickListener {
  // Selects which fragment handler this listener forwards to
  public final int action;

  public final SearchByFlightFragment fragment;

  public SearchByFlightClickListener(SearchByFlightFragment searchByFlightFragment,
      int i) {
    this.action = i;
    this.fragment = searchByFlightFragment;
  }

  @Override
  public final void onClick(View view) {
    // Code 0 runs the search handler; every other value, for example 1, runs the cancel-message
    // handler.
    if (this.action != 0) {
      SearchByFlightFragment.onCancelMessageClick(this.fragment, view);
    } else {
      SearchByFlightFragment.onSearchButtonClick(this.fragment, view);
    }
  }
}
