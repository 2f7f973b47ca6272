/*
 * Binds one saved payment card row and exposes eleven of its child views, covering card type,
 * digits, expiry, labels, icons and a nested info layout. inflate creates
 * R.layout.payment_cards_layout, attaching by hand only when asked, and passes it to bind. bind
 * looks up each child in a fixed order, and the first null sends control to a throw that names
 * that ID. The result holds only non-null references and never changes them after construction.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalvono.allegiant.R;

public final class PaymentCardsLayoutBinding {
  private final LinearLayout rootView;

  public final TextView cardType;

  /**
   * Held as plain View because bind looks it up without a cast.
   */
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

  /**
   * Inflates detached and adds the row to the parent only when attachToParent is true, so the
   * returned binding's root is always the card row itself.
   */
  public static PaymentCardsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_cards_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaymentCardsLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.card_type;
      TextView cardType = (TextView) ViewBindings.findChildViewById(rootView, R.id.card_type);
      if (cardType == null) {
        break missingId;
      }

      // The field name and the resource ID differ; the lookup uses divider2_043a as it stands, so
      // renaming the ID in the layout must be matched here.
      id = R.id.divider2_043a;
      View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider2_043a);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.exp_date;
      TextView expDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.exp_date);
      if (expDate == null) {
        break missingId;
      }

      id = R.id.expire_image_warning;
      ImageView expireImageWarning = (ImageView) ViewBindings.findChildViewById(rootView, R.id.expire_image_warning);
      if (expireImageWarning == null) {
        break missingId;
      }

      id = R.id.expired_label;
      TextView expiredLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.expired_label);
      if (expiredLabel == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = (ImageView) ViewBindings.findChildViewById(rootView, R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.info_layout;
      // A nested LinearLayout inside the row, distinct from the root, so it must carry its own ID
      // to be found.
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.info_layout);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.payment_digits;
      TextView paymentDigits = (TextView) ViewBindings.findChildViewById(rootView, R.id.payment_digits);
      if (paymentDigits == null) {
        break missingId;
      }

      id = R.id.payment_logo;
      ImageView paymentLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.payment_logo);
      if (paymentLogo == null) {
        break missingId;
      }

      id = R.id.primary_label;
      TextView primaryLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.primary_label);
      if (primaryLabel == null) {
        break missingId;
      }

      id = R.id.selected_card;
      ImageView selectedCard = (ImageView) ViewBindings.findChildViewById(rootView, R.id.selected_card);
      if (selectedCard == null) {
        break missingId;
      }

      // All eleven lookups have succeeded by this point; the root is cast to LinearLayout and
      // throws if it is any other type.
      return new PaymentCardsLayoutBinding((LinearLayout) rootView, cardType, divider2, expDate,
          expireImageWarning, expiredLabel, indicator, infoLayout, paymentDigits, paymentLogo,
          primaryLabel, selectedCard);
    }
    // Gives the resource name of the last ID assigned before the break, i.e. the first view found
    // missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
