/*
 * Binds the fragment's views for ButterKnife: the constructor finds each required view in source,
 * casts it and assigns it to the fragment's field, then wires the continue button to
 * target.continueButton. unbind reverses every step, clearing the fields and the button's
 * listener.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

public class EditAccountInfoFragment_ViewBinding implements Unbinder {
  private EditAccountInfoFragment target;

  /**
   * Kept so unbind can detach the click listener from the continue button.
   */
  private View view2131362935;

  public EditAccountInfoFragment_ViewBinding(final EditAccountInfoFragment target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view fails here, and the quoted field name appears in the error
    // message.
    target.firstNameInput = Utils.findRequiredViewAsType(source, R.id.edit_account_info_first_name, "field 'firstNameInput'", EditText.class);
    target.lastNameInput = Utils.castView(Utils.findRequiredView(source, R.id.edit_account_info_last_name, "field 'lastNameInput'"), R.id.edit_account_info_last_name, "field 'lastNameInput'", EditText.class);
    target.emailInput = Utils.castView(Utils.findRequiredView(source, R.id.edit_account_info_email, "field 'emailInput'"), R.id.edit_account_info_email, "field 'emailInput'", EditText.class);
    target.dateOfBirthInput = Utils.castView(Utils.findRequiredView(source, R.id.edit_account_info_date_of_birth, "field 'dateOfBirthInput'"), R.id.edit_account_info_date_of_birth, "field 'dateOfBirthInput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_account_info_continue_button, "field 'continueButton' and method 'continueButton'");
    target.continueButton = Utils.castView(view, R.id.edit_account_info_continue_button, "field 'continueButton'", Button.class);
    view2131362935 = view;
    // DebouncingOnClickListener ignores further clicks until the current frame ends, so a fast
    // double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueButton();
      }
    });
  }

  @Override
  public void unbind() {
    EditAccountInfoFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameInput = null;
    target.lastNameInput = null;
    target.emailInput = null;
    target.dateOfBirthInput = null;
    target.continueButton = null;

    // Removing the listener drops its reference to the fragment.
    view2131362935.setOnClickListener(null);
    view2131362935 = null;
  }
}
