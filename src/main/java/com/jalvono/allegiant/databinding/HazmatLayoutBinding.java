/*
 * Gives typed access to the hazmat_layout screen. Its LinearLayout root contains an
 * accept-and-check-in button, titles and message texts, three dividers, two grids, a footer and a
 * scroll view. inflate creates the tree and passes it to bind. bind looks up thirteen children by
 * id and either builds the holder or throws a NullPointerException naming the first missing id.
 * The class only holds references and sets no text or listeners itself.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class HazmatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only button in the holder. No listener is attached here.
   */
  @NonNull
  public final AppCompatButton acceptAndCheckinBtn;

  @NonNull
  public final TextView carryOnHazmatTitle;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView doNotPackTitle;

  /**
   * A LinearLayout found by id inside the root, separate from rootView.
   */
  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final GridLayout grid;

  @NonNull
  public final GridLayout grid1;

  @NonNull
  public final TextView hmMsg1;

  @NonNull
  public final TextView hmMsg2;

  /**
   * Looked up under the id scrollView, the only id here written in camel case rather than with
   * underscores.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView theLaw;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private HazmatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton acceptAndCheckinBtn, @NonNull TextView carryOnHazmatTitle,
      @NonNull View divider1, @NonNull View divider12, @NonNull View divider3,
      @NonNull TextView doNotPackTitle, @NonNull LinearLayout footer, @NonNull GridLayout grid,
      @NonNull GridLayout grid1, @NonNull TextView hmMsg1, @NonNull TextView hmMsg2,
      @NonNull ScrollView scrollView, @NonNull TextView theLaw) {
    this.rootView = rootView;
    this.acceptAndCheckinBtn = acceptAndCheckinBtn;
    this.carryOnHazmatTitle = carryOnHazmatTitle;
    this.divider1 = divider1;
    this.divider12 = divider12;
    this.divider3 = divider3;
    this.doNotPackTitle = doNotPackTitle;
    this.footer = footer;
    this.grid = grid;
    this.grid1 = grid1;
    this.hmMsg1 = hmMsg1;
    this.hmMsg2 = hmMsg2;
    this.scrollView = scrollView;
    this.theLaw = theLaw;
  }

  /**
   * Returns the outer LinearLayout, not scrollView or footer.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HazmatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params are left for whichever container the root is later
    // added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HazmatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and calls addView afterwards so the parent still supplies layout params.
    // A null parent with attachToParent true makes addView be called on null.
    View root = inflater.inflate(R.layout.hazmat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HazmatLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.accept_and_checkin_btn;
      AppCompatButton acceptAndCheckinBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (acceptAndCheckinBtn == null) {
        break missingId;
      }

      id = R.id.carry_on_hazmat_title;
      TextView carryOnHazmatTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carryOnHazmatTitle == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider12;
      View divider12 = ViewBindings.findChildViewById(rootView, id);
      if (divider12 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.do_not_pack_title;
      TextView doNotPackTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doNotPackTitle == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.grid;
      GridLayout grid = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.grid1;
      GridLayout grid1 = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (grid1 == null) {
        break missingId;
      }

      id = R.id.hm_msg1;
      TextView hmMsg1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hmMsg1 == null) {
        break missingId;
      }

      id = R.id.hm_msg2;
      TextView hmMsg2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hmMsg2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.the_law;
      TextView theLaw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (theLaw == null) {
        break missingId;
      }

      // The root cast assumes hazmat_layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new HazmatLayoutBinding((LinearLayout) rootView, acceptAndCheckinBtn,
          carryOnHazmatTitle, divider1, divider12, divider3, doNotPackTitle, footer, grid, grid1,
          hmMsg1, hmMsg2, scrollView, theLaw);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
