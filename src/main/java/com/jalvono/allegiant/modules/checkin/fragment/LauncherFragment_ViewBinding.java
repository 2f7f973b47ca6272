/*
 * Looks up the launcher screen's views by id in a source view and assigns them to the fragment's
 * fields. The required-view helpers throw if an id is absent or a view has an unexpected type.
 * Five of the views also get debounced click listeners that forward to the fragment's handler
 * methods. Those views are kept here so the listeners can be detached later. unbind undoes the
 * work once: it nulls the fragment's fields, detaches the listeners and drops the fragment
 * reference, and a second call throws.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

import me.relex.circleindicator.CircleIndicator3;

public class LauncherFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind and null afterwards, which is how unbind detects a
   * repeated call.
   */
  private LauncherFragment target;

  /**
   * The clickable views are kept apart from the fragment's fields because unbind needs them after
   * it has nulled those fields.
   */
  private View viewAddTripLayout;

  private View viewLeftBanner;

  private View viewRightBanner;

  private View viewManageMyTripsLayout;

  private View viewBookFlightLayout;

  @UiThread
  public LauncherFragment_ViewBinding(final LauncherFragment target, View source) {
    this.target = target;

    View view;
    target.launcherImage = Utils.findRequiredViewAsType(source, R.id.imageLauncher, "field 'launcherImage'", ImageView.class);
    // One lookup serves both the field and the listener, so the description names both.
    view = Utils.findRequiredView(source, R.id.layout_add_flight_info, "field 'addTripLayout' and method 'onClickAddNewTrip'");
    target.addTripLayout = Utils.castView(view, R.id.layout_add_flight_info, "field 'addTripLayout'", ViewGroup.class);
    viewAddTripLayout = view;
    // A debouncing listener ignores any further click that arrives before the main thread
    // re-enables clicks, so a quick double tap runs onClickAddNewTrip once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddNewTrip();
      }
    });
    // Views with no handler are only assigned. Nothing is kept here for them because unbind has no
    // listener to remove.
    target.checkinLayout = Utils.castView(Utils.findRequiredView(source, R.id.layoutCheckIn, "field 'checkinLayout'"), R.id.layoutCheckIn, "field 'checkinLayout'", ViewGroup.class);
    target.checkInText = Utils.castView(Utils.findRequiredView(source, R.id.textCheckIn, "field 'checkInText'"), R.id.textCheckIn, "field 'checkInText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_banner, "field 'leftBanner' and method 'leftBannerClick'");
    target.leftBanner = Utils.castView(view, R.id.left_banner, "field 'leftBanner'", ImageView.class);
    viewLeftBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leftBannerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_banner, "field 'rightBanner' and method 'rightBannerClick'");
    target.rightBanner = Utils.castView(view, R.id.right_banner, "field 'rightBanner'", ImageView.class);
    viewRightBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rightBannerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.manageMyTripButton, "field 'manageMyTripsLayout' and method 'onClickManageMyTrips'");
    target.manageMyTripsLayout = Utils.castView(view, R.id.manageMyTripButton, "field 'manageMyTripsLayout'", ViewGroup.class);
    viewManageMyTripsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickManageMyTrips();
      }
    });
    target.myTripsBadge = Utils.castView(Utils.findRequiredView(source, R.id.myTripsBadge, "field 'myTripsBadge'"), R.id.myTripsBadge, "field 'myTripsBadge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.book_flight_button, "field 'bookFlightLayout' and method 'onClickBookFlightButton'");
    target.bookFlightLayout = Utils.castView(view, R.id.book_flight_button, "field 'bookFlightLayout'", ViewGroup.class);
    viewBookFlightLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBookFlightButton();
      }
    });
    target.travelAdvisoryPlaceHolder = Utils.castView(Utils.findRequiredView(source, R.id.fl_launcher_placeholder, "field 'travelAdvisoryPlaceHolder'"), R.id.fl_launcher_placeholder, "field 'travelAdvisoryPlaceHolder'", ConstraintLayout.class);
    target.travelAdvisoryTitleView = Utils.castView(Utils.findRequiredView(source, R.id.alert_view_sub_title, "field 'travelAdvisoryTitleView'"), R.id.alert_view_sub_title, "field 'travelAdvisoryTitleView'", TextView.class);
    target.carousalViewPager = Utils.castView(Utils.findRequiredView(source, R.id.carousalViewPager, "field 'carousalViewPager'"), R.id.carousalViewPager, "field 'carousalViewPager'", ViewPager2.class);
    target.circleIndicator = Utils.castView(Utils.findRequiredView(source, R.id.indicator, "field 'circleIndicator'"), R.id.indicator, "field 'circleIndicator'", CircleIndicator3.class);
    target.responseMessage = Utils.castView(Utils.findRequiredView(source, R.id.txt_message, "field 'responseMessage'"), R.id.txt_message, "field 'responseMessage'", TextView.class);
    target.messageLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout_message, "field 'messageLayout'"), R.id.layout_message, "field 'messageLayout'", ConstraintLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LauncherFragment target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.launcherImage = null;
    target.addTripLayout = null;
    target.checkinLayout = null;
    target.checkInText = null;
    target.leftBanner = null;
    target.rightBanner = null;
    target.manageMyTripsLayout = null;
    target.myTripsBadge = null;
    target.bookFlightLayout = null;
    target.travelAdvisoryPlaceHolder = null;
    target.travelAdvisoryTitleView = null;
    target.carousalViewPager = null;
    target.circleIndicator = null;
    target.responseMessage = null;
    target.messageLayout = null;

    // Detaching the listeners drops the anonymous handlers, each of which holds the fragment, so
    // the views no longer keep it reachable.
    viewAddTripLayout.setOnClickListener(null);
    viewAddTripLayout = null;
    viewLeftBanner.setOnClickListener(null);
    viewLeftBanner = null;
    viewRightBanner.setOnClickListener(null);
    viewRightBanner = null;
    viewManageMyTripsLayout.setOnClickListener(null);
    viewManageMyTripsLayout = null;
    viewBookFlightLayout.setOnClickListener(null);
    viewBookFlightLayout = null;
  }
}
