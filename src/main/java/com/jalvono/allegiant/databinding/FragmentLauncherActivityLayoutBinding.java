/*
 * Binds the launcher screen layout's views to typed final fields, so callers reach them without
 * looking each one up. Both inflate methods end in bind, and a caller with an already inflated
 * root can call bind directly. bind resolves every required child by id in a fixed order. It stops
 * at the first absent one and throws an exception naming its resource; otherwise it passes every
 * view to the private constructor. The included travel advisory header is bound through
 * FragmentLauncherTravelAdvisoryLayoutHeaderBinding.bind, so that layout's own required children
 * must be present too.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.jalvono.allegiant.R;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Every field is final and set once in the private constructor, and bind only reaches that
 * constructor after each lookup has returned a view.
 */
public final class FragmentLauncherActivityLayoutBinding {
  @NonNull
  public final MaterialCardView ad1;

  @NonNull
  public final MaterialCardView ad2;

  @NonNull
  public final MaterialCardView addNewTripLayout;

  @NonNull
  public final TextView addTripTxt;

  @NonNull
  public final MaterialCardView bookFlightLayout;

  @NonNull
  public final ImageView bottomLeftBanner;

  @NonNull
  public final ImageView bottomRightBanner;

  @NonNull
  public final ViewPager2 carousalViewPager;

  @NonNull
  public final ImageView checkInIcon;

  @NonNull
  public final MaterialCardView checkInLayout;

  @NonNull
  public final TextView checkInText;

  @NonNull
  public final CircleIndicator3 circleIndicator;

  @NonNull
  public final ImageView existingMailIcon;

  /**
   * The inflated root; it stays private and is exposed only through getRoot and getRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, cast in bind and published under the root's own id name.
   */
  @NonNull
  public final ConstraintLayout fragmentLauncher;

  @NonNull
  public final ImageView helperImage;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView launcherBackground;

  @NonNull
  public final ImageView manageMyTrips;

  @NonNull
  public final MaterialCardView manageMyTripsLayout;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final TextView myTripsBadge;

  @NonNull
  public final TextView responseMessage;

  /**
   * A nested binding rather than a view, giving access to the included header's title text and
   * icon.
   */
  @NonNull
  public final FragmentLauncherTravelAdvisoryLayoutHeaderBinding travelAdvisoryPlaceHolder;

