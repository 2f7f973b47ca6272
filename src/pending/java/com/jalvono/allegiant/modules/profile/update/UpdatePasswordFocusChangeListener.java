/*
 * Routes focus changes from either of two UpdatePasswordFragment fields to the matching static
 * handler. The handler is chosen by the action code given in the constructor, so one listener
 * class serves both fields.
 */
package com.jalvono.allegiant.modules.profile.update;

import android.view.View;

public final class UpdatePasswordFocusChangeListener implements View.OnFocusChangeListener {
   public final int action;
   public final UpdatePasswordFragment fragment;

   public UpdatePasswordFocusChangeListener(UpdatePasswordFragment updatePasswordFragment, int action) {
      this.action = action;
      this.fragment = updatePasswordFragment;
   }

   // Forwards the focus change to the fragment handler selected by action.
   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      switch (this.action) {
         case 0:
            UpdatePasswordFragment.onFirstFieldFocusChange(this.fragment, view, hasFocus);
            return;
         // Only code 0 picks the first-field handler; every other code, such as 1 or -1, goes
         // here.
         default:
            UpdatePasswordFragment.onSecondFieldFocusChange(this.fragment, view, hasFocus);
            return;
      }
   }
}
