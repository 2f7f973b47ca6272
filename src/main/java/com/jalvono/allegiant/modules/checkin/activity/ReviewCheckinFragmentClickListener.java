package com.jalvono.allegiant.modules.checkin.activity;

import android.content.DialogInterface;

/**
 * Branch 0 confirms the passenger count. Every other value cancels it.
 */
public final class ReviewCheckinFragmentClickListener implements DialogInterface.OnClickListener {
  public final int branch;

  public final ReviewCheckinActivityFragment fragment;

  public ReviewCheckinFragmentClickListener(ReviewCheckinActivityFragment reviewCheckinActivityFragment, int i) {
    this.branch = i;
    this.fragment = reviewCheckinActivityFragment;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (this.branch) {
      case 0:
        this.fragment.confirmPaxCount(dialogInterface, i);
        return;
      default:
        this.fragment.cancelPaxCount(dialogInterface, i);
        return;
    }
  }
}
