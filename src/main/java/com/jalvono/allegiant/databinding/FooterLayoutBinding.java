/*
 * Binds the footer_layout layout, a LinearLayout root with a Button, a text view, and a
 * RelativeLayout named selectPassengerButton that holds its own text view. inflate passes the
 * inflated root to bind. bind looks up the four children in field order and either builds the
 * holder or throws a NullPointerException carrying the missing id's resource name.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class FooterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView manageMyTripsFootertxt;

  /**
   * Typed as RelativeLayout, not Button, because bind casts the select_passenger_button view to
   * RelativeLayout. Changing that element to a Button in the XML makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout selectPassengerButton;

  @NonNull
  public final TextView selectPassengersText;

  private FooterLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull TextView manageMyTripsFootertxt, @NonNull RelativeLayout selectPassengerButton,
      @NonNull TextView selectPassengersText) {
    this.rootView = rootView;
    this.button = button;
    this.manageMyTripsFootertxt = manageMyTripsFootertxt;
    this.selectPassengerButton = selectPassengerButton;
    this.selectPassengersText = selectPassengersText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the footer is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself is returned. With attachToParent true, the parent
    // must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Each id is set before its lookup, so on a break id names exactly the view that was missing.
    missingId: {
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.manage_my_trips_footertxt;
      TextView manageMyTripsFootertxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manageMyTripsFootertxt == null) {
        break missingId;
      }

      id = R.id.select_passenger_button;
      RelativeLayout selectPassengerButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectPassengerButton == null) {
        break missingId;
      }

      id = R.id.select_passengers_text;
      TextView selectPassengersText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectPassengersText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails with ClassCastException
      // after all four lookups succeed.
      return new FooterLayoutBinding((LinearLayout) rootView, button, manageMyTripsFootertxt,
          selectPassengerButton, selectPassengersText);
    }
    // getResourceName gives the package:type/entry form of the id so the exception is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
