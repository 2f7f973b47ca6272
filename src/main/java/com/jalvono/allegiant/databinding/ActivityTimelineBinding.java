/*
 * Binds the activity_timeline layout, whose CoordinatorLayout root holds a back_to_now ImageView,
 * a RecyclerView and a SwipeRefreshLayout. inflate creates the tree detached and attaches it on
 * request. bind then resolves the three children by id and reuses the root as snackBarLayout, so
 * the binding holds the root twice.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvono.allegiant.R;

public final class ActivityTimelineBinding {
  private final CoordinatorLayout rootView;

  public final ImageView backToNow;

  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, so getRoot and this field both give the one CoordinatorLayout.
   */
  public final CoordinatorLayout snackBarLayout;

  public final SwipeRefreshLayout swipeLayout;

  private ActivityTimelineBinding(CoordinatorLayout rootView, ImageView backToNow,
      RecyclerView recyclerView, CoordinatorLayout snackBarLayout, SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.backToNow = backToNow;
    this.recyclerView = recyclerView;
    this.snackBarLayout = snackBarLayout;
    this.swipeLayout = swipeLayout;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Only three ids are checked, in the order back_to_now, recycler_view, swipe_layout.
   * snackBarLayout needs no lookup because it is the root that the other lookups search.
   */
  public static ActivityTimelineBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_to_now;
      ImageView backToNow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backToNow == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the snack bar layout.
      CoordinatorLayout snackBarLayout = (CoordinatorLayout) rootView;

      // Because the cast above runs first, a root of the wrong type fails with ClassCastException
      // before a missing swipe_layout could be reported.
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new ActivityTimelineBinding((CoordinatorLayout) rootView, backToNow, recyclerView,
          snackBarLayout, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityTimelineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTimelineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    View root = inflater.inflate(R.layout.activity_timeline, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
