/*
 * Binds the bag-tag passenger row, giving callers its tag ID and passenger name text views.
 * inflate creates R.layout.passenger_layout_for_bag_tags, optionally adds it to a parent, and
 * passes it to bind. bind checks both children in order and throws naming the first missing ID.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalvono.allegiant.R;

public final class PassengerLayoutForBagTagsBinding {
  private final LinearLayout rootView;

  public final TextView bagTagId;

  public final TextView passengerName;

  private PassengerLayoutForBagTagsBinding(LinearLayout rootView,
      TextView bagTagId, TextView passengerName) {
    this.rootView = rootView;
    this.bagTagId = bagTagId;
    this.passengerName = passengerName;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static PassengerLayoutForBagTagsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PassengerLayoutForBagTagsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The flag is always false here, so the returned root is the row itself; attaching with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.passenger_layout_for_bag_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PassengerLayoutForBagTagsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bag_tag_id;
      // Looked up first, so if both views are missing the error names bag_tag_id.
      TextView bagTagId = (TextView) ViewBindings.findChildViewById(rootView, R.id.bag_tag_id);
      if (bagTagId == null) {
        break missingId;
      }

      id = R.id.passenger_name;
      TextView passengerName = (TextView) ViewBindings.findChildViewById(rootView, R.id.passenger_name);
      if (passengerName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new PassengerLayoutForBagTagsBinding((LinearLayout) rootView, bagTagId, passengerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
