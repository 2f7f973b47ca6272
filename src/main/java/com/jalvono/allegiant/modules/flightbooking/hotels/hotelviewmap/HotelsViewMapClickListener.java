/*
 * Routes a click to one of two HotelsViewMapFragment companion handlers, chosen by the action code
 * fixed at construction, and passes along the fragment and the clicked view.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap;

import android.view.View;

public final class HotelsViewMapClickListener implements View.OnClickListener {
  public final int action;

  public final HotelsViewMapFragment fragment;

  public HotelsViewMapClickListener(HotelsViewMapFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
       HotelsViewMapFragment.Companion.onViewCartClick(fragment, view);
       return;
      // Any action other than 0 lands here, so every other value calls onFilterCloseClick.
      default:
        HotelsViewMapFragment.Companion.onFilterCloseClick(fragment, view);
    }
  }
}
