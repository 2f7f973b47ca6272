/*
 * Binds the seat_map_item layout, a LinearLayout root with four required children: three TextViews
 * and a ConstraintLayout. Inflation never attaches through the inflater; the root is added to the
 * parent only when asked, then passed to bind. bind checks price_decimal, seat_background,
 * seat_price and seat_price_icon in that order and throws for the first one that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class SeatMapItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView priceDecimal;

  /**
   * Typed as ConstraintLayout in this layout. SeatMapRowItemBinding casts the same seat_background
   * id to LinearLayout, so each layout must keep its own view type under that id.
   */
  @NonNull
  public final ConstraintLayout seatBackground;

  @NonNull
  public final TextView seatPrice;

  @NonNull
  public final TextView seatPriceIcon;

  private SeatMapItemBinding(@NonNull LinearLayout rootView, @NonNull TextView priceDecimal,
      @NonNull ConstraintLayout seatBackground, @NonNull TextView seatPrice,
      @NonNull TextView seatPriceIcon) {
    this.rootView = rootView;
    this.priceDecimal = priceDecimal;
    this.seatBackground = seatBackground;
    this.seatPrice = seatPrice;
    this.seatPriceIcon = seatPriceIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, and it needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.seat_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatMapItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.price_decimal;
      TextView priceDecimal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceDecimal == null) {
        break missingId;
      }

      id = R.id.seat_background;
      ConstraintLayout seatBackground =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (seatBackground == null) {
        break missingId;
      }

      id = R.id.seat_price;
      TextView seatPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seatPrice == null) {
        break missingId;
      }

      id = R.id.seat_price_icon;
      TextView seatPriceIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seatPriceIcon == null) {
        break missingId;
      }

      return new SeatMapItemBinding((LinearLayout) rootView, priceDecimal, seatBackground,
          seatPrice, seatPriceIcon);
    }
    // Example: if price_decimal and seat_background are found but seat_price is not, id is
    // R.id.seat_price, so the message names it and seat_price_icon is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
