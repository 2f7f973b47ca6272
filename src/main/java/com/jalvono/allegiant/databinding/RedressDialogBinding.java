/*
 * Gives typed access to the views of the redress_dialog layout, whose root is a LinearLayout. A
 * caller either inflates the layout through one of the inflate overloads, which then pass the new
 * view to bind, or hands a view it already inflated straight to bind. bind looks up each required
 * child by id in a fixed order. It then either builds a binding holding all seven children or
 * throws for the first one that is absent. An instance only stores these references and keeps no
 * other state.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.R;

public final class RedressDialogBinding {
  /**
   * Root of the inflated layout; it is private and reached through getRoot, which callers use to
   * show or attach the dialog content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView additionalInformationText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView customDialogMessage;

  /**
   * Filled from the id R.id.information_text, so this field's name and its layout id are spelled
   * differently.
   */
  @NonNull
  public final TextView informationText;

  @NonNull
  public final TextView visitText;

  @NonNull
  public final ImageView visitimage;

  @NonNull
  public final TextView visitlink;

  private RedressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView additionalInformationText, @NonNull TextView confirmButton,
      @NonNull TextView customDialogMessage, @NonNull TextView informationText,
      @NonNull TextView visitText, @NonNull ImageView visitimage, @NonNull TextView visitlink) {
    this.rootView = rootView;
    this.additionalInformationText = additionalInformationText;
    this.confirmButton = confirmButton;
    this.customDialogMessage = customDialogMessage;
    this.informationText = informationText;
    this.visitText = visitText;
    this.visitimage = visitimage;
    this.visitlink = visitlink;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static RedressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false to the inflater even when attaching, so inflate returns the layout's
   * own root rather than parent, which is the view bind needs. If attachToParent is true, parent
   * must be non-null, because addView is then called on it directly.
   */
  @NonNull
  public static RedressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.redress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that is absent. It throws
   * ClassCastException if a found view, or the root itself, is not of the expected widget type.
   */
  @NonNull
  public static RedressDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id. For
    // example, if confirmButton and visitlink are both absent, the checks stop at confirmButton
    // and only that name is reported.
    missingId: {
      id = R.id.additionalInformationText;
      TextView additionalInformationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (additionalInformationText == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.customDialogMessage;
      TextView customDialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customDialogMessage == null) {
        break missingId;
      }

      id = R.id.information_text;
      TextView informationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (informationText == null) {
        break missingId;
      }

      id = R.id.visitText;
      TextView visitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (visitText == null) {
        break missingId;
      }

      id = R.id.visitimage;
      ImageView visitimage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (visitimage == null) {
        break missingId;
      }

      id = R.id.visitlink;
      TextView visitlink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (visitlink == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView must itself be a LinearLayout for
      // this cast.
      return new RedressDialogBinding((LinearLayout) rootView, additionalInformationText,
          confirmButton, customDialogMessage, informationText, visitText, visitimage, visitlink);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
