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

/**
 * View holder for the passenger row layout. Every public field is non-null once bind returns,
 * because bind throws rather than build a binding with a missing view.
 */
public final class PassengerLayoutBinding {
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

  public final View seperator;

  public final View seperator2;

  public final View seperator3;

  public final View seperator4;

  public final TextView ssrsLabels;

  /**
   * Private, so instances come only from bind, which has already checked every view.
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

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached.
   */
  public static PassengerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PassengerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and attached by addView below, so the binding wraps the
    // inflated root, not the parent. Passing parent still lets the inflater build layout params
    // from it.
    View root = inflater.inflate(2131558825, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, and the first null ends the search. A cast
   * throws ClassCastException if the view with that ID has another type.
   */
  public static PassengerLayoutBinding bind(View rootView) {
    int id;
    // id always holds the ID being looked up, so after a break it names the view that was absent.
    missingId: {
      id = 2131362470;
      ImageView carryOnIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131362470);
      if (carryOnIcon == null) {
        break missingId;
      }

      id = 2131362473;
      TextView carryOnValue = (TextView) ViewBindings.findChildViewById(rootView, 2131362473);
      if (carryOnValue == null) {
        break missingId;
      }

      id = 2131362532;
      ImageView checkedBagIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131362532);
      if (checkedBagIcon == null) {
        break missingId;
      }

      id = 2131362536;
      TextView checkedBagsValue = (TextView) ViewBindings.findChildViewById(rootView, 2131362536);
      if (checkedBagsValue == null) {
        break missingId;
      }

      id = 2131364019;
      CheckBox passengerCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, 2131364019);
      if (passengerCheckbox == null) {
        break missingId;
      }

      id = 2131364020;
      ImageView passengerCheckinStatus = (ImageView) ViewBindings.findChildViewById(rootView, 2131364020);
      if (passengerCheckinStatus == null) {
        break missingId;
      }

      id = 2131364016;
      TextView passengerName = (TextView) ViewBindings.findChildViewById(rootView, 2131364016);
      if (passengerName == null) {
        break missingId;
      }

      id = 2131364017;
      RelativeLayout passengerRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131364017);
      if (passengerRow == null) {
        break missingId;
      }

      id = 2131364164;
      TextView priorityBoarding = (TextView) ViewBindings.findChildViewById(rootView, 2131364164);
      if (priorityBoarding == null) {
        break missingId;
      }

      id = 2131364449;
      ImageView seatLabel = (ImageView) ViewBindings.findChildViewById(rootView, 2131364449);
      if (seatLabel == null) {
        break missingId;
      }

      id = 2131364461;
      TextView seatValue = (TextView) ViewBindings.findChildViewById(rootView, 2131364461);
      if (seatValue == null) {
        break missingId;
      }

      id = 2131364544;
      View seperator = ViewBindings.findChildViewById(rootView, 2131364544);
      if (seperator == null) {
        break missingId;
      }

      id = 2131364545;
      View seperator2 = ViewBindings.findChildViewById(rootView, 2131364545);
      if (seperator2 == null) {
        break missingId;
      }

      id = 2131364546;
      View seperator3 = ViewBindings.findChildViewById(rootView, 2131364546);
      if (seperator3 == null) {
        break missingId;
      }

      id = 2131364547;
      View seperator4 = ViewBindings.findChildViewById(rootView, 2131364547);
      if (seperator4 == null) {
        break missingId;
      }

      id = 2131364631;
      TextView ssrsLabels = (TextView) ViewBindings.findChildViewById(rootView, 2131364631);
      if (ssrsLabels == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, or this cast throws ClassCastException.
      return new PassengerLayoutBinding((LinearLayout) rootView, carryOnIcon, carryOnValue,
          checkedBagIcon, checkedBagsValue, passengerCheckbox, passengerCheckinStatus,
          passengerName, passengerRow, priorityBoarding, seatLabel, seatValue, seperator,
          seperator2, seperator3, seperator4, ssrsLabels);
    }
    // getResourceName throws Resources.NotFoundException for an unknown ID, which replaces the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
