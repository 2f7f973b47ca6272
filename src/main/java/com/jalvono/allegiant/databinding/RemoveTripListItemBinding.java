/*
 * Gives typed access to the views of one remove_trip_list_item row under a RelativeLayout root: a
 * check box, two text views and a nested RelativeLayout. The inflate overloads inflate the row and
 * pass its root to bind. bind can also wrap a row view that already exists, such as one a list
 * adapter reuses. bind fetches the four children in a fixed order and throws, naming the first one
 * it cannot find, so a returned binding always has all four set.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.R;

public final class RemoveTripListItemBinding {
  /**
   * Private row root returned by getRoot; bind casts the incoming view to RelativeLayout before
   * storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView firstTrip;

  @NonNull
  public final TextView secondTrip;

  /**
   * A nested RelativeLayout inside the row, looked up by its own id separately from the root.
   */
  @NonNull
  public final RelativeLayout travelerInfoLayout;

  private RemoveTripListItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView firstTrip, @NonNull TextView secondTrip,
      @NonNull RelativeLayout travelerInfoLayout) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.firstTrip = firstTrip;
    this.secondTrip = secondTrip;
    this.travelerInfoLayout = travelerInfoLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters from a list or other container.
   */
  @NonNull
  public static RemoveTripListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Asks the inflater not to attach, so it returns the row root that bind needs. When
   * attachToParent is true, parent must be non-null because addView is then called on it.
   */
  @NonNull
  public static RemoveTripListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remove_trip_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveTripListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each id is set before its lookup, so a break leaves the missing one in id. If firstTrip and
    // travelerInfoLayout are both absent, only firstTrip is named.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.firstTrip;
      TextView firstTrip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTrip == null) {
        break missingId;
      }

      id = R.id.secondTrip;
      TextView secondTrip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTrip == null) {
        break missingId;
      }

      id = R.id.travelerInfoLayout;
      RelativeLayout travelerInfoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (travelerInfoLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new RemoveTripListItemBinding((RelativeLayout) rootView, checkBox, firstTrip,
          secondTrip, travelerInfoLayout);
    }
    // Maps the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
