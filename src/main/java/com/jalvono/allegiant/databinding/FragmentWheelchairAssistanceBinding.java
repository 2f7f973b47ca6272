/*
 * Holds direct references to the wheelchair-assistance layout's views. inflate creates the layout,
 * and bind looks up each required child by id, throws if any is missing, and otherwise packs them
 * into a holder. Every field is final and set once in the private constructor, so a binding always
 * reflects the view tree it was built from.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import com.jalvono.allegiant.R;

public final class FragmentWheelchairAssistanceBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final View divider2;

  @NonNull
  public final ScrollView headerLayout;

  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final CheckBox sameFlightBox;

  @NonNull
  public final AppCompatButton saveBtn;

  private FragmentWheelchairAssistanceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatButton cancelBtn,
      @NonNull View divider2, @NonNull ScrollView headerLayout, @NonNull ExpandableListView listView,
      @NonNull CheckBox sameFlightBox, @NonNull AppCompatButton saveBtn) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelBtn = cancelBtn;
    this.divider2 = divider2;
    this.headerLayout = headerLayout;
    this.listView = listView;
    this.sameFlightBox = sameFlightBox;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWheelchairAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so parent layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWheelchairAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so bind always gets the layout's own
    // root, not the parent; parent must be non-null when attachToParent is true or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wheelchair_assistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWheelchairAssistanceBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    // Each step sets id before searching, so a break leaves id naming the missing view; when
    // several are missing, the first in this order is reported.
    missingId: {
      id = R.id.bottom_layout_0214;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      AppCompatButton cancelBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.divider2_043a;
      // divider2 is kept as a plain View, so no cast is needed.
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ScrollView headerLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      ExpandableListView listView = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.same_flight_box;
      CheckBox sameFlightBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (sameFlightBox == null) {
        break missingId;
      }

      id = R.id.save_btn;
      AppCompatButton saveBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // Reached only when all seven children were found.
      return new FragmentWheelchairAssistanceBinding((RelativeLayout) rootView, bottomLayout,
          cancelBtn, divider2, headerLayout, listView, sameFlightBox, saveBtn);
    }
    // Turns the numeric id into its resource name for the message, so a missing save button
    // reports the save_btn resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
