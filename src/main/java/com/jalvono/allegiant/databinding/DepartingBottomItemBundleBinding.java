/*
 * Holds typed references to the views of the departing_bottom_item_bundle layout. The static
 * inflate methods create the layout and pass its root to bind. bind looks up each required child
 * view by id in a fixed order, and either builds the holder through the private constructor or
 * throws if a view is absent. Callers then read the public final fields directly and use getRoot
 * for the top-level ConstraintLayout. Nothing is reassigned after construction.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;

/**
 * Every field is assigned once in the constructor, and instances can only be obtained through bind
 * or inflate.
 */
public final class DepartingBottomItemBundleBinding {
  /**
   * Each view field is non-null by construction, because bind builds the holder only after every
   * lookup has succeeded.
   */
  @NonNull
  public final ImageView BagsBundleIcon;

  @NonNull
  public final ImageView PriorityIcon;

  @NonNull
  public final MaterialTextView PriorityTitle;

  @NonNull
  public final ImageView PriorityToolTipIcon;

  @NonNull
  public final ImageView SeatsIcon;

  @NonNull
  public final MaterialTextView SeatsSubTitle;

  @NonNull
  public final MaterialTextView SeatsTitle;

  @NonNull
  public final ImageView TripFlexIcon;

  @NonNull
  public final MaterialTextView TripFlexTitle;

  @NonNull
  public final LinearLayout bagsLayout;

  /**
   * Declared as a MaterialTextView, so the view with this id must be a MaterialTextView or the
   * cast in bind fails.
   */
  @NonNull
  public final MaterialTextView btnAdd;

  /**
   * Typed as AppCompatImageView instead of ImageView, and bind casts to that exact type.
   */
  @NonNull
  public final AppCompatImageView ivBundleImage;

  @NonNull
  public final LinearLayout layoutExpandable;

  @NonNull
  public final LinearLayout priorityLayout;

  @NonNull
  public final LinearLayout seatsLayout;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout, found by id like any other child.
   */
  @NonNull
  public final ConstraintLayout topRowLayout;

  @NonNull
  public final LinearLayout tripFlexLayout;

  @NonNull
  public final ImageView tripFlexToolTipIcon;

  @NonNull
  public final MaterialTextView tvBagsIncludeData;

  @NonNull
  public final MaterialTextView tvBagsIncludeTitle;

  @NonNull
  public final MaterialTextView tvBundleDescription;

  @NonNull
  public final MaterialTextView tvPrice;

