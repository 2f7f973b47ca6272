/*
 * Binds the travel advisory layout: a ConstraintLayout root holding body text, a close button,
 * see-more text and an included header. inflate inflates the layout, optionally attaches it and
 * then calls bind. bind checks each child in order and throws NullPointerException naming the
 * first absent id. It wraps the header include through
 * FragmentLauncherTravelAdvisoryLayoutHeaderBinding.bind, so the header's title and icon are
 * required as well.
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

public final class FragmentLauncherTravelAdvisoryLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, also exposed publicly under the root's own id.
   */
  @NonNull
  public final ConstraintLayout fragmentLauncher;

  @NonNull
  public final TextView travelAdvisoryBody;

  @NonNull
  public final ImageView travelAdvisoryCloseButton;

  @NonNull
  public final TextView travelAdvisorySeeMore;

  /**
   * A nested binding for the included header, not a view; it holds the title text and icon.
   */
  @NonNull
  public final FragmentLauncherTravelAdvisoryLayoutHeaderBinding travelHeader;

  private FragmentLauncherTravelAdvisoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentLauncher, @NonNull TextView travelAdvisoryBody,
      @NonNull ImageView travelAdvisoryCloseButton, @NonNull TextView travelAdvisorySeeMore,
      @NonNull FragmentLauncherTravelAdvisoryLayoutHeaderBinding travelHeader) {
    this.rootView = rootView;
    this.fragmentLauncher = fragmentLauncher;
    this.travelAdvisoryBody = travelAdvisoryBody;
    this.travelAdvisoryCloseButton = travelAdvisoryCloseButton;
    this.travelAdvisorySeeMore = travelAdvisorySeeMore;
    this.travelHeader = travelHeader;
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
  public static FragmentLauncherTravelAdvisoryLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLauncherTravelAdvisoryLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent only shapes layout params; attaching happens below and
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_launcher_travel_advisory_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLauncherTravelAdvisoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing child is reported.
      ConstraintLayout fragmentLauncher = (ConstraintLayout) rootView;

      id = R.id.travel_advisory_body;
      TextView travelAdvisoryBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (travelAdvisoryBody == null) {
        break missingId;
      }

      id = R.id.travel_advisory_close_button;
      ImageView travelAdvisoryCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (travelAdvisoryCloseButton == null) {
        break missingId;
      }

      id = R.id.travel_advisory_see_more;
      TextView travelAdvisorySeeMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (travelAdvisorySeeMore == null) {
        break missingId;
      }

      id = R.id.travel_header;
      // Taken as a plain View because it is an include root; its own bind checks the type and its
      // children.
      View travelHeader = ViewBindings.findChildViewById(rootView, id);
      if (travelHeader == null) {
        break missingId;
      }
      // Any missing title or icon inside the header surfaces from this call with the header's id
      // in the message.
      FragmentLauncherTravelAdvisoryLayoutHeaderBinding binding_travelHeader = FragmentLauncherTravelAdvisoryLayoutHeaderBinding.bind(travelHeader);

      return new FragmentLauncherTravelAdvisoryLayoutBinding((ConstraintLayout) rootView,
          fragmentLauncher, travelAdvisoryBody, travelAdvisoryCloseButton, travelAdvisorySeeMore,
          binding_travelHeader);
    }
    // Only reached through a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
