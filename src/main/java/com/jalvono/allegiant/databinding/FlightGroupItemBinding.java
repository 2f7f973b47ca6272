/*
 * Holds typed references to the two required children, a TextView and an ImageView, of the
 * flight_group_item layout, whose root is a RelativeLayout. The inflate overloads create the tree
 * and pass it to bind, which checks both children before constructing the holder.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.R;

public final class FlightGroupItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView flightDetails;

  @NonNull
  public final ImageView photoId;

  private FlightGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView flightDetails, @NonNull ImageView photoId) {
    this.rootView = rootView;
    this.flightDetails = flightDetails;
    this.photoId = photoId;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind receives the inflated RelativeLayout rather than
    // the parent. A true attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.flight_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // On a missing child the block is left with id still set to that child's id, so flightDetails
    // is reported ahead of photoId when both are absent.
    missingId: {
      id = R.id.flightDetails;
      TextView flightDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (flightDetails == null) {
        break missingId;
      }

      id = R.id.photoId;
      ImageView photoId = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoId == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FlightGroupItemBinding((RelativeLayout) rootView, flightDetails, photoId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
