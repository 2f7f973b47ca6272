/*
 * Binds thirteen view fields of EditContactInfoFragment to views found by id in an inflated layout
 * and clears them again on unbind. The constructor performs every lookup at once, so a layout
 * without one of these ids, or with a view of the wrong type, fails at bind time rather than
 * later. After unbind, this binding holds no target, and the fragment holds none of the views.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.R;

public class EditContactInfoFragment_ViewBinding implements Unbinder {
  private EditContactInfoFragment target;

  public EditContactInfoFragment_ViewBinding(EditContactInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception when the id is absent or the view cannot be cast, and the
    // quoted string names the field in that exception's message.
    target.stateNameLabel = Utils.findRequiredViewAsType(source, R.id.stateNameLabel, "field 'stateNameLabel'", TextView.class);
    target.zipCodeLabel = Utils.castView(Utils.findRequiredView(source, R.id.zipCodeLabel, "field 'zipCodeLabel'"), R.id.zipCodeLabel, "field 'zipCodeLabel'", TextView.class);
    target.countryNameInput = Utils.castView(Utils.findRequiredView(source, R.id.countryNameInput, "field 'countryNameInput'"), R.id.countryNameInput, "field 'countryNameInput'", Spinner.class);
    target.stateNameInput = Utils.castView(Utils.findRequiredView(source, R.id.stateNameInput, "field 'stateNameInput'"), R.id.stateNameInput, "field 'stateNameInput'", Spinner.class);
    target.addressInput = Utils.castView(Utils.findRequiredView(source, R.id.addressInput, "field 'addressInput'"), R.id.addressInput, "field 'addressInput'", EditText.class);
    target.cityInput = Utils.castView(Utils.findRequiredView(source, R.id.cityInput, "field 'cityInput'"), R.id.cityInput, "field 'cityInput'", EditText.class);
    target.zipCodeInput = Utils.castView(Utils.findRequiredView(source, R.id.zipCodeInput, "field 'zipCodeInput'"), R.id.zipCodeInput, "field 'zipCodeInput'", EditText.class);
    // The continue button here is bound to continue_button_09a0, which is a different id from the
    // btnContinue used by the registration screen.
    target.continueButton = Utils.castView(Utils.findRequiredView(source, R.id.continue_button_09a0, "field 'continueButton'"), R.id.continue_button_09a0, "field 'continueButton'", AppCompatButton.class);
    target.cityLayout = Utils.castView(Utils.findRequiredView(source, R.id.cityLayout, "field 'cityLayout'"), R.id.cityLayout, "field 'cityLayout'", TextInputLayout.class);
    target.addressLayout = Utils.castView(Utils.findRequiredView(source, R.id.addressLayout, "field 'addressLayout'"), R.id.addressLayout, "field 'addressLayout'", TextInputLayout.class);
    target.countryLayout = Utils.castView(Utils.findRequiredView(source, R.id.countryLayout, "field 'countryLayout'"), R.id.countryLayout, "field 'countryLayout'", TextInputLayout.class);
    target.stateLayout = Utils.castView(Utils.findRequiredView(source, R.id.stateLayout, "field 'stateLayout'"), R.id.stateLayout, "field 'stateLayout'", TextInputLayout.class);
    target.zipCodeLayout = Utils.castView(Utils.findRequiredView(source, R.id.zipCodeLayout, "field 'zipCodeLayout'"), R.id.zipCodeLayout, "field 'zipCodeLayout'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    EditContactInfoFragment target = this.target;
    // Clearing target before the fields means a second call to unbind reaches this check and
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from keeping references to views that belong to a
    // destroyed layout.
    target.stateNameLabel = null;
    target.zipCodeLabel = null;
    target.countryNameInput = null;
    target.stateNameInput = null;
    target.addressInput = null;
    target.cityInput = null;
    target.zipCodeInput = null;
    target.continueButton = null;
    target.cityLayout = null;
    target.addressLayout = null;
    target.countryLayout = null;
    target.stateLayout = null;
    target.zipCodeLayout = null;
  }
}
