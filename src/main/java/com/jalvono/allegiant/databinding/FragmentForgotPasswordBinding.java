/*
 * Holds direct references to the child views of the inflated forgot-password layout, so callers
 * reach them without repeated lookups. The inflate overloads turn the layout resource into a view
 * tree and hand its root to bind. bind looks up each required child by id and either builds the
 * binding or throws, naming the first id it could not find. The root must be a RelativeLayout,
 * because bind casts it and stores it both as the root and as loginFragment.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout afterSendLayout;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView iconInformation;

  @NonNull
  public final EditText inputResetEmail;

  @NonNull
  public final RelativeLayout loginFragment;

  @NonNull
  public final TextView subTitle;

  private FragmentForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout afterSendLayout, @NonNull AppCompatButton btnSubmit,
      @NonNull TextView emailLabel, @NonNull TextView footerText, @NonNull ImageView iconInformation,
      @NonNull EditText inputResetEmail, @NonNull RelativeLayout loginFragment,
      @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.afterSendLayout = afterSendLayout;
    this.btnSubmit = btnSubmit;
    this.emailLabel = emailLabel;
    this.footerText = footerText;
    this.iconInformation = iconInformation;
    this.inputResetEmail = inputResetEmail;
    this.loginFragment = loginFragment;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand; when attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so after a break it still names
    // the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the exception; for example, if btn_submit is absent, id equals R.id.btn_submit
    // when the block is left.
    missingId: {
      id = R.id.after_send_layout;
      LinearLayout afterSendLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (afterSendLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.icon_information;
      ImageView iconInformation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconInformation == null) {
        break missingId;
      }

      id = R.id.input_reset_email;
      EditText inputResetEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputResetEmail == null) {
        break missingId;
      }

      // No lookup is needed because the root view itself fills this role, so one RelativeLayout is
      // stored as both rootView and loginFragment.
      RelativeLayout loginFragment = (RelativeLayout) rootView;

      id = R.id.sub_title;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      return new FragmentForgotPasswordBinding((RelativeLayout) rootView, afterSendLayout, btnSubmit,
          emailLabel, footerText, iconInformation, inputResetEmail, loginFragment, subTitle);
    }
    // getResourceName turns the numeric id back into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
