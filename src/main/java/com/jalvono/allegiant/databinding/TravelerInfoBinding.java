/*
 * Binds the R.layout.traveler_info layout's fourteen child views (icons, value labels and four
 * separator views) to final fields, with a LinearLayout as the root. inflate creates the view tree
 * and hands its root to bind. bind looks up each child by ID in a fixed order inside a labeled
 * block and builds the binding only after every lookup succeeds. On the first missing ID it leaves
 * the block and throws a NullPointerException carrying that ID's resource name, so no binding ever
 * holds a null view. Nothing here changes after construction, so one binding can be kept per
 * inflated view tree.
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

import com.jalvono.allegiant.R;

public final class TravelerInfoBinding {
  @NonNull
  public final ImageView carryOnIcon;

  @NonNull
  public final TextView carryOnValue;

  @NonNull
  public final ImageView checkedBagIcon;

  @NonNull
  public final TextView checkedBagsValue;

  @NonNull
  public final TextView priorityBoarding;

  @NonNull
  public final ImageView seatLabel;

  @NonNull
  public final TextView seatValue;

  @NonNull
  public final View seperator;

  @NonNull
  public final View seperator2;

  @NonNull
  public final View seperator3;

  @NonNull
  public final View seperator4;

  @NonNull
  public final ImageView ssrIcon;

  @NonNull
  public final TextView ssrsLabels;

  @NonNull
  public final TextView travelerName;

  /**
   * Private; getRoot exposes it typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private TravelerInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView carryOnIcon,
      @NonNull TextView carryOnValue, @NonNull ImageView checkedBagIcon,
      @NonNull TextView checkedBagsValue, @NonNull TextView priorityBoarding,
      @NonNull ImageView seatLabel, @NonNull TextView seatValue, @NonNull View seperator,
      @NonNull View seperator2, @NonNull View seperator3, @NonNull View seperator4,
      @NonNull ImageView ssrIcon, @NonNull TextView ssrsLabels, @NonNull TextView travelerName) {
    this.rootView = rootView;
    this.carryOnIcon = carryOnIcon;
    this.carryOnValue = carryOnValue;
    this.checkedBagIcon = checkedBagIcon;
    this.checkedBagsValue = checkedBagsValue;
    this.priorityBoarding = priorityBoarding;
    this.seatLabel = seatLabel;
    this.seatValue = seatValue;
    this.seperator = seperator;
    this.seperator2 = seperator2;
    this.seperator3 = seperator3;
    this.seperator4 = seperator4;
    this.ssrIcon = ssrIcon;
    this.ssrsLabels = ssrsLabels;
    this.travelerName = travelerName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to add the root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutParams can be built for the parent's
    // type. The explicit addView that follows does the attaching only when attachToParent is true.
    View root = inflater.inflate(R.layout.traveler_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelerInfoBinding bind(@NonNull View rootView) {
    // Look up each required child view in turn; the first missing one aborts binding.
    int id;
    missingId: {
      id = R.id.carry_on_icon;
      ImageView carryOnIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (carryOnIcon == null) {
        break missingId;
      }

      id = R.id.carry_on_value;
      TextView carryOnValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carryOnValue == null) {
        break missingId;
      }

      id = R.id.checked_bag_icon;
      ImageView checkedBagIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkedBagIcon == null) {
        break missingId;
      }

      id = R.id.checked_bags_value;
      TextView checkedBagsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkedBagsValue == null) {
        break missingId;
      }

      id = R.id.priority_boarding;
      TextView priorityBoarding = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priorityBoarding == null) {
        break missingId;
      }

      id = R.id.seat_label;
      ImageView seatLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (seatLabel == null) {
        break missingId;
      }

      id = R.id.seat_value;
      TextView seatValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seatValue == null) {
        break missingId;
      }

      // The separators are fetched as plain View with no cast, so any widget class with these IDs
      // satisfies the lookup.
      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.seperator2;
      View seperator2 = ViewBindings.findChildViewById(rootView, id);
      if (seperator2 == null) {
        break missingId;
      }

      id = R.id.seperator3;
      View seperator3 = ViewBindings.findChildViewById(rootView, id);
      if (seperator3 == null) {
        break missingId;
      }

      id = R.id.seperator4;
      View seperator4 = ViewBindings.findChildViewById(rootView, id);
      if (seperator4 == null) {
        break missingId;
      }

      id = R.id.ssr_icon;
      ImageView ssrIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ssrIcon == null) {
        break missingId;
      }

      id = R.id.ssrs_labels;
      TextView ssrsLabels = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ssrsLabels == null) {
        break missingId;
      }

      // This is the last required child. If only traveler_name is missing, all thirteen earlier
      // lookups run before the block is left.
      id = R.id.traveler_name;
      TextView travelerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (travelerName == null) {
        break missingId;
      }

      // Reaching this point means every field is non-null. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new TravelerInfoBinding((LinearLayout) rootView, carryOnIcon, carryOnValue,
          checkedBagIcon, checkedBagsValue, priorityBoarding, seatLabel, seatValue, seperator,
          seperator2, seperator3, seperator4, ssrIcon, ssrsLabels, travelerName);
    }
    // id is the ID of the lookup that failed, because each step assigns id before searching. For
    // example, a layout without seat_value yields a message ending in its package:id/seat_value
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
