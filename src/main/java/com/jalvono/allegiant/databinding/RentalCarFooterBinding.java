/*
 * Gives typed access to the views of the rental_car_footer layout under a LinearLayout root:
 * pickup and return date labels with their value text views, plus a separator. The inflate
 * overloads inflate the layout and pass its root to bind, which a caller may also call on a tree
 * it already has. bind finds the five children by id in order and either returns a binding holding
 * them all or throws, naming the first one that is missing.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.R;

public final class RentalCarFooterBinding {
  /**
   * Private root reference returned by getRoot; it must be a LinearLayout because bind casts to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pickupDate;

  @NonNull
  public final TextView pickupDateValue;

  @NonNull
  public final TextView returnDate;

  @NonNull
  public final TextView returnDateValue;

  /**
   * Typed as a plain View, so any widget class under R.id.third_separator is accepted; bind
   * applies no cast to it.
   */
  @NonNull
  public final View thirdSeparator;

  private RentalCarFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView pickupDate,
      @NonNull TextView pickupDateValue, @NonNull TextView returnDate,
      @NonNull TextView returnDateValue, @NonNull View thirdSeparator) {
    this.rootView = rootView;
    this.pickupDate = pickupDate;
    this.pickupDateValue = pickupDateValue;
    this.returnDate = returnDate;
    this.returnDateValue = returnDateValue;
    this.thirdSeparator = thirdSeparator;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without container layout parameters.
   */
  @NonNull
  public static RentalCarFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the footer's own root for bind. When
   * attachToParent is true, parent must be non-null for the addView call.
   */
  @NonNull
  public static RentalCarFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rental_car_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent child, or ClassCastException if a date
   * view or the root has an unexpected type.
   */
  @NonNull
  public static RentalCarFooterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each lookup stores its id first, so a break out of this block reports exactly the view that
    // failed. If returnDateValue is missing, the three earlier lookups succeed and its name is
    // reported.
    missingId: {
      id = R.id.pickupDate;
      TextView pickupDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickupDate == null) {
        break missingId;
      }

      id = R.id.pickupDateValue;
      TextView pickupDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickupDateValue == null) {
        break missingId;
      }

      id = R.id.returnDate;
      TextView returnDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (returnDate == null) {
        break missingId;
      }

      id = R.id.returnDateValue;
      TextView returnDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (returnDateValue == null) {
        break missingId;
      }

      id = R.id.third_separator;
      // This lookup has no cast, because the field accepts any View.
      View thirdSeparator = ViewBindings.findChildViewById(rootView, id);
      if (thirdSeparator == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast to LinearLayout can still
      // throw.
      return new RentalCarFooterBinding((LinearLayout) rootView, pickupDate, pickupDateValue,
          returnDate, returnDateValue, thirdSeparator);
    }
    // Converts the id to its full resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
