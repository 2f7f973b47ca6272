/*
 * Binds the credit-card selection layout, rooted in a LinearLayout, to fields for two Buttons and
 * two inner LinearLayouts. inflate loads fragment_select_credit_card and passes the root to bind.
 * bind looks up each required id in turn, then either constructs the immutable instance or throws,
 * naming the first id not found.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class FragmentSelectCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final LinearLayout creditCardLayout;

  @NonNull
  public final LinearLayout ktnButtons;

  @NonNull
  public final Button newCardButton;

  /**
   * Private so that the only instances come from bind. The two Buttons share a type, as do the two
   * layouts, so swapped arguments would still compile.
   */
  private FragmentSelectCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelBtn, @NonNull LinearLayout creditCardLayout,
      @NonNull LinearLayout ktnButtons, @NonNull Button newCardButton) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.creditCardLayout = creditCardLayout;
    this.ktnButtons = ktnButtons;
    this.newCardButton = newCardButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params suited to the parent,
    // while bind still gets the layout's own root. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_select_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCreditCardBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id in "id".
    int id;
    missingId: {
      // The id is stored before each lookup, so the exception reports the first absent view: for
      // example, cancel_btn when cancel_btn and new_card_button are both missing.
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, R.id.cancel_btn);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.credit_card_layout;
      LinearLayout creditCardLayout = ViewBindings.findChildViewById(rootView, R.id.credit_card_layout);
      if (creditCardLayout == null) {
        break missingId;
      }

      id = R.id.ktn_buttons;
      LinearLayout ktnButtons = ViewBindings.findChildViewById(rootView, R.id.ktn_buttons);
      if (ktnButtons == null) {
        break missingId;
      }

      id = R.id.new_card_button;
      Button newCardButton = ViewBindings.findChildViewById(rootView, R.id.new_card_button);
      if (newCardButton == null) {
        break missingId;
      }

      // This cast is the only check on the root's type and throws ClassCastException for any root
      // that is not a LinearLayout.
      return new FragmentSelectCreditCardBinding((LinearLayout) rootView, cancelBtn,
          creditCardLayout, ktnButtons, newCardButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
