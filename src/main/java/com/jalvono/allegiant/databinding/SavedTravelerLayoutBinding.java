/*
 * Holds typed references to the views of saved_traveler_layout: a ConstraintLayout root with
 * date-of-birth, divider, indicator, full-name and traveler-number children. inflate builds the
 * view tree and hands it to bind. bind finds each child by id and throws as soon as one is absent,
 * so a constructed binding has all five fields non-null.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class SavedTravelerLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateOfBirth;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView savedTravelerFullName;

  @NonNull
  public final TextView travelerNumber;

  private SavedTravelerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateOfBirth, @NonNull View divider2, @NonNull ImageView indicator,
      @NonNull TextView savedTravelerFullName, @NonNull TextView travelerNumber) {
    this.rootView = rootView;
    this.dateOfBirth = dateOfBirth;
    this.divider2 = divider2;
    this.indicator = indicator;
    this.savedTravelerFullName = savedTravelerFullName;
    this.travelerNumber = travelerNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedTravelerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedTravelerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply, then adds the view
    // only on request. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.saved_traveler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedTravelerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing child.
    // Lookups run in field order, so when several children are missing the first in that order is
    // reported.
    missingId: {
      id = R.id.date_of_birth;
      TextView dateOfBirth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.saved_traveler_full_name;
      TextView savedTravelerFullName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (savedTravelerFullName == null) {
        break missingId;
      }

      id = R.id.traveler_number;
      TextView travelerNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (travelerNumber == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new SavedTravelerLayoutBinding((ConstraintLayout) rootView, dateOfBirth, divider2,
          indicator, savedTravelerFullName, travelerNumber);
    }
    // The failing id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
