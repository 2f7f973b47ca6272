/*
 * Binds the small travel advisory header, a ConstraintLayout holding a title text and a title
 * icon. It is used on its own through inflate, and as a nested binding by the launcher and travel
 * advisory bindings, which call bind on their include root. bind requires both children and
 * throws, naming the first missing id, before it builds the holder.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvono.allegiant.R;

public final class FragmentLauncherTravelAdvisoryLayoutHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView travelAdvisoryTitle;

  @NonNull
  public final ImageView travelAdvisoryTitleIcon;

  /**
   * Private, so instances come only from bind, with both views already found.
   */
  private FragmentLauncherTravelAdvisoryLayoutHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView travelAdvisoryTitle, @NonNull ImageView travelAdvisoryTitleIcon) {
    this.rootView = rootView;
    this.travelAdvisoryTitle = travelAdvisoryTitle;
    this.travelAdvisoryTitleIcon = travelAdvisoryTitleIcon;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentLauncherTravelAdvisoryLayoutHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLauncherTravelAdvisoryLayoutHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; it is added to the parent below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_launcher_travel_advisory_layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLauncherTravelAdvisoryLayoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is checked first, so if both views are absent the message names the title id.
      id = R.id.travel_advisory_title;
      TextView travelAdvisoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (travelAdvisoryTitle == null) {
        break missingId;
      }

      id = R.id.travel_advisory_title_icon;
      ImageView travelAdvisoryTitleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (travelAdvisoryTitleIcon == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new FragmentLauncherTravelAdvisoryLayoutHeaderBinding((ConstraintLayout) rootView,
          travelAdvisoryTitle, travelAdvisoryTitleIcon);
    }
    // Converts the failed int id into its resource name so the message reads as a name, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
