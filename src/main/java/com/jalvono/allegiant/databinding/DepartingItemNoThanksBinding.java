/*
 * Holds the single text view of a layout whose root is a LinearLayout, so callers reach it through
 * a field instead of repeated lookups. Both inflate overloads end in bind, which either looks the
 * view up and builds the holder or throws naming the missing ID.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;

public final class DepartingItemNoThanksBinding {

  private final LinearLayout rootView;

  public final MaterialTextView tvNoThanks;

  private DepartingItemNoThanksBinding(LinearLayout rootView, MaterialTextView tvNoThanks) {
    this.rootView = rootView;
    this.tvNoThanks = tvNoThanks;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout or the cast below throws ClassCastException; the text view is
   * looked up by ID under that root.
   */
  public static DepartingItemNoThanksBinding bind(View rootView) {
    // On the first required child that is missing, report its resource name.
    int id;
    missingId: {
      id = R.id.tvNoThanks;
      MaterialTextView tvNoThanks = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvNoThanks);
      if (tvNoThanks == null) {
        break missingId;
      }

      return new DepartingItemNoThanksBinding((LinearLayout) rootView, tvNoThanks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DepartingItemNoThanksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DepartingItemNoThanksBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from it;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.departing_item_no_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
