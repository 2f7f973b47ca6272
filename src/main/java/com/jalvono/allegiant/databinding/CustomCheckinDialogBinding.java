/*
 * Binds custom_checkin_dialog, a LinearLayout holding a footer text and two AppCompatButton
 * choices. bind looks up the three views in the order footer_text, no_make_changes_btn,
 * yes_checkin_btn and stops at the first one that is absent, throwing a NullPointerException that
 * names it. The inflate overloads inflate the layout and pass the root to bind.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class CustomCheckinDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final AppCompatButton noMakeChangesBtn;

  @NonNull
  public final AppCompatButton yesCheckinBtn;

  /**
   * Private, so an instance exists only once bind has found all three views.
   */
  private CustomCheckinDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView footerText,
      @NonNull AppCompatButton noMakeChangesBtn, @NonNull AppCompatButton yesCheckinBtn) {
    this.rootView = rootView;
    this.footerText = footerText;
    this.noMakeChangesBtn = noMakeChangesBtn;
    this.yesCheckinBtn = yesCheckinBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCheckinDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can name the missing view.
    int id;
    // A break skips the return and falls through to the exception.
    missingId: {
      id = R.id.footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.footer_text);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.no_make_changes_btn;
      // Both buttons are cast to AppCompatButton, so plain Button views in the layout would throw
      // ClassCastException.
      AppCompatButton noMakeChangesBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.no_make_changes_btn);
      if (noMakeChangesBtn == null) {
        break missingId;
      }

      id = R.id.yes_checkin_btn;
      AppCompatButton yesCheckinBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.yes_checkin_btn);
      if (yesCheckinBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CustomCheckinDialogBinding((LinearLayout) rootView, footerText, noMakeChangesBtn,
          yesCheckinBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example one ending in id/yes_checkin_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CustomCheckinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCheckinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; with attachToParent true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.custom_checkin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree is checked by bind before it is returned.
    return bind(root);
  }
}