  /**
   * Private, so bind is the only path here, and bind has already rejected any null argument.
   */
  private FragmentLauncherActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView ad1, @NonNull MaterialCardView ad2,
      @NonNull MaterialCardView addNewTripLayout, @NonNull TextView addTripTxt,
      @NonNull MaterialCardView bookFlightLayout, @NonNull ImageView bottomLeftBanner,
      @NonNull ImageView bottomRightBanner, @NonNull ViewPager2 carousalViewPager,
      @NonNull ImageView checkInIcon, @NonNull MaterialCardView checkInLayout,
      @NonNull TextView checkInText, @NonNull CircleIndicator3 circleIndicator,
      @NonNull ImageView existingMailIcon, @NonNull ConstraintLayout fragmentLauncher,
      @NonNull ImageView helperImage, @NonNull ImageView imageView5,
      @NonNull ImageView launcherBackground, @NonNull ImageView manageMyTrips,
      @NonNull MaterialCardView manageMyTripsLayout, @NonNull ConstraintLayout messageLayout,
      @NonNull TextView myTripsBadge, @NonNull TextView responseMessage,
      @NonNull FragmentLauncherTravelAdvisoryLayoutHeaderBinding travelAdvisoryPlaceHolder) {
    this.rootView = rootView;
    this.ad1 = ad1;
    this.ad2 = ad2;
    this.addNewTripLayout = addNewTripLayout;
    this.addTripTxt = addTripTxt;
    this.bookFlightLayout = bookFlightLayout;
    this.bottomLeftBanner = bottomLeftBanner;
    this.bottomRightBanner = bottomRightBanner;
    this.carousalViewPager = carousalViewPager;
    this.checkInIcon = checkInIcon;
    this.checkInLayout = checkInLayout;
    this.checkInText = checkInText;
    this.circleIndicator = circleIndicator;
    this.existingMailIcon = existingMailIcon;
    this.fragmentLauncher = fragmentLauncher;
    this.helperImage = helperImage;
    this.imageView5 = imageView5;
    this.launcherBackground = launcherBackground;
    this.manageMyTrips = manageMyTrips;
    this.manageMyTripsLayout = manageMyTripsLayout;
    this.messageLayout = messageLayout;
    this.myTripsBadge = myTripsBadge;
    this.responseMessage = responseMessage;
    this.travelAdvisoryPlaceHolder = travelAdvisoryPlaceHolder;
  }

  /**
   * Delegates to getRootLayout, so both getters hand back the same root object, here typed as a
   * plain View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until a caller
   * adds it somewhere.
   */
  @NonNull
  public static FragmentLauncherActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentLauncherActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below; a non-null parent still lets the inflater
    // build layout params that suit that container.
    View root = inflater.inflate(R.layout.fragment_launcher_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so if a required view is missing the exception
    // is thrown with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLauncherActivityLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it still names the view that was
    // not found.
    int id;
    // Each break skips the return and lands on the throw after the block; reaching the return
    // means every lookup succeeded. If ad1 and ad2 are both absent, the message names ad1 because
    // it is checked first.
    missingId: {
      id = R.id.ad1;
      MaterialCardView ad1 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (ad1 == null) {
        break missingId;
      }

      id = R.id.ad2;
      MaterialCardView ad2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (ad2 == null) {
        break missingId;
      }

      id = R.id.addNewTripLayout;
      MaterialCardView addNewTripLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (addNewTripLayout == null) {
        break missingId;
      }

      id = R.id.addTripTxt;
      TextView addTripTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addTripTxt == null) {
        break missingId;
      }

      id = R.id.bookFlightLayout;
      MaterialCardView bookFlightLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (bookFlightLayout == null) {
        break missingId;
      }

      id = R.id.bottomLeftBanner;
      ImageView bottomLeftBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftBanner == null) {
        break missingId;
      }

      id = R.id.bottomRightBanner;
      ImageView bottomRightBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomRightBanner == null) {
        break missingId;
      }

      id = R.id.carousal_view_pager;
      ViewPager2 carousalViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (carousalViewPager == null) {
        break missingId;
      }

      id = R.id.checkInIcon;
      ImageView checkInIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkInIcon == null) {
        break missingId;
      }

      id = R.id.checkInLayout;
      MaterialCardView checkInLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (checkInLayout == null) {
        break missingId;
      }

      id = R.id.checkInText;
      TextView checkInText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkInText == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      CircleIndicator3 circleIndicator = (CircleIndicator3) ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.existing_mail_icon;
      ImageView existingMailIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (existingMailIcon == null) {
        break missingId;
      }

      // The root gets no lookup and no null check: it is cast here and stored as both
      // fragmentLauncher and rootView. A root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      ConstraintLayout fragmentLauncher = (ConstraintLayout) rootView;

      id = R.id.helper_image;
      ImageView helperImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (helperImage == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.launcher_background;
      ImageView launcherBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (launcherBackground == null) {
        break missingId;
      }

      id = R.id.manage_my_trips;
      ImageView manageMyTrips = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (manageMyTrips == null) {
        break missingId;
      }

      id = R.id.manageMyTripsLayout;
      MaterialCardView manageMyTripsLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (manageMyTripsLayout == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      ConstraintLayout messageLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.myTripsBadge;
      TextView myTripsBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myTripsBadge == null) {
        break missingId;
      }

      id = R.id.response_message;
      TextView responseMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (responseMessage == null) {
        break missingId;
      }

      id = R.id.travel_advisory_place_holder;
      // Fetched as a plain View because it is the root of an included layout; the nested bind
      // below checks its type.
      View travelAdvisoryPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (travelAdvisoryPlaceHolder == null) {
        break missingId;
      }
      // This call can throw its own exception naming the header's missing title or icon id, which
      // surfaces from this bind unchanged.
      FragmentLauncherTravelAdvisoryLayoutHeaderBinding binding_travelAdvisoryPlaceHolder = FragmentLauncherTravelAdvisoryLayoutHeaderBinding.bind(travelAdvisoryPlaceHolder);

      return new FragmentLauncherActivityLayoutBinding((ConstraintLayout) rootView, ad1, ad2,
          addNewTripLayout, addTripTxt, bookFlightLayout, bottomLeftBanner, bottomRightBanner,
          carousalViewPager, checkInIcon, checkInLayout, checkInText, circleIndicator,
          existingMailIcon, fragmentLauncher, helperImage, imageView5, launcherBackground,
          manageMyTrips, manageMyTripsLayout, messageLayout, myTripsBadge, responseMessage,
          binding_travelAdvisoryPlaceHolder);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
