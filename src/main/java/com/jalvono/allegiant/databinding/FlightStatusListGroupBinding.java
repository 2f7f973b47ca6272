/*
 * Binds the flight_status_list_group layout, a CardView holding text fields for a flight number,
 * duration, scheduled and listed departure and arrival times and dates, and two status lines. It
 * also holds an alert row with a bell icon, an operated-by row with a logo, and a day label.
 * inflate inflates the card and hands it to bind. bind resolves nineteen children by id in a fixed
 * order and stops with a NullPointerException naming the first one missing. The root card is not
 * looked up. It is reused as the listGroupLayout field, so the same object comes back from
 * getRoot() and that field.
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
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class FlightStatusListGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView arrivalScheduledDate;

  @NonNull
  public final LinearLayout arrivalScheduledLayout;

  @NonNull
  public final TextView arrivalScheduledTime;

  @NonNull
  public final TextView arrivalStatus;

  @NonNull
  public final ImageView bellIcon;

  @NonNull
  public final TextView departureScheduledDate;

  @NonNull
  public final LinearLayout departureScheduledLayout;

  @NonNull
  public final TextView departureScheduledTime;

  @NonNull
  public final TextView departureStatus;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView flightArrivalTime;

  @NonNull
  public final TextView flightDepartureTime;

  @NonNull
  public final TextView flightNumber;

  /**
   * Same object as rootView. bind assigns the root here instead of searching for it, so changes
   * through either reference affect one card.
   */
  @NonNull
  public final CardView listGroupLayout;

  @NonNull
  public final LinearLayout operatedByLayout;

  @NonNull
  public final ImageView operatedByVivaLogo;

  @NonNull
  public final LinearLayout setAlertLayout;

  @NonNull
  public final TextView setDay;

  @NonNull
  public final TextView tvASchedule;

  @NonNull
  public final TextView tvDSchedule;

  /**
   * Private, so instances come only from bind once every child lookup has returned a view. Every
   * public field is therefore non-null for the life of the binding.
   */
  private FlightStatusListGroupBinding(@NonNull CardView rootView,
      @NonNull TextView arrivalScheduledDate, @NonNull LinearLayout arrivalScheduledLayout,
      @NonNull TextView arrivalScheduledTime, @NonNull TextView arrivalStatus,
      @NonNull ImageView bellIcon, @NonNull TextView departureScheduledDate,
      @NonNull LinearLayout departureScheduledLayout, @NonNull TextView departureScheduledTime,
      @NonNull TextView departureStatus, @NonNull TextView duration,
      @NonNull TextView flightArrivalTime, @NonNull TextView flightDepartureTime,
      @NonNull TextView flightNumber, @NonNull CardView listGroupLayout,
      @NonNull LinearLayout operatedByLayout, @NonNull ImageView operatedByVivaLogo,
      @NonNull LinearLayout setAlertLayout, @NonNull TextView setDay,
      @NonNull TextView tvASchedule, @NonNull TextView tvDSchedule) {
    this.rootView = rootView;
    this.arrivalScheduledDate = arrivalScheduledDate;
    this.arrivalScheduledLayout = arrivalScheduledLayout;
    this.arrivalScheduledTime = arrivalScheduledTime;
    this.arrivalStatus = arrivalStatus;
    this.bellIcon = bellIcon;
    this.departureScheduledDate = departureScheduledDate;
    this.departureScheduledLayout = departureScheduledLayout;
    this.departureScheduledTime = departureScheduledTime;
    this.departureStatus = departureStatus;
    this.duration = duration;
    this.flightArrivalTime = flightArrivalTime;
    this.flightDepartureTime = flightDepartureTime;
    this.flightNumber = flightNumber;
    this.listGroupLayout = listGroupLayout;
    this.operatedByLayout = operatedByLayout;
    this.operatedByVivaLogo = operatedByVivaLogo;
    this.setAlertLayout = setAlertLayout;
    this.setDay = setDay;
    this.tvASchedule = tvASchedule;
    this.tvDSchedule = tvDSchedule;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightStatusListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card's own layout params from the XML root are not applied by any
    // container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightStatusListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the card itself rather than the
    // parent. When attachToParent is true, the parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.flight_status_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightStatusListGroupBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // A break from any step below skips the return and falls through to the throw, carrying
    // whichever id was being looked up.
    missingId: {
      // Each step sets id before its lookup so that a break leaves id holding exactly the view
      // that was missing, not the previous one.
      id = R.id.arrival_scheduled_date;
      TextView arrivalScheduledDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arrivalScheduledDate == null) {
        break missingId;
      }

      id = R.id.arrival_scheduled_layout;
      LinearLayout arrivalScheduledLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (arrivalScheduledLayout == null) {
        break missingId;
      }

      id = R.id.arrival_scheduled_time;
      TextView arrivalScheduledTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arrivalScheduledTime == null) {
        break missingId;
      }

      id = R.id.arrival_status;
      TextView arrivalStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arrivalStatus == null) {
        break missingId;
      }

      id = R.id.bell_icon;
      // The cast is unchecked until runtime, so if the XML puts a different widget type under
      // bell_icon, bind fails with ClassCastException rather than the missing-view error.
      ImageView bellIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bellIcon == null) {
        break missingId;
      }

      id = R.id.departure_scheduled_date;
      TextView departureScheduledDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (departureScheduledDate == null) {
        break missingId;
      }

      id = R.id.departure_scheduled_layout;
      LinearLayout departureScheduledLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (departureScheduledLayout == null) {
        break missingId;
      }

      id = R.id.departure_scheduled_time;
      TextView departureScheduledTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (departureScheduledTime == null) {
        break missingId;
      }

      id = R.id.departure_status;
      TextView departureStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (departureStatus == null) {
        break missingId;
      }

      // The lookup goes through the card's descendants, so a duration id that exists only in
      // another layout still counts as missing here.
      id = R.id.duration;
      TextView duration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.flight_arrival_time;
      TextView flightArrivalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (flightArrivalTime == null) {
        break missingId;
      }

      id = R.id.flight_departure_time;
      TextView flightDepartureTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (flightDepartureTime == null) {
        break missingId;
      }

      id = R.id.flight_number;
      TextView flightNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root could never be found that way.
      // It is cast directly instead, and no missing-id check applies to it. A root that is not a
      // CardView fails here with ClassCastException after the first thirteen lookups.
      CardView listGroupLayout = (CardView) rootView;

      id = R.id.operated_by_layout;
      LinearLayout operatedByLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (operatedByLayout == null) {
        break missingId;
      }

      id = R.id.operated_by_viva_logo;
      ImageView operatedByVivaLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (operatedByVivaLogo == null) {
        break missingId;
      }

      id = R.id.set_alert_layout;
      LinearLayout setAlertLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (setAlertLayout == null) {
        break missingId;
      }

      id = R.id.set_day;
      TextView setDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (setDay == null) {
        break missingId;
      }

      id = R.id.tv_a_schedule;
      TextView tvASchedule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvASchedule == null) {
        break missingId;
      }

      // Last lookup. Reaching the return means all nineteen children were found.
      id = R.id.tv_d_schedule;
      TextView tvDSchedule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDSchedule == null) {
        break missingId;
      }

      // rootView is cast to CardView a second time, so the constructor's rootView and
      // listGroupLayout arguments are the same instance.
      return new FlightStatusListGroupBinding((CardView) rootView, arrivalScheduledDate,
          arrivalScheduledLayout, arrivalScheduledTime, arrivalStatus, bellIcon,
          departureScheduledDate, departureScheduledLayout, departureScheduledTime, departureStatus,
          duration, flightArrivalTime, flightDepartureTime, flightNumber, listGroupLayout,
          operatedByLayout, operatedByVivaLogo, setAlertLayout, setDay, tvASchedule, tvDSchedule);
    }
    // Only reached after a break, so id is one of the nineteen looked-up ids and getResourceName
    // has a real entry to report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
