/*
 * Wraps an inflated copy of the hotel destination advert layout. It holds the layout's root
 * ConstraintLayout and the one ImageView it needs. Both inflate overloads build the view tree and
 * pass it to bind, which looks up the ImageView and throws at once when it is absent.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class HotelDestinationAdvertFragmentLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Only bind calls the private constructor, after its null check, so this is never null in a
   * built instance.
   */
  public final ImageView rlHotelDestinationAdvert;

  private HotelDestinationAdvertFragmentLayoutBinding(ConstraintLayout rootView,
      ImageView rlHotelDestinationAdvert) {
    this.rootView = rootView;
    this.rlHotelDestinationAdvert = rlHotelDestinationAdvert;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HotelDestinationAdvertFragmentLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HotelDestinationAdvertFragmentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root afterwards, so parent must be non-null
    // when attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.hotel_destination_advert_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HotelDestinationAdvertFragmentLayoutBinding bind(View rootView) {
    // Leaving the labeled block means a required view was not found.
    int id;
    missingId: {
      id = R.id.rlHotelDestinationAdvert;
      ImageView rlHotelDestinationAdvert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rlHotelDestinationAdvert == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new HotelDestinationAdvertFragmentLayoutBinding((ConstraintLayout) rootView,
          rlHotelDestinationAdvert);
    }
    // Turns the failing id into its resource name, so the exception message names the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
