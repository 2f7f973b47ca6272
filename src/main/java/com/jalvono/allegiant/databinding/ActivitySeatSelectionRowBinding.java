/*
 * Binds the activity_seat_selection_row layout, a RelativeLayout row with a separator view and
 * TextViews for a passenger's name and seat. inflate builds the row detached and attaches it only
 * on request. bind resolves all three children by id before creating the binding.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvono.allegiant.R;

public final class ActivitySeatSelectionRowBinding {
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id is accepted.
   */
  public final View footerSeparator;

  public final TextView passengerName;

  public final TextView passengerSeat;

  private ActivitySeatSelectionRowBinding(RelativeLayout rootView, View footerSeparator,
      TextView passengerName, TextView passengerSeat) {
    this.rootView = rootView;
    this.footerSeparator = footerSeparator;
    this.passengerName = passengerName;
    this.passengerSeat = passengerSeat;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Checks run footerSeparator, passengerName, passengerSeat; if only passengerSeat is missing,
   * the first two lookups succeed and the message names passengerSeat.
   */
  public static ActivitySeatSelectionRowBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.footerSeparator;
      // Unlike the TextView lookups below, this lookup has no cast, so the separator can fail only
      // by being missing, never by its type.
      View footerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (footerSeparator == null) {
        break missingId;
      }

      id = R.id.passengerName;
      TextView passengerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passengerName == null) {
        break missingId;
      }

      id = R.id.passengerSeat;
      TextView passengerSeat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passengerSeat == null) {
        break missingId;
      }

      return new ActivitySeatSelectionRowBinding((RelativeLayout) rootView, footerSeparator,
          passengerName, passengerSeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivitySeatSelectionRowBinding inflate(LayoutInflater inflater) {
    // With a null parent, the row gets no layout params from a container at inflation time.
    return inflate(inflater, null, false);
  }

  public static ActivitySeatSelectionRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    View root = inflater.inflate(R.layout.activity_seat_selection_row, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
