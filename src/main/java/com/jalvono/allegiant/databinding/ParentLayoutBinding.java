/*
 * Wraps the parent_layout view tree, whose root LinearLayout is exposed twice: through getRoot and
 * as the public parentLayout field.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class ParentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentLayout;

  private ParentLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; addView attaches the view when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.parent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected before the cast, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is parentLayout, so both fields hold the same object; a root that is not a
    // LinearLayout throws ClassCastException here.
    LinearLayout parentLayout = (LinearLayout) rootView;

    return new ParentLayoutBinding((LinearLayout) rootView, parentLayout);
  }
}
