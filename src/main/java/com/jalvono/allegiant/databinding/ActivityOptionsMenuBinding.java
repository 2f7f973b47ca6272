/*
 * Binds the activity_options_menu layout, a CoordinatorLayout root with one required FrameLayout,
 * fragmentContainer. inflate creates the tree unattached and optionally adds it to the parent.
 * bind checks that the child exists before wrapping both views.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jalvono.allegiant.R;

public final class ActivityOptionsMenuBinding {
  private final CoordinatorLayout rootView;

  public final FrameLayout fragmentContainer;

  private ActivityOptionsMenuBinding(CoordinatorLayout rootView, FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Only fragmentContainer is searched, so any failure message names that id; a root that is not a
   * CoordinatorLayout fails the cast instead.
   */
  public static ActivityOptionsMenuBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityOptionsMenuBinding((CoordinatorLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityOptionsMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOptionsMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // Inflating with attach set to false and then calling addView gives the same tree as attaching
    // directly, but it returns the inflated root rather than the parent, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_options_menu, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
