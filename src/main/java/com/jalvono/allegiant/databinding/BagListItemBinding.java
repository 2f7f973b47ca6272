/*
 * Caches the eight child views of the bag_list_item layout under a LinearLayout root: quantity and
 * title text, two inner LinearLayouts, minus and plus images, a checkbox and a cost text. inflate
 * builds the tree from the layout resource and hands it to bind. bind looks each view up once in a
 * fixed order and either returns a binding holding all of them or throws naming the first one
 * absent. The no-parent inflate overload gives a detached view that the caller must add to a
 * container itself.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.R;

public final class BagListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout lastItem;

  @NonNull
  public final LinearLayout lblListHeaderLayout;

  @NonNull
  public final ImageView minusSign;

  @NonNull
  public final ImageView plusSign;

  @NonNull
  public final CheckBox sameFlightBox;

  @NonNull
  public final TextView totalCostForBag;

  private BagListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemQuantity,
      @NonNull TextView itemTitle, @NonNull LinearLayout lastItem,
      @NonNull LinearLayout lblListHeaderLayout, @NonNull ImageView minusSign,
      @NonNull ImageView plusSign, @NonNull CheckBox sameFlightBox,
      @NonNull TextView totalCostForBag) {
    this.rootView = rootView;
    this.itemQuantity = itemQuantity;
    this.itemTitle = itemTitle;
    this.lastItem = lastItem;
    this.lblListHeaderLayout = lblListHeaderLayout;
    this.minusSign = minusSign;
    this.plusSign = plusSign;
    this.sameFlightBox = sameFlightBox;
    this.totalCostForBag = totalCostForBag;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BagListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BagListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params without attaching it. addView then attaches it when asked, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.bag_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BagListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by its resource name.
    int id;
    // Lookups run in order from item_quantity to total_cost_for_bag. If, say, minus_sign is
    // absent, the block exits at that check with id equal to R.id.minus_sign, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.item_quantity;
      TextView itemQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemQuantity == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.last_item;
      LinearLayout lastItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lastItem == null) {
        break missingId;
      }

      id = R.id.lbl_list_header_layout;
      LinearLayout lblListHeaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lblListHeaderLayout == null) {
        break missingId;
      }

      id = R.id.minus_sign;
      ImageView minusSign = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (minusSign == null) {
        break missingId;
      }

      id = R.id.plus_sign;
      ImageView plusSign = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (plusSign == null) {
        break missingId;
      }

      id = R.id.same_flight_box;
      CheckBox sameFlightBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (sameFlightBox == null) {
        break missingId;
      }

      id = R.id.total_cost_for_bag;
      TextView totalCostForBag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalCostForBag == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeed; the root cast requires a LinearLayout root.
      return new BagListItemBinding((LinearLayout) rootView, itemQuantity, itemTitle, lastItem,
          lblListHeaderLayout, minusSign, plusSign, sameFlightBox, totalCostForBag);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // names the view, for example an entry ending in minus_sign, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
