/*
 * Gives typed access to a layout whose root is a LinearLayout holding one required
 * MaterialTextView. Both inflate overloads end in bind, which looks the text view up by id and
 * throws if it is absent, so a returned binding always holds a non-null view.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;

public final class ReturningItemNoThanksBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvNoThanks;

  private ReturningItemNoThanksBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvNoThanks) {
    this.rootView = rootView;
    this.tvNoThanks = tvNoThanks;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturningItemNoThanksBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the view gets no parent layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturningItemNoThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.returning_item_no_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturningItemNoThanksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id holds the last id tried when the block is left, and getResourceName turns it into a name
    // such as "com.jalvono.allegiant:id/tv_no_thanks" for the exception message.
    missingId: {
      id = R.id.tv_no_thanks;
      MaterialTextView tvNoThanks = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoThanks == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; any other root type fails
      // with ClassCastException.
      return new ReturningItemNoThanksBinding((LinearLayout) rootView, tvNoThanks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
