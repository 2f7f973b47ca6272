/*
 * Wraps the licence_group layout, whose LinearLayout root holds a single list title TextView.
 * Either inflate method builds the tree and passes the root to bind. bind finds the title under
 * the root, or throws a NullPointerException naming the missing id. The root must be a
 * LinearLayout or the cast throws.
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

public final class LicenceGroupBinding {
  private final LinearLayout rootView;

  public final TextView listTitle;

  private LicenceGroupBinding(final LinearLayout rootView, final TextView listTitle) {
    this.rootView = rootView;
    this.listTitle = listTitle;
  }

  public static LicenceGroupBinding bind(@NonNull final View view) {
    int id;
    // The throw sits inside the labelled block and is reached only when the title lookup returns
    // null.
    missingId: {
      id = R.id.list_title;
      final TextView listTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (listTitle != null) {
        return new LicenceGroupBinding((LinearLayout) view, listTitle);
      }

      final String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }

  @NonNull
  public static LicenceGroupBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static LicenceGroupBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater leaves the view unattached and it is then added by hand. A null parent with
    // attachToParent true throws on addView.
    final View root = inflater.inflate(R.layout.licence_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public LinearLayout getRootView() {
    return rootView;
  }
}
