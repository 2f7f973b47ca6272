/*
 * Binds the seat map front-text item layout. bind looks up the single child seatBackground under
 * the LinearLayout root and keeps both. If the child is absent, bind throws a NullPointerException
 * that carries the child's resource name, so the fields are never null.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class SeatMapFrontTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout seatBackground;

  private SeatMapFrontTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout seatBackground) {
    this.rootView = rootView;
    this.seatBackground = seatBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatMapFrontTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatMapFrontTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the item is added to it on the next line when
    // requested, so the root given to bind is the item itself.
    View root = inflater.inflate(R.layout.seat_map_front_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatMapFrontTextItemBinding bind(@NonNull View rootView) {
    int id;
    // The one lookup either falls through to the constructor or breaks to the exception with id
    // set to seatBackground.
    missingId: {
      id = R.id.seatBackground;
      LinearLayout seatBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.seatBackground);
      if (seatBackground == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new SeatMapFrontTextItemBinding((LinearLayout) rootView, seatBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
