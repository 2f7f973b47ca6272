/*
 * Wraps the list_travelers_priority_boarding layout, whose RelativeLayout root holds eight
 * required child views: four TextViews, a CheckBox, a SwitchCompat, a LinearLayout and a
 * RelativeLayout. Either inflate method creates the tree and passes its root to bind. bind looks
 * up all eight in a fixed order and keeps them in public final fields alongside the root. The
 * first view not found makes bind throw a NullPointerException naming it, and nothing later in the
 * order is looked up.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.jalvono.allegiant.R;

public final class ListTravelersPriorityBoardingBinding {
  private final RelativeLayout rootView;

  public final TextView alreadyPurchasedTxt;

  public final LinearLayout lastItemLayout;

  public final TextView purchasePriorityBoarding;

  public final CheckBox sameFlightBox;

  public final SwitchCompat switchButton;

  public final TextView totalCost;

  public final TextView travelerFullName;

  public final RelativeLayout travelerInfoLayout;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private ListTravelersPriorityBoardingBinding(final RelativeLayout rootView,
      final TextView alreadyPurchasedTxt, final LinearLayout lastItemLayout,
      final TextView purchasePriorityBoarding, final CheckBox sameFlightBox,
      final SwitchCompat switchButton, final TextView totalCost, final TextView travelerFullName,
      final RelativeLayout travelerInfoLayout) {
    this.rootView = rootView;
    this.alreadyPurchasedTxt = alreadyPurchasedTxt;
    this.lastItemLayout = lastItemLayout;
    this.purchasePriorityBoarding = purchasePriorityBoarding;
    this.sameFlightBox = sameFlightBox;
    this.switchButton = switchButton;
    this.totalCost = totalCost;
    this.travelerFullName = travelerFullName;
    this.travelerInfoLayout = travelerInfoLayout;
  }

  /**
   * Each id is stored in id before its lookup, and every check nests inside the previous one, so a
   * failure drops straight to the throw with id still naming the view that failed. Example: if
   * already_purchased_txt and lastItemLayout are found but purchase_priority_boarding is not, id
   * equals purchase_priority_boarding at the throw and same_flight_box is never searched.
   */
  public static ListTravelersPriorityBoardingBinding bind(@NonNull final View view) {
    int id = R.id.already_purchased_txt;
    final TextView alreadyPurchasedTxt = (TextView) ViewBindings.findChildViewById(view, id);
    if (alreadyPurchasedTxt != null) {
      id = R.id.lastItemLayout;
      final LinearLayout lastItemLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (lastItemLayout != null) {
        id = R.id.purchase_priority_boarding;
        final TextView purchasePriorityBoarding = (TextView) ViewBindings.findChildViewById(view, id);
        if (purchasePriorityBoarding != null) {
          id = R.id.same_flight_box;
          final CheckBox sameFlightBox = (CheckBox) ViewBindings.findChildViewById(view, id);
          if (sameFlightBox != null) {
            id = R.id.switch_button;
            final SwitchCompat switchButton = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (switchButton != null) {
              id = R.id.total_cost;
              final TextView totalCost = (TextView) ViewBindings.findChildViewById(view, id);
              if (totalCost != null) {
                id = R.id.traveler_full_name;
                final TextView travelerFullName = (TextView) ViewBindings.findChildViewById(view, id);
                if (travelerFullName != null) {
                  id = R.id.traveler_info_layout;
                  // The casts trust the layout's types. A view with a matching id but a different
                  // class throws ClassCastException rather than the missing-view error.
                  final RelativeLayout travelerInfoLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                  if (travelerInfoLayout != null) {
                    // The root itself is cast to RelativeLayout, so bind only accepts a root of
                    // that type.
                    return new ListTravelersPriorityBoardingBinding((RelativeLayout) view, alreadyPurchasedTxt, lastItemLayout, purchasePriorityBoarding, sameFlightBox, switchButton, totalCost, travelerFullName, travelerInfoLayout);
                  }
                }
              }
            }
          }
        }
      }
    }
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListTravelersPriorityBoardingBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static ListTravelersPriorityBoardingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToParent is applied by addView after inflating rather than by the inflater, so bind
    // receives the row's root, not the parent. parent must be non-null when attaching.
    final View root = inflater.inflate(R.layout.list_travelers_priority_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public RelativeLayout getRootView() {
    return rootView;
  }
}
