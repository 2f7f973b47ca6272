/*
 * Gives typed, final references to the views of R.layout.fragment_reset_password, which are two
 * EditText inputs, two TextView labels, two Buttons and a LinearLayout under a RelativeLayout
 * root. inflate builds that tree and passes its root to bind. bind looks up each child by id and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final LinearLayout ktnButtons;

  /**
   * Refers to the same object as rootView; bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout loginFragment;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final EditText reInputPassword;

  @NonNull
  public final TextView rePasswordLabel;

  @NonNull
  public final Button savePasswordBtn;

  /**
   * Called only from bind, which has already checked every looked-up child for null.
   */
  private FragmentResetPasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
      @NonNull EditText inputPassword, @NonNull LinearLayout ktnButtons,
      @NonNull RelativeLayout loginFragment, @NonNull TextView passwordLabel,
      @NonNull EditText reInputPassword, @NonNull TextView rePasswordLabel,
      @NonNull Button savePasswordBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.inputPassword = inputPassword;
    this.ktnButtons = ktnButtons;
    this.loginFragment = loginFragment;
    this.passwordLabel = passwordLabel;
    this.reInputPassword = reInputPassword;
    this.rePasswordLabel = rePasswordLabel;
    this.savePasswordBtn = savePasswordBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the inflated root. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves the block with id set to the failing lookup. For example, if ktnButtons is
    // missing, cancelBtn and inputPassword have already been found, id is R.id.ktnButtons, and the
    // message names it.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      EditText inputPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.ktnButtons;
      LinearLayout ktnButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ktnButtons == null) {
        break missingId;
      }

      // There is no lookup and no id update here, because the root itself is used. This step
      // cannot fail as missing, but a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout loginFragment = (RelativeLayout) rootView;

      id = R.id.passwordLabel;
      TextView passwordLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      // This id is an R.id field, so it follows the view as declared in the layout.
      id = R.id.re_input_password;
      EditText reInputPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (reInputPassword == null) {
        break missingId;
      }

      id = R.id.rePasswordLabel;
      TextView rePasswordLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rePasswordLabel == null) {
        break missingId;
      }

      id = R.id.savePasswordBtn;
      Button savePasswordBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (savePasswordBtn == null) {
        break missingId;
      }

      // The root is passed twice in effect, once as rootView and again as loginFragment. The
      // remaining views must follow the constructor's parameter order.
      return new FragmentResetPasswordBinding((RelativeLayout) rootView, cancelBtn, inputPassword,
          ktnButtons, loginFragment, passwordLabel, reInputPassword, rePasswordLabel,
          savePasswordBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
