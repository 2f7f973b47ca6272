/*
 * Forwards each click to one of two handlers taken from a FilterHotelFragment. Id 0 goes to the
 * fragment's checkbox listener and any other id goes to its general click listener, which is
 * looked up on every click.
 */
package com.jalvono.allegiant.modules.hotelsold;

import android.view.View;

public final class FilterHotelClickListener implements View.OnClickListener {
  // Selects which FilterHotelFragment click handler is invoked.
  public final int id;

  public final FilterHotelFragment fragment;

  public FilterHotelClickListener(FilterHotelFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (id) {
      case 0: {
        fragment.getCheckboxListener().onClick(view);
        break;
      }
      default: {
        fragment.getClickListener().onClick(view);
        break;
      }
    }
  }
}
