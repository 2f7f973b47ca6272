/*
 * Wraps the payment-summary layout in typed fields: a RelativeLayout root with an expandable list,
 * bottom bar, submit button, card number and type labels, a divider, an information area and a
 * total-cost label. Both inflate methods build the tree from R.layout.fragment_payment_summary and
 * hand it to bind. bind looks up the eight views by ID in a fixed order. It either returns a
 * binding with all of them set or throws, naming the first absent one.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.jalvono.allegiant.R;

public final class FragmentPaymentSummaryBinding {
  /**
   * Returned by both getters; getRoot widens it to View.
   */
  private final RelativeLayout rootView;

  public final ExpandableListView bagExpListView;

  public final LinearLayout bottomLayout;

  public final AppCompatButton btnSubmit;

  public final TextView cardNumber;

  public final TextView cardType;

  /**
   * Looked up as a plain View, so any view class carrying this ID satisfies bind.
   */
  public final View divider1;

  public final LinearLayout informationLayout;

  public final TextView totalCost;

  private FragmentPaymentSummaryBinding(RelativeLayout rootView,
      ExpandableListView bagExpListView, LinearLayout bottomLayout, AppCompatButton btnSubmit,
      TextView cardNumber, TextView cardType, View divider1, LinearLayout informationLayout,
      TextView totalCost) {
    this.rootView = rootView;
    this.bagExpListView = bagExpListView;
    this.bottomLayout = bottomLayout;
    this.btnSubmit = btnSubmit;
    this.cardNumber = cardNumber;
    this.cardType = cardType;
    this.divider1 = divider1;
    this.informationLayout = informationLayout;
    this.totalCost = totalCost;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static FragmentPaymentSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null; when false the parent, if given, only
   * shapes the root's layout params.
   */
  public static FragmentPaymentSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns a partly filled binding: any null lookup exits the block before the constructor
   * call.
   */
  public static FragmentPaymentSummaryBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.bag_exp_list_view;
      ExpandableListView bagExpListView = ViewBindings.findChildViewById(rootView, id);
      if (bagExpListView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Example: if card_number is missing but card_type exists, the block exits here and the
      // message names card_number; card_type is never looked up.
      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_type;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.information_layout;
      LinearLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.total_cost;
      TextView totalCost = ViewBindings.findChildViewById(rootView, id);
      if (totalCost == null) {
        break missingId;
      }

      return new FragmentPaymentSummaryBinding((RelativeLayout) rootView, bagExpListView,
          bottomLayout, btnSubmit, cardNumber, cardType, divider1, informationLayout, totalCost);
    }
    // getResourceName gives the form package:id/entry, e.g. com.jalvono.allegiant:id/total_cost
    // when the last check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
