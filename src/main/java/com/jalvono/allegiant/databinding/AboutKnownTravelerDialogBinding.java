/*
 * Wraps the about_known_traveler_dialog layout, which must have a LinearLayout root, and exposes
 * its three TextViews as fields. Both inflate overloads inflate the layout without attaching it
 * and then pass the root to bind. bind looks up each child by id in a fixed order and builds the
 * instance only when all three are found.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvono.allegiant.R;

public final class AboutKnownTravelerDialogBinding {
  private final LinearLayout rootView;

  public final TextView cancelBtn;

  public final TextView checkInHeader;

  public final TextView descriptionTitle;

  private AboutKnownTravelerDialogBinding(LinearLayout rootView, TextView cancelBtn,
      TextView checkInHeader, TextView descriptionTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.checkInHeader = checkInHeader;
    this.descriptionTitle = descriptionTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up cancelBtn, checkInHeader and descriptionTitle in that order. The first lookup that
   * returns null stops the search, so the exception names only that id even when several views are
   * missing. The root is cast to LinearLayout, so any other root type throws ClassCastException.
   */
  public static AboutKnownTravelerDialogBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.checkInHeader;
      TextView checkInHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkInHeader == null) {
        break missingId;
      }

      id = R.id.descriptionTitle;
      TextView descriptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      return new AboutKnownTravelerDialogBinding((LinearLayout) rootView, cancelBtn, checkInHeader,
          descriptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AboutKnownTravelerDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AboutKnownTravelerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // Inflates with attach set to false, so the parent only supplies layout params, and then adds
    // the view by hand; parent must therefore be non-null whenever attachToRoot is true.
    View root = inflater.inflate(R.layout.about_known_traveler_dialog, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
