/*
 * Wraps the model_item_tab_layout layout, whose whole content is one CheckBox used as the root;
 * the binding only holds and returns that view.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.R;

public final class ModelItemTabLayoutBinding {
  @NonNull
  private final CheckBox rootView;

  private ModelItemTabLayoutBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the CheckBox itself rather than the parent; attaching then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.model_item_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelItemTabLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException named rootView. A root that is not a
    // CheckBox fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ModelItemTabLayoutBinding((CheckBox) rootView);
  }
}
