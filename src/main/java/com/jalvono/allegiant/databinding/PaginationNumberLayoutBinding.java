/*
 * Wraps the pagination_number_layout tree: a LinearLayout root holding one required TextView,
 * tvCount. inflate creates the tree and bind looks the TextView up, failing at once if it is
 * absent.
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
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class PaginationNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  private PaginationNumberLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaginationNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaginationNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout parameters. The addView call then
    // attaches the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pagination_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaginationNumberLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break to the error path below, which reports the
    // missing id by resource name in a NullPointerException.
    missingId: {
      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a LinearLayout.
      return new PaginationNumberLayoutBinding((LinearLayout) rootView, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
