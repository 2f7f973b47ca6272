/*
 * Wraps the options-menu layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate call builds the view tree from R.layout.fragment_options_menu,
 * optionally adds it to a parent, and hands it to bind. bind looks up twenty views under the root
 * by ID and throws on the first one it cannot find. Only bind calls the private constructor, so a
 * returned binding always has every field set to a non-null view. The binding holds no state
 * beyond those references.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.jalvono.allegiant.R;

public final class FragmentOptionsMenuBinding {
  /**
   * Root of the inflated tree, typed as LinearLayout because bind casts the root to that type;
   * both getters return this same object.
   */
  private final LinearLayout rootView;

  /**
   * All view fields are public and final and assigned once in the constructor, so they keep
   * referring to the views found when bind ran even if the tree changes later.
   */
  public final TextView addUpdateKnownTraveller;

  public final RelativeLayout cancelTripLayout;

  public final TextView cancelTripTitleText;

  public final TableLayout cfdCcpBtnLayout;

  public final RelativeLayout changeFlightCity;

  public final TextView changeFlightCityInfo;

  public final TextView changeFlightCityTitleText;

  public final RelativeLayout changeFlightDateCity;

  public final TextView changeFlightDateCityInfo;

  public final TextView changeFlightDateCityTitleText;

  public final RelativeLayout customizeTripLayout;

  public final TextView customizeTripTitleText;

  public final RelativeLayout ktnLayout;

  public final TextView ktnNumber;

  public final LinearLayout llnonRevMessage;

  public final LinearLayout mainLayout;

  public final TextView nonRevMessage;

  public final ScrollView scrollView;

  public final RelativeLayout specialServicesLayout;

  public final TextView specialServicesText;

  /**
   * Private so that bind is the only way in; it runs only after every lookup returned a view,
   * which is why no field here is ever null.
   */
  private FragmentOptionsMenuBinding(LinearLayout rootView,
      TextView addUpdateKnownTraveller, RelativeLayout cancelTripLayout,
      TextView cancelTripTitleText, TableLayout cfdCcpBtnLayout,
      RelativeLayout changeFlightCity, TextView changeFlightCityInfo,
      TextView changeFlightCityTitleText, RelativeLayout changeFlightDateCity,
      TextView changeFlightDateCityInfo, TextView changeFlightDateCityTitleText,
      RelativeLayout customizeTripLayout, TextView customizeTripTitleText,
      RelativeLayout ktnLayout, TextView ktnNumber, LinearLayout llnonRevMessage,
      LinearLayout mainLayout, TextView nonRevMessage, ScrollView scrollView,
      RelativeLayout specialServicesLayout, TextView specialServicesText) {
    this.rootView = rootView;
    this.addUpdateKnownTraveller = addUpdateKnownTraveller;
    this.cancelTripLayout = cancelTripLayout;
    this.cancelTripTitleText = cancelTripTitleText;
    this.cfdCcpBtnLayout = cfdCcpBtnLayout;
    this.changeFlightCity = changeFlightCity;
    this.changeFlightCityInfo = changeFlightCityInfo;
    this.changeFlightCityTitleText = changeFlightCityTitleText;
    this.changeFlightDateCity = changeFlightDateCity;
    this.changeFlightDateCityInfo = changeFlightDateCityInfo;
    this.changeFlightDateCityTitleText = changeFlightDateCityTitleText;
    this.customizeTripLayout = customizeTripLayout;
    this.customizeTripTitleText = customizeTripTitleText;
    this.ktnLayout = ktnLayout;
    this.ktnNumber = ktnNumber;
    this.llnonRevMessage = llnonRevMessage;
    this.mainLayout = mainLayout;
    this.nonRevMessage = nonRevMessage;
    this.scrollView = scrollView;
    this.specialServicesLayout = specialServicesLayout;
    this.specialServicesText = specialServicesText;
  }

  /**
   * Returns the same object as getRootLayout, widened to View.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the tree is inflated without a container, so the root gets no
   * layout params from one and is not attached anywhere.
   */
  public static FragmentOptionsMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOptionsMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. The parent is passed only
    // so the root gets layout params from it, and the attach is done by hand below so bind still
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_options_menu, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required view in a fixed order and builds the binding only if all twenty are
   * present; rootView may come from inflate or from a tree the caller inflated itself.
   */
  public static FragmentOptionsMenuBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds its ID.
    int id;
    missingId: {
      // If several views are missing, only the first in this order is reported: for example, with
      // both cancel_trip_layout and ktn_number absent, the block is left at the second check and
      // id holds R.id.cancel_trip_layout.
      id = R.id.add_update_known_traveller;
      TextView addUpdateKnownTraveller = ViewBindings.findChildViewById(rootView, id);
      if (addUpdateKnownTraveller == null) {
        break missingId;
      }

      id = R.id.cancel_trip_layout;
      RelativeLayout cancelTripLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelTripLayout == null) {
        break missingId;
      }

      id = R.id.cancel_trip_title_text;
      TextView cancelTripTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cancelTripTitleText == null) {
        break missingId;
      }

      id = R.id.cfdCcpBtnLayout;
      TableLayout cfdCcpBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (cfdCcpBtnLayout == null) {
        break missingId;
      }

      id = R.id.change_flight_city;
      RelativeLayout changeFlightCity = ViewBindings.findChildViewById(rootView, id);
      if (changeFlightCity == null) {
        break missingId;
      }

      id = R.id.change_flight_city_info;
      TextView changeFlightCityInfo = ViewBindings.findChildViewById(rootView, id);
      if (changeFlightCityInfo == null) {
        break missingId;
      }

      id = R.id.change_flight_city_title_text;
      TextView changeFlightCityTitleText = ViewBindings.findChildViewById(rootView, id);
      if (changeFlightCityTitleText == null) {
        break missingId;
      }

      id = R.id.change_flight_date_city;
      RelativeLayout changeFlightDateCity = ViewBindings.findChildViewById(rootView, id);
      if (changeFlightDateCity == null) {
        break missingId;
      }

      id = R.id.change_flight_date_city_info;
      TextView changeFlightDateCityInfo = ViewBindings.findChildViewById(rootView, id);
      if (changeFlightDateCityInfo == null) {
        break missingId;
      }

      id = R.id.change_flight_date_city_title_text;
      TextView changeFlightDateCityTitleText = ViewBindings.findChildViewById(rootView, id);
      if (changeFlightDateCityTitleText == null) {
        break missingId;
      }

      id = R.id.customize_trip_layout;
      RelativeLayout customizeTripLayout = ViewBindings.findChildViewById(rootView, id);
      if (customizeTripLayout == null) {
        break missingId;
      }

      id = R.id.customize_trip_title_text;
      TextView customizeTripTitleText = ViewBindings.findChildViewById(rootView, id);
      if (customizeTripTitleText == null) {
        break missingId;
      }

      id = R.id.ktn_layout;
      RelativeLayout ktnLayout = ViewBindings.findChildViewById(rootView, id);
      if (ktnLayout == null) {
        break missingId;
      }

      id = R.id.ktn_number;
      TextView ktnNumber = ViewBindings.findChildViewById(rootView, id);
      if (ktnNumber == null) {
        break missingId;
      }

      id = R.id.llnonRevMessage;
      LinearLayout llnonRevMessage = ViewBindings.findChildViewById(rootView, id);
      if (llnonRevMessage == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.non_rev_message;
      TextView nonRevMessage = ViewBindings.findChildViewById(rootView, id);
      if (nonRevMessage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.special_services_layout;
      RelativeLayout specialServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialServicesLayout == null) {
        break missingId;
      }

      id = R.id.special_services_text;
      TextView specialServicesText = ViewBindings.findChildViewById(rootView, id);
      if (specialServicesText == null) {
        break missingId;
      }

      // The cast assumes the root of the tree is a LinearLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new FragmentOptionsMenuBinding((LinearLayout) rootView, addUpdateKnownTraveller,
          cancelTripLayout, cancelTripTitleText, cfdCcpBtnLayout, changeFlightCity,
          changeFlightCityInfo, changeFlightCityTitleText, changeFlightDateCity,
          changeFlightDateCityInfo, changeFlightDateCityTitleText, customizeTripLayout,
          customizeTripTitleText, ktnLayout, ktnNumber, llnonRevMessage, mainLayout,
          nonRevMessage, scrollView, specialServicesLayout, specialServicesText);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the message
    // names the view, e.g. com.jalvono.allegiant:id/cancel_trip_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers catching a lookup failure
    // must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
