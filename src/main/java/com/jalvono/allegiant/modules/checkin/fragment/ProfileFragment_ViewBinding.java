package com.jalvono.allegiant.modules.checkin.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds ProfileFragment's view fields and click handlers to an inflated view. unbind() undoes
 * both, and it can run only once per binding.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * These views hold the click listeners. They are kept here so unbind() can detach the listeners
   * after the target's fields have been cleared.
   */
  private View logOutButtonView;

  private View editAccountInfoButtonView;

  private View editContactInfoButtonView;

  private View addCreditCardsButtonView;

  private View addSavedTravelersButtonView;

  /**
   * Every lookup is required. A missing id, or a view of the wrong class, throws here at bind
   * time, and the message names the field so the failing binding can be found.
   */
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.nameTextView = Utils.findRequiredViewAsType(source, 2131363810, "field 'nameTextView'", TextView.class);
    target.emailTextView = Utils.castView(Utils.findRequiredView(source, 2131362968, "field 'emailTextView'"), 2131362968, "field 'emailTextView'", TextView.class);
    target.addressTextView = Utils.castView(Utils.findRequiredView(source, 2131362037, "field 'addressTextView'"), 2131362037, "field 'addressTextView'", TextView.class);
    target.cityTextView = Utils.castView(Utils.findRequiredView(source, 2131362578, "field 'cityTextView'"), 2131362578, "field 'cityTextView'", TextView.class);
    target.stateTextView = Utils.castView(Utils.findRequiredView(source, 2131364651, "field 'stateTextView'"), 2131364651, "field 'stateTextView'", TextView.class);
    target.countryTextView = Utils.castView(Utils.findRequiredView(source, 2131362683, "field 'countryTextView'"), 2131362683, "field 'countryTextView'", TextView.class);
    target.zipCodeTextView = Utils.castView(Utils.findRequiredView(source, 2131365191, "field 'zipCodeTextView'"), 2131365191, "field 'zipCodeTextView'", TextView.class);
    target.phoneNumberTextView = Utils.castView(Utils.findRequiredView(source, 2131364092, "field 'phoneNumberTextView'"), 2131364092, "field 'phoneNumberTextView'", TextView.class);
    target.dateOfBirthTextView = Utils.castView(Utils.findRequiredView(source, 2131362878, "field 'dateOfBirthTextView'"), 2131362878, "field 'dateOfBirthTextView'", TextView.class);
    target.zipCodeLabel = Utils.castView(Utils.findRequiredView(source, 2131365190, "field 'zipCodeLabel'"), 2131365190, "field 'zipCodeLabel'", TextView.class);
    target.stateLabel = Utils.castView(Utils.findRequiredView(source, 2131364649, "field 'stateLabel'"), 2131364649, "field 'stateLabel'", TextView.class);
    target.paymentCardsParent = Utils.castView(Utils.findRequiredView(source, 2131364060, "field 'paymentCardsParent'"), 2131364060, "field 'paymentCardsParent'", LinearLayout.class);
    target.noPaymentCardsText = Utils.castView(Utils.findRequiredView(source, 2131363870, "field 'noPaymentCardsText'"), 2131363870, "field 'noPaymentCardsText'", TextView.class);
    // The same view backs both a field and a click handler, so the description names both. A
    // lookup failure then points at either use.
    view = Utils.findRequiredView(source, 2131363642, "field 'logOutButton' and method 'logOut'");
    target.logOutButton = Utils.castView(view, 2131363642, "field 'logOutButton'", Button.class);
    logOutButtonView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled. A quick double tap therefore calls logOut() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logOut();
      }
    });
    view = Utils.findRequiredView(source, 2131362932, "field 'editAccountInfoButton' and method 'editAccountInfo'");
    target.editAccountInfoButton = Utils.castView(view, 2131362932, "field 'editAccountInfoButton'", TextView.class);
    editAccountInfoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editAccountInfo();
      }
    });
    view = Utils.findRequiredView(source, 2131362938, "field 'editContactInfoButton' and method 'editContactInfo'");
    target.editContactInfoButton = Utils.castView(view, 2131362938, "field 'editContactInfoButton'", TextView.class);
    editContactInfoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editContactInfo();
      }
    });
    view = Utils.findRequiredView(source, 2131362021, "field 'addCreditCardsButton' and method 'openNewCreditCardFragment'");
    target.addCreditCardsButton = Utils.castView(view, 2131362021, "field 'addCreditCardsButton'", TextView.class);
    addCreditCardsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNewCreditCardFragment();
      }
    });
    // This one is bound as a plain field and gets no click handler, so it needs no entry in
    // unbind().
    target.maxCardsStoredText = Utils.castView(Utils.findRequiredView(source, 2131363712, "field 'maxCardsStoredText'"), 2131363712, "field 'maxCardsStoredText'", TextView.class);
    view = Utils.findRequiredView(source, 2131362023, "field 'addSavedTravelersButton' and method 'addNewTravelerView'");
    target.addSavedTravelersButton = Utils.castView(view, 2131362023, "field 'addSavedTravelersButton'", TextView.class);
    addSavedTravelersButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewTravelerView();
      }
    });
    target.noSavedTravelersText = Utils.castView(Utils.findRequiredView(source, 2131363871, "field 'noSavedTravelersText'"), 2131363871, "field 'noSavedTravelersText'", TextView.class);
    target.savedTravlersLayout = Utils.castView(Utils.findRequiredView(source, 2131364422, "field 'savedTravlersLayout'"), 2131364422, "field 'savedTravlersLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared before any field is touched. A second call to unbind() then
    // throws instead of running again on a fragment that was already released.
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // The anonymous listeners capture target. Removing them keeps these views from holding the
    // fragment alive after unbinding.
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
