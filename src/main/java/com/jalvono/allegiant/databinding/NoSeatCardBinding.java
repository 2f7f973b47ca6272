/*
 * Holds typed references to the views of the no_seat_card layout, whose root is a LinearLayout.
 * Callers either inflate the layout through one of the inflate overloads, which both end in bind,
 * or call bind on a view they already have. bind looks up each required child by ID and throws a
 * NullPointerException naming the first one missing, so a returned binding never has null fields.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.jalvono.allegiant.R;

public final class NoSeatCardBinding {
  @NonNull
  public final View boardingNoticeLineBelow;

  @NonNull
  public final CardView noSeatCard;

  @NonNull
  private final LinearLayout rootView;

  private NoSeatCardBinding(@NonNull LinearLayout rootView, @NonNull View boardingNoticeLineBelow,
      @NonNull CardView noSeatCard) {
    this.rootView = rootView;
    this.boardingNoticeLineBelow = boardingNoticeLineBelow;
    this.noSeatCard = noSeatCard;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSeatCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      View boardingNoticeLineBelow = ViewBindings.findChildViewById(rootView, R.id.boarding_notice_line_below);
      if (boardingNoticeLineBelow == null) {
        id = R.id.boarding_notice_line_below;
        break missingId;
      }

      CardView noSeatCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.no_seat_card);
      if (noSeatCard == null) {
        id = R.id.no_seat_card;
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout root; a view of any other type
      // throws ClassCastException here.
      return new NoSeatCardBinding((LinearLayout) rootView, boardingNoticeLineBelow, noSeatCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NoSeatCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSeatCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params; the view is added
    // afterwards only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.no_seat_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
