package com.jalvono.allegiant.modules.flightstatus;

import android.view.View;

/**
 * One listener class serves both map buttons. Action 0 opens the origin map and every other value
 * the destination map.
 */
public final class ScheduledResultClickListener2 implements View.OnClickListener {
  // Selects which fragment handler this listener forwards to
  public final int action;

  public final ScheduledResultFragment fragment;

  public ScheduledResultClickListener2(ScheduledResultFragment scheduledResultFragment,
      int i) {
    this.action = i;
    this.fragment = scheduledResultFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View it) {
    // Any nonzero action, not just 1, opens the destination map.
    if (this.action != 0) {
      ScheduledResultFragment.openDestinationMap(this.fragment, it);
    } else {
      ScheduledResultFragment.openOriginMap(this.fragment, it);
    }
  }
}
