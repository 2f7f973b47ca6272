/*
 * Wraps the inflated seat_map_horizontal_row_data layout, a LinearLayout root with two required
 * TextViews, so callers use fields instead of repeated lookups. Both inflate overloads end in
 * bind, which resolves tv_seat_data and then tv_seat_t, and either builds the binding or throws
 * naming the first view it cannot find.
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

public final class SeatMapHorizontalRowDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSeatData;

  @NonNull
  public final TextView tvSeatT;

  private SeatMapHorizontalRowDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSeatData, @NonNull TextView tvSeatT) {
    this.rootView = rootView;
    this.tvSeatData = tvSeatData;
    this.tvSeatT = tvSeatT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatMapHorizontalRowDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatMapHorizontalRowDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and attaching is done separately
    // below. attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.seat_map_horizontal_row_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatMapHorizontalRowDataBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.tv_seat_data;
      TextView tvSeatData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeatData == null) {
        break missingId;
      }

      id = R.id.tv_seat_t;
      TextView tvSeatT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeatT == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SeatMapHorizontalRowDataBinding((LinearLayout) rootView, tvSeatData, tvSeatT);
    }
    // id still holds the last id tried, so if tv_seat_data is found but tv_seat_t is not, the
    // message names tv_seat_t.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
