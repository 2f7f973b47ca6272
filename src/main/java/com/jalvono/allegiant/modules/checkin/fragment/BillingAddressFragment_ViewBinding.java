/*
 * Connects BillingAddressFragment's view fields to the widgets of an inflated layout and sends
 * taps on the continue button to its process() method, using ButterKnife's Unbinder contract. The
 * constructor finds each view by resource id under source, casts it to the field's type and stores
 * it on the fragment. unbind() reverses this and can succeed only once per binding.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.R;

public class BillingAddressFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null here to detect a second call.
   */
  private BillingAddressFragment target;

  /**
   * Kept apart from target.submitButton because unbind() nulls the fragment's field first and
   * still needs this view to detach the click listener.
   */
  private View submitButtonView;

  public BillingAddressFragment_ViewBinding(final BillingAddressFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing under
    // source or the view is not of the given class. Fields assigned before the failing lookup stay
    // set.
    target.fullNameInput = Utils.findRequiredViewAsType(source, R.id.full_name_input, "field 'fullNameInput'", EditText.class);
    target.addressInput = Utils.castView(Utils.findRequiredView(source, R.id.address_input, "field 'addressInput'"), R.id.address_input, "field 'addressInput'", EditText.class);
    target.cityInput = Utils.castView(Utils.findRequiredView(source, R.id.city_input, "field 'cityInput'"), R.id.city_input, "field 'cityInput'", EditText.class);
    target.countryInput = Utils.castView(Utils.findRequiredView(source, R.id.country_input, "field 'countryInput'"), R.id.country_input, "field 'countryInput'", Spinner.class);
    target.stateProvinceInput = Utils.castView(Utils.findRequiredView(source, R.id.sate_province_id, "field 'stateProvinceInput'"), R.id.sate_province_id, "field 'stateProvinceInput'", Spinner.class);
    target.stateParentLayout = Utils.castView(
        Utils.findRequiredView(source, R.id.state_parent, "field 'stateParentLayout'"), R.id.state_parent,
        "field 'stateParentLayout'", LinearLayout.class
    );
    target.zipPostalCodeInput = Utils.castView(
        Utils.findRequiredView(source, R.id.zip_postal_input, "field 'zipPostalCodeInput'"), R.id.zip_postal_input,
        "field 'zipPostalCodeInput'", EditText.class
    );
    target.phoneNumberInput = Utils.castView(
        Utils.findRequiredView(source, R.id.phone_number_input, "field 'phoneNumberInput'"), R.id.phone_number_input,
        "field 'phoneNumberInput'", EditText.class
    );
    target.emailInput = Utils.castView(Utils.findRequiredView(source, R.id.email_address_input, "field 'emailInput'"), R.id.email_address_input, "field 'emailInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.book_continue_button, "field 'submitButton' and method 'process'");
    target.submitButton = Utils.castView(view, R.id.book_continue_button, "field 'submitButton'", AppCompatButton.class);
    submitButtonView = view;
    // The debouncing listener ignores a click that comes in before the main thread re-enables it
    // after an earlier click, so a quick double tap calls process() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.process();
      }
    });
    target.stateProvinceLabel = Utils.castView(
        Utils.findRequiredView(source, R.id.state_province_label, "field 'stateProvinceLabel'"), R.id.state_province_label,
        "field 'stateProvinceLabel'", TextView.class
    );
    target.countryLayout = Utils.castView(Utils.findRequiredView(source, R.id.country_layout, "field 'countryLayout'"), R.id.country_layout, "field 'countryLayout'", TextInputLayout.class);
    target.stateLayout = Utils.castView(Utils.findRequiredView(source, R.id.state_province_layout, "field 'stateLayout'"), R.id.state_province_layout, "field 'stateLayout'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    BillingAddressFragment target = this.target;
    // A second unbind() fails here because this.target is cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point fragment code that reads these fields gets null, so it must not use them
    // once the view is torn down.
    target.fullNameInput = null;
    target.addressInput = null;
    target.cityInput = null;
    target.countryInput = null;
    target.stateProvinceInput = null;
    target.stateParentLayout = null;
    target.zipPostalCodeInput = null;
    target.phoneNumberInput = null;
    target.emailInput = null;
    target.submitButton = null;
    target.stateProvinceLabel = null;
    target.countryLayout = null;
    target.stateLayout = null;

    // Removing the listener lets the old button drop the anonymous class, which holds the
    // fragment.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
