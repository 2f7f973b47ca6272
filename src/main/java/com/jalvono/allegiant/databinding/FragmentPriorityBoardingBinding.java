/*
 * Wraps the priority-boarding layout in typed fields: a RelativeLayout root with a list, continue
 * and reset buttons and a total-cost area. inflate builds the tree from
 * R.layout.fragment_priority_boarding and passes it to bind, which looks up six views by ID in a
 * fixed order. It returns a binding with every field non-null or throws a NullPointerException
 * naming the first absent view.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.jalvono.allegiant.R;

public final class FragmentPriorityBoardingBinding {
  private final RelativeLayout rootView;

  /**
   * bottomLayout and totalCostLayout are found independently by ID; bind does not check how they
   * nest.
   */
  public final LinearLayout bottomLayout;

  public final AppCompatButton continueBtn;

  public final ListView listViewPriority;

  public final AppCompatButton resetBtn;

  public final TextView totalCost;

  public final LinearLayout totalCostLayout;

  private FragmentPriorityBoardingBinding(RelativeLayout rootView, LinearLayout bottomLayout,
      AppCompatButton continueBtn, ListView listViewPriority, AppCompatButton resetBtn,
      TextView totalCost, LinearLayout totalCostLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.continueBtn = continueBtn;
    this.listViewPriority = listViewPriority;
    this.resetBtn = resetBtn;
    this.totalCost = totalCost;
    this.totalCostLayout = totalCostLayout;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * With no parent, the root is left unattached and gets no layout params from a container.
   */
  public static FragmentPriorityBoardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPriorityBoardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind is passed the layout root, not the parent; the parent, if
    // any, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_priority_boarding, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPriorityBoardingBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      AppCompatButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // Example: with list_view_priority and reset_btn both missing, the block exits here, so only
      // list_view_priority is named in the message.
      id = R.id.list_view_priority;
      ListView listViewPriority = ViewBindings.findChildViewById(rootView, id);
      if (listViewPriority == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      AppCompatButton resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.total_cost;
      TextView totalCost = ViewBindings.findChildViewById(rootView, id);
      if (totalCost == null) {
        break missingId;
      }

      id = R.id.total_cost_layout;
      LinearLayout totalCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalCostLayout == null) {
        break missingId;
      }

      return new FragmentPriorityBoardingBinding((RelativeLayout) rootView, bottomLayout,
          continueBtn, listViewPriority, resetBtn, totalCost, totalCostLayout);
    }
    // Resolves id, which still holds the failing lookup's ID, to its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
