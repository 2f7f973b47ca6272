/*
 * Binds the no_seat_footer layout, a LinearLayout root holding one required TextView,
 * update_seat_button. Both inflate overloads inflate the layout and hand the root to bind, which
 * throws a NullPointerException naming the ID when that TextView is absent.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.R;

public final class NoSeatFooterBinding {
  @NonNull
  public final TextView updateSeatButton;

  @NonNull
  private final LinearLayout rootView;

  private NoSeatFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView updateSeatButton) {
    this.rootView = rootView;
    this.updateSeatButton = updateSeatButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSeatFooterBinding bind(@NonNull View rootView) {
    // findChildViewById searches rootView's descendants; the cast means the view with this ID must
    // be a TextView or a subclass of it.
    TextView updateSeatButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.update_seat_button);
    if (updateSeatButton == null) {
      int id = R.id.update_seat_button;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new NoSeatFooterBinding((LinearLayout) rootView, updateSeatButton);
  }

  @NonNull
  public static NoSeatFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSeatFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is true the root is added to parent
    // afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.no_seat_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
