/*
 * Routes dialog button clicks to a ReviewCheckinActivityFragment, with the dialog and button index
 * passed through. Branch 0 calls confirmPaxCount and any other value calls cancelPaxCount. The
 * branch is fixed at construction, so each instance serves a single action.
 */
package com.jalvono.allegiant.modules.checkin.activity;

import android.content.DialogInterface;

public final class ReviewCheckinFragmentClickListener implements DialogInterface.OnClickListener {
  public final int branch;

  public final ReviewCheckinActivityFragment fragment;

  public ReviewCheckinFragmentClickListener(ReviewCheckinActivityFragment fragment, int branch) {
    this.branch = branch;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    switch (this.branch) {
      case 0:
        this.fragment.confirmPaxCount(dialogInterface, which);
        return;
      default:
        this.fragment.cancelPaxCount(dialogInterface, which);
        return;
    }
  }
}
