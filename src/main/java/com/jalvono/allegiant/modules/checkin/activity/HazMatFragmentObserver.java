/*
 * Passes each LiveData change, cast to Boolean, to one of three HazMatFragment handlers, chosen by
 * the branch fixed when the observer is built. Branch 0 goes to the check-in result handler, 1 to
 * the failure handler, and any other value to the failure handler that shows no dialog.
 */
package com.jalvono.allegiant.modules.checkin.activity;

import androidx.lifecycle.Observer;

public final class HazMatFragmentObserver implements Observer {
  public final int branch;

  public final HazMatFragment fragment;

  public HazMatFragmentObserver(HazMatFragment fragment, int branch) {
    this.branch = branch;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    switch (this.branch) {
      case 0:
        this.fragment.handleCheckInResult((Boolean) value);
        return;
      case 1:
        this.fragment.handleCheckInFailure((Boolean) value);
        return;
      // Every branch other than 0 or 1 lands here, for example 2 or -1.
      default:
        this.fragment.handleCheckInFailureWithoutDialog((Boolean) value);
        return;
    }
  }
}
