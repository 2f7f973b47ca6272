/*
 * Gives one-object access to the eight text views of travel_alert_flight_card_layout, whose root
 * is a CardView. Inflation detaches the root first, adds it to the parent only if asked and passes
 * it to bind. bind searches for the eight IDs in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. The binding keeps no state beyond these final references,
 * which are set once in the private constructor.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.jalvono.allegiant.R;

public final class TravelAlertFlightCardLayoutBinding {
  /**
   * Kept private and exposed through getRoot, typed as CardView because bind casts the root to
   * that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textArrivalTime;

  @NonNull
  public final TextView textDepartureTime;

  @NonNull
  public final TextView textDestination;

  @NonNull
  public final TextView textDestinationAirportName;

  @NonNull
  public final TextView textFlightNumber;

  @NonNull
  public final TextView textOrigin;

  @NonNull
  public final TextView textOriginAirportName;

  @NonNull
  public final TextView textTravelAlert;

  private TravelAlertFlightCardLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView textArrivalTime, @NonNull TextView textDepartureTime,
      @NonNull TextView textDestination, @NonNull TextView textDestinationAirportName,
      @NonNull TextView textFlightNumber, @NonNull TextView textOrigin,
      @NonNull TextView textOriginAirportName, @NonNull TextView textTravelAlert) {
    this.rootView = rootView;
    this.textArrivalTime = textArrivalTime;
    this.textDepartureTime = textDepartureTime;
    this.textDestination = textDestination;
    this.textDestinationAirportName = textDestinationAirportName;
    this.textFlightNumber = textFlightNumber;
    this.textOrigin = textOrigin;
    this.textOriginAirportName = textOriginAirportName;
    this.textTravelAlert = textTravelAlert;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAlertFlightCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached and without layout params
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAlertFlightCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false and the root is added by hand. attachToParent may be true
    // only when parent is non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.travel_alert_flight_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAlertFlightCardLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID for the error below.
    int id;
    missingId: {
      // Lookups follow the order below. If both textOrigin and textTravelAlert are missing, only
      // textOrigin is reported, because the block exits at the first null.
      id = R.id.textArrivalTime;
      TextView textArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (textArrivalTime == null) {
        break missingId;
      }

      id = R.id.textDepartureTime;
      TextView textDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (textDepartureTime == null) {
        break missingId;
      }

      id = R.id.textDestination;
      TextView textDestination = ViewBindings.findChildViewById(rootView, id);
      if (textDestination == null) {
        break missingId;
      }

      id = R.id.textDestinationAirportName;
      TextView textDestinationAirportName = ViewBindings.findChildViewById(rootView, id);
      if (textDestinationAirportName == null) {
        break missingId;
      }

      id = R.id.textFlightNumber;
      TextView textFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (textFlightNumber == null) {
        break missingId;
      }

      id = R.id.textOrigin;
      TextView textOrigin = ViewBindings.findChildViewById(rootView, id);
      if (textOrigin == null) {
        break missingId;
      }

      id = R.id.textOriginAirportName;
      TextView textOriginAirportName = ViewBindings.findChildViewById(rootView, id);
      if (textOriginAirportName == null) {
        break missingId;
      }

      id = R.id.textTravelAlert;
      TextView textTravelAlert = ViewBindings.findChildViewById(rootView, id);
      if (textTravelAlert == null) {
        break missingId;
      }

      // The CardView cast requires the layout's root to be a CardView. A different root type fails
      // here with ClassCastException instead of the missing-view error.
      return new TravelAlertFlightCardLayoutBinding((CardView) rootView, textArrivalTime,
          textDepartureTime, textDestination, textDestinationAirportName, textFlightNumber,
          textOrigin, textOriginAirportName, textTravelAlert);
    }
    // id holds the ID from the last lookup attempted, which is the one that failed.
    // getResourceName turns it into the readable name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
