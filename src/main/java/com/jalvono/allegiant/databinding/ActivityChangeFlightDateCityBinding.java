/*
 * Wraps the activity_change_flight_date_city layout, whose ConstraintLayout root has no child
 * views referenced by id, so binding needs no lookups.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvono.allegiant.R;

public final class ActivityChangeFlightDateCityBinding {
  private final ConstraintLayout rootView;

  private ActivityChangeFlightDateCityBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With nothing to look up, the only check is that rootView is non-null; the cast then requires a
   * ConstraintLayout root.
   */
  public static ActivityChangeFlightDateCityBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityChangeFlightDateCityBinding((ConstraintLayout) rootView);
  }

  public static ActivityChangeFlightDateCityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChangeFlightDateCityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    // Inflates detached and adds the view to parent only on request, so parent must be non-null
    // when attachToRoot is true.
    View root = inflater.inflate(R.layout.activity_change_flight_date_city, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
