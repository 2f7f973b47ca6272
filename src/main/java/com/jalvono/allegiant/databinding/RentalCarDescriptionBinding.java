/*
 * Gives typed access to the views of the rental_car_description layout, whose root is a
 * LinearLayout: three text views and two image views. The inflate overloads inflate the layout and
 * pass its root to bind, or a caller can pass an existing tree straight to bind. bind finds the
 * five children by id in a fixed order and returns a binding only when every one is present.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class RentalCarDescriptionBinding {
  /**
   * Private root reference exposed by getRoot; bind casts the given view to LinearLayout before
   * storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.category_and_type; the other ids in this layout are in camel case, so each id
   * has to be matched exactly as bind spells it.
   */
  @NonNull
  public final TextView categoryAndType;

  @NonNull
  public final TextView transmission;

  @NonNull
  public final TextView vehicleDescription;

  @NonNull
  public final ImageView vehicleImg;

  @NonNull
  public final ImageView vendorImg;

  private RentalCarDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryAndType, @NonNull TextView transmission,
      @NonNull TextView vehicleDescription, @NonNull ImageView vehicleImg,
      @NonNull ImageView vendorImg) {
    this.rootView = rootView;
    this.categoryAndType = categoryAndType;
    this.transmission = transmission;
    this.vehicleDescription = vehicleDescription;
    this.vehicleImg = vehicleImg;
    this.vendorImg = vendorImg;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is unattached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static RentalCarDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls the inflater with attachToRoot false so it returns the layout root rather than parent.
   * Attaching, when asked, happens through addView, which needs a non-null parent.
   */
  @NonNull
  public static RentalCarDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rental_car_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child throws NullPointerException with its resource name, and a child or root of
   * another type throws ClassCastException at its cast.
   */
  @NonNull
  public static RentalCarDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The lookups run category_and_type, transmission, vehicleDescription, vehicleImg, vendorImg;
    // if both image views are missing, the exception names vehicleImg because it is checked first.
    missingId: {
      id = R.id.category_and_type;
      TextView categoryAndType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryAndType == null) {
        break missingId;
      }

      id = R.id.transmission;
      TextView transmission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transmission == null) {
        break missingId;
      }

      id = R.id.vehicleDescription;
      TextView vehicleDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleDescription == null) {
        break missingId;
      }

      id = R.id.vehicleImg;
      ImageView vehicleImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleImg == null) {
        break missingId;
      }

      id = R.id.vendorImg;
      ImageView vendorImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vendorImg == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null views.
      return new RentalCarDescriptionBinding((LinearLayout) rootView, categoryAndType, transmission,
          vehicleDescription, vehicleImg, vendorImg);
    }
    // Turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
