/*
 * Wraps an inflated item_fragment layout, whose root is a CoordinatorLayout, and exposes eighteen
 * of its child views as final fields: toolbar, hotel image and name, room, dates, address, phone
 * and a separator. Both inflate overloads end in bind, and callers holding an already inflated
 * root can call bind directly. bind looks up every child by id and calls the private constructor
 * only when all lookups succeed. So a binding is either complete, with no null field, or never
 * built, and it does no work after construction.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class ItemFragmentBinding implements ViewBinding {
  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final TextView checkinDateLabel;

  @NonNull
  public final TextView checkinDateValue;

  @NonNull
  public final TextView checkoutDateLabel;

  @NonNull
  public final TextView checkoutDateValue;

  @NonNull
  public final TextView directions;

  @NonNull
  public final ImageView hotelImage;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final RelativeLayout phoneNumberLayout;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomsAndGuestNumber;

  @NonNull
  public final View thirdSeparator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Exposed only through getRoot, typed as CoordinatorLayout rather than View; it is the object
   * passed to bind, so bind's cast is what fixes its type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  private ItemFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView addressLabel,
      @NonNull RelativeLayout addressLayout, @NonNull TextView addressValue,
      @NonNull TextView checkinDateLabel, @NonNull TextView checkinDateValue,
      @NonNull TextView checkoutDateLabel, @NonNull TextView checkoutDateValue,
      @NonNull TextView directions, @NonNull ImageView hotelImage, @NonNull TextView hotelName,
      @NonNull TextView phoneLabel, @NonNull TextView phoneNumber,
      @NonNull RelativeLayout phoneNumberLayout, @NonNull TextView roomName,
      @NonNull TextView roomsAndGuestNumber, @NonNull View thirdSeparator, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.addressLayout = addressLayout;
    this.addressValue = addressValue;
    this.checkinDateLabel = checkinDateLabel;
    this.checkinDateValue = checkinDateValue;
    this.checkoutDateLabel = checkoutDateLabel;
    this.checkoutDateValue = checkoutDateValue;
    this.directions = directions;
    this.hotelImage = hotelImage;
    this.hotelName = hotelName;
    this.phoneLabel = phoneLabel;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.roomName = roomName;
    this.roomsAndGuestNumber = roomsAndGuestNumber;
    this.thirdSeparator = thirdSeparator;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached and its root layout_ attributes are not
    // resolved against any container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here but parent is still passed, so the inflater can build matching
    // LayoutParams. Attaching separately keeps root as the layout's own root; inflate with attach
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.item_fragment, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException, so
    // a parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor. Lookups run in
    // field order and stop at the first missing view, so only that view is reported.
    missingId: {
      id = R.id.address_label;
      // If a view with this id exists but has another type, the cast throws ClassCastException
      // instead of taking the missing-view path.
      TextView addressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.address_layout;
      RelativeLayout addressLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_value;
      TextView addressValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.checkin_date_label;
      TextView checkinDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkinDateLabel == null) {
        break missingId;
      }

      id = R.id.checkin_date_value;
      TextView checkinDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkinDateValue == null) {
        break missingId;
      }

      id = R.id.checkout_date_label;
      TextView checkoutDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkoutDateLabel == null) {
        break missingId;
      }

      id = R.id.checkout_date_value;
      TextView checkoutDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkoutDateValue == null) {
        break missingId;
      }

      id = R.id.directions;
      TextView directions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (directions == null) {
        break missingId;
      }

      id = R.id.hotel_image;
      ImageView hotelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hotelImage == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_layout;
      RelativeLayout phoneNumberLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.rooms_and_guest_number;
      TextView roomsAndGuestNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomsAndGuestNumber == null) {
        break missingId;
      }

      id = R.id.third_separator;
      // The separator is kept as a plain View, so no cast is done and any view type with this id
      // is accepted.
      View thirdSeparator = ViewBindings.findChildViewById(rootView, id);
      if (thirdSeparator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ItemFragmentBinding((CoordinatorLayout) rootView, addressLabel, addressLayout,
          addressValue, checkinDateLabel, checkinDateValue, checkoutDateLabel, checkoutDateValue,
          directions, hotelImage, hotelName, phoneLabel, phoneNumber, phoneNumberLayout, roomName,
          roomsAndGuestNumber, thirdSeparator, toolbar, toolbarTitle);
    }
    // This is reached only through break, so id still holds the failed lookup. For example, if
    // phone_label is missing after ten successful lookups, getResourceName yields a
    // package:id/phone_label name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
