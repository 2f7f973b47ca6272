/*
 * Holds typed references to the views of the payment_type_fragment layout. inflate builds the view
 * hierarchy, and bind looks up each required child by id and fails if any is absent.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvono.allegiant.R;

public final class PaymentTypeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView cardNumberLabel;

  @NonNull
  public final TableLayout ccLayout;

  @NonNull
  public final Button changeCardButton;

  @NonNull
  public final LinearLayout ktnButtons;

  private PaymentTypeFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextView cardNumberLabel, @NonNull TableLayout ccLayout,
      @NonNull Button changeCardButton, @NonNull LinearLayout ktnButtons) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardNumberLabel = cardNumberLabel;
    this.ccLayout = ccLayout;
    this.changeCardButton = changeCardButton;
    this.ktnButtons = ktnButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root itself afterwards, so bind always receives the
    // layout's own root. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTypeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the missing view's id. It returns a binding only if all five views are found.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardNumberLabel;
      TextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabel == null) {
        break missingId;
      }

      id = R.id.ccLayout;
      TableLayout ccLayout = ViewBindings.findChildViewById(rootView, id);
      if (ccLayout == null) {
        break missingId;
      }

      id = R.id.changeCardButton;
      Button changeCardButton = ViewBindings.findChildViewById(rootView, id);
      if (changeCardButton == null) {
        break missingId;
      }

      id = R.id.ktnButtons;
      LinearLayout ktnButtons = ViewBindings.findChildViewById(rootView, id);
      if (ktnButtons == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new PaymentTypeFragmentBinding((LinearLayout) rootView, btnSubmit, cardNumberLabel,
          ccLayout, changeCardButton, ktnButtons);
    }
    // Turns the id into its full resource name, such as one ending in ":id/ccLayout", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
