/*
 * Wraps a layout that is inflated straight into a caller-supplied parent; the binding's root is
 * that parent rather than a view created by the inflation, and the binding exposes no child views.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import com.jalvono.allegiant.R;

public final class EmptyLayoutBinding {
  @NonNull
  private final View rootView;

  private EmptyLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, and bind then wraps
    // parent itself.
    inflater.inflate(R.layout.empty_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyLayoutBinding(rootView);
  }
}
