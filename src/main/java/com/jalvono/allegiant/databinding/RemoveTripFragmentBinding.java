/*
 * Gives typed access to the views of the remove_trip_fragment layout: a list view, a message, a
 * remove button and a LinearLayout at the bottom, all under a RelativeLayout root. The inflate
 * overloads inflate the layout and pass its root to bind, or a caller may pass an existing tree to
 * bind directly. bind finds the four children by id in order and either returns a binding holding
 * them all or throws, naming the first one missing.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.jalvono.allegiant.R;

public final class RemoveTripFragmentBinding {
  /**
   * Private root reference returned by getRoot; bind casts the passed view to RelativeLayout
   * before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatButton removeButton;

  /**
   * The list shown by this layout; the binding only holds the reference, and any adapter is set by
   * callers.
   */
  @NonNull
  public final ListView removeTripListView;

  @NonNull
  public final TextView whichTripMessage;

  private RemoveTripFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatButton removeButton,
      @NonNull ListView removeTripListView, @NonNull TextView whichTripMessage) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.removeButton = removeButton;
    this.removeTripListView = removeTripListView;
    this.whichTripMessage = whichTripMessage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout parameters and is not attached.
   */
  @NonNull
  public static RemoveTripFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls the inflater with attachToRoot false so that it returns the inflated root instead of
   * parent. When attachToParent is true, parent must be non-null for the addView call.
   */
  @NonNull
  public static RemoveTripFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remove_trip_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view of the wrong type under one of these ids throws ClassCastException, and a missing one
   * throws NullPointerException with its resource name.
   */
  @NonNull
  public static RemoveTripFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order bottom_layout, removeButton, removeTripListView, whichTripMessage;
    // the first one that returns null breaks out here with id still set to it.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.removeButton;
      AppCompatButton removeButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.removeTripListView;
      ListView removeTripListView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (removeTripListView == null) {
        break missingId;
      }

      id = R.id.whichTripMessage;
      TextView whichTripMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (whichTripMessage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new RemoveTripFragmentBinding((RelativeLayout) rootView, bottomLayout, removeButton,
          removeTripListView, whichTripMessage);
    }
    // Converts the id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
