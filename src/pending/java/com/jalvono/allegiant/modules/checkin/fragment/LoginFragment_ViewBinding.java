/*
 * Wires the login screen's views into the fields of LoginFragment. The email and password inputs
 * are only assigned. The sign-in button, forgot-password link and register button also get
 * debounced click listeners that call signInButton, forgotPwLink and registerButton on the
 * fragment. A missing id or a wrong view type throws during construction. unbind clears the five
 * fields, then detaches the three listeners, and throws if called again.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

public class LoginFragment_ViewBinding
  implements Unbinder
{
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private LoginFragment target;
  /**
   * The clickable views are stored apart from the fragment fields because unbind reaches them
   * after it has nulled those fields.
   */
  private View viewSignInButton;
  private View viewRegisterButton;
  private View viewForgotPswrdLink;
  
  public LoginFragment_ViewBinding(final LoginFragment target, View source)
  {
    this.target = target;
    // findRequiredViewAsType does the lookup and the type check in one call, where the next line
    // does them in two steps.
    target.emailField = ((EditText)Utils.findRequiredViewAsType(source, R.id.emailField, "field 'emailField'", EditText.class));
    target.passwordField = ((EditText)Utils.castView(Utils.findRequiredView(source, R.id.passwordField, "field 'passwordField'"), R.id.passwordField, "field 'passwordField'", EditText.class));
    View view = Utils.findRequiredView(source, R.id.signIn, "field 'signInButton' and method 'signInButton'");
    target.signInButton = ((AppCompatButton)Utils.castView(view, R.id.signIn, "field 'signInButton'", AppCompatButton.class));
    this.viewSignInButton = view;
    // Debouncing drops a second click that arrives before the main thread re-enables clicks, so a
    // double tap calls signInButton once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.signInButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgotPwLink, "field 'forgotPswrdLink' and method 'forgotPwLink'");
    target.forgotPswrdLink = ((TextView)Utils.castView(view, R.id.forgotPwLink, "field 'forgotPswrdLink'", TextView.class));
    this.viewForgotPswrdLink = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.forgotPwLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.registerButton, "field 'registerButton' and method 'registerButton'");
    target.registerButton = ((AppCompatButton)Utils.castView(view, R.id.registerButton, "field 'registerButton'", AppCompatButton.class));
    this.viewRegisterButton = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.registerButton();
      }
    });
  }
  
  @CallSuper
  @Override
  public void unbind()
  {
    LoginFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.emailField = null;
    target.passwordField = null;
    target.signInButton = null;
    target.forgotPswrdLink = null;
    target.registerButton = null;
    this.viewSignInButton.setOnClickListener(null);
    this.viewSignInButton = null;
    this.viewForgotPswrdLink.setOnClickListener(null);
    this.viewForgotPswrdLink = null;
    this.viewRegisterButton.setOnClickListener(null);
    this.viewRegisterButton = null;
  }
}
