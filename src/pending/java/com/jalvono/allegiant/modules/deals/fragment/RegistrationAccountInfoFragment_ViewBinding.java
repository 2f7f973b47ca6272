/*
 * Binds the seven view fields of RegistrationAccountInfoFragment to views found by id and nulls
 * them on unbind. The fragment keeps this object as the Unbinder stored in bind and releases it in
 * onDestroyView.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.R;

public class RegistrationAccountInfoFragment_ViewBinding implements Unbinder {
  private RegistrationAccountInfoFragment target;

  public RegistrationAccountInfoFragment_ViewBinding(RegistrationAccountInfoFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws an exception at bind time, and the string
    // names the field in that exception's message.
    target.firstNameInput = Utils.findRequiredViewAsType(source, R.id.firstNameInput, "field 'firstNameInput'", EditText.class);
    target.lastNameInput = Utils.castView(Utils.findRequiredView(source, R.id.lastNameInput, "field 'lastNameInput'"), R.id.lastNameInput, "field 'lastNameInput'", EditText.class);
    target.emailInput = Utils.castView(Utils.findRequiredView(source, R.id.emailInput, "field 'emailInput'"), R.id.emailInput, "field 'emailInput'", EditText.class);
    target.desiredPasswordInput = Utils.castView(Utils.findRequiredView(source, R.id.desiredPasswordInput, "field 'desiredPasswordInput'"), R.id.desiredPasswordInput, "field 'desiredPasswordInput'", EditText.class);
    target.dateOfBirthInput = Utils.castView(Utils.findRequiredView(source, R.id.dateOfBirthInput, "field 'dateOfBirthInput'"), R.id.dateOfBirthInput, "field 'dateOfBirthInput'", TextView.class);
    target.continueButton = Utils.castView(Utils.findRequiredView(source, R.id.btnContinue, "field 'continueButton'"), R.id.btnContinue, "field 'continueButton'", AppCompatButton.class);
    target.emailLayout = Utils.castView(Utils.findRequiredView(source, R.id.emailLayout, "field 'emailLayout'"), R.id.emailLayout, "field 'emailLayout'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    RegistrationAccountInfoFragment target = this.target;
    // A second unbind throws, which is why the fragment's onDestroyView must call it only once for
    // each bound view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any click listener still referring to the fields would see null, so
    // listeners are set again in onViewCreated for each new view.
    target.firstNameInput = null;
    target.lastNameInput = null;
    target.emailInput = null;
    target.desiredPasswordInput = null;
    target.dateOfBirthInput = null;
    target.continueButton = null;
    target.emailLayout = null;
  }
}
