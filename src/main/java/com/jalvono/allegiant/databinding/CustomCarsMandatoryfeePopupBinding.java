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

/**
 * Binding for the car mandatory fee popup, rooted at a ConstraintLayout. All twelve child views
 * are required.
 */
public final class CustomCarsMandatoryfeePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cancelPopup;

  @NonNull
  public final MaterialTextView dueToDay;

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
   * Private, so instances come only from bind, which has already checked every view for null.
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
    int id;
    // Lookups run in a fixed order and stop at the first null. Only the first missing view is
    // reported even if several are absent.
    missingId: {
      id = 2131362420;
      FrameLayout cancelPopup = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362420);
      if (cancelPopup == null) {
        break missingId;
      }

      id = 2131362909;
      MaterialTextView dueToDay = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362909);
      if (dueToDay == null) {
        break missingId;
      }

      id = 2131363600;
      // lineMarker is cast to plain TextView while the other labels are MaterialTextView. A view
      // of a different type under any of these IDs throws ClassCastException instead of the
      // missing-view error.
      TextView lineMarker = (TextView) ViewBindings.findChildViewById(rootView, 2131363600);
      if (lineMarker == null) {
        break missingId;
      }

      id = 2131363678;
      MaterialTextView mandatoryFees = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131363678);
      if (mandatoryFees == null) {
        break missingId;
      }

      id = 2131363679;
      MaterialTextView mandatoryFeesAmount = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131363679);
      if (mandatoryFeesAmount == null) {
        break missingId;
      }

      id = 2131364219;
      MaterialTextView rateDetailsTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131364219);
      if (rateDetailsTitle == null) {
        break missingId;
      }

      id = 2131364220;
      MaterialTextView rateDisclaimer = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131364220);
      if (rateDisclaimer == null) {
        break missingId;
      }

      id = 2131364542;
      // separator is taken as a plain View, so only its presence matters, not its type.
      View separator = ViewBindings.findChildViewById(rootView, 2131364542);
      if (separator == null) {
        break missingId;
      }

      id = 2131364835;
      MaterialTextView totalDaysAmount = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131364835);
      if (totalDaysAmount == null) {
        break missingId;
      }

      id = 2131364842;
      MaterialTextView totalNoOfDays = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131364842);
      if (totalNoOfDays == null) {
        break missingId;
      }

      id = 2131364849;
      MaterialTextView totalRentEstimate = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131364849);
      if (totalRentEstimate == null) {
        break missingId;
      }

      id = 2131364850;
      MaterialTextView totalRentalAmount = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131364850);
      if (totalRentalAmount == null) {
        break missingId;
      }

      // Eight MaterialTextView arguments in a row. Swapping any two still compiles and puts a view
      // in the wrong field, so keep this order in step with the constructor.
      return new CustomCarsMandatoryfeePopupBinding((ConstraintLayout) rootView, cancelPopup,
          dueToDay, lineMarker, mandatoryFees, mandatoryFeesAmount, rateDetailsTitle,
          rateDisclaimer, separator, totalDaysAmount, totalNoOfDays, totalRentEstimate,
          totalRentalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by resource name. The exception is NullPointerException, so callers
    // catching that type also catch a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CustomCarsMandatoryfeePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCarsMandatoryfeePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent's layout params apply, then added below only on request.
    View root = inflater.inflate(R.layout.custom_cars_mandatoryfee_popup, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
