/*
 * Wraps the payment-failed layout, a LinearLayout holding a card, two buttons, a gate holder and
 * two text views, in typed fields. inflate builds the tree from R.layout.fragment_payment_failed
 * and passes it to bind. bind looks up six views by ID and throws, naming the first absent one;
 * the private constructor runs only after all six are found.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jalvono.allegiant.R;

public final class FragmentPaymentFailedBinding {
  private final LinearLayout rootView;

  /**
   * Public final fields are set once by the constructor and are never null, because bind builds
   * the binding only after every lookup succeeds.
   */
  public final CardView boardingPassCard;

  public final Button btnContinue;

  public final Button errorButtonContinue;

  public final LinearLayout holderGate;

  public final TextView messageErrorText;

  public final TextView txtBoardingGate;

  private FragmentPaymentFailedBinding(LinearLayout rootView, CardView boardingPassCard,
      Button btnContinue, Button errorButtonContinue, LinearLayout holderGate,
      TextView messageErrorText, TextView txtBoardingGate) {
    this.rootView = rootView;
    this.boardingPassCard = boardingPassCard;
    this.btnContinue = btnContinue;
    this.errorButtonContinue = errorButtonContinue;
    this.holderGate = holderGate;
    this.messageErrorText = messageErrorText;
    this.txtBoardingGate = txtBoardingGate;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static FragmentPaymentFailedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPaymentFailedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so bind is given the
    // layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_payment_failed, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPaymentFailedBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds its ID.
    int id;
    missingId: {
      // Checked in this order; e.g. if btnContinue and txtBoardingGate are both missing, id stays
      // at R.id.btnContinue and only that name appears in the message.
      id = R.id.boarding_pass_card;
      CardView boardingPassCard = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassCard == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.error_button_continue;
      Button errorButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (errorButtonContinue == null) {
        break missingId;
      }

      id = R.id.holder_gate;
      LinearLayout holderGate = ViewBindings.findChildViewById(rootView, id);
      if (holderGate == null) {
        break missingId;
      }

      id = R.id.message_error_text;
      TextView messageErrorText = ViewBindings.findChildViewById(rootView, id);
      if (messageErrorText == null) {
        break missingId;
      }

      id = R.id.txtBoardingGate;
      TextView txtBoardingGate = ViewBindings.findChildViewById(rootView, id);
      if (txtBoardingGate == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the layout's root is not a LinearLayout.
      return new FragmentPaymentFailedBinding((LinearLayout) rootView, boardingPassCard,
          btnContinue, errorButtonContinue, holderGate, messageErrorText, txtBoardingGate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
