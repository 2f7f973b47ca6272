/*
 * Holds typed references to the views of the flight-status row layout: a LinearLayout root with
 * scheduled arrival and departure rows, their times and status texts. inflate loads the layout
 * without attaching, adds the root to the parent itself if asked, then hands it to bind, which
 * finds each of the six child views by id and throws if any is absent.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.R;

public final class FlighstatusListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout arrivalScheduledLayout;

  @NonNull
  public final TextView arrivalScheduledTime;

  @NonNull
  public final TextView arrivalStatus;

  @NonNull
  public final LinearLayout departureScheduledLayout;

  @NonNull
  public final TextView departureScheduledTime;

  @NonNull
  public final TextView departureStatus;

  private FlighstatusListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout arrivalScheduledLayout, @NonNull TextView arrivalScheduledTime,
      @NonNull TextView arrivalStatus, @NonNull LinearLayout departureScheduledLayout,
      @NonNull TextView departureScheduledTime, @NonNull TextView departureStatus) {
    this.rootView = rootView;
    this.arrivalScheduledLayout = arrivalScheduledLayout;
    this.arrivalScheduledTime = arrivalScheduledTime;
    this.arrivalStatus = arrivalStatus;
    this.departureScheduledLayout = departureScheduledLayout;
    this.departureScheduledTime = departureScheduledTime;
    this.departureStatus = departureStatus;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlighstatusListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlighstatusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself rather than the parent, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.flighstatus_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlighstatusListItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the message names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the block's last step
    // returns, so the throw runs only on failure.
    missingId: {
      id = R.id.arrivalScheduledLayout;
      // Lookups run in this order and stop at the first miss; with both arrivalStatus and
      // departureStatus absent, only arrivalStatus is reported.
      LinearLayout arrivalScheduledLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.arrivalScheduledLayout);
      if (arrivalScheduledLayout == null) {
        break missingId;
      }

      id = R.id.arrivalScheduledTime;
      TextView arrivalScheduledTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.arrivalScheduledTime);
      if (arrivalScheduledTime == null) {
        break missingId;
      }

      id = R.id.arrivalStatus;
      TextView arrivalStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.arrivalStatus);
      if (arrivalStatus == null) {
        break missingId;
      }

      id = R.id.departureScheduledLayout;
      LinearLayout departureScheduledLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.departureScheduledLayout);
      if (departureScheduledLayout == null) {
        break missingId;
      }

      id = R.id.departureScheduledTime;
      TextView departureScheduledTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.departureScheduledTime);
      if (departureScheduledTime == null) {
        break missingId;
      }

      id = R.id.departureStatus;
      TextView departureStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.departureStatus);
      if (departureStatus == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout with another root type fails here.
      return new FlighstatusListItemBinding((LinearLayout) rootView, arrivalScheduledLayout,
          arrivalScheduledTime, arrivalStatus, departureScheduledLayout, departureScheduledTime,
          departureStatus);
    }
    // getResourceName gives the readable package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
