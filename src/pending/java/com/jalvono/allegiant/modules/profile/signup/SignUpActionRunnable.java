/*
 * Wraps one of three SignUpFragment tasks as a Runnable, so it can be handed to code that takes a
 * Runnable. The action code set in the constructor chooses the task.
 */
package com.jalvono.allegiant.modules.profile.signup;

public final class SignUpActionRunnable implements Runnable {
   public final int action;
   public final SignUpFragment fragment;

   public SignUpActionRunnable(SignUpFragment signUpFragment, int action) {
      this.action = action;
      this.fragment = signUpFragment;
   }

   // Runs the fragment task selected by action.
   @Override
   public final void run() {
      // Code 0 runs the click-listener task, code 1 the error-observer task, and any other value,
      // such as 2 or -1, the signup-initiated task.
      switch (this.action) {
         case 0:
            SignUpFragment.runClickListenerTask(this.fragment);
            return;
         case 1:
            SignUpFragment.runErrorObserverTask(this.fragment);
            return;
         default:
            SignUpFragment.runSignupInitiatedTask(this.fragment);
            return;
      }
   }
}
