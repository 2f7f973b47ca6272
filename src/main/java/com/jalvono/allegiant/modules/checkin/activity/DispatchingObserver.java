package com.jalvono.allegiant.modules.checkin.activity;

import androidx.lifecycle.Observer;

/**
 * Branch 0 routes to BoardingPassesActivity, and any other value routes to
 * ReviewCheckinActivityFragment. The target must match the chosen branch, and every value must be
 * a Boolean, or the casts fail.
 */
public final class DispatchingObserver implements Observer {
  public final int branch;

  public final Object target;

  public DispatchingObserver(Object obj, int i) {
    this.branch = i;
    this.target = obj;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (this.branch) {
      case 0:
        ((BoardingPassesActivity) this.target).processPassportResult((Boolean) obj);
        return;
      default:
        ((ReviewCheckinActivityFragment) this.target).handleCheckInResult((Boolean) obj);
        return;
    }
  }
}
