/*
 * Gives typed access to the weather_alert_header layout: a LinearLayout root with two text views
 * and an image view that bind looks up by id. The root itself also serves as
 * linearWeatherAlertCard, so that field and getRoot return the same view.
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
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class WeatherAlertHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionAd;

  @NonNull
  public final LinearLayout linearWeatherAlertCard;

  @NonNull
  public final TextView titleAd;

  @NonNull
  public final ImageView updateYourSeatBtn;

  private WeatherAlertHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionAd,
      @NonNull LinearLayout linearWeatherAlertCard, @NonNull TextView titleAd,
      @NonNull ImageView updateYourSeatBtn) {
    this.rootView = rootView;
    this.descriptionAd = descriptionAd;
    this.linearWeatherAlertCard = linearWeatherAlertCard;
    this.titleAd = titleAd;
    this.updateYourSeatBtn = updateYourSeatBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherAlertHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherAlertHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps the root for bind.
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.weather_alert_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherAlertHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order descriptionAd, title_ad, update_your_seat_btn. The first one absent
    // leaves its resource id in id, and its name goes into the NullPointerException; later ids are
    // not checked.
    missingId: {
      id = R.id.descriptionAd;
      TextView descriptionAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionAd == null) {
        break missingId;
      }

      // No lookup happens here. The root is cast directly, so a root that is not a LinearLayout
      // throws ClassCastException before title_ad is searched.
      LinearLayout linearWeatherAlertCard = (LinearLayout) rootView;

      id = R.id.title_ad;
      TextView titleAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleAd == null) {
        break missingId;
      }

      id = R.id.update_your_seat_btn;
      ImageView updateYourSeatBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (updateYourSeatBtn == null) {
        break missingId;
      }

      return new WeatherAlertHeaderBinding((LinearLayout) rootView, descriptionAd,
          linearWeatherAlertCard, titleAd, updateYourSeatBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
