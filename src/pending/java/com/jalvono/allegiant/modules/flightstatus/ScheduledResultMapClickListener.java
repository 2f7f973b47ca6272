/*
 * One listener class serves both map buttons of ScheduledResultFragment. The action code chosen at
 * construction decides whether a click opens the origin or the destination map.
 */
package com.jalvono.allegiant.modules.flightstatus;

import android.view.View;

public final class ScheduledResultMapClickListener implements View.OnClickListener {
  // Selects which fragment handler this listener forwards to
  public final int action;

  public final ScheduledResultFragment fragment;

  public ScheduledResultMapClickListener(ScheduledResultFragment fragment,
      int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    // Only 0 selects the origin map; any other value, such as 1 or -1, opens the destination map.
    if (this.action != 0) {
      ScheduledResultFragment.openDestinationMap(this.fragment, it);
    } else {
      ScheduledResultFragment.openOriginMap(this.fragment, it);
    }
  }
}
