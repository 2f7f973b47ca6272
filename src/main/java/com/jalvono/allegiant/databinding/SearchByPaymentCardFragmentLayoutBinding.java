/*
 * Wraps the inflated search-by-payment-card layout and keeps direct references to its child views,
 * so callers reach each field without looking it up again. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order and calls the private constructor only once
 * every lookup has succeeded. The first child that cannot be found stops the search, and its
 * resource name goes into a NullPointerException, so a layout that drops or renames one of these
 * ids fails at bind time instead of at first use.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

/**
 * Instances come only from inflate or bind, and every field is final and set once, so a binding
 * points at one inflated view tree for its whole life.
 */
public final class SearchByPaymentCardFragmentLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText creditCardInput;

  @NonNull
  public final TextView creditCardLabel;

  @NonNull
  public final TextView departureDateInput;

  @NonNull
  public final TextView departureDateLabel;

  @NonNull
  public final LinearLayout errorBox;

  @NonNull
  public final EditText firstNameInputCheckin;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final EditText lastNameInputCheckin;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final AppCompatButton searchButton;

  /**
   * Private so that bind, after its checks, is the one place a binding is built; the constructor
   * only stores the references it is given.
   */
  private SearchByPaymentCardFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText creditCardInput, @NonNull TextView creditCardLabel,
      @NonNull TextView departureDateInput, @NonNull TextView departureDateLabel,
      @NonNull LinearLayout errorBox, @NonNull EditText firstNameInputCheckin,
      @NonNull TextView firstNameLabel, @NonNull EditText lastNameInputCheckin,
      @NonNull TextView lastNameLabel, @NonNull AppCompatButton searchButton) {
    this.rootView = rootView;
    this.creditCardInput = creditCardInput;
    this.creditCardLabel = creditCardLabel;
    this.departureDateInput = departureDateInput;
    this.departureDateLabel = departureDateLabel;
    this.errorBox = errorBox;
    this.firstNameInputCheckin = firstNameInputCheckin;
    this.firstNameLabel = firstNameLabel;
    this.lastNameInputCheckin = lastNameInputCheckin;
    this.lastNameLabel = lastNameLabel;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static SearchByPaymentCardFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchByPaymentCardFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root gets layout params suited to it, but attachToRoot
    // stays false and the view is added by hand below, so the value returned here is the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.search_by_payment_card_fragment_layout, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its root is a LinearLayout that holds
   * every id looked up below.
   */
  @NonNull
  public static SearchByPaymentCardFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and reaches the
    // exception with id still holding the id that failed. For example, if only lastNameLabel is
    // absent, the first eight lookups succeed and the message names lastNameLabel.
    missingId: {
      id = R.id.creditCardInput;
      EditText creditCardInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.creditCardInput);
      if (creditCardInput == null) {
        break missingId;
      }

      id = R.id.creditCardLabel;
      TextView creditCardLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.creditCardLabel);
      if (creditCardLabel == null) {
        break missingId;
      }

      id = R.id.departureDateInput;
      TextView departureDateInput = (TextView) ViewBindings.findChildViewById(rootView, R.id.departureDateInput);
      if (departureDateInput == null) {
        break missingId;
      }

      id = R.id.departureDateLabel;
      TextView departureDateLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.departureDateLabel);
      if (departureDateLabel == null) {
        break missingId;
      }

      id = R.id.errorBox;
      LinearLayout errorBox = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.errorBox);
      if (errorBox == null) {
        break missingId;
      }

      id = R.id.firstNameInputCheckin;
      EditText firstNameInputCheckin = (EditText) ViewBindings.findChildViewById(rootView, R.id.firstNameInputCheckin);
      if (firstNameInputCheckin == null) {
        break missingId;
      }

      id = R.id.firstNameLabel;
      TextView firstNameLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.firstNameLabel);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.lastNameInputCheckin;
      EditText lastNameInputCheckin = (EditText) ViewBindings.findChildViewById(rootView, R.id.lastNameInputCheckin);
      if (lastNameInputCheckin == null) {
        break missingId;
      }

      id = R.id.lastNameLabel;
      TextView lastNameLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.lastNameLabel);
      if (lastNameLabel == null) {
        break missingId;
      }

      id = R.id.searchButton;
      AppCompatButton searchButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.searchButton);
      if (searchButton == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; if the layout's root is not a
      // LinearLayout, this cast throws ClassCastException.
      return new SearchByPaymentCardFragmentLayoutBinding((LinearLayout) rootView, creditCardInput,
          creditCardLabel, departureDateInput, departureDateLabel, errorBox, firstNameInputCheckin,
          firstNameLabel, lastNameInputCheckin, lastNameLabel, searchButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
