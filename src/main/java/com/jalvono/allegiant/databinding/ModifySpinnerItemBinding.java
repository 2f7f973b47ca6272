/*
 * Wraps the modify_spinner_item layout, whose root is a single MaterialTextView; the binding only
 * holds and returns that view.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;

public final class ModifySpinnerItemBinding {
  @NonNull
  private final MaterialTextView rootView;

  private ModifySpinnerItemBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifySpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifySpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the MaterialTextView rather than the parent, so the cast in bind
    // sees the layout root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.modify_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifySpinnerItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException named rootView. Any root that is not a
    // MaterialTextView fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ModifySpinnerItemBinding((MaterialTextView) rootView);
  }
}
