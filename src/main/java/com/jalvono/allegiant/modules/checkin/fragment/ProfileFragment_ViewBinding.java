/*
 * Connects ProfileFragment's view fields to the views of its inflated layout, and sends taps on
 * five of those views to fragment methods through ButterKnife's Unbinder contract. The constructor
 * looks up each required id in the source view, checks its type, and stores it in the matching
 * target field. For each clickable view it also keeps a private reference and installs a
 * debouncing click listener. unbind reverses all of this: it clears the target's fields, detaches
 * the listeners and drops its own references, and it can succeed only once per binding instance.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvono.allegiant.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a null value means this binding has
   * already been released.
   */
  private ProfileFragment target;

  /**
   * This and the four View fields below exist only so that unbind can remove the click listeners.
   * The target's own button fields are cleared before that happens.
   */
  private View logOutButtonView;

  private View editAccountInfoButtonView;

  private View editContactInfoButtonView;

  private View addCreditCardsButtonView;

  private View addSavedTravelersButtonView;

  /**
   * Precondition: source must contain a view for every id used below. ButterKnife's
   * findRequiredView throws IllegalStateException on a missing id, and castView throws on a wrong
   * type, so one bad layout stops the whole binding.
   */
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the same lookup-and-cast in one call that the two-step
    // Utils.castView(findRequiredView(...)) pattern does in the following lines.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
    target.emailTextView = Utils.castView(Utils.findRequiredView(source, R.id.email_text_view, "field 'emailTextView'"), R.id.email_text_view, "field 'emailTextView'", TextView.class);
    target.addressTextView = Utils.castView(Utils.findRequiredView(source, R.id.address_text_view, "field 'addressTextView'"), R.id.address_text_view, "field 'addressTextView'", TextView.class);
    target.cityTextView = Utils.castView(Utils.findRequiredView(source, R.id.city_text_view, "field 'cityTextView'"), R.id.city_text_view, "field 'cityTextView'", TextView.class);
    target.stateTextView = Utils.castView(Utils.findRequiredView(source, R.id.state_text_view, "field 'stateTextView'"), R.id.state_text_view, "field 'stateTextView'", TextView.class);
    target.countryTextView = Utils.castView(Utils.findRequiredView(source, R.id.country_text_view, "field 'countryTextView'"), R.id.country_text_view, "field 'countryTextView'", TextView.class);
    target.zipCodeTextView = Utils.castView(Utils.findRequiredView(source, R.id.zip_code_text_view, "field 'zipCodeTextView'"), R.id.zip_code_text_view, "field 'zipCodeTextView'", TextView.class);
    target.phoneNumberTextView = Utils.castView(Utils.findRequiredView(source, R.id.phone_number_text_view, "field 'phoneNumberTextView'"), R.id.phone_number_text_view, "field 'phoneNumberTextView'", TextView.class);
    target.dateOfBirthTextView = Utils.castView(Utils.findRequiredView(source, R.id.date_of_birth_text_view, "field 'dateOfBirthTextView'"), R.id.date_of_birth_text_view, "field 'dateOfBirthTextView'", TextView.class);
    target.zipCodeLabel = Utils.castView(Utils.findRequiredView(source, R.id.zip_code_label, "field 'zipCodeLabel'"), R.id.zip_code_label, "field 'zipCodeLabel'", TextView.class);
    target.stateLabel = Utils.castView(Utils.findRequiredView(source, R.id.state_label, "field 'stateLabel'"), R.id.state_label, "field 'stateLabel'", TextView.class);
    target.paymentCardsParent = Utils.castView(Utils.findRequiredView(source, R.id.payment_cards_parent, "field 'paymentCardsParent'"), R.id.payment_cards_parent, "field 'paymentCardsParent'", LinearLayout.class);
    target.noPaymentCardsText = Utils.castView(Utils.findRequiredView(source, R.id.no_payment_cards_text, "field 'noPaymentCardsText'"), R.id.no_payment_cards_text, "field 'noPaymentCardsText'", TextView.class);
    // The description names both the field and the click method, so a missing view produces an
    // error message that covers both uses of this id.
    view = Utils.findRequiredView(source, R.id.log_out_button, "field 'logOutButton' and method 'logOut'");
    target.logOutButton = Utils.castView(view, R.id.log_out_button, "field 'logOutButton'", Button.class);
    logOutButtonView = view;
    // DebouncingOnClickListener swallows rapid repeat taps, so a double tap calls logOut once
    // rather than twice. The anonymous class captures the final target parameter, not this.target,
    // so it keeps working after the field is cleared until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_account_info_button, "field 'editAccountInfoButton' and method 'editAccountInfo'");
    // Cast to TextView rather than Button. The layout view may be any TextView subclass, and only
    // the click listener makes it act as a button.
    target.editAccountInfoButton = Utils.castView(view, R.id.edit_account_info_button, "field 'editAccountInfoButton'", TextView.class);
    editAccountInfoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editAccountInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_contact_info_button, "field 'editContactInfoButton' and method 'editContactInfo'");
    target.editContactInfoButton = Utils.castView(view, R.id.edit_contact_info_button, "field 'editContactInfoButton'", TextView.class);
    editContactInfoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editContactInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_credit_cards_button, "field 'addCreditCardsButton' and method 'openNewCreditCardFragment'");
    target.addCreditCardsButton = Utils.castView(view, R.id.add_credit_cards_button, "field 'addCreditCardsButton'", TextView.class);
    addCreditCardsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNewCreditCardFragment();
      }
    });
    // Bound for display only; unlike the add buttons around it, it gets no listener.
    target.maxCardsStoredText = Utils.castView(Utils.findRequiredView(source, R.id.max_cards_stored_text, "field 'maxCardsStoredText'"), R.id.max_cards_stored_text, "field 'maxCardsStoredText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_saved_travelers_button, "field 'addSavedTravelersButton' and method 'addNewTravelerView'");
    target.addSavedTravelersButton = Utils.castView(view, R.id.add_saved_travelers_button, "field 'addSavedTravelersButton'", TextView.class);
    addSavedTravelersButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewTravelerView();
      }
    });
    // The two fields bound at the end have no click handlers, so unbind only nulls them.
    target.noSavedTravelersText = Utils.castView(Utils.findRequiredView(source, R.id.no_saved_travelers_text, "field 'noSavedTravelersText'"), R.id.no_saved_travelers_text, "field 'noSavedTravelersText'", TextView.class);
    target.savedTravlersLayout = Utils.castView(Utils.findRequiredView(source, R.id.saved_travlers_layout, "field 'savedTravlersLayout'"), R.id.saved_travlers_layout, "field 'savedTravlersLayout'", LinearLayout.class);
  }

  /**
   * Calling unbind a second time throws IllegalStateException instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any field work, so a re-entrant or repeated call hits the
    // guard above.
    this.target = null;

    target.nameTextView = null;
    target.emailTextView = null;
    target.addressTextView = null;
    target.cityTextView = null;
    target.stateTextView = null;
    target.countryTextView = null;
    target.zipCodeTextView = null;
    target.phoneNumberTextView = null;
    target.dateOfBirthTextView = null;
    target.zipCodeLabel = null;
    target.stateLabel = null;
    target.paymentCardsParent = null;
    target.noPaymentCardsText = null;
    target.logOutButton = null;
    target.editAccountInfoButton = null;
    target.editContactInfoButton = null;
    target.addCreditCardsButton = null;
    target.maxCardsStoredText = null;
    target.addSavedTravelersButton = null;
    target.noSavedTravelersText = null;
    target.savedTravlersLayout = null;

    // Each listener holds the fragment through its captured target. Clearing listeners keeps a
    // View that outlives the fragment from pinning it in memory and from calling into it after
    // unbind.
    logOutButtonView.setOnClickListener(null);
    logOutButtonView = null;
    editAccountInfoButtonView.setOnClickListener(null);
    editAccountInfoButtonView = null;
    editContactInfoButtonView.setOnClickListener(null);
    editContactInfoButtonView = null;
    addCreditCardsButtonView.setOnClickListener(null);
    addCreditCardsButtonView = null;
    addSavedTravelersButtonView.setOnClickListener(null);
    addSavedTravelersButtonView = null;
  }
}
