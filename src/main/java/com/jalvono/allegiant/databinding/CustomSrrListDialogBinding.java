/*
 * Binds custom_srr_list_dialog, a LinearLayout holding a close icon and a LinearLayout container.
 * bind looks up the close icon first and then the container, and throws a NullPointerException
 * naming the first one that is absent. The inflate overloads inflate the layout and pass the root
 * to bind.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class CustomSrrListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LinearLayout ssrListTxtContainer;

  /**
   * Private, so instances come only from bind once both views are found.
   */
  private CustomSrrListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull LinearLayout ssrListTxtContainer) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.ssrListTxtContainer = ssrListTxtContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSrrListDialogBinding bind(@NonNull View rootView) {
    // Records which id is being looked up so the exception can name it.
    int id;
    missingId: {
      id = R.id.close_icon;
      // The icon must be an AppCompatImageView or a subclass, or the cast throws
      // ClassCastException.
      AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.close_icon);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ssr_list_txt_container;
      LinearLayout ssrListTxtContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ssr_list_txt_container);
      if (ssrListTxtContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CustomSrrListDialogBinding((LinearLayout) rootView, closeIcon, ssrListTxtContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the container gives a message ending in
    // id/ssr_list_txt_container.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CustomSrrListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSrrListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; with attachToParent true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.custom_srr_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree goes through the same two required-view checks.
    return bind(root);
  }
}
