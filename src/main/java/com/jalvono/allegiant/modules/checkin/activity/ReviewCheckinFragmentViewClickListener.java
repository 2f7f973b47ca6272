/*
 * Routes view clicks to a ReviewCheckinActivityFragment by the branch fixed at construction,
 * passing the clicked view. Branch 0 calls handleCheckInClick and any other value calls
 * handleMakeChangesClick.
 */
package com.jalvono.allegiant.modules.checkin.activity;

import android.view.View;

public final class ReviewCheckinFragmentViewClickListener implements View.OnClickListener {
  public final int branch;

  public final ReviewCheckinActivityFragment fragment;

  public ReviewCheckinFragmentViewClickListener(ReviewCheckinActivityFragment fragment, int branch) {
    this.branch = branch;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.branch) {
      case 0:
        this.fragment.handleCheckInClick(view);
        return;
      default:
        this.fragment.handleMakeChangesClick(view);
        return;
    }
  }
}
