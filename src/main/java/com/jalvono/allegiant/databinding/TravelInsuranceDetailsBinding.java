/*
 * Binds travel_insurance_details, whose ConstraintLayout root contains an app bar, a toolbar,
 * image views, text views and two ConstraintLayout sections, and exposes each as a final field.
 * inflate builds the view tree and hands it to bind. bind resolves fifteen ids in a fixed order
 * and either returns a complete binding or throws naming the first id it could not find. Once
 * construction succeeds, no field is null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.jalvono.allegiant.R;

public final class TravelInsuranceDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout callLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCallIcon;

  @NonNull
  public final ImageView ivWebIcon;

  @NonNull
  public final ImageView logoAllianz;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvMoreInfoContent;

  @NonNull
  public final TextView tvMoreInformation;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberContent;

  @NonNull
  public final TextView tvTravelInsuranceDetails;

  @NonNull
  public final View viewTag;

  @NonNull
  public final ConstraintLayout webLayout;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private TravelInsuranceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout callLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivCallIcon, @NonNull ImageView ivWebIcon,
      @NonNull ImageView logoAllianz, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvMoreInfoContent, @NonNull TextView tvMoreInformation,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPhoneNumberContent,
      @NonNull TextView tvTravelInsuranceDetails, @NonNull View viewTag,
      @NonNull ConstraintLayout webLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.callLayout = callLayout;
    this.ivBack = ivBack;
    this.ivCallIcon = ivCallIcon;
    this.ivWebIcon = ivWebIcon;
    this.logoAllianz = logoAllianz;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvMoreInfoContent = tvMoreInfoContent;
    this.tvMoreInformation = tvMoreInformation;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberContent = tvPhoneNumberContent;
    this.tvTravelInsuranceDetails = tvTravelInsuranceDetails;
    this.viewTag = viewTag;
    this.webLayout = webLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelInsuranceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelInsuranceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params. A true attachToParent
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.travel_insurance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs against the new root, so a layout that lacks any listed id throws here.
    return bind(root);
  }

  @NonNull
  public static TravelInsuranceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. Lookups stop at
    // the first miss, so at most one missing id is reported even if several are absent.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView; a view of the wrong class under
      // this id throws ClassCastException instead of breaking out.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.call_layout;
      ConstraintLayout callLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCallIcon;
      ImageView ivCallIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCallIcon == null) {
        break missingId;
      }

      id = R.id.ivWebIcon;
      ImageView ivWebIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWebIcon == null) {
        break missingId;
      }

      id = R.id.logo_allianz;
      ImageView logoAllianz = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoAllianz == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast targets appcompat's Toolbar, matching the field type.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvMoreInfoContent;
      TextView tvMoreInfoContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfoContent == null) {
        break missingId;
      }

      id = R.id.tvMoreInformation;
      TextView tvMoreInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInformation == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberContent;
      TextView tvPhoneNumberContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberContent == null) {
        break missingId;
      }

      id = R.id.tv_travel_insurance_details;
      TextView tvTravelInsuranceDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTravelInsuranceDetails == null) {
        break missingId;
      }

      id = R.id.view_tag;
      // No cast here, so any view found under view_tag is accepted.
      View viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      id = R.id.web_layout;
      ConstraintLayout webLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; any other root class
      // throws ClassCastException.
      return new TravelInsuranceDetailsBinding((ConstraintLayout) rootView, appBarLayout,
          callLayout, ivBack, ivCallIcon, ivWebIcon, logoAllianz, toolbar, toolbarTitle,
          tvMoreInfoContent, tvMoreInformation, tvPhoneNumber, tvPhoneNumberContent,
          tvTravelInsuranceDetails, viewTag, webLayout);
    }
    // getResourceName turns the failing int id into its full resource name. For example, a missing
    // toolbar is reported by its resource name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
