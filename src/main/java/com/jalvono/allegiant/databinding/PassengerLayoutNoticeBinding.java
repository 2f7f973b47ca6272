/*
 * Binds the notice variant of a passenger row, which needs just one child, the passenger name.
 * inflate creates R.layout.passenger_layout_notice, optionally attaches it, and passes it to bind,
 * which throws with the resource name when that child is absent.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalvono.allegiant.R;

public final class PassengerLayoutNoticeBinding {
  private final LinearLayout rootView;

  public final TextView passengerName;

  private PassengerLayoutNoticeBinding(LinearLayout rootView,
      TextView passengerName) {
    this.rootView = rootView;
    this.passengerName = passengerName;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static PassengerLayoutNoticeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PassengerLayoutNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.passenger_layout_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PassengerLayoutNoticeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.passenger_name;
      // Searches only below rootView, so passing a view from another layout fails here with a
      // message naming passenger_name.
      TextView passengerName = (TextView) ViewBindings.findChildViewById(rootView, R.id.passenger_name);
      if (passengerName == null) {
        break missingId;
      }

      // Cast throws ClassCastException if the root is not a LinearLayout.
      return new PassengerLayoutNoticeBinding((LinearLayout) rootView, passengerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
