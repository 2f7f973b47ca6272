/*
 * Wraps the views of the flight_cards layout so callers get typed references instead of looking
 * them up by id. Either inflate overload builds the view tree and hands it to bind. bind finds
 * each required child and throws a NullPointerException naming the first id it cannot find.
 * Otherwise it builds the immutable holder through the private constructor, and getRoot returns
 * the LinearLayout it was bound to.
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
import androidx.cardview.widget.CardView;

import com.jalvono.allegiant.R;

public final class FlightCardsBinding {
  /**
   * Root of the bound tree, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flightAirportInfo;

  @NonNull
  public final TextView flightAirportName;

  @NonNull
  public final LinearLayout flightBody;

  @NonNull
  public final TextView flightCardTitle;

  @NonNull
  public final CardView flightCards;

  @NonNull
  public final TextView flightDatetime;

  @NonNull
  public final ImageView flightIcon;

  @NonNull
  public final TextView flightStatus;

  @NonNull
  public final TextView flightTimeName;

  @NonNull
  public final View lineBelow;

  @NonNull
  public final View lineUp;

  @NonNull
  public final TextView terminal;

  @NonNull
  public final TextView textViewChangeFlightDate;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FlightCardsBinding(@NonNull LinearLayout rootView, @NonNull TextView flightAirportInfo,
      @NonNull TextView flightAirportName, @NonNull LinearLayout flightBody,
      @NonNull TextView flightCardTitle, @NonNull CardView flightCards,
      @NonNull TextView flightDatetime, @NonNull ImageView flightIcon,
      @NonNull TextView flightStatus, @NonNull TextView flightTimeName, @NonNull View lineBelow,
      @NonNull View lineUp, @NonNull TextView terminal, @NonNull TextView textViewChangeFlightDate) {
    this.rootView = rootView;
    this.flightAirportInfo = flightAirportInfo;
    this.flightAirportName = flightAirportName;
    this.flightBody = flightBody;
    this.flightCardTitle = flightCardTitle;
    this.flightCards = flightCards;
    this.flightDatetime = flightDatetime;
    this.flightIcon = flightIcon;
    this.flightStatus = flightStatus;
    this.flightTimeName = flightTimeName;
    this.lineBelow = lineBelow;
    this.lineUp = lineUp;
    this.terminal = terminal;
    this.textViewChangeFlightDate = textViewChangeFlightDate;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view: with no parent, the layout's root params are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here.
    // Attaching happens separately below so that bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.flight_cards, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightCardsBinding bind(@NonNull View rootView) {
    // Set before each search so that after a break it still holds the id of the first view that
    // was missing.
    int id;
    // Breaking out of this labeled block skips the return and reaches the exception below. Lookups
    // run in a fixed order, so if both lineUp and terminal were absent, lineUp would be reported.
    missingId: {
      id = R.id.flightAirportInfo;
      TextView flightAirportInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (flightAirportInfo == null) {
        break missingId;
      }

      id = R.id.flightAirportName;
      TextView flightAirportName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (flightAirportName == null) {
        break missingId;
      }

      id = R.id.flightBody;
      LinearLayout flightBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flightBody == null) {
        break missingId;
      }

      id = R.id.flightCardTitle;
      TextView flightCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (flightCardTitle == null) {
        break missingId;
      }

      id = R.id.flightCards;
      CardView flightCards = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (flightCards == null) {
        break missingId;
      }

      id = R.id.flightDatetime;
      TextView flightDatetime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (flightDatetime == null) {
        break missingId;
      }

      id = R.id.flightIcon;
      ImageView flightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flightIcon == null) {
        break missingId;
      }

      id = R.id.flightStatus;
      TextView flightStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (flightStatus == null) {
        break missingId;
      }

      id = R.id.flightTimeName;
      TextView flightTimeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (flightTimeName == null) {
        break missingId;
      }

      id = R.id.lineBelow;
      // lineBelow and lineUp are plain View fields, so no cast is applied and any view class with
      // these ids is accepted.
      View lineBelow = ViewBindings.findChildViewById(rootView, id);
      if (lineBelow == null) {
        break missingId;
      }

      id = R.id.lineUp;
      View lineUp = ViewBindings.findChildViewById(rootView, id);
      if (lineUp == null) {
        break missingId;
      }

      id = R.id.terminal;
      TextView terminal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (terminal == null) {
        break missingId;
      }

      id = R.id.textViewChangeFlightDate;
      TextView textViewChangeFlightDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewChangeFlightDate == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FlightCardsBinding((LinearLayout) rootView, flightAirportInfo, flightAirportName,
          flightBody, flightCardTitle, flightCards, flightDatetime, flightIcon, flightStatus,
          flightTimeName, lineBelow, lineUp, terminal, textViewChangeFlightDate);
    }
    // Converts the numeric id into its full resource name of the form package:id/entry, so a
    // missing terminal view is reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
