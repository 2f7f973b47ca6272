/*
 * Exposes the views of the add_billing_address_fragment layout as 23 final fields, together with a
 * protected AddBillingAddressViewModel slot, and provides static factories that create the
 * binding. Each inflate or bind overload without a binding component reads DataBindingUtil.sMapper
 * and delegates to its deprecated counterpart with a null component. That counterpart either
 * inflates R.layout.add_billing_address_fragment through ViewDataBinding.inflateInternal or
 * attaches to an existing view. A subclass fills the view fields through the constructor and must
 * implement setViewModel; getViewModel only returns whatever was last stored in mViewModel.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addbillingaddress.AddBillingAddressViewModel;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.PhonePrefixAutoCompleteTextView;

public abstract class AddBillingAddressFragmentBinding extends ViewDataBinding {

  @NonNull
  public final TextInputEditText addressTextField;

  @NonNull
  public final TextInputEditText apartmentNumberTextField;

  @NonNull
  public final TextInputEditText cityTextField;

  @NonNull
  public final AutoCompleteTextView countryDropdown;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText firstNameTextField;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputEditText lastNameTextField;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextInputLayout middleNameLayout;

  @NonNull
  public final TextInputEditText middleNameTextField;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final PhonePrefixAutoCompleteTextView phonePrefixDropdown;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCheckBox saveCheckbox;

  @NonNull
  public final AutoCompleteTextView stateDropdown;

  @NonNull
  public final TextInputLayout stateDropdownContainer;

  @NonNull
  public final AutoCompleteTextView suffixDropdown;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextInputEditText zipCodeTextField;

  @NonNull
  public final TextInputLayout zipCodeTextInputLayout;

  /**
   * Protected so the concrete binding can write it; it stays null until a view model is set, and
   * getViewModel returns it as is.
   */
  protected AddBillingAddressViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical order of field name, not in the order of slots in the
   * bindings array. The caller must match this order exactly, because several neighbours share a
   * type and a swap would still compile.
   */
  public AddBillingAddressFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText addressTextField, TextInputEditText apartmentNumberTextField,
      TextInputEditText cityTextField, AutoCompleteTextView countryDropdown,
      TextInputLayout firstNameLayout, TextInputEditText firstNameTextField,
      TextInputLayout lastNameLayout, TextInputEditText lastNameTextField,
      MaterialCardView materialCardView, TextInputLayout middleNameLayout,
      TextInputEditText middleNameTextField, TextInputEditText phoneNumber,
      TextInputLayout phoneNumberLayout, PhonePrefixAutoCompleteTextView phonePrefixDropdown,
      ProgressBar progressBar, MaterialCheckBox saveCheckbox, AutoCompleteTextView stateDropdown,
      TextInputLayout stateDropdownContainer, AutoCompleteTextView suffixDropdown, Toolbar toolbar,
      TextView toolbarTitle, TextInputEditText zipCodeTextField,
      TextInputLayout zipCodeTextInputLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields to watch; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextField = addressTextField;
    this.apartmentNumberTextField = apartmentNumberTextField;
    this.cityTextField = cityTextField;
    this.countryDropdown = countryDropdown;
    this.firstNameLayout = firstNameLayout;
    this.firstNameTextField = firstNameTextField;
    this.lastNameLayout = lastNameLayout;
    this.lastNameTextField = lastNameTextField;
    this.materialCardView = materialCardView;
    this.middleNameLayout = middleNameLayout;
    this.middleNameTextField = middleNameTextField;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phonePrefixDropdown = phonePrefixDropdown;
    this.progressBar = progressBar;
    this.saveCheckbox = saveCheckbox;
    this.stateDropdown = stateDropdown;
    this.stateDropdownContainer = stateDropdownContainer;
    this.suffixDropdown = suffixDropdown;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.zipCodeTextField = zipCodeTextField;
    this.zipCodeTextInputLayout = zipCodeTextInputLayout;
  }

  @NonNull
  public static AddBillingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // The null here is the binding component, since the only two-argument overload takes an Object
    // component rather than a parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AddBillingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated root comes back unattached and without layout parameters from a
    // container.
    return ViewDataBinding.<AddBillingAddressFragmentBinding>inflateInternal(inflater, R.layout.add_billing_address_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static AddBillingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AddBillingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters; when attachToRoot is true, the inflated view is also added
    // to root.
    return ViewDataBinding.<AddBillingAddressFragmentBinding>inflateInternal(inflater, R.layout.add_billing_address_fragment, root, attachToRoot, bindingComponent);
  }

  public static AddBillingAddressFragmentBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @Deprecated
  public static AddBillingAddressFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches to a view that was already inflated from this layout instead of inflating a new
    // one, and casts the result to this type.
    return (AddBillingAddressFragmentBinding)bind(bindingComponent, view, R.layout.add_billing_address_fragment);
  }

  @Nullable
  public AddBillingAddressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete binding in this package stores the model in mViewModel, marks it dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AddBillingAddressViewModel viewModel);
}
