/*
 * Wraps the inflated flight notice card layout: a LinearLayout root holding two card views with
 * titles, subtitles, icons and divider lines. It gives direct, typed references to each child.
 * inflate builds the view tree and passes it to bind, which finds every child by id and either
 * returns a fully populated instance or throws, naming the first id it could not find. Instances
 * come only from bind, because the constructor is private.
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

public final class FlightNoticeCardBinding {
  /**
   * The same object as llFlightNotice. It is kept separately so that getRootLayout can return it
   * with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView descriptionIrop;

  @NonNull
  public final View flightCancellationNoticeLineBelow;

  @NonNull
  public final View flightNoticeLineBelow;

  @NonNull
  public final ImageView imageAlert;

  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final LinearLayout llFlightNotice;

  @NonNull
  public final ImageView noticeIconCancel;

  @NonNull
  public final TextView noticeSubtitleCancel;

  @NonNull
  public final TextView noticeTitleCancel;

  @NonNull
  public final TextView titleIrop;

  @NonNull
  public final ImageView updateYourIropBtn;

  @NonNull
  public final CardView userCancelledCard;

  /**
   * Private, so every instance goes through bind, which has already found each argument.
   */
  private FlightNoticeCardBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull TextView descriptionIrop, @NonNull View flightCancellationNoticeLineBelow,
      @NonNull View flightNoticeLineBelow, @NonNull ImageView imageAlert,
      @NonNull LinearLayout linearBg, @NonNull LinearLayout llFlightNotice,
      @NonNull ImageView noticeIconCancel, @NonNull TextView noticeSubtitleCancel,
      @NonNull TextView noticeTitleCancel, @NonNull TextView titleIrop,
      @NonNull ImageView updateYourIropBtn, @NonNull CardView userCancelledCard) {
    this.rootView = rootView;
    this.card = card;
    this.descriptionIrop = descriptionIrop;
    this.flightCancellationNoticeLineBelow = flightCancellationNoticeLineBelow;
    this.flightNoticeLineBelow = flightNoticeLineBelow;
    this.imageAlert = imageAlert;
    this.linearBg = linearBg;
    this.llFlightNotice = llFlightNotice;
    this.noticeIconCancel = noticeIconCancel;
    this.noticeSubtitleCancel = noticeSubtitleCancel;
    this.noticeTitleCancel = noticeTitleCancel;
    this.titleIrop = titleIrop;
    this.updateYourIropBtn = updateYourIropBtn;
    this.userCancelledCard = userCancelledCard;
  }

  /**
   * Returns the root as a plain View by way of getRootLayout, so both accessors return the same
   * object.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FlightNoticeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightNoticeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attachToParent is true, so the parent only
    // supplies layout params and the explicit addView below does the attaching. This also means
    // bind receives the inflated root itself; inflating with attach set to true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.flight_notice_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightNoticeCardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after any break the failed lookup can be named in the
    // exception.
    int id;
    // A labelled block used as a single failure exit: any failed lookup jumps past the return to
    // the error lines at the end. Lookups run in the order written, so if two views are missing,
    // only the first one is reported.
    missingId: {
      id = R.id.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.description_irop;
      TextView descriptionIrop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionIrop == null) {
        break missingId;
      }

      id = R.id.flight_cancellation_notice_line_below;
      View flightCancellationNoticeLineBelow = ViewBindings.findChildViewById(rootView, id);
      if (flightCancellationNoticeLineBelow == null) {
        break missingId;
      }

      id = R.id.flight_notice_line_below;
      View flightNoticeLineBelow = ViewBindings.findChildViewById(rootView, id);
      if (flightNoticeLineBelow == null) {
        break missingId;
      }

      id = R.id.image_alert;
      ImageView imageAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAlert == null) {
        break missingId;
      }

      id = R.id.linear_bg;
      LinearLayout linearBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearBg == null) {
        break missingId;
      }

      // Not looked up by id, because the root itself is this view. The cast assumes the layout's
      // root is a LinearLayout; any other root type throws ClassCastException here.
      LinearLayout llFlightNotice = (LinearLayout) rootView;

      id = R.id.notice_icon_cancel;
      ImageView noticeIconCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noticeIconCancel == null) {
        break missingId;
      }

      id = R.id.notice_subtitle_cancel;
      TextView noticeSubtitleCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeSubtitleCancel == null) {
        break missingId;
      }

      id = R.id.notice_title_cancel;
      TextView noticeTitleCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeTitleCancel == null) {
        break missingId;
      }

      id = R.id.title_irop;
      TextView titleIrop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleIrop == null) {
        break missingId;
      }

      id = R.id.update_your_irop_btn;
      ImageView updateYourIropBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (updateYourIropBtn == null) {
        break missingId;
      }

      id = R.id.user_cancelled_card;
      CardView userCancelledCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (userCancelledCard == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again to fill the private
      // rootView field.
      return new FlightNoticeCardBinding((LinearLayout) rootView, card, descriptionIrop,
          flightCancellationNoticeLineBelow, flightNoticeLineBelow, imageAlert, linearBg,
          llFlightNotice, noticeIconCancel, noticeSubtitleCancel, noticeTitleCancel, titleIrop,
          updateYourIropBtn, userCancelledCard);
    }
    // Turns the failing numeric id into its resource name. For example, a missing title_irop view
    // gives a message ending in a name of the form package:id/title_irop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
