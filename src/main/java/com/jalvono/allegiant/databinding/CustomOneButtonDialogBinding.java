/*
 * Binds custom_one_button_dialog, a LinearLayout holding an action AppCompatButton, a close
 * ImageButton, and title and message text views. bind resolves the four children in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names its
 * resource. The inflate overloads inflate the layout and hand the root to bind; getRoot returns
 * the LinearLayout.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class CustomOneButtonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton customDialogBtn;

  @NonNull
  public final ImageButton customDialogClose;

  @NonNull
  public final TextView customDialogMessage;

  @NonNull
  public final TextView customDialogTitle;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private CustomOneButtonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton customDialogBtn, @NonNull ImageButton customDialogClose,
      @NonNull TextView customDialogMessage, @NonNull TextView customDialogTitle) {
    this.rootView = rootView;
    this.customDialogBtn = customDialogBtn;
    this.customDialogClose = customDialogClose;
    this.customDialogMessage = customDialogMessage;
    this.customDialogTitle = customDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOneButtonDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the code after the block can report which view was missing.
    int id;
    // Breaking out of this block bypasses the return and reaches the exception.
    missingId: {
      id = R.id.custom_dialog_btn;
      // The action button must be an AppCompatButton or a subclass, or the cast throws
      // ClassCastException.
      AppCompatButton customDialogBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.custom_dialog_btn);
      if (customDialogBtn == null) {
        break missingId;
      }

      id = R.id.custom_dialog_close;
      // The close control is cast to ImageButton, so it must be an ImageButton in the layout.
      ImageButton customDialogClose = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.custom_dialog_close);
      if (customDialogClose == null) {
        break missingId;
      }

      // The lookup uses the id customDialogMessage exactly as spelled, so the layout must declare
      // that id in the same form.
      id = R.id.customDialogMessage;
      TextView customDialogMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.customDialogMessage);
      if (customDialogMessage == null) {
        break missingId;
      }

      id = R.id.custom_dialog_title;
      TextView customDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.custom_dialog_title);
      if (customDialogTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new CustomOneButtonDialogBinding((LinearLayout) rootView, customDialogBtn,
          customDialogClose, customDialogMessage, customDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing close button, for instance, gives a message ending in id/custom_dialog_close.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CustomOneButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOneButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView then attaches when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_one_button_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind verifies the four views on the freshly inflated tree.
    return bind(root);
  }
}
