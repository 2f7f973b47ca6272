/*
 * Wraps the login_tool_bar_text_view layout, whose root is a single TextView, so there are no
 * children to look up.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.R;

public final class LoginToolBarTextViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView; bind uses the root for both fields.
   */
  @NonNull
  public final TextView loginId;

  private LoginToolBarTextViewBinding(@NonNull TextView rootView, @NonNull TextView loginId) {
    this.rootView = rootView;
    this.loginId = loginId;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginToolBarTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginToolBarTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the TextView itself rather than the parent; attaching then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.login_tool_bar_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginToolBarTextViewBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException named rootView. A root that is not a
    // TextView fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView loginId = (TextView) rootView;

    return new LoginToolBarTextViewBinding((TextView) rootView, loginId);
  }
}
