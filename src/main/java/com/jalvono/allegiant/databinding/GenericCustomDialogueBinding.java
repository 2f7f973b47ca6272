/*
 * Holds direct references to the generic dialog layout's seven views: two images, two buttons and
 * three text views. inflate creates the layout, and bind looks up each child by id in a fixed
 * order. If any child is absent, bind throws a NullPointerException naming that child's resource;
 * otherwise it returns a holder whose final fields never change.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.jalvono.allegiant.R;

public final class GenericCustomDialogueBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertCloseDialogue;

  @NonNull
  public final MaterialButton alertHighLightedButton;

  @NonNull
  public final TextView alertMessageBody;

  @NonNull
  public final MaterialButton alertNormalButton;

  @NonNull
  public final TextView alertSubTitle;

  @NonNull
  public final ImageView alertThemeIcon;

  @NonNull
  public final TextView alertTitle;

  private GenericCustomDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertCloseDialogue, @NonNull MaterialButton alertHighLightedButton,
      @NonNull TextView alertMessageBody, @NonNull MaterialButton alertNormalButton,
      @NonNull TextView alertSubTitle, @NonNull ImageView alertThemeIcon,
      @NonNull TextView alertTitle) {
    this.rootView = rootView;
    this.alertCloseDialogue = alertCloseDialogue;
    this.alertHighLightedButton = alertHighLightedButton;
    this.alertMessageBody = alertMessageBody;
    this.alertNormalButton = alertNormalButton;
    this.alertSubTitle = alertSubTitle;
    this.alertThemeIcon = alertThemeIcon;
    this.alertTitle = alertTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericCustomDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericCustomDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view itself, so bind receives the layout root; a null
    // parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.generic_custom_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericCustomDialogueBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    // id is set before each lookup, so leaving the block early keeps the id of the first child not
    // found in this order.
    missingId: {
      id = R.id.alert_close_dialogue;
      ImageView alertCloseDialogue = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (alertCloseDialogue == null) {
        break missingId;
      }

      id = R.id.alert_high_lighted_button;
      // The result is cast to MaterialButton, so a view of another type under this id throws
      // ClassCastException.
      MaterialButton alertHighLightedButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (alertHighLightedButton == null) {
        break missingId;
      }

      id = R.id.alert_message_body;
      TextView alertMessageBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertMessageBody == null) {
        break missingId;
      }

      id = R.id.alert_normal_button;
      MaterialButton alertNormalButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (alertNormalButton == null) {
        break missingId;
      }

      id = R.id.alert_sub_title;
      TextView alertSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertSubTitle == null) {
        break missingId;
      }

      id = R.id.alert_theme_icon;
      ImageView alertThemeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (alertThemeIcon == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // Reached only when all seven children were found.
      return new GenericCustomDialogueBinding((ConstraintLayout) rootView, alertCloseDialogue,
          alertHighLightedButton, alertMessageBody, alertNormalButton, alertSubTitle,
          alertThemeIcon, alertTitle);
    }
    // Converts the id to its resource name so the exception names the missing view, for example
    // the alert_title resource when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
