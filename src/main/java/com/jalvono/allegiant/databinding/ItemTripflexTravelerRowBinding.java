/*
 * Binds the item_tripflex_traveler_row layout: a ConstraintLayout root with two MaterialTextViews,
 * a traveler name and a right-hand text. Both inflate overloads end in bind, which builds the
 * binding only when both children are found by id.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;

public final class ItemTripflexTravelerRowBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView tvRight;

  @NonNull
  public final MaterialTextView tvTravelerName;

  @NonNull
  private final ConstraintLayout rootView;

  private ItemTripflexTravelerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvRight, @NonNull MaterialTextView tvTravelerName) {
    this.rootView = rootView;
    this.tvRight = tvRight;
    this.tvTravelerName = tvTravelerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripflexTravelerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned detached and its root layout_ attributes stay
    // unresolved until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripflexTravelerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never left to the inflater, so root is the row itself. A true attachToParent with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_tripflex_traveler_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripflexTravelerRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_right;
      // The MaterialTextView cast means a plain TextView with this id throws ClassCastException
      // instead of being reported as missing.
      MaterialTextView tvRight = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_traveler_name;
      MaterialTextView tvTravelerName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTravelerName == null) {
        break missingId;
      }

      return new ItemTripflexTravelerRowBinding((ConstraintLayout) rootView, tvRight,
          tvTravelerName);
    }
    // id names whichever lookup failed first; tv_right is checked before tv_traveler_name, so it
    // is reported when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
