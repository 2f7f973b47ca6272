/*
 * Binds the activity_flight_booking layout, a ConstraintLayout root containing a
 * FragmentContainerView and a ProgressBar. inflate produces the tree detached, attaches it to the
 * parent when asked, and hands it to bind. bind resolves nav_host_fragment and then progressBar,
 * and builds the binding only if both exist.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.jalvono.allegiant.R;

public final class ActivityFlightBookingBinding {
  private final ConstraintLayout rootView;

  /**
   * Held only as a view reference; nothing in this class manages the fragments it hosts.
   */
  public final FragmentContainerView navHostFragment;

  public final ProgressBar progressBar;

  private ActivityFlightBookingBinding(ConstraintLayout rootView,
      FragmentContainerView navHostFragment, ProgressBar progressBar) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.progressBar = progressBar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFlightBookingBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      // The view under this id must be a FragmentContainerView; if the id resolves to another view
      // class, the cast throws ClassCastException before the null check runs.
      FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityFlightBookingBinding((ConstraintLayout) rootView, navHostFragment,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityFlightBookingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToRoot is true, parent must be non-null because addView is called on it directly.
   */
  public static ActivityFlightBookingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    View root = inflater.inflate(R.layout.activity_flight_booking, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
