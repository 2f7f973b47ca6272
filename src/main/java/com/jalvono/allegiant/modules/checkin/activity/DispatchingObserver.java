/*
 * Passes each LiveData change, cast to Boolean, to one of two screens picked by branch. Branch 0
 * sends it to BoardingPassesActivity.processPassportResult; any other value sends it to
 * ReviewCheckinActivityFragment.handleCheckInResult.
 */
package com.jalvono.allegiant.modules.checkin.activity;

import androidx.lifecycle.Observer;

public final class DispatchingObserver implements Observer {
  public final int branch;

  public final Object target;

  public DispatchingObserver(Object target, int branch) {
    this.branch = branch;
    this.target = target;
  }

  @Override
  public final void onChanged(Object value) {
    // target must have the type that matches the branch, or the cast throws ClassCastException.
    switch (this.branch) {
      case 0:
        ((BoardingPassesActivity) this.target).processPassportResult((Boolean) value);
        return;
      default:
        ((ReviewCheckinActivityFragment) this.target).handleCheckInResult((Boolean) value);
        return;
    }
  }
}
