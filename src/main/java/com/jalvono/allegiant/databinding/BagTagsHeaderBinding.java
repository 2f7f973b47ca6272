/*
 * Binds the bag_tags_header layout: a LinearLayout root holding a collapse toggle button, a title,
 * an icon image and a subtitle. inflate creates the view tree and passes it to bind. bind resolves
 * all four children once and wraps them together with the root, so callers update the header
 * through fields.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.R;

public final class BagTagsHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton arrowCollapse;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitle;

  private BagTagsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton arrowCollapse, @NonNull TextView headerTitle,
      @NonNull ImageView iconImage, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.arrowCollapse = arrowCollapse;
    this.headerTitle = headerTitle;
    this.iconImage = iconImage;
    this.subtitle = subtitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BagTagsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BagTagsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only borrows parent for layout params. Attaching
    // happens through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bag_tags_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BagTagsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to the view being searched. The exception
    // below therefore reports, for instance, subtitle when only that view is absent.
    missingId: {
      id = R.id.arrow_collapse;
      ToggleButton arrowCollapse = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (arrowCollapse == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new BagTagsHeaderBinding((LinearLayout) rootView, arrowCollapse, headerTitle,
          iconImage, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
