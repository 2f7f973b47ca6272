/*
 * Binds the header layout's five child views (two image views and three text views) to final
 * fields. inflate builds the view tree from R.layout.travel_insurance_header and passes its root
 * to bind, which looks up each child by ID. If any child is missing, bind throws a
 * NullPointerException naming that ID, so a caller gets a binding with all five views or no
 * binding at all. getRoot returns the same ConstraintLayout every time.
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

public final class TravelInsuranceHeaderBinding {
  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView ivAllianzLogo;

  @NonNull
  public final TextView tvCardDescription;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * Private; callers reach the root only through getRoot, which is typed ConstraintLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private TravelInsuranceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTitle, @NonNull ImageView iconImage, @NonNull ImageView ivAllianzLogo,
      @NonNull TextView tvCardDescription, @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.iconImage = iconImage;
    this.ivAllianzLogo = ivAllianzLogo;
    this.tvCardDescription = tvCardDescription;
    this.tvViewDetails = tvViewDetails;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelInsuranceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelInsuranceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build LayoutParams for the
    // parent's type. Attaching is then done by this method below, only when asked.
    View root = inflater.inflate(R.layout.travel_insurance_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelInsuranceHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child view in turn; the first missing one aborts binding.
    int id;
    missingId: {
      id = R.id.header_title;
      TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iv_allianz_logo;
      ImageView ivAllianzLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAllianzLogo == null) {
        break missingId;
      }

      id = R.id.tv_card_description;
      TextView tvCardDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardDescription == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast throws ClassCastException if the root view is not a
      // ConstraintLayout.
      return new TravelInsuranceHeaderBinding((ConstraintLayout) rootView, headerTitle, iconImage,
          ivAllianzLogo, tvCardDescription, tvViewDetails);
    }
    // id still holds the last ID tried, which is the missing one. For example, if icon_image is
    // absent, the message ends with that ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
