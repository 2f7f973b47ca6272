/*
 * Binds the passengers footer, whose root layout doubles as a named field beside one required text
 * view. inflate creates R.layout.passengers_footer_layout, optionally attaches it, and passes it
 * to bind. bind never looks the root up by ID, so the only failure it reports by name is a missing
 * footer text view.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalvono.allegiant.R;

public final class PassengersFooterLayoutBinding {
  private final LinearLayout rootView;

  public final LinearLayout passengersFooterLayout;

  public final TextView passengersFooterTxt;

  private PassengersFooterLayoutBinding(LinearLayout rootView,
      LinearLayout passengersFooterLayout, TextView passengersFooterTxt) {
    this.rootView = rootView;
    this.passengersFooterLayout = passengersFooterLayout;
    this.passengersFooterTxt = passengersFooterTxt;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static PassengersFooterLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PassengersFooterLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.passengers_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PassengersFooterLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // Taken from the root itself instead of a lookup, so it needs no null check and is the same
      // object that getRoot returns.
      LinearLayout passengersFooterLayout = (LinearLayout) rootView;

      id = R.id.passengers_footer_txt;
      TextView passengersFooterTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.passengers_footer_txt);
      if (passengersFooterTxt == null) {
        break missingId;
      }

      // Both the root and passengersFooterLayout receive the same LinearLayout; a root of another
      // type throws here.
      return new PassengersFooterLayoutBinding((LinearLayout) rootView, passengersFooterLayout,
          passengersFooterTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
