/*
 * Gives typed access to the weather_alert_card layout, whose root is a LinearLayout holding a
 * plain View and a CardView. inflate builds the views and hands the root to bind, which looks up
 * each child by id. An instance therefore exists only when both children were found.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class WeatherAlertCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View boardingNoticeLineBelow;

  @NonNull
  public final CardView weatherAlertCard;

  private WeatherAlertCardBinding(@NonNull LinearLayout rootView,
      @NonNull View boardingNoticeLineBelow, @NonNull CardView weatherAlertCard) {
    this.rootView = rootView;
    this.boardingNoticeLineBelow = boardingNoticeLineBelow;
    this.weatherAlertCard = weatherAlertCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherAlertCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherAlertCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards keeps the root as the
    // value returned to bind. attachToParent set to true needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.weather_alert_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherAlertCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first missing child while id still holds that child's
    // resource id, and that id becomes the name in the exception. A root that is not a
    // LinearLayout fails the cast instead.
    missingId: {
      id = R.id.boarding_notice_line_below;
      View boardingNoticeLineBelow = ViewBindings.findChildViewById(rootView, id);
      if (boardingNoticeLineBelow == null) {
        break missingId;
      }

      id = R.id.weather_alert_card;
      CardView weatherAlertCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (weatherAlertCard == null) {
        break missingId;
      }

      return new WeatherAlertCardBinding((LinearLayout) rootView, boardingNoticeLineBelow,
          weatherAlertCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
