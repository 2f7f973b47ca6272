/*
 * Lets one DialogInterface.OnClickListener class serve four MainActivity dialog actions, chosen by
 * branch. Branch 0 clears the saved-traveler dialog and 1 dismisses it. Branch 2 clears the
 * add-stored-payment dialog, and any other value dismisses it. The dialog and the button index are
 * passed through unchanged.
 */
package com.jalvono.allegiant.modules.checkin.activity;

import android.content.DialogInterface;

public final class MainActivityClickListener implements DialogInterface.OnClickListener {
  public final MainActivity activity;

  public final int branch;

  public MainActivityClickListener(MainActivity activity, int branch) {
    this.branch = branch;
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    switch (this.branch) {
      case 0:
        this.activity.handleSavedTravelerClearDialog(dialogInterface, which);
        break;
      case 1:
        this.activity.handleSavedTravelerDismissDialog(dialogInterface, which);
        break;
      case 2:
        this.activity.handleAddStoredPaymentClearDialog(dialogInterface, which);
        break;
      default:
        this.activity.handleAddStoredPaymentDismissDialog(dialogInterface, which);
        break;
    }
  }
}
