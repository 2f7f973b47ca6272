/*
 * Binds the contact-info layout's views into the fragment's fields and sends taps on the register
 * and skip buttons to the fragment's registerButton and skipButton methods. The constructor does
 * every lookup at once against the inflated source view. unbind undoes this by nulling each field
 * and detaching both click listeners. The fragment keeps this object as its Unbinder and calls
 * unbind once in onDestroyView, because a second call throws.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.R;

public class RegistrationContactInfoFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which also marks the bindings as already cleared.
   */
  private RegistrationContactInfoFragment target;

  /**
   * Skip button view, kept so unbind can remove its click listener.
   */
  private View view7f0a0adf;

  /**
   * Register button view, kept for the same reason.
   */
  private View view7f0a09a0;

  public RegistrationContactInfoFragment_ViewBinding(final RegistrationContactInfoFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is not found under source, so the layout must contain
    // every bound view.
    target.stateNameLabel = Utils.findRequiredViewAsType(source, R.id.stateNameLabel, "field 'stateNameLabel'", TextView.class);
    target.zipCodeLabel = Utils.castView(Utils.findRequiredView(source, R.id.zipCodeLabel, "field 'zipCodeLabel'"), R.id.zipCodeLabel, "field 'zipCodeLabel'", TextView.class);
    target.countryNameInput = Utils.castView(Utils.findRequiredView(source, R.id.countryNameInput, "field 'countryNameInput'"), R.id.countryNameInput, "field 'countryNameInput'", Spinner.class);
    target.stateNameInput = Utils.castView(Utils.findRequiredView(source, R.id.stateNameInput, "field 'stateNameInput'"), R.id.stateNameInput, "field 'stateNameInput'", Spinner.class);
    target.addressInput = Utils.castView(Utils.findRequiredView(source, R.id.addressInput, "field 'addressInput'"), R.id.addressInput, "field 'addressInput'", EditText.class);
    target.cityInput = Utils.castView(Utils.findRequiredView(source, R.id.cityInput, "field 'cityInput'"), R.id.cityInput, "field 'cityInput'", EditText.class);
    target.zipCodeInput = Utils.castView(Utils.findRequiredView(source, R.id.zipCodeInput, "field 'zipCodeInput'"), R.id.zipCodeInput, "field 'zipCodeInput'", EditText.class);
    target.cityLayout = Utils.castView(Utils.findRequiredView(source, R.id.cityLayout, "field 'cityLayout'"), R.id.cityLayout, "field 'cityLayout'", TextInputLayout.class);
    target.addressLayout = Utils.castView(Utils.findRequiredView(source, R.id.addressLayout, "field 'addressLayout'"), R.id.addressLayout, "field 'addressLayout'", TextInputLayout.class);
    target.countryLayout = Utils.castView(Utils.findRequiredView(source, R.id.countryLayout, "field 'countryLayout'"), R.id.countryLayout, "field 'countryLayout'", TextInputLayout.class);
    target.stateLayout = Utils.castView(Utils.findRequiredView(source, R.id.stateLayout, "field 'stateLayout'"), R.id.stateLayout, "field 'stateLayout'", TextInputLayout.class);
    // Reused for the two buttons, because each needs both a field and a click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.registerButton, "field 'registerButton' and method 'registerButton'");
    target.registerButton = Utils.castView(view, R.id.registerButton, "field 'registerButton'", AppCompatButton.class);
    view7f0a09a0 = view;
    // The debouncing listener ignores a repeat tap that arrives before the first has been handled,
    // so a double tap does not start registration twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerButton();
      }
    });
    target.zipCodeLayout = Utils.castView(Utils.findRequiredView(source, R.id.zipCodeLayout, "field 'zipCodeLayout'"), R.id.zipCodeLayout, "field 'zipCodeLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.skipButton, "field 'skipButton' and method 'skipButton'");
    target.skipButton = Utils.castView(view, R.id.skipButton, "field 'skipButton'", AppCompatButton.class);
    view7f0a0adf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipButton();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationContactInfoFragment target = this.target;
    // A repeated unbind lands here because the first call already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that any later call trips the guard above.
    this.target = null;

    target.stateNameLabel = null;
    target.zipCodeLabel = null;
    target.countryNameInput = null;
    target.stateNameInput = null;
    target.addressInput = null;
    target.cityInput = null;
    target.zipCodeInput = null;
    target.cityLayout = null;
    target.addressLayout = null;
    target.countryLayout = null;
    target.stateLayout = null;
    target.registerButton = null;
    target.zipCodeLayout = null;
    target.skipButton = null;

    // Detaching the listeners stops the buttons from calling into a fragment whose view fields are
    // now null.
    view7f0a09a0.setOnClickListener(null);
    view7f0a09a0 = null;
    view7f0a0adf.setOnClickListener(null);
    view7f0a0adf = null;
  }
}
