/*
 * Binds the seat map bottom recyclerview layout, a LinearLayout root holding TextViews with ids
 * seatSelected, seatStatus and travelerName. inflate always goes through bind, which finds the
 * three children in that order and builds the binding only when all three are present. If one is
 * missing, bind throws a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

/**
 * Its fields are final and non-null once constructed, so code holding the binding can use them
 * without checks.
 */
public final class SeatMapBottomRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView seatSelected;

  @NonNull
  public final TextView seatStatus;

  @NonNull
  public final TextView travelerName;

  private SeatMapBottomRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView seatSelected, @NonNull TextView seatStatus, @NonNull TextView travelerName) {
    this.rootView = rootView;
    this.seatSelected = seatSelected;
    this.seatStatus = seatStatus;
    this.travelerName = travelerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatMapBottomRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatMapBottomRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; attaching, when requested, happens on the next
    // line, so the root passed to bind is the row itself.
    View root = inflater.inflate(R.layout.seat_map_bottom_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatMapBottomRecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups stop at the first miss. For example, a layout lacking both seatStatus and
    // travelerName reports only seatStatus, because the block is left before travelerName is
    // tried.
    missingId: {
      id = R.id.seatSelected;
      TextView seatSelected = (TextView) ViewBindings.findChildViewById(rootView, R.id.seatSelected);
      if (seatSelected == null) {
        break missingId;
      }

      id = R.id.seatStatus;
      TextView seatStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.seatStatus);
      if (seatStatus == null) {
        break missingId;
      }

      id = R.id.travelerName;
      TextView travelerName = (TextView) ViewBindings.findChildViewById(rootView, R.id.travelerName);
      if (travelerName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type fails here with
      // ClassCastException.
      return new SeatMapBottomRecyclerviewBinding((LinearLayout) rootView, seatSelected, seatStatus,
          travelerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
