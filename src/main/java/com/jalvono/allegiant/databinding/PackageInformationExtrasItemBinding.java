/*
 * Binds the package_information_extras_item layout, a ConstraintLayout root holding an
 * AppCompatImageView and a MaterialTextView, both required. inflate creates the layout and passes
 * the root to bind, and bind may also be called on an existing view; either route reaches the
 * private constructor only after both children were found. A missing child raises a
 * NullPointerException carrying the resource name of the first absent ID, the icon being checked
 * before the text.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;

public final class PackageInformationExtrasItemBinding {
  @NonNull
  public final AppCompatImageView packageInformationExtrasIcon;

  @NonNull
  public final MaterialTextView packageInformationExtrasItem;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private PackageInformationExtrasItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView packageInformationExtrasIcon,
      @NonNull MaterialTextView packageInformationExtrasItem) {
    this.rootView = rootView;
    this.packageInformationExtrasIcon = packageInformationExtrasIcon;
    this.packageInformationExtrasItem = packageInformationExtrasItem;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageInformationExtrasItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The icon is looked up first, so when both views are missing the message names the icon's
      // ID.
      AppCompatImageView packageInformationExtrasIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.package_information_extras_icon);
      if (packageInformationExtrasIcon == null) {
        id = R.id.package_information_extras_icon;
        break missingId;
      }

      MaterialTextView packageInformationExtrasItem = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.package_information_extras_item);
      if (packageInformationExtrasItem == null) {
        id = R.id.package_information_extras_item;
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example when a child
      // of the item is passed instead of its root.
      return new PackageInformationExtrasItemBinding((ConstraintLayout) rootView,
          packageInformationExtrasIcon, packageInformationExtrasItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PackageInformationExtrasItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageInformationExtrasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; with attachToParent true the root is added to parent afterwards, which
    // then must not be null.
    View root = inflater.inflate(R.layout.package_information_extras_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
