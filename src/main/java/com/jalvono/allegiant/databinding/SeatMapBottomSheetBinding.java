/*
 * Binds the seat map bottom sheet layout, whose root is a ConstraintLayout holding a RecyclerView
 * and a TextView. The root is exposed twice, through getRoot() and through the bottomSheet field,
 * so bind only has to look up the two children. If either child is missing, bind throws a
 * NullPointerException that names that child's id.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class SeatMapBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final RecyclerView travelersRecyclerview;

  @NonNull
  public final TextView tvSeatInfo;

  private SeatMapBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull RecyclerView travelersRecyclerview,
      @NonNull TextView tvSeatInfo) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.travelersRecyclerview = travelersRecyclerview;
    this.tvSeatInfo = tvSeatInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatMapBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatMapBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root suitable layout params while still
    // returning the sheet itself, and the next line attaches it.
    View root = inflater.inflate(R.layout.seat_map_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatMapBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Only the two child lookups can leave this block early. The bottomSheet cast happens before
    // them and throws ClassCastException, not the named-id exception, when the root is not a
    // ConstraintLayout.
    missingId: {
      // The root view itself is the bottom sheet.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.travelersRecyclerview;
      RecyclerView travelersRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.travelersRecyclerview);
      if (travelersRecyclerview == null) {
        break missingId;
      }

      id = R.id.tvSeatInfo;
      TextView tvSeatInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSeatInfo);
      if (tvSeatInfo == null) {
        break missingId;
      }

      // The root goes in twice: cast once more as the root, and as bottomSheet.
      return new SeatMapBottomSheetBinding((ConstraintLayout) rootView, bottomSheet,
          travelersRecyclerview, tvSeatInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
