/*
 * Wraps the payment-received layout, whose root is a RelativeLayout, so callers get its expandable
 * list, bottom bar, submit button, divider, information area and total-cost label as typed fields.
 * The inflate methods build the tree from R.layout.fragment_payment_received and pass it to bind.
 * bind finds the six views by ID and fails with a NullPointerException naming the first one it
 * cannot find.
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

public final class FragmentPaymentReceivedBinding {
  private final RelativeLayout rootView;

  public final ExpandableListView bagExpListView;

  public final LinearLayout bottomLayout;

  public final AppCompatButton btnSubmit;

  /**
   * divider1 is typed as plain View, so bind accepts any view class with that ID.
   */
  public final View divider1;

  public final LinearLayout informationLayout;

  public final TextView totalCostLabel;

  private FragmentPaymentReceivedBinding(RelativeLayout rootView,
      ExpandableListView bagExpListView, LinearLayout bottomLayout, AppCompatButton btnSubmit,
      View divider1, LinearLayout informationLayout, TextView totalCostLabel) {
    this.rootView = rootView;
    this.bagExpListView = bagExpListView;
    this.bottomLayout = bottomLayout;
    this.btnSubmit = btnSubmit;
    this.divider1 = divider1;
    this.informationLayout = informationLayout;
    this.totalCostLabel = totalCostLabel;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params by a container.
   */
  public static FragmentPaymentReceivedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPaymentReceivedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the value handed to bind is always the layout's own root;
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_payment_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPaymentReceivedBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds its ID.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported when more than one view is absent.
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

      id = R.id.total_cost_label;
      TextView totalCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalCostLabel == null) {
        break missingId;
      }

      // Only reached when all six lookups returned a view; the cast requires the inflated root to
      // be a RelativeLayout.
      return new FragmentPaymentReceivedBinding((RelativeLayout) rootView, bagExpListView,
          bottomLayout, btnSubmit, divider1, informationLayout, totalCostLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
