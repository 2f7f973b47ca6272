/*
 * Binds the travel_insurance_card layout by looking up the card and two plain views under a
 * LinearLayout root and exposing them as final fields. Both inflate forms end in bind, which
 * throws a NullPointerException naming the first id it cannot find, so a returned binding never
 * holds a null view.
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

import com.jalvono.allegiant.R;

public final class TravelInsuranceCardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView travelInsuranceCard;

  @NonNull
  public final View travelInsuranceLineBottom;

  @NonNull
  public final View travelInsuranceLineUp;

  private TravelInsuranceCardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView travelInsuranceCard, @NonNull View travelInsuranceLineBottom,
      @NonNull View travelInsuranceLineUp) {
    this.rootView = rootView;
    this.travelInsuranceCard = travelInsuranceCard;
    this.travelInsuranceLineBottom = travelInsuranceLineBottom;
    this.travelInsuranceLineUp = travelInsuranceLineUp;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelInsuranceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelInsuranceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout params, and the view is
    // added below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.travel_insurance_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelInsuranceCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first missing id. For example,
    // if travelInsuranceLineUp is absent, the exception names that resource.
    missingId: {
      id = R.id.travelInsuranceCard;
      // findChildViewById searches the descendants of rootView; a view of another class under this
      // id throws ClassCastException instead of breaking out.
      CardView travelInsuranceCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (travelInsuranceCard == null) {
        break missingId;
      }

      id = R.id.travelInsuranceLineBottom;
      View travelInsuranceLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (travelInsuranceLineBottom == null) {
        break missingId;
      }

      id = R.id.travelInsuranceLineUp;
      View travelInsuranceLineUp = ViewBindings.findChildViewById(rootView, id);
      if (travelInsuranceLineUp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new TravelInsuranceCardBinding((LinearLayout) rootView, travelInsuranceCard,
          travelInsuranceLineBottom, travelInsuranceLineUp);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
