/*
 * Binds the no_seat_header layout: a LinearLayout root plus a description TextView, an ImageView
 * and a second TextView, all required. inflate builds the layout and passes its root to bind. bind
 * looks the three children up in order and throws a NullPointerException naming the first one not
 * found. The root is exposed twice, through getRoot and through updateYourSeat.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.R;

public final class NoSeatHeaderBinding {
  @NonNull
  public final TextView descriptionText;

  /**
   * Same object as the root view; bind assigns it from rootView rather than through a lookup.
   */
  @NonNull
  public final LinearLayout updateYourSeat;

  @NonNull
  public final ImageView updateYourSeatBtn;

  @NonNull
  public final TextView updateYourSeatsText;

  @NonNull
  private final LinearLayout rootView;

  private NoSeatHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionText,
      @NonNull LinearLayout updateYourSeat, @NonNull ImageView updateYourSeatBtn,
      @NonNull TextView updateYourSeatsText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.updateYourSeat = updateYourSeat;
    this.updateYourSeatBtn = updateYourSeatBtn;
    this.updateYourSeatsText = updateYourSeatsText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSeatHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.descriptionText);
      if (descriptionText == null) {
        id = R.id.descriptionText;
        break missingId;
      }

      // Taken from the root itself instead of by lookup, so it needs no null check; it fails only
      // if the root is not a LinearLayout.
      LinearLayout updateYourSeat = (LinearLayout) rootView;

      ImageView updateYourSeatBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.update_your_seat_btn);
      if (updateYourSeatBtn == null) {
        id = R.id.update_your_seat_btn;
        break missingId;
      }

      TextView updateYourSeatsText = (TextView) ViewBindings.findChildViewById(rootView, R.id.update_your_seats_text);
      if (updateYourSeatsText == null) {
        id = R.id.update_your_seats_text;
        break missingId;
      }

      // The root cast repeats the one above, so the rootView field and updateYourSeat hold the
      // same view.
      return new NoSeatHeaderBinding((LinearLayout) rootView, descriptionText, updateYourSeat,
          updateYourSeatBtn, updateYourSeatsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NoSeatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSeatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.no_seat_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
