/*
 * Holds direct references to the four child views of the bag_list_group layout: a header row, two
 * titles and an image, under a LinearLayout root. Callers get an instance from inflate, which
 * builds the view tree and then calls bind, or from bind on a tree that already exists. bind
 * resolves every child once, so later code reads fields instead of searching the tree.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.R;

public final class BagListGroupBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lblListHeaderLayout;

  @NonNull
  public final TextView listHeaderTitle;

  @NonNull
  public final TextView listHeaderTitle2;

  @NonNull
  public final ImageView photoId;

  private BagListGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lblListHeaderLayout, @NonNull TextView listHeaderTitle,
      @NonNull TextView listHeaderTitle2, @NonNull ImageView photoId) {
    this.rootView = rootView;
    this.lblListHeaderLayout = lblListHeaderLayout;
    this.listHeaderTitle = listHeaderTitle;
    this.listHeaderTitle2 = listHeaderTitle2;
    this.photoId = photoId;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BagListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BagListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // separately below, so a true attachToParent with a null parent throws NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.bag_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BagListGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by its resource name.
    int id;
    // The labeled block is left by break at the first lookup that returns null, so id then holds
    // exactly that missing view's id. Reaching the return means all four views were found.
    missingId: {
      id = R.id.lbl_list_header_layout;
      LinearLayout lblListHeaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lblListHeaderLayout == null) {
        break missingId;
      }

      id = R.id.list_header_title;
      TextView listHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listHeaderTitle == null) {
        break missingId;
      }

      id = R.id.list_header_title_2;
      TextView listHeaderTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listHeaderTitle2 == null) {
        break missingId;
      }

      id = R.id.photo_id;
      ImageView photoId = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoId == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other root view
      // throws ClassCastException.
      return new BagListGroupBinding((LinearLayout) rootView, lblListHeaderLayout,
          listHeaderTitle, listHeaderTitle2, photoId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
