/*
 * Binds custom_cars_mandatoryfee_popup, a ConstraintLayout holding a cancel FrameLayout, a
 * separator View and ten text views. Nine of the text views are MaterialTextView and line_marker
 * is a plain TextView. bind looks up the twelve children in the order the fields are declared and
 * stops at the first one that is absent, throwing a NullPointerException that names its resource.
 * The inflate overloads inflate the layout and pass the root to bind; getRoot returns the
 * ConstraintLayout.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;

public final class CustomCarsMandatoryfeePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cancelPopup;

  @NonNull
  public final MaterialTextView dueToDay;

  /**
   * Typed as a plain TextView, unlike the other text fields, so the line_marker view only has to
   * be a TextView.
   */
  @NonNull
  public final TextView lineMarker;

  @NonNull
  public final MaterialTextView mandatoryFees;

  @NonNull
  public final MaterialTextView mandatoryFeesAmount;

  @NonNull
  public final MaterialTextView rateDetailsTitle;

  @NonNull
  public final MaterialTextView rateDisclaimer;

  /**
   * Typed as View, so the separator can be any kind of view.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView totalDaysAmount;

  @NonNull
  public final MaterialTextView totalNoOfDays;

  @NonNull
  public final MaterialTextView totalRentEstimate;

  @NonNull
  public final MaterialTextView totalRentalAmount;

  /**
   * Private, so every instance comes from bind and has all twelve views non-null.
   */
  private CustomCarsMandatoryfeePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cancelPopup, @NonNull MaterialTextView dueToDay,
      @NonNull TextView lineMarker, @NonNull MaterialTextView mandatoryFees,
      @NonNull MaterialTextView mandatoryFeesAmount, @NonNull MaterialTextView rateDetailsTitle,
      @NonNull MaterialTextView rateDisclaimer, @NonNull View separator,
      @NonNull MaterialTextView totalDaysAmount, @NonNull MaterialTextView totalNoOfDays,
      @NonNull MaterialTextView totalRentEstimate, @NonNull MaterialTextView totalRentalAmount) {
    this.rootView = rootView;
    this.cancelPopup = cancelPopup;
    this.dueToDay = dueToDay;
    this.lineMarker = lineMarker;
    this.mandatoryFees = mandatoryFees;
    this.mandatoryFeesAmount = mandatoryFeesAmount;
    this.rateDetailsTitle = rateDetailsTitle;
    this.rateDisclaimer = rateDisclaimer;
    this.separator = separator;
    this.totalDaysAmount = totalDaysAmount;
    this.totalNoOfDays = totalNoOfDays;
    this.totalRentEstimate = totalRentEstimate;
    this.totalRentalAmount = totalRentalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCarsMandatoryfeePopupBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the exception after the block names the first one
    // that was missing.
    int id;
    // Any break skips the constructor call below; the lookups run in a fixed order, so a later
    // view is never looked up once an earlier one is missing.
    missingId: {
      id = R.id.cancel_popup;
      // Each lookup's cast must match the view's real type, or it throws ClassCastException
      // instead of taking the missing-view path.
      FrameLayout cancelPopup = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.cancel_popup);
      if (cancelPopup == null) {
        break missingId;
      }

      id = R.id.due_to_day;
      // The layout view must be a MaterialTextView or a subclass for this cast to succeed.
      MaterialTextView dueToDay = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.due_to_day);
      if (dueToDay == null) {
        break missingId;
      }

      id = R.id.line_marker;
      // Cast only to TextView, matching the field type, so any TextView subclass passes.
      TextView lineMarker = (TextView) ViewBindings.findChildViewById(rootView, R.id.line_marker);
      if (lineMarker == null) {
        break missingId;
      }

      id = R.id.mandatory_fees;
      MaterialTextView mandatoryFees = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.mandatory_fees);
      if (mandatoryFees == null) {
        break missingId;
      }

      id = R.id.mandatory_fees_amount;
      MaterialTextView mandatoryFeesAmount = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.mandatory_fees_amount);
      if (mandatoryFeesAmount == null) {
        break missingId;
      }

      id = R.id.rate_details_title;
      MaterialTextView rateDetailsTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.rate_details_title);
      if (rateDetailsTitle == null) {
        break missingId;
      }

      id = R.id.rate_disclaimer;
      MaterialTextView rateDisclaimer = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.rate_disclaimer);
      if (rateDisclaimer == null) {
        break missingId;
      }

      id = R.id.separator;
      // No cast here, so a view of any type with the separator id satisfies the check.
      View separator = ViewBindings.findChildViewById(rootView, R.id.separator);
      if (separator == null) {
        break missingId;
      }

      id = R.id.total_days_amount;
      MaterialTextView totalDaysAmount = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.total_days_amount);
      if (totalDaysAmount == null) {
        break missingId;
      }

      id = R.id.total_no_of_days;
      MaterialTextView totalNoOfDays = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.total_no_of_days);
      if (totalNoOfDays == null) {
        break missingId;
      }

      id = R.id.total_rent_estimate;
      MaterialTextView totalRentEstimate = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.total_rent_estimate);
      if (totalRentEstimate == null) {
        break missingId;
      }

      id = R.id.total_rental_amount;
      MaterialTextView totalRentalAmount = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.total_rental_amount);
      if (totalRentalAmount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and the arguments follow the constructor order. If
      // two views of the same type were swapped here, the code would still compile but each field
      // would hold the wrong view.
      return new CustomCarsMandatoryfeePopupBinding((ConstraintLayout) rootView, cancelPopup,
          dueToDay, lineMarker, mandatoryFees, mandatoryFeesAmount, rateDetailsTitle,
          rateDisclaimer, separator, totalDaysAmount, totalNoOfDays, totalRentEstimate,
          totalRentalAmount);
    }
    // getResourceName returns the package-qualified name, so a missing totals view yields a
    // message ending in id/total_rental_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CustomCarsMandatoryfeePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCarsMandatoryfeePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_cars_mandatoryfee_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated popup is checked by the same required-view rules as any other tree.
    return bind(root);
  }
}
