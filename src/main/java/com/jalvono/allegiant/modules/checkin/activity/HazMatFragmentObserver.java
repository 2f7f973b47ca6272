package com.jalvono.allegiant.modules.checkin.activity;

import androidx.lifecycle.Observer;

/**
 * Branch 0 handles the check-in result and 1 handles failure. Any other value handles failure
 * without a dialog. Observed values must be Booleans.
 */
public final class HazMatFragmentObserver implements Observer {
  public final int branch;

  public final HazMatFragment fragment;

  public HazMatFragmentObserver(HazMatFragment hazMatFragment, int i) {
    this.branch = i;
    this.fragment = hazMatFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (this.branch) {
      case 0:
        this.fragment.handleCheckInResult((Boolean) obj);
        return;
      case 1:
        this.fragment.handleCheckInFailure((Boolean) obj);
        return;
      default:
        this.fragment.handleCheckInFailureWithoutDialog((Boolean) obj);
        return;
    }
  }
}
