/*
 * Resolves six child views of a ConstraintLayout-rooted layout by ID and keeps them as final
 * fields, so a sheet's header row, tick, handle, list and two text views can be reached without
 * further lookups. Callers either inflate, which creates the layout and hands it to bind, or call
 * bind on a view they already hold. bind checks each child in a fixed order and stops at the first
 * one that is absent.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;

public final class DepartureFlightBundleBottomBinding {

  private final ConstraintLayout rootView;

  public final ConstraintLayout centerRow;

  public final ImageView greenTick;

  /**
   * Typed as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  public final View handle;

  public final RecyclerView rvBundles;

  public final MaterialTextView tvSubtitle;

  public final MaterialTextView tvTitle;

  private DepartureFlightBundleBottomBinding(ConstraintLayout rootView,
      ConstraintLayout centerRow, ImageView greenTick, View handle, RecyclerView rvBundles,
      MaterialTextView tvSubtitle, MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.centerRow = centerRow;
    this.greenTick = greenTick;
    this.handle = handle;
    this.rvBundles = rvBundles;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Checks run centerRow, greenTick, handle, rvBundles, tvSubtitle, tvTitle; id is set before each
   * lookup, so if greenTick is missing, id still holds R.id.greenTick when the break leaves the
   * block. A child of the wrong class fails with ClassCastException at its cast, not with the
   * NullPointerException below.
   */
  public static DepartureFlightBundleBottomBinding bind(View rootView) {
    // On the first required child that is missing, report its resource name.
    int id;
    missingId: {
      id = R.id.centerRow;
      ConstraintLayout centerRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.centerRow);
      if (centerRow == null) {
        break missingId;
      }

      id = R.id.greenTick;
      ImageView greenTick = (ImageView) ViewBindings.findChildViewById(rootView, R.id.greenTick);
      if (greenTick == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, R.id.handle);
      if (handle == null) {
        break missingId;
      }

      id = R.id.rvBundles;
      RecyclerView rvBundles = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvBundles);
      if (rvBundles == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      MaterialTextView tvSubtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvSubtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; this cast fails if the layout root is not a
      // ConstraintLayout.
      return new DepartureFlightBundleBottomBinding((ConstraintLayout) rootView, centerRow,
          greenTick, handle, rvBundles, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DepartureFlightBundleBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DepartureFlightBundleBottomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand only when asked, so parent may be
    // null only while attachToParent is false.
    View root = inflater.inflate(R.layout.departure_flight_bundle_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
