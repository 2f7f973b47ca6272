/*
 * Binds ForgotPasswordFragment's four annotated view fields by id and routes submit button clicks
 * to sendResetPasswordEmail. The constructor looks up and casts each required view; unbind nulls
 * the fields and removes the listener, and it can run only once.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  /**
   * Keeps the submit view so unbind can detach its listener.
   */
  private View view7f0a0235;

  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field when the id is missing or the view
    // has the wrong type.
    target.emailInputText = Utils.findRequiredViewAsType(source, R.id.userInput, "field 'emailInputText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitButton' and method 'sendResetPasswordEmail'");
    target.submitButton = Utils.castView(view, R.id.submitBtn, "field 'submitButton'", AppCompatButton.class);
    view7f0a0235 = view;
    // The debouncing listener ignores repeat taps delivered before the main thread resets it, so
    // one quick double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendResetPasswordEmail();
      }
    });
    target.sendLayout = Utils.castView(Utils.findRequiredView(source, R.id.passwordSendView, "field 'sendLayout'"), R.id.passwordSendView, "field 'sendLayout'", LinearLayout.class);
    target.titleView = Utils.castView(Utils.findRequiredView(source, R.id.titleView, "field 'titleView'"), R.id.titleView, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // Calling unbind twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailInputText = null;
    target.submitButton = null;
    target.sendLayout = null;
    target.titleView = null;

    // The listener captures the fragment, so it is removed before the view reference is dropped.
    view7f0a0235.setOnClickListener(null);
    view7f0a0235 = null;
  }
}
