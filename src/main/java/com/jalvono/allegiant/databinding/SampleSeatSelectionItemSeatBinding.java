/*
 * Wraps an inflated sample_seat_selection_item_seat layout whose root is a
 * DesignTimeOnlyViewFlipper, exposing only that root. inflate creates the view, and bind wraps an
 * existing one.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;
import com.syvetra.algtskrcommon.views.DesignTimeOnlyViewFlipper;

public final class SampleSeatSelectionItemSeatBinding implements ViewBinding {

  @NonNull
  private final DesignTimeOnlyViewFlipper rootView;

  private SampleSeatSelectionItemSeatBinding(@NonNull DesignTimeOnlyViewFlipper rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignTimeOnlyViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleSeatSelectionItemSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleSeatSelectionItemSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout params, then adds the
    // view by hand. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.sample_seat_selection_item_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleSeatSelectionItemSeatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new SampleSeatSelectionItemSeatBinding((DesignTimeOnlyViewFlipper) rootView);
  }
}
