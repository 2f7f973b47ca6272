/*
 * Turns the billing address layout into typed view references: text inputs, labels, spinners for
 * country and state or province, their TextInputLayout wrappers and a nested LinearLayout. Both
 * inflate overloads build R.layout.billing_address_layout and pass its root to bind. bind finds
 * each of the eighteen child views by id and casts it to its declared class. It then either
 * returns one instance holding all of them or throws naming the first id it could not find.
 * Callers then use the public fields and getRoot, and nothing changes after construction.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.R;

/**
 * All fields are final and assigned once in the private constructor, so an instance always points
 * at one view tree. Binding a freshly inflated tree needs a new instance from bind.
 */
public final class BillingAddressLayoutBinding implements ViewBinding {
  @NonNull
  public final EditText addressInput;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final EditText cityInput;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final Spinner countryInput;

  @NonNull
  public final TextView countryNameLabel;

  @NonNull
  public final TextInputLayout countryTextInputLayout;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final EditText phoneNumberInput;

  @NonNull
  public final TextView phoneNumberLabel;

  /**
   * Kept private and exposed only through getRoot. bind casts the root to LinearLayout, so a
   * layout whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its resource id is state_parent_layout, not the camel-case spelling the other ids use, so
   * search for that spelling when editing the layout.
   */
  @NonNull
  public final LinearLayout stateParentLayout;

  @NonNull
  public final Spinner stateProvinceInput;

  @NonNull
  public final TextView stateProvinceLabel;

  @NonNull
  public final TextInputLayout stateProvinceLabelLayout;

  @NonNull
  public final EditText zipPostalCodeInput;

  private BillingAddressLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText addressInput,
      @NonNull TextView addressLabel, @NonNull EditText cityInput, @NonNull TextView cityLabel,
      @NonNull Spinner countryInput, @NonNull TextView countryNameLabel,
      @NonNull TextInputLayout countryTextInputLayout, @NonNull EditText emailInput,
      @NonNull TextView emailLabel, @NonNull EditText firstNameInput,
      @NonNull TextView firstNameLabel, @NonNull EditText phoneNumberInput,
      @NonNull TextView phoneNumberLabel, @NonNull LinearLayout stateParentLayout,
      @NonNull Spinner stateProvinceInput, @NonNull TextView stateProvinceLabel,
      @NonNull TextInputLayout stateProvinceLabelLayout, @NonNull EditText zipPostalCodeInput) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.addressLabel = addressLabel;
    this.cityInput = cityInput;
    this.cityLabel = cityLabel;
    this.countryInput = countryInput;
    this.countryNameLabel = countryNameLabel;
    this.countryTextInputLayout = countryTextInputLayout;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.firstNameInput = firstNameInput;
    this.firstNameLabel = firstNameLabel;
    this.phoneNumberInput = phoneNumberInput;
    this.phoneNumberLabel = phoneNumberLabel;
    this.stateParentLayout = stateParentLayout;
    this.stateProvinceInput = stateProvinceInput;
    this.stateProvinceLabel = stateProvinceLabel;
    this.stateProvinceLabelLayout = stateProvinceLabelLayout;
    this.zipPostalCodeInput = zipPostalCodeInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach as false even when attaching, because LayoutInflater.inflate would otherwise
    // return the parent while bind needs the layout's own root. Giving the parent still lets the
    // root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.billing_address_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree already built from this layout, not just one made by inflate. Lookups
   * run in field order, so if both cityInput and emailLabel are missing the message names
   * cityInput.
   */
  @NonNull
  public static BillingAddressLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addressInput;
      // A view found under the id but of another class makes this cast throw ClassCastException
      // instead of reaching the missing-id path. The same holds for every typed lookup below.
      EditText addressInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.addressLabel;
      TextView addressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.cityInput;
      EditText cityInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.cityLabel;
      TextView cityLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.countryInput;
      Spinner countryInput = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.countryNameLabel;
      TextView countryNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryNameLabel == null) {
        break missingId;
      }

      id = R.id.countryTextInputLayout;
      TextInputLayout countryTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (countryTextInputLayout == null) {
        break missingId;
      }

      id = R.id.emailInput;
      EditText emailInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      TextView emailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      EditText firstNameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.firstNameLabel;
      TextView firstNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.phoneNumberInput;
      EditText phoneNumberInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.phoneNumberLabel;
      TextView phoneNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.state_parent_layout;
      LinearLayout stateParentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateParentLayout == null) {
        break missingId;
      }

      id = R.id.stateProvinceInput;
      Spinner stateProvinceInput = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (stateProvinceInput == null) {
        break missingId;
      }

      id = R.id.stateProvinceLabel;
      TextView stateProvinceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateProvinceLabel == null) {
        break missingId;
      }

      id = R.id.stateProvinceLabelLayout;
      TextInputLayout stateProvinceLabelLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateProvinceLabelLayout == null) {
        break missingId;
      }

      id = R.id.zipPostalCodeInput;
      EditText zipPostalCodeInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (zipPostalCodeInput == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; this return leaves the method, so the
      // error lines after the block never run on success.
      return new BillingAddressLayoutBinding((LinearLayout) rootView, addressInput, addressLabel,
          cityInput, cityLabel, countryInput, countryNameLabel, countryTextInputLayout, emailInput,
          emailLabel, firstNameInput, firstNameLabel, phoneNumberInput, phoneNumberLabel,
          stateParentLayout, stateProvinceInput, stateProvinceLabel, stateProvinceLabelLayout,
          zipPostalCodeInput);
    }
    // Only a break reaches here, and id then holds the failed lookup's id. getResourceName turns
    // it into the full package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
