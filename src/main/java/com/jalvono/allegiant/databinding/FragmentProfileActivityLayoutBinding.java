/*
 * Gives typed, final references to the views of R.layout.fragment_profile_activity_layout so
 * callers can reach them without repeated findViewById calls. An instance comes only from inflate
 * or bind. inflate builds the view tree and hands its root to bind, and bind looks up thirty
 * children by id, casts each one and passes them with the root to the private constructor. If any
 * id is not found, bind throws a NullPointerException naming that id rather than returning a
 * binding with null fields. After construction the binding holds nothing but these references, and
 * none of them change.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

/**
 * Every public field is non-null once an instance exists, because bind reaches the constructor
 * only after every lookup has found a view.
 */
public final class FragmentProfileActivityLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountInfoLabels;

  @NonNull
  public final RelativeLayout accountInfoTitle;

  /**
   * This field is declared as TextView even though its name says button. The layout's view with
   * this id must therefore be a TextView or a subclass of it, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView addCreditCardsButton;

  @NonNull
  public final TextView addSavedTravelersButton;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final LinearLayout contactInfoLabels;

  @NonNull
  public final RelativeLayout contactInfoTitle;

  @NonNull
  public final TextView countryText;

  /**
   * The four dividers are typed as plain View and bind does not cast them, so the layout may use
   * any view class for these ids.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final TextView dobText;

  @NonNull
  public final TextView editAccountInfoButton;

  @NonNull
  public final TextView editContactInfoButton;

  @NonNull
  public final TextView emailText;

  /**
   * This is the only field typed as AppCompatButton. The view with id log_out_button must be that
   * class or a subclass of it for the cast in bind to pass.
   */
  @NonNull
  public final AppCompatButton logOutButton;

  @NonNull
  public final TextView maxCardsStored;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noPaymentCardsText;

  @NonNull
  public final TextView noSavedTravelersText;

  @NonNull
  public final LinearLayout paymentCardsParent;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final RelativeLayout savedTravelerInfoTitle;

  @NonNull
  public final LinearLayout savedTravelersParent;

  @NonNull
  public final TextView stateLabelText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView zipCodeLabelText;

  @NonNull
  public final TextView zipCodeText;

  /**
   * Called only from bind. It stores its arguments without checks, so the non-null guarantee rests
   * on bind's lookups. Its parameter order is the order in which bind must pass the views.
   */
  private FragmentProfileActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountInfoLabels, @NonNull RelativeLayout accountInfoTitle,
      @NonNull TextView addCreditCardsButton, @NonNull TextView addSavedTravelersButton,
      @NonNull TextView addressText, @NonNull TextView cityText,
      @NonNull LinearLayout contactInfoLabels, @NonNull RelativeLayout contactInfoTitle,
      @NonNull TextView countryText, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull View divider6, @NonNull TextView dobText,
      @NonNull TextView editAccountInfoButton, @NonNull TextView editContactInfoButton,
      @NonNull TextView emailText, @NonNull AppCompatButton logOutButton,
      @NonNull TextView maxCardsStored, @NonNull TextView nameText,
      @NonNull TextView noPaymentCardsText, @NonNull TextView noSavedTravelersText,
      @NonNull LinearLayout paymentCardsParent, @NonNull TextView phoneNumberText,
      @NonNull RelativeLayout savedTravelerInfoTitle, @NonNull LinearLayout savedTravelersParent,
      @NonNull TextView stateLabelText, @NonNull TextView stateText,
      @NonNull TextView zipCodeLabelText, @NonNull TextView zipCodeText) {
    this.rootView = rootView;
    this.accountInfoLabels = accountInfoLabels;
    this.accountInfoTitle = accountInfoTitle;
    this.addCreditCardsButton = addCreditCardsButton;
    this.addSavedTravelersButton = addSavedTravelersButton;
    this.addressText = addressText;
    this.cityText = cityText;
    this.contactInfoLabels = contactInfoLabels;
    this.contactInfoTitle = contactInfoTitle;
    this.countryText = countryText;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.dobText = dobText;
    this.editAccountInfoButton = editAccountInfoButton;
    this.editContactInfoButton = editContactInfoButton;
    this.emailText = emailText;
    this.logOutButton = logOutButton;
    this.maxCardsStored = maxCardsStored;
    this.nameText = nameText;
    this.noPaymentCardsText = noPaymentCardsText;
    this.noSavedTravelersText = noSavedTravelersText;
    this.paymentCardsParent = paymentCardsParent;
    this.phoneNumberText = phoneNumberText;
    this.savedTravelerInfoTitle = savedTravelerInfoTitle;
    this.savedTravelersParent = savedTravelersParent;
    this.stateLabelText = stateLabelText;
    this.stateText = stateText;
    this.zipCodeLabelText = zipCodeLabelText;
    this.zipCodeText = zipCodeText;
  }

  /**
   * Returns the outermost view of the layout, the same object bind received, which is what a
   * caller attaches or displays.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentProfileActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. When parent is given, it only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_profile_activity_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the layout's ids, not only one from inflate.
   * rootView must be a LinearLayout, and that cast happens at the constructor call, after every
   * lookup has passed.
   */
  @NonNull
  public static FragmentProfileActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives all failures a single exit: each break skips the return and lands on
    // the error code below, with id still holding the id that failed. For example, if city_text is
    // absent, the first five lookups succeed, id is R.id.city_text at the break, and the message
    // names that entry.
    missingId: {
      id = R.id.account_info_labels;
      // findChildViewById returns null when no view under rootView has the id. A view found with
      // the wrong class is not reported as missing; the cast throws ClassCastException instead.
      LinearLayout accountInfoLabels = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountInfoLabels == null) {
        break missingId;
      }

      id = R.id.account_info_title;
      RelativeLayout accountInfoTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountInfoTitle == null) {
        break missingId;
      }

      id = R.id.add_credit_cards_button;
      TextView addCreditCardsButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardsButton == null) {
        break missingId;
      }

      id = R.id.add_saved_travelers_button;
      TextView addSavedTravelersButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addSavedTravelersButton == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.city_text;
      TextView cityText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.contact_info_labels;
      LinearLayout contactInfoLabels = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactInfoLabels == null) {
        break missingId;
      }

      id = R.id.contact_info_title;
      RelativeLayout contactInfoTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactInfoTitle == null) {
        break missingId;
      }

      id = R.id.country_text;
      TextView countryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.dob_text;
      TextView dobText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dobText == null) {
        break missingId;
      }

      id = R.id.edit_account_info_button;
      TextView editAccountInfoButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editAccountInfoButton == null) {
        break missingId;
      }

      id = R.id.edit_contact_info_button;
      TextView editContactInfoButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editContactInfoButton == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.log_out_button;
      AppCompatButton logOutButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.max_cards_stored;
      TextView maxCardsStored = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maxCardsStored == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.no_payment_cards_text;
      TextView noPaymentCardsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noPaymentCardsText == null) {
        break missingId;
      }

      id = R.id.no_saved_travelers_text;
      TextView noSavedTravelersText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noSavedTravelersText == null) {
        break missingId;
      }

      id = R.id.payment_cards_parent;
      LinearLayout paymentCardsParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentCardsParent == null) {
        break missingId;
      }

      id = R.id.phone_number_text;
      TextView phoneNumberText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.saved_traveler_info_title;
      RelativeLayout savedTravelerInfoTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (savedTravelerInfoTitle == null) {
        break missingId;
      }

      id = R.id.saved_travelers_parent;
      LinearLayout savedTravelersParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (savedTravelersParent == null) {
        break missingId;
      }

      id = R.id.state_label_text;
      TextView stateLabelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateLabelText == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.zip_code_label_text;
      TextView zipCodeLabelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLabelText == null) {
        break missingId;
      }

      id = R.id.zip_code_text;
      TextView zipCodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zipCodeText == null) {
        break missingId;
      }

      // Many arguments share the type TextView, so swapping two of them still compiles and binds a
      // field to the wrong view. Keep this list in the constructor's parameter order.
      return new FragmentProfileActivityLayoutBinding((LinearLayout) rootView, accountInfoLabels,
          accountInfoTitle, addCreditCardsButton, addSavedTravelersButton, addressText, cityText,
          contactInfoLabels, contactInfoTitle, countryText, divider3, divider4, divider5, divider6,
          dobText, editAccountInfoButton, editContactInfoButton, emailText, logOutButton,
          maxCardsStored, nameText, noPaymentCardsText, noSavedTravelersText, paymentCardsParent,
          phoneNumberText, savedTravelerInfoTitle, savedTravelersParent, stateLabelText, stateText,
          zipCodeLabelText, zipCodeText);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.jalvono.allegiant:id/city_text". It throws Resources.NotFoundException if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so both inflate
    // overloads can throw this exception too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
