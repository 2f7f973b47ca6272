/*
 * Wraps the ssr_list_grup layout's RelativeLayout root and its five required children (three text
 * views, a LinearLayout header and an image view) in one object, so callers reach them without
 * repeated lookups. Both inflate overloads lead into bind. bind searches the tree once per ID in a
 * fixed order and either builds the holder or throws, naming the first ID it could not find. The
 * holder keeps no mutable state, since every field is final and is set once in the private
 * constructor.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.R;

public final class SsrListGrupBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemSsrsList;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemTravelerIndex;

  @NonNull
  public final LinearLayout lblListHeaderLayout;

  @NonNull
  public final ImageView photoId;

  private SsrListGrupBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemSsrsList,
      @NonNull TextView itemTitle, @NonNull TextView itemTravelerIndex,
      @NonNull LinearLayout lblListHeaderLayout, @NonNull ImageView photoId) {
    this.rootView = rootView;
    this.itemSsrsList = itemSsrsList;
    this.itemTitle = itemTitle;
    this.itemTravelerIndex = itemTravelerIndex;
    this.lblListHeaderLayout = lblListHeaderLayout;
    this.photoId = photoId;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsrListGrupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and the XML layout params that a
    // parent would resolve are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsrListGrupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, and the root is added by hand afterwards, so bind sees
    // the same root either way. attachToParent may be true only when parent is non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.ssr_list_grup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsrListGrupBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.itemSsrsList;
      // findChildViewById searches only the descendants of rootView, so an ID carried by the root
      // itself would not satisfy this lookup.
      TextView itemSsrsList = ViewBindings.findChildViewById(rootView, id);
      if (itemSsrsList == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.itemTravelerIndex;
      TextView itemTravelerIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemTravelerIndex == null) {
        break missingId;
      }

      id = R.id.lblListHeaderLayout;
      LinearLayout lblListHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (lblListHeaderLayout == null) {
        break missingId;
      }

      // The photoId field is bound from R.id.photoID, and the two spellings must stay paired as
      // written here.
      id = R.id.photoID;
      ImageView photoId = ViewBindings.findChildViewById(rootView, id);
      if (photoId == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. A different root type fails
      // here with ClassCastException rather than with the missing-view error below.
      return new SsrListGrupBinding((RelativeLayout) rootView, itemSsrsList, itemTitle,
          itemTravelerIndex, lblListHeaderLayout, photoId);
    }
    // id still holds the ID of the first failed lookup. For example, if itemTitle and photoID are
    // both absent, only itemTitle's resource name appears in the message, because the search
    // stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
