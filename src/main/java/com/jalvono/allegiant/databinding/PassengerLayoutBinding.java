/*
 * Holds direct references to the child views of one inflated passenger row, so callers read fields
 * instead of searching the view tree. inflate builds the view from R.layout.passenger_layout,
 * optionally adds it to a parent, then hands it to bind. bind looks up sixteen required children
 * by ID in a fixed order and throws naming the first one that is absent. A successful bind yields
 * a holder whose fields are all non-null and never reassigned, and whose root is the LinearLayout
 * that was passed in.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jalvono.allegiant.R;

public final class PassengerLayoutBinding {
  /**
   * The view given to bind, cast to LinearLayout rather than found by ID; getRoot returns it, and
   * it is what a caller adds to a container when inflate did not attach it.
   */
  private final LinearLayout rootView;

  public final ImageView carryOnIcon;

  public final TextView carryOnValue;

  public final ImageView checkedBagIcon;

  public final TextView checkedBagsValue;

  public final CheckBox passengerCheckbox;

  public final ImageView passengerCheckinStatus;

  public final TextView passengerName;

  public final RelativeLayout passengerRow;

  public final TextView priorityBoarding;

  public final ImageView seatLabel;

  public final TextView seatValue;

  /**
   * The four separators are held as plain View because bind looks them up without a cast, so any
   * view type with these IDs is accepted.
   */
  public final View seperator;

  public final View seperator2;

  public final View seperator3;

  public final View seperator4;

  public final TextView ssrsLabels;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private PassengerLayoutBinding(LinearLayout rootView, ImageView carryOnIcon,
      TextView carryOnValue, ImageView checkedBagIcon,
      TextView checkedBagsValue, CheckBox passengerCheckbox,
      ImageView passengerCheckinStatus, TextView passengerName,
      RelativeLayout passengerRow, TextView priorityBoarding,
      ImageView seatLabel, TextView seatValue, View seperator,
      View seperator2, View seperator3, View seperator4,
      TextView ssrsLabels) {
    this.rootView = rootView;
    this.carryOnIcon = carryOnIcon;
    this.carryOnValue = carryOnValue;
    this.checkedBagIcon = checkedBagIcon;
    this.checkedBagsValue = checkedBagsValue;
    this.passengerCheckbox = passengerCheckbox;
    this.passengerCheckinStatus = passengerCheckinStatus;
    this.passengerName = passengerName;
    this.passengerRow = passengerRow;
    this.priorityBoarding = priorityBoarding;
    this.seatLabel = seatLabel;
    this.seatValue = seatValue;
    this.seperator = seperator;
    this.seperator2 = seperator2;
    this.seperator3 = seperator3;
    this.seperator4 = seperator4;
    this.ssrsLabels = ssrsLabels;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static PassengerLayoutBinding inflate(LayoutInflater inflater) {
    // With no parent the row comes back detached, and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  public static PassengerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so root is the inflated row
    // and not the parent that LayoutInflater would return when attaching; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.passenger_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PassengerLayoutBinding bind(View rootView) {
    // Set to each ID just before its lookup, so after a break it holds the ID of the view that was
    // missing.
    int id;
    // Any break leaves this labeled block, skips the return and lands on the throw below.
    missingId: {
      id = R.id.carry_on_icon;
      // findChildViewById searches rootView's descendants; a view with this ID but another type
      // makes the cast throw ClassCastException instead of reaching the null check.
      ImageView carryOnIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.carry_on_icon);
      if (carryOnIcon == null) {
        break missingId;
      }

      id = R.id.carry_on_value;
      TextView carryOnValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.carry_on_value);
      if (carryOnValue == null) {
        break missingId;
      }

      id = R.id.checked_bag_icon;
      ImageView checkedBagIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.checked_bag_icon);
      if (checkedBagIcon == null) {
        break missingId;
      }

      id = R.id.checked_bags_value;
      TextView checkedBagsValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.checked_bags_value);
      if (checkedBagsValue == null) {
        break missingId;
      }

      id = R.id.passenger_checkbox;
      CheckBox passengerCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.passenger_checkbox);
      if (passengerCheckbox == null) {
        break missingId;
      }

      id = R.id.passenger_checkin_status;
      ImageView passengerCheckinStatus = (ImageView) ViewBindings.findChildViewById(rootView, R.id.passenger_checkin_status);
      if (passengerCheckinStatus == null) {
        break missingId;
      }

      id = R.id.passenger_name;
      TextView passengerName = (TextView) ViewBindings.findChildViewById(rootView, R.id.passenger_name);
      if (passengerName == null) {
        break missingId;
      }

      id = R.id.passenger_row;
      RelativeLayout passengerRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.passenger_row);
      if (passengerRow == null) {
        break missingId;
      }

      id = R.id.priority_boarding;
      TextView priorityBoarding = (TextView) ViewBindings.findChildViewById(rootView, R.id.priority_boarding);
      if (priorityBoarding == null) {
        break missingId;
      }

      id = R.id.seat_label;
      ImageView seatLabel = (ImageView) ViewBindings.findChildViewById(rootView, R.id.seat_label);
      if (seatLabel == null) {
        break missingId;
      }

      id = R.id.seat_value;
      TextView seatValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.seat_value);
      if (seatValue == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, R.id.seperator);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.seperator2;
      View seperator2 = ViewBindings.findChildViewById(rootView, R.id.seperator2);
      if (seperator2 == null) {
        break missingId;
      }

      id = R.id.seperator3;
      View seperator3 = ViewBindings.findChildViewById(rootView, R.id.seperator3);
      if (seperator3 == null) {
        break missingId;
      }

      id = R.id.seperator4;
      View seperator4 = ViewBindings.findChildViewById(rootView, R.id.seperator4);
      if (seperator4 == null) {
        break missingId;
      }

      id = R.id.ssrs_labels;
      TextView ssrsLabels = (TextView) ViewBindings.findChildViewById(rootView, R.id.ssrs_labels);
      if (ssrsLabels == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PassengerLayoutBinding((LinearLayout) rootView, carryOnIcon, carryOnValue,
          checkedBagIcon, checkedBagsValue, passengerCheckbox, passengerCheckinStatus,
          passengerName, passengerRow, priorityBoarding, seatLabel, seatValue, seperator,
          seperator2, seperator3, seperator4, ssrsLabels);
    }
    // Turns the numeric ID into its full resource name, for example
    // "com.jalvono.allegiant:id/seat_value" if the seat value view is absent, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
