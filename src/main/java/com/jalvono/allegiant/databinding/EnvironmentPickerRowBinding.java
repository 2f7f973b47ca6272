/*
 * Gives typed access to the LinearLayout root of the environment_picker_row layout and to a
 * RadioButton and a RadioGroup inside it. Inflation always creates the new root detached and then
 * adds it to the parent only when asked. bind resolves both children by id and throws a
 * NullPointerException that names the first id it cannot find.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.R;

public final class EnvironmentPickerRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioGroup rgGroup;

  private EnvironmentPickerRowBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioButton, @NonNull RadioGroup rgGroup) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.rgGroup = rgGroup;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvironmentPickerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnvironmentPickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's own root; when attachToParent is
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.environment_picker_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvironmentPickerRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The radio button is checked before the group, so if both are absent the error names
      // radioButton.
      id = R.id.radioButton;
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.rgGroup;
      RadioGroup rgGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgGroup == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the bound view is the layout's root.
      return new EnvironmentPickerRowBinding((LinearLayout) rootView, radioButton, rgGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
