/*
 * Holds typed references to the children of the flight_status_departure_date_layout layout, whose
 * root is a ConstraintLayout: a back-arrow image, a FastScrollRecyclerView, a toolbar row and its
 * title text. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each child by id and either builds the holder or throws, naming the first id it could not find.
 * Callers put getRoot() on screen and use the public fields instead of calling findViewById again.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class FlightStatusDepartureDateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView departureDateBackArrow;

  @NonNull
  public final FastScrollRecyclerView departureDateListFastScroller;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FlightStatusDepartureDateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView departureDateBackArrow,
      @NonNull FastScrollRecyclerView departureDateListFastScroller,
      @NonNull LinearLayout toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.departureDateBackArrow = departureDateBackArrow;
    this.departureDateListFastScroller = departureDateListFastScroller;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightStatusDepartureDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from any
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightStatusDepartureDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here. addView below does the attaching, so a true flag with a null parent throws at
    // that call.
    View root = inflater.inflate(R.layout.flight_status_departure_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightStatusDepartureDateLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // The lookups run in field order and stop at the first miss. For example, with both toolbar
    // and toolbar_title absent, the message names toolbar.
    missingId: {
      id = R.id.departure_date_back_arrow;
      ImageView departureDateBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (departureDateBackArrow == null) {
        break missingId;
      }

      id = R.id.departure_date_list_fast_scroller;
      FastScrollRecyclerView departureDateListFastScroller = (FastScrollRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (departureDateListFastScroller == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type fails
      // with ClassCastException even after all four children are found.
      return new FlightStatusDepartureDateLayoutBinding((ConstraintLayout) rootView,
          departureDateBackArrow, departureDateListFastScroller, toolbar, toolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // shows a readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
