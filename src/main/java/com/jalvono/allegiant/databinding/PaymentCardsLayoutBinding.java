package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for one payment card row, in which all eleven child views are required.
 */
public final class PaymentCardsLayoutBinding {
  private final LinearLayout rootView;

  public final TextView cardType;

  public final View divider2;

  public final TextView expDate;

  public final ImageView expireImageWarning;

  public final TextView expiredLabel;

  public final ImageView indicator;

  public final LinearLayout infoLayout;

  public final TextView paymentDigits;

  public final ImageView paymentLogo;

  public final TextView primaryLabel;

  public final ImageView selectedCard;

  private PaymentCardsLayoutBinding(LinearLayout rootView, TextView cardType,
      View divider2, TextView expDate, ImageView expireImageWarning,
      TextView expiredLabel, ImageView indicator,
      LinearLayout infoLayout, TextView paymentDigits,
      ImageView paymentLogo, TextView primaryLabel,
      ImageView selectedCard) {
    this.rootView = rootView;
    this.cardType = cardType;
    this.divider2 = divider2;
    this.expDate = expDate;
    this.expireImageWarning = expireImageWarning;
    this.expiredLabel = expiredLabel;
    this.indicator = indicator;
    this.infoLayout = infoLayout;
    this.paymentDigits = paymentDigits;
    this.paymentLogo = paymentLogo;
    this.primaryLabel = primaryLabel;
    this.selectedCard = selectedCard;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static PaymentCardsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PaymentCardsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only gives layout params, and the binding wraps the inflated row. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(2131558829, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in this order and only the first missing one is reported. A layout lacking
   * several views surfaces them one at a time.
   */
  public static PaymentCardsLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362466;
      TextView cardType = (TextView) ViewBindings.findChildViewById(rootView, 2131362466);
      if (cardType == null) {
        break missingId;
      }

      id = 2131362874;
      // divider2 is held as a plain View, so a view of any type with this ID is accepted.
      View divider2 = ViewBindings.findChildViewById(rootView, 2131362874);
      if (divider2 == null) {
        break missingId;
      }

      id = 2131363010;
      TextView expDate = (TextView) ViewBindings.findChildViewById(rootView, 2131363010);
      if (expDate == null) {
        break missingId;
      }

      id = 2131363019;
      ImageView expireImageWarning = (ImageView) ViewBindings.findChildViewById(rootView, 2131363019);
      if (expireImageWarning == null) {
        break missingId;
      }

      id = 2131363020;
      TextView expiredLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131363020);
      if (expiredLabel == null) {
        break missingId;
      }

      id = 2131363483;
      ImageView indicator = (ImageView) ViewBindings.findChildViewById(rootView, 2131363483);
      if (indicator == null) {
        break missingId;
      }

      id = 2131363490;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363490);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131364061;
      TextView paymentDigits = (TextView) ViewBindings.findChildViewById(rootView, 2131364061);
      if (paymentDigits == null) {
        break missingId;
      }

      id = 2131364064;
      ImageView paymentLogo = (ImageView) ViewBindings.findChildViewById(rootView, 2131364064);
      if (paymentLogo == null) {
        break missingId;
      }

      id = 2131364162;
      TextView primaryLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131364162);
      if (primaryLabel == null) {
        break missingId;
      }

      id = 2131364537;
      ImageView selectedCard = (ImageView) ViewBindings.findChildViewById(rootView, 2131364537);
      if (selectedCard == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new PaymentCardsLayoutBinding((LinearLayout) rootView, cardType, divider2, expDate,
          expireImageWarning, expiredLabel, indicator, infoLayout, paymentDigits, paymentLogo,
          primaryLabel, selectedCard);
    }
    // id names the lookup that failed. getResourceName throws Resources.NotFoundException for an
    // unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
