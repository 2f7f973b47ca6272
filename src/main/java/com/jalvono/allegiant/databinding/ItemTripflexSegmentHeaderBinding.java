/*
 * Binds the item_tripflex_segment_header layout: a ConstraintLayout root holding a
 * MaterialCheckBox and a title TextView. Both inflate overloads end in bind, which checks both
 * children by id before the private constructor stores them.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.jalvono.allegiant.R;

public final class ItemTripflexSegmentHeaderBinding implements ViewBinding {
  @NonNull
  public final MaterialCheckBox cbSegment;

  @NonNull
  public final TextView tvSegmentTitle;

  @NonNull
  private final ConstraintLayout rootView;

  private ItemTripflexSegmentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox cbSegment, @NonNull TextView tvSegmentTitle) {
    this.rootView = rootView;
    this.cbSegment = cbSegment;
    this.tvSegmentTitle = tvSegmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripflexSegmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripflexSegmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the header itself. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_tripflex_segment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripflexSegmentHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // cb_segment is looked up first, so when both views are missing the exception names
    // cb_segment.
    missingId: {
      id = R.id.cb_segment;
      // A view with this id that is not a MaterialCheckBox throws ClassCastException rather than
      // being reported as missing.
      MaterialCheckBox cbSegment = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSegment == null) {
        break missingId;
      }

      id = R.id.tv_segment_title;
      TextView tvSegmentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemTripflexSegmentHeaderBinding((ConstraintLayout) rootView, cbSegment,
          tvSegmentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
