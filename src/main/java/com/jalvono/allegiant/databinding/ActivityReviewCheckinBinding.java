/*
 * Binds the activity_review_checkin layout: a CoordinatorLayout root with a required LinearLayout
 * child, fragmentContainer. It uses the same inflate-then-bind path as the other view bindings,
 * with a single lookup in bind.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jalvono.allegiant.R;

public final class ActivityReviewCheckinBinding {
  private final CoordinatorLayout rootView;

  /**
   * Uses the same id as ActivityOptionsMenuBinding but is typed LinearLayout here, so the class
   * that view must have depends on which layout is bound.
   */
  public final LinearLayout fragmentContainer;

  private ActivityReviewCheckinBinding(CoordinatorLayout rootView, LinearLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * If fragmentContainer is absent, the NullPointerException carries the name in the
   * package:type/entry form that getResourceName returns.
   */
  public static ActivityReviewCheckinBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      LinearLayout fragmentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityReviewCheckinBinding((CoordinatorLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityReviewCheckinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReviewCheckinBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    View root = inflater.inflate(R.layout.activity_review_checkin, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
