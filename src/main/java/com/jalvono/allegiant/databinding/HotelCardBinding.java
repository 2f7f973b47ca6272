/*
 * Gives typed access to the hotel_card layout: a LinearLayout root holding a CardView and two
 * plain views, hotel_line_up and hotel_line_bottom. inflate builds the tree and passes it to bind.
 * bind finds the three children by id and throws a NullPointerException naming the first id it
 * cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class HotelCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView hotelCard;

  @NonNull
  public final View hotelLineBottom;

  @NonNull
  public final View hotelLineUp;

  /**
   * Private, so every instance comes from bind after all three lookups succeed.
   */
  private HotelCardBinding(@NonNull LinearLayout rootView, @NonNull CardView hotelCard,
      @NonNull View hotelLineBottom, @NonNull View hotelLineUp) {
    this.rootView = rootView;
    this.hotelCard = hotelCard;
    this.hotelLineBottom = hotelLineBottom;
    this.hotelLineUp = hotelLineUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand. parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.hotel_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.hotel_card;
      CardView hotelCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (hotelCard == null) {
        break missingId;
      }

      id = R.id.hotel_line_bottom;
      View hotelLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (hotelLineBottom == null) {
        break missingId;
      }

      id = R.id.hotel_line_up;
      View hotelLineUp = ViewBindings.findChildViewById(rootView, id);
      if (hotelLineUp == null) {
        break missingId;
      }

      return new HotelCardBinding((LinearLayout) rootView, hotelCard, hotelLineBottom, hotelLineUp);
    }
    // id still holds the lookup that failed, so getResourceName turns it into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
