/*
 * Binds the blank seat map item, whose layout has no child views looked up by id, so the binding
 * holds only the LinearLayout root. Inflating goes through bind, which only checks for a null root
 * and then casts it.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class SeatMapBlankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SeatMapBlankItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatMapBlankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatMapBlankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seat_map_blank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatMapBlankItemBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. There are no child ids to look up, so there is no failure
    // that names an id, and a root that is not a LinearLayout fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SeatMapBlankItemBinding((LinearLayout) rootView);
  }
}
