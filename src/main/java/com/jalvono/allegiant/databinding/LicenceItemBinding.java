/*
 * Wraps the licence_item layout: a LinearLayout root with one TextView for an expanded list entry.
 * bind looks that TextView up under the root and returns the holder, or throws a
 * NullPointerException naming the expandedListItem id when it is absent. Either inflate method
 * creates the tree first and then calls bind.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.R;

public final class LicenceItemBinding {
  private final LinearLayout rootView;

  public final TextView expandedListItem;

  private LicenceItemBinding(final LinearLayout rootView, final TextView expandedListItem) {
    this.rootView = rootView;
    this.expandedListItem = expandedListItem;
  }

  public static LicenceItemBinding bind(@NonNull final View view) {
    int id;
    missingId: {
      id = R.id.expandedListItem;
      final TextView expandedListItem = (TextView) ViewBindings.findChildViewById(view, id);
      if (expandedListItem != null) {
        return new LicenceItemBinding((LinearLayout) view, expandedListItem);
      }

      // getResourceName turns the numeric id back into its resource name for the message.
      final String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }

  @NonNull
  public static LicenceItemBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static LicenceItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true, parent must be non-null
    // for addView.
    final View root = inflater.inflate(R.layout.licence_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public LinearLayout getRootView() {
    return rootView;
  }
}