  /**
   * Private so that instances only come from bind, which has already checked each argument for
   * null.
   */
  private DepartingBottomItemBundleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView BagsBundleIcon, @NonNull ImageView PriorityIcon,
      @NonNull MaterialTextView PriorityTitle, @NonNull ImageView PriorityToolTipIcon,
      @NonNull ImageView SeatsIcon, @NonNull MaterialTextView SeatsSubTitle,
      @NonNull MaterialTextView SeatsTitle, @NonNull ImageView TripFlexIcon,
      @NonNull MaterialTextView TripFlexTitle, @NonNull LinearLayout bagsLayout,
      @NonNull MaterialTextView btnAdd, @NonNull AppCompatImageView ivBundleImage,
      @NonNull LinearLayout layoutExpandable, @NonNull LinearLayout priorityLayout,
      @NonNull LinearLayout seatsLayout, @NonNull ConstraintLayout topRowLayout,
      @NonNull LinearLayout tripFlexLayout, @NonNull ImageView tripFlexToolTipIcon,
      @NonNull MaterialTextView tvBagsIncludeData, @NonNull MaterialTextView tvBagsIncludeTitle,
      @NonNull MaterialTextView tvBundleDescription, @NonNull MaterialTextView tvPrice) {
    this.rootView = rootView;
    this.BagsBundleIcon = BagsBundleIcon;
    this.PriorityIcon = PriorityIcon;
    this.PriorityTitle = PriorityTitle;
    this.PriorityToolTipIcon = PriorityToolTipIcon;
    this.SeatsIcon = SeatsIcon;
    this.SeatsSubTitle = SeatsSubTitle;
    this.SeatsTitle = SeatsTitle;
    this.TripFlexIcon = TripFlexIcon;
    this.TripFlexTitle = TripFlexTitle;
    this.bagsLayout = bagsLayout;
    this.btnAdd = btnAdd;
    this.ivBundleImage = ivBundleImage;
    this.layoutExpandable = layoutExpandable;
    this.priorityLayout = priorityLayout;
    this.seatsLayout = seatsLayout;
    this.topRowLayout = topRowLayout;
    this.tripFlexLayout = tripFlexLayout;
    this.tripFlexToolTipIcon = tripFlexToolTipIcon;
    this.tvBagsIncludeData = tvBagsIncludeData;
    this.tvBagsIncludeTitle = tvBagsIncludeTitle;
    this.tvBundleDescription = tvBundleDescription;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static DepartingBottomItemBundleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater does not apply the layout parameters declared on
    // the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartingBottomItemBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, then adds the view by hand. The value handed to
    // bind is therefore the inflated layout itself and not the parent.
    View root = inflater.inflate(R.layout.departing_bottom_item_bundle, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartingBottomItemBundleBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so that, after a break, the code below the block knows which
    // view was missing.
    int id;
    // Labeled block. A failed lookup breaks out and skips the remaining lookups and the return.
    // The first missing id in this order is the one reported. For example, if both PriorityIcon
    // and tvPrice are absent, only PriorityIcon is named.
    missingId: {
      id = R.id.BagsBundleIcon;
      // findChildViewById searches the root's descendants for the id. The cast throws
      // ClassCastException if the view found has another type.
      ImageView BagsBundleIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.BagsBundleIcon);
      if (BagsBundleIcon == null) {
        break missingId;
      }

      id = R.id.PriorityIcon;
      ImageView PriorityIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.PriorityIcon);
      if (PriorityIcon == null) {
        break missingId;
      }

      id = R.id.PriorityTitle;
      MaterialTextView PriorityTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.PriorityTitle);
      if (PriorityTitle == null) {
        break missingId;
      }

      id = R.id.PriorityToolTipIcon;
      ImageView PriorityToolTipIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.PriorityToolTipIcon);
      if (PriorityToolTipIcon == null) {
        break missingId;
      }

      id = R.id.SeatsIcon;
      ImageView SeatsIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.SeatsIcon);
      if (SeatsIcon == null) {
        break missingId;
      }

      id = R.id.SeatsSubTitle;
      MaterialTextView SeatsSubTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.SeatsSubTitle);
      if (SeatsSubTitle == null) {
        break missingId;
      }

      id = R.id.SeatsTitle;
      MaterialTextView SeatsTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.SeatsTitle);
      if (SeatsTitle == null) {
        break missingId;
      }

      id = R.id.TripFlexIcon;
      ImageView TripFlexIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.TripFlexIcon);
      if (TripFlexIcon == null) {
        break missingId;
      }

      id = R.id.TripFlexTitle;
      MaterialTextView TripFlexTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.TripFlexTitle);
      if (TripFlexTitle == null) {
        break missingId;
      }

      id = R.id.bagsLayout;
      LinearLayout bagsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bagsLayout);
      if (bagsLayout == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      MaterialTextView btnAdd = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.btnAdd);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ivBundleImage;
      AppCompatImageView ivBundleImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivBundleImage);
      if (ivBundleImage == null) {
        break missingId;
      }

      id = R.id.layoutExpandable;
      LinearLayout layoutExpandable = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutExpandable);
      if (layoutExpandable == null) {
        break missingId;
      }

      id = R.id.priorityLayout;
      LinearLayout priorityLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.priorityLayout);
      if (priorityLayout == null) {
        break missingId;
      }

      id = R.id.seatsLayout;
      LinearLayout seatsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.seatsLayout);
      if (seatsLayout == null) {
        break missingId;
      }

      id = R.id.topRowLayout;
      ConstraintLayout topRowLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.topRowLayout);
      if (topRowLayout == null) {
        break missingId;
      }

      id = R.id.tripFlexLayout;
      LinearLayout tripFlexLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tripFlexLayout);
      if (tripFlexLayout == null) {
        break missingId;
      }

      id = R.id.tripFlexToolTipIcon;
      ImageView tripFlexToolTipIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tripFlexToolTipIcon);
      if (tripFlexToolTipIcon == null) {
        break missingId;
      }

      id = R.id.tvBagsIncludeData;
      MaterialTextView tvBagsIncludeData = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvBagsIncludeData);
      if (tvBagsIncludeData == null) {
        break missingId;
      }

      id = R.id.tvBagsIncludeTitle;
      MaterialTextView tvBagsIncludeTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvBagsIncludeTitle);
      if (tvBagsIncludeTitle == null) {
        break missingId;
      }

      id = R.id.tvBundleDescription;
      MaterialTextView tvBundleDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvBundleDescription);
      if (tvBundleDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MaterialTextView tvPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root view must itself be a ConstraintLayout
      // for this cast to pass.
      return new DepartingBottomItemBundleBinding((ConstraintLayout) rootView, BagsBundleIcon,
          PriorityIcon, PriorityTitle, PriorityToolTipIcon, SeatsIcon, SeatsSubTitle, SeatsTitle,
          TripFlexIcon, TripFlexTitle, bagsLayout, btnAdd, ivBundleImage, layoutExpandable,
          priorityLayout, seatsLayout, topRowLayout, tripFlexLayout, tripFlexToolTipIcon,
          tvBagsIncludeData, tvBagsIncludeTitle, tvBundleDescription, tvPrice);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws at bind time, so a layout that lacks a required view fails here and not at the first
    // use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
