/*
 * Holds typed references to the views of the login_fragment layout: a RelativeLayout root with two
 * buttons, three text views and email and password inputs. The inflate methods build the view tree
 * and hand its root to bind. bind looks up each child by id once and passes them all to the
 * private constructor, so a binding exists only when every required view was found.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.jalvono.allegiant.R;

public final class LoginFragmentBinding {
  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatButton btnSignup;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView forgotPswdLink;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root view itself instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout loginFragment;

  @NonNull
  public final TextView passLabel;

  private LoginFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnRegister, @NonNull AppCompatButton btnSignup,
      @NonNull TextView emailLabel, @NonNull TextView forgotPswdLink, @NonNull EditText inputEmail,
      @NonNull EditText inputPassword, @NonNull RelativeLayout loginFragment,
      @NonNull TextView passLabel) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.btnSignup = btnSignup;
    this.emailLabel = emailLabel;
    this.forgotPswdLink = forgotPswdLink;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.loginFragment = loginFragment;
    this.passLabel = passLabel;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which is the view
    // bind expects; the parent is still used to build layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching. On a break, id therefore names the first
    // view that was missing, and the lookups after it are skipped.
    missingId: {
      id = R.id.btnRegister;
      AppCompatButton btnRegister = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnSignup;
      AppCompatButton btnSignup = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.forgot_pswd_link;
      TextView forgotPswdLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPswdLink == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      EditText inputEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      EditText inputPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      // The root itself fills loginFragment. This cast, like the one passed to the constructor,
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout loginFragment = (RelativeLayout) rootView;

      id = R.id.pass_label;
      TextView passLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passLabel == null) {
        break missingId;
      }

      return new LoginFragmentBinding((RelativeLayout) rootView, btnRegister, btnSignup,
          emailLabel, forgotPswdLink, inputEmail, inputPassword, loginFragment, passLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
