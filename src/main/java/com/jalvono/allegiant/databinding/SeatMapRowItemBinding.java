/*
 * Binds the seat_map_row_item layout, a LinearLayout root with a required row_number TextView and
 * a seat_background LinearLayout. The inflate overloads inflate without attaching, add the root to
 * the parent only on request, and then call bind. bind resolves the two children in order, and
 * throws with the first missing id.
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

public final class SeatMapRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowNumber;

  /**
   * Here seat_background is a LinearLayout, not the ConstraintLayout held under the same id by
   * SeatMapItemBinding.
   */
  @NonNull
  public final LinearLayout seatBackground;

  private SeatMapRowItemBinding(@NonNull LinearLayout rootView, @NonNull TextView rowNumber,
      @NonNull LinearLayout seatBackground) {
    this.rootView = rootView;
    this.rowNumber = rowNumber;
    this.seatBackground = seatBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatMapRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatMapRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.seat_map_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatMapRowItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.row_number;
      TextView rowNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowNumber == null) {
        break missingId;
      }

      id = R.id.seat_background;
      // A view under this id of any type other than LinearLayout makes the cast throw
      // ClassCastException.
      LinearLayout seatBackground =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (seatBackground == null) {
        break missingId;
      }

      return new SeatMapRowItemBinding((LinearLayout) rootView, rowNumber, seatBackground);
    }
    // Example: when row_number is missing, the block exits at once with id set to R.id.row_number,
    // and seat_background is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
