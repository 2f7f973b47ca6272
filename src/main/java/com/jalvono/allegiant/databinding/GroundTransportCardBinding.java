/*
 * Gives typed access to the ground_transport_card layout, whose root is a LinearLayout holding a
 * CardView and two plain views. inflate builds the view tree and hands it to bind. bind finds the
 * three children by id and throws a NullPointerException naming the first id it cannot find.
 * Nothing is cached between calls, and each bind makes a new holder.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class GroundTransportCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView groundTransportCard;

  @NonNull
  public final View groundTransportLineBottom;

  @NonNull
  public final View groundTransportLineUp;

  /**
   * Private, so every instance comes from bind after all three lookups have succeeded.
   */
  private GroundTransportCardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView groundTransportCard, @NonNull View groundTransportLineBottom,
      @NonNull View groundTransportLineUp) {
    this.rootView = rootView;
    this.groundTransportCard = groundTransportCard;
    this.groundTransportLineBottom = groundTransportLineBottom;
    this.groundTransportLineUp = groundTransportLineUp;
  }

  /**
   * Returns the LinearLayout the binding was built from, not the card.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroundTransportCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroundTransportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards, so the parent still
    // supplies layout params. parent must be non-null whenever attachToParent is true, or addView
    // is called on null.
    View root = inflater.inflate(R.layout.ground_transport_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroundTransportCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ground_transport_card;
      CardView groundTransportCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (groundTransportCard == null) {
        break missingId;
      }

      id = R.id.ground_transport_line_bottom;
      View groundTransportLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (groundTransportLineBottom == null) {
        break missingId;
      }

      id = R.id.ground_transport_line_up;
      View groundTransportLineUp = ViewBindings.findChildViewById(rootView, id);
      if (groundTransportLineUp == null) {
        break missingId;
      }

      return new GroundTransportCardBinding((LinearLayout) rootView, groundTransportCard,
          groundTransportLineBottom, groundTransportLineUp);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
