/*
 * Holds typed references to the thirteen views of the flight banner card layout under a
 * LinearLayout root: airport codes and their separator image, flight number, confirmation number
 * label and value, an operated-by row with logo, two separator views, the bozo error layout and
 * message, and the CardView itself. inflate loads the layout unattached, adds it to the parent if
 * asked and passes it to bind; bind finds each view by id in field order and throws naming the
 * first one missing.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.jalvono.allegiant.R;

public final class FlightBannerCardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView airportSep;

  @NonNull
  public final TextView bozoErrorMessage;

  @NonNull
  public final RelativeLayout bozoLayout;

  @NonNull
  public final TextView confNumberLabel;

  @NonNull
  public final TextView confNumberValue;

  @NonNull
  public final TextView departureAirportCode;

  @NonNull
  public final TextView destinationAirportCode;

  /**
   * A child card found by id, not the root, which is the LinearLayout.
   */
  @NonNull
  public final CardView flightBanner;

  @NonNull
  public final TextView flightNum;

  /**
   * Typed as plain View, so any view class under this id is accepted and no cast is needed.
   */
  @NonNull
  public final View leftSeperator;

  @NonNull
  public final LinearLayout operatedByLayout;

  @NonNull
  public final ImageView operatedByVivaLogo;

  /**
   * Also a plain View, like leftSeperator.
   */
  @NonNull
  public final View rightSeparator;

  private FlightBannerCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView airportSep,
      @NonNull TextView bozoErrorMessage, @NonNull RelativeLayout bozoLayout,
      @NonNull TextView confNumberLabel, @NonNull TextView confNumberValue,
      @NonNull TextView departureAirportCode, @NonNull TextView destinationAirportCode,
      @NonNull CardView flightBanner, @NonNull TextView flightNum, @NonNull View leftSeperator,
      @NonNull LinearLayout operatedByLayout, @NonNull ImageView operatedByVivaLogo,
      @NonNull View rightSeparator) {
    this.rootView = rootView;
    this.airportSep = airportSep;
    this.bozoErrorMessage = bozoErrorMessage;
    this.bozoLayout = bozoLayout;
    this.confNumberLabel = confNumberLabel;
    this.confNumberValue = confNumberValue;
    this.departureAirportCode = departureAirportCode;
    this.destinationAirportCode = destinationAirportCode;
    this.flightBanner = flightBanner;
    this.flightNum = flightNum;
    this.leftSeperator = leftSeperator;
    this.operatedByLayout = operatedByLayout;
    this.operatedByVivaLogo = operatedByVivaLogo;
    this.rightSeparator = rightSeparator;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightBannerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the card is inflated unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightBannerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root; attachment is done separately just
    // below.
    View root = inflater.inflate(R.layout.flight_banner_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks all thirteen ids, so inflate fails the same way bind does if the layout lacks
    // one.
    return bind(root);
  }

  @NonNull
  public static FlightBannerCardBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the message after a break names the view that failed.
    int id;
    // A failed lookup breaks here to the throw; success returns from inside the block.
    missingId: {
      id = R.id.airportSep;
      // Order matters only for reporting: if airportSep and flightNum are both missing, the
      // message names airportSep.
      ImageView airportSep = (ImageView) ViewBindings.findChildViewById(rootView, R.id.airportSep);
      if (airportSep == null) {
        break missingId;
      }

      id = R.id.bozoErrorMessage;
      TextView bozoErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.bozoErrorMessage);
      if (bozoErrorMessage == null) {
        break missingId;
      }

      // A RelativeLayout: the cast fails if the view under this id is another type.
      id = R.id.bozoLayout;
      RelativeLayout bozoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bozoLayout);
      if (bozoLayout == null) {
        break missingId;
      }

      id = R.id.confNumberLabel;
      TextView confNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.confNumberLabel);
      if (confNumberLabel == null) {
        break missingId;
      }

      id = R.id.confNumberValue;
      TextView confNumberValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.confNumberValue);
      if (confNumberValue == null) {
        break missingId;
      }

      id = R.id.departureAirportCode;
      TextView departureAirportCode = (TextView) ViewBindings.findChildViewById(rootView, R.id.departureAirportCode);
      if (departureAirportCode == null) {
        break missingId;
      }

      id = R.id.destinationAirportCode;
      TextView destinationAirportCode = (TextView) ViewBindings.findChildViewById(rootView, R.id.destinationAirportCode);
      if (destinationAirportCode == null) {
        break missingId;
      }

      id = R.id.flightBanner;
      CardView flightBanner = (CardView) ViewBindings.findChildViewById(rootView, R.id.flightBanner);
      if (flightBanner == null) {
        break missingId;
      }

      id = R.id.flightNum;
      TextView flightNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.flightNum);
      if (flightNum == null) {
        break missingId;
      }

      id = R.id.leftSeperator;
      // No cast, unlike the typed lookups, so this step cannot throw ClassCastException.
      View leftSeperator = ViewBindings.findChildViewById(rootView, R.id.leftSeperator);
      if (leftSeperator == null) {
        break missingId;
      }

      id = R.id.operatedByLayout;
      LinearLayout operatedByLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.operatedByLayout);
      if (operatedByLayout == null) {
        break missingId;
      }

      id = R.id.operatedByVivaLogo;
      ImageView operatedByVivaLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.operatedByVivaLogo);
      if (operatedByVivaLogo == null) {
        break missingId;
      }

      id = R.id.rightSeparator;
      View rightSeparator = ViewBindings.findChildViewById(rootView, R.id.rightSeparator);
      if (rightSeparator == null) {
        break missingId;
      }

      // The root cast means a layout whose root is not a LinearLayout fails here.
      return new FlightBannerCardBinding((LinearLayout) rootView, airportSep, bozoErrorMessage,
          bozoLayout, confNumberLabel, confNumberValue, departureAirportCode,
          destinationAirportCode, flightBanner, flightNum, leftSeperator, operatedByLayout,
          operatedByVivaLogo, rightSeparator);
    }
    // getResourceName turns the numeric id into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, matching the null the failed lookup returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
