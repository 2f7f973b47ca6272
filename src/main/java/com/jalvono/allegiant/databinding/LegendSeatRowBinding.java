/*
 * Wraps the legend_seat_row layout so callers reach its seat description text and seat icon as
 * typed fields. Either inflate method creates the view tree and hands its root to bind, which
 * looks up both children under that root and stores them with the root. When a child cannot be
 * found, bind throws a NullPointerException naming the first missing id.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvono.allegiant.R;

public final class LegendSeatRowBinding {
  private final ConstraintLayout rootView;

  public final TextView seatDescription;

  public final ImageView seatIcon;

  private LegendSeatRowBinding(final ConstraintLayout rootView, final TextView seatDescription,
      final ImageView seatIcon) {
    this.rootView = rootView;
    this.seatDescription = seatDescription;
    this.seatIcon = seatIcon;
  }

  public static LegendSeatRowBinding bind(@NonNull final View view) {
    int id;
    // The label lets both failed lookups fall through to one throw. Because id always holds the
    // last id tried, the message names the missing view, e.g. seat_icon when only the description
    // was found.
    missingId: {
      id = R.id.seat_description;
      final TextView seatDescription = (TextView) ViewBindings.findChildViewById(view, id);
      if (seatDescription != null) {
        id = R.id.seat_icon;
        final ImageView seatIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (seatIcon != null) {
          return new LegendSeatRowBinding((ConstraintLayout) view, seatDescription, seatIcon);
        }
      }
      break missingId;
    }
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LegendSeatRowBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static LegendSeatRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches the view; it is added by hand so that bind always gets the
    // layout's own root. With attachToParent true and a null parent, addView throws.
    final View root = inflater.inflate(R.layout.legend_seat_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }
}
