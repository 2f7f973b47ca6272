/*
 * Binds the error_dialog layout, whose root is a CardView, to four required children: an OK
 * MaterialButton, a close ImageView, and two TextViews named message and oops. Both inflate paths
 * inflate the view detached, attach it to the parent only on request, and then call bind. bind
 * fetches the children in field order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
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
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.jalvono.allegiant.R;

public final class ErrorDialogBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView oops;

  private ErrorDialogBinding(@NonNull CardView rootView, @NonNull MaterialButton buttonOk,
      @NonNull ImageView close, @NonNull TextView message, @NonNull TextView oops) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.close = close;
    this.message = message;
    this.oops = oops;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the dialog's own CardView,
    // which the cast in bind requires.
    View root = inflater.inflate(R.layout.error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block carries the current id to the error path; for example, if message
    // is absent the block exits with id set to R.id.message, before oops is looked up.
    missingId: {
      id = R.id.buttonOk;
      MaterialButton buttonOk = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.oops;
      TextView oops = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oops == null) {
        break missingId;
      }

      return new ErrorDialogBinding((CardView) rootView, buttonOk, close, message, oops);
    }
    // getResourceName converts the numeric id to its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
