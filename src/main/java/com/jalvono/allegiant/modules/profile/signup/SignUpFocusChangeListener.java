/*
 * Adapts one View.OnFocusChangeListener class to six focus handlers on a SignUpFragment. The
 * action code fixed in the constructor picks which static fragment method gets the view and focus
 * flag, so several form fields share this class while each keeps its own handler.
 */
package com.jalvono.allegiant.modules.profile.signup;

import android.view.View;

public final class SignUpFocusChangeListener implements View.OnFocusChangeListener {
   public final int action;
   public final SignUpFragment fragment;

   public SignUpFocusChangeListener(SignUpFragment signUpFragment, int action) {
      this.action = action;
      this.fragment = signUpFragment;
   }

   // Forwards the focus change to the fragment handler selected by action.
   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      // Codes 0 to 4 map to first name, last name, email, confirm email and password in that
      // order.
      switch (this.action) {
         case 0:
            SignUpFragment.onFirstNameFocusChange(this.fragment, view, hasFocus);
            return;
         case 1:
            SignUpFragment.onLastNameFocusChange(this.fragment, view, hasFocus);
            return;
         case 2:
            SignUpFragment.onEmailFocusChange(this.fragment, view, hasFocus);
            return;
         case 3:
            SignUpFragment.onConfirmEmailFocusChange(this.fragment, view, hasFocus);
            return;
         case 4:
            SignUpFragment.onPasswordFocusChange(this.fragment, view, hasFocus);
            return;
         // Any code outside 0 to 4, such as 5 or -1, lands here and calls the confirm-password
         // handler.
         default:
            SignUpFragment.onConfirmPasswordFocusChange(this.fragment, view, hasFocus);
            return;
      }
   }
}
