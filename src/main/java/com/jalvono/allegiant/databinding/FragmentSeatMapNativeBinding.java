/*
 * Binds the native seat-map layout to typed fields for its views, among them a RecyclerView, a
 * ListView and two AppCompatButtons. The inflate overloads load fragment_seat_map_native and pass
 * its root to bind. bind resolves each required child by id in a fixed order, then either builds
 * the instance through the private constructor or throws, naming the first id not found.
 * snackBarLayout is the one field not looked up: it is the root RelativeLayout itself, so that
 * field and getRoot return the same object.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

/**
 * Fields are final and filled once by the private constructor, which only bind calls, so a
 * returned instance never has a null view.
 */
public final class FragmentSeatMapNativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomLayout1;

  @NonNull
  public final TextView bundleTitle;

  @NonNull
  public final LinearLayout columns;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final TextView departureDate;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout extraBundle;

  @NonNull
  public final ImageView extraBundleIcon;

  @NonNull
  public final TextView flightAirportInfo;

  @NonNull
  public final ConstraintLayout flightInfo;

  @NonNull
  public final LinearLayout governmentFeeTaxText;

  @NonNull
  public final ImageView iconInformation;

  @NonNull
  public final AppCompatButton resetBtn;

  @NonNull
  public final RecyclerView seatMap;

  /**
   * Refers to the same RelativeLayout as rootView, not to a separate child.
   */
  @NonNull
  public final RelativeLayout snackBarLayout;

  @NonNull
  public final RelativeLayout topHeader;

  @NonNull
  public final TextView totalCost;

  @NonNull
  public final ListView travelerList;

  /**
   * Private so that instances exist only after bind has checked each lookup. The argument order
   * must match the call in bind, because several parameters share a type and a swap would still
   * compile.
   */
  private FragmentSeatMapNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout bottomLayout1,
      @NonNull TextView bundleTitle, @NonNull LinearLayout columns,
      @NonNull AppCompatButton continueBtn, @NonNull TextView departureDate, @NonNull View divider,
      @NonNull LinearLayout extraBundle, @NonNull ImageView extraBundleIcon,
      @NonNull TextView flightAirportInfo, @NonNull ConstraintLayout flightInfo,
      @NonNull LinearLayout governmentFeeTaxText, @NonNull ImageView iconInformation,
      @NonNull AppCompatButton resetBtn, @NonNull RecyclerView seatMap,
      @NonNull RelativeLayout snackBarLayout, @NonNull RelativeLayout topHeader,
      @NonNull TextView totalCost, @NonNull ListView travelerList) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomLayout1 = bottomLayout1;
    this.bundleTitle = bundleTitle;
    this.columns = columns;
    this.continueBtn = continueBtn;
    this.departureDate = departureDate;
    this.divider = divider;
    this.extraBundle = extraBundle;
    this.extraBundleIcon = extraBundleIcon;
    this.flightAirportInfo = flightAirportInfo;
    this.flightInfo = flightInfo;
    this.governmentFeeTaxText = governmentFeeTaxText;
    this.iconInformation = iconInformation;
    this.resetBtn = resetBtn;
    this.seatMap = seatMap;
    this.snackBarLayout = snackBarLayout;
    this.topHeader = topHeader;
    this.totalCost = totalCost;
    this.travelerList = travelerList;
  }

  /**
   * Narrows the return type to RelativeLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeatMapNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls addView on
   * it.
   */
  @NonNull
  public static FragmentSeatMapNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent,
    // while the returned view stays the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_seat_map_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks any required id, bind throws here instead of returning.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout. Any other root type fails with ClassCastException at the
   * snackBarLayout cast, after the earlier lookups have succeeded and before top_header is looked
   * up.
   */
  @NonNull
  public static FragmentSeatMapNativeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id in "id".
    int id;
    missingId: {
      // Each id is stored before its lookup so that the break carries the id that failed; with
      // bottom_layout and seat_map both absent, the message names bottom_layout.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout1;
      LinearLayout bottomLayout1 = ViewBindings.findChildViewById(rootView, R.id.bottom_layout1);
      if (bottomLayout1 == null) {
        break missingId;
      }

      id = R.id.bundle_title;
      TextView bundleTitle = ViewBindings.findChildViewById(rootView, R.id.bundle_title);
      if (bundleTitle == null) {
        break missingId;
      }

      id = R.id.columns;
      LinearLayout columns = ViewBindings.findChildViewById(rootView, R.id.columns);
      if (columns == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      AppCompatButton continueBtn = ViewBindings.findChildViewById(rootView, R.id.continue_btn);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.departure_date;
      TextView departureDate = ViewBindings.findChildViewById(rootView, R.id.departure_date);
      if (departureDate == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as a plain View, so any view class with this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.extra_bundle;
      LinearLayout extraBundle = ViewBindings.findChildViewById(rootView, R.id.extra_bundle);
      if (extraBundle == null) {
        break missingId;
      }

      id = R.id.extra_bundle_icon;
      ImageView extraBundleIcon = ViewBindings.findChildViewById(rootView, R.id.extra_bundle_icon);
      if (extraBundleIcon == null) {
        break missingId;
      }

      id = R.id.flight_airport_info;
      TextView flightAirportInfo = ViewBindings.findChildViewById(rootView, R.id.flight_airport_info);
      if (flightAirportInfo == null) {
        break missingId;
      }

      id = R.id.flight_info;
      ConstraintLayout flightInfo = ViewBindings.findChildViewById(rootView, R.id.flight_info);
      if (flightInfo == null) {
        break missingId;
      }

      id = R.id.governmentFeeTaxText;
      LinearLayout governmentFeeTaxText = ViewBindings.findChildViewById(rootView, R.id.governmentFeeTaxText);
      if (governmentFeeTaxText == null) {
        break missingId;
      }

      id = R.id.icon_information;
      ImageView iconInformation = ViewBindings.findChildViewById(rootView, R.id.icon_information);
      if (iconInformation == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      AppCompatButton resetBtn = ViewBindings.findChildViewById(rootView, R.id.reset_btn);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.seat_map;
      RecyclerView seatMap = ViewBindings.findChildViewById(rootView, R.id.seat_map);
      if (seatMap == null) {
        break missingId;
      }

      // Needs no null check because rootView is the non-null argument; this cast is where a root
      // of another type first fails.
      RelativeLayout snackBarLayout = (RelativeLayout) rootView;

      id = R.id.top_header;
      RelativeLayout topHeader = ViewBindings.findChildViewById(rootView, R.id.top_header);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.total_cost;
      TextView totalCost = ViewBindings.findChildViewById(rootView, R.id.total_cost);
      if (totalCost == null) {
        break missingId;
      }

      id = R.id.traveler_list;
      ListView travelerList = ViewBindings.findChildViewById(rootView, R.id.traveler_list);
      if (travelerList == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again here for the root field,
      // the same object as snackBarLayout.
      return new FragmentSeatMapNativeBinding((RelativeLayout) rootView, bottomLayout, bottomLayout1,
          bundleTitle, columns, continueBtn, departureDate, divider, extraBundle, extraBundleIcon,
          flightAirportInfo, flightInfo, governmentFeeTaxText, iconInformation, resetBtn, seatMap,
          snackBarLayout, topHeader, totalCost, travelerList);
    }
    // getResourceName turns the stored numeric id into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means bind never returns an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
