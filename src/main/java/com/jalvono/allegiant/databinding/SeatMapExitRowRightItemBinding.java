/*
 * Binds the right exit-row item of the seat map. Its layout has no children looked up by id, so
 * the binding carries only the LinearLayout root, and inflate always goes through bind.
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

public final class SeatMapExitRowRightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SeatMapExitRowRightItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatMapExitRowRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatMapExitRowRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to the parent only when attachToParent is true; the
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.seat_map_exit_row_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatMapExitRowRightItemBinding bind(@NonNull View rootView) {
    // Apart from this null check, a root of the wrong type is caught only by the
    // ClassCastException from the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SeatMapExitRowRightItemBinding((LinearLayout) rootView);
  }
}
