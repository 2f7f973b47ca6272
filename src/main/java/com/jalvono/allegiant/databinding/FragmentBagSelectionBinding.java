/*
 * Holds typed references to the views of fragment_bag_selection, rooted at a RelativeLayout.
 * inflate creates the view tree and hands it to bind. bind looks up each required child by id and
 * fails fast with the resource name of the first one missing. The private constructor only stores
 * the views and is called only from bind, so every field is non-null once bind returns.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import com.jalvono.allegiant.R;

public final class FragmentBagSelectionBinding implements ViewBinding {
  /**
   * The root returned by getRoot(), typed as RelativeLayout because bind casts the root view to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView ExpOnExpListView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomLayout1;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView iconInformation;

  @NonNull
  public final LinearLayout informationLayout;

  @NonNull
  public final AppCompatButton resetBtn;

  @NonNull
  public final TextView totalCostLabel;

  private FragmentBagSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView ExpOnExpListView, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout bottomLayout1, @NonNull AppCompatButton continueBtn,
      @NonNull View divider1, @NonNull View divider2, @NonNull ImageView iconInformation,
      @NonNull LinearLayout informationLayout, @NonNull AppCompatButton resetBtn,
      @NonNull TextView totalCostLabel) {
    this.rootView = rootView;
    this.ExpOnExpListView = ExpOnExpListView;
    this.bottomLayout = bottomLayout;
    this.bottomLayout1 = bottomLayout1;
    this.continueBtn = continueBtn;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.iconInformation = iconInformation;
    this.informationLayout = informationLayout;
    this.resetBtn = resetBtn;
    this.totalCostLabel = totalCostLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBagSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent and false, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBagSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root rather than the
    // parent, which bind needs. Attaching, if asked, happens on the next line. With attachToParent
    // true, parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bag_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBagSelectionBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after a break it names the view that was not found.
    int id;
    // Labeled block: each lookup breaks out on null, which skips the remaining lookups and the
    // return.
    missingId: {
      id = R.id.exp_on_exp_list_view;
      // Searches the children of rootView for the id; a null result means the inflated tree lacks
      // that view.
      ExpandableListView ExpOnExpListView = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (ExpOnExpListView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout_0214;
      LinearLayout bottomLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout1 == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      AppCompatButton continueBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.divider1_0438;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2_043a;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.icon_information;
      ImageView iconInformation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconInformation == null) {
        break missingId;
      }

      id = R.id.information_layout;
      LinearLayout informationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      AppCompatButton resetBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.total_cost_label;
      TextView totalCostLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalCostLabel == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new FragmentBagSelectionBinding((RelativeLayout) rootView, ExpOnExpListView,
          bottomLayout, bottomLayout1, continueBtn, divider1, divider2, iconInformation,
          informationLayout, resetBtn, totalCostLabel);
    }
    // Turns the numeric id into its resource name for the message, for example the entry for
    // R.id.reset_btn when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
