/*
 * Declares the data binding for layout_traveller_emergency_contact: nine public views for the
 * emergency contact's name, phone prefix and phone number, plus a travelerDocumentViewModel
 * variable whose setter a subclass implements. The static inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, each with
 * that layout ID. Unless a component is passed, they use DataBindingUtil's default component.
 * Which views track the view model is decided by the subclass.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.PhonePrefixAutoCompleteTextView;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.TravelerInformationEditViewModel;

public abstract class LayoutTravellerEmergencyContactBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout fragmentEmergencyContactFirstName;

  @NonNull
  public final TextInputLayout fragmentEmergencyContactLastName;

  @NonNull
  public final LinearLayout fragmentEmergencyContactPhone;

  @NonNull
  public final MaterialTextView fragmentEmergencyContactTitle;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final PhonePrefixAutoCompleteTextView phonePrefixDropdown;

  /**
   * Set only by the subclass's setter and may be null. When it is null, the subclass reads nothing
   * into the views and its text listeners write nothing back.
   */
  protected TravelerInformationEditViewModel mTravelerDocumentViewModel;

  /**
   * The views arrive already resolved from the layout by the subclass. _localFieldCount tells
   * ViewDataBinding how many observed objects can be registered.
   */
  public LayoutTravellerEmergencyContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText firstName,
      TextInputLayout fragmentEmergencyContactFirstName,
      TextInputLayout fragmentEmergencyContactLastName, LinearLayout fragmentEmergencyContactPhone,
      MaterialTextView fragmentEmergencyContactTitle, TextInputEditText lastName,
      TextInputEditText phoneNumber, TextInputLayout phoneNumberLayout,
      PhonePrefixAutoCompleteTextView phonePrefixDropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstName = firstName;
    this.fragmentEmergencyContactFirstName = fragmentEmergencyContactFirstName;
    this.fragmentEmergencyContactLastName = fragmentEmergencyContactLastName;
    this.fragmentEmergencyContactPhone = fragmentEmergencyContactPhone;
    this.fragmentEmergencyContactTitle = fragmentEmergencyContactTitle;
    this.lastName = lastName;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phonePrefixDropdown = phonePrefixDropdown;
  }

  /**
   * The implementing subclass stores the view model and schedules a rebind, so the views pick up
   * its LiveData values.
   */
  public abstract void setTravelerDocumentViewModel(
      @Nullable TravelerInformationEditViewModel travelerDocumentViewModel);

  @Nullable
  public TravelerInformationEditViewModel getTravelerDocumentViewModel() {
    return mTravelerDocumentViewModel;
  }

  @NonNull
  public static LayoutTravellerEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTravellerEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both non-deprecated inflate overloads end here. root supplies layout params and receives the
   * view only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static LayoutTravellerEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTravellerEmergencyContactBinding>inflateInternal(inflater, R.layout.layout_traveller_emergency_contact, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTravellerEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attach.
    return ViewDataBinding.<LayoutTravellerEmergencyContactBinding>inflateInternal(inflater, R.layout.layout_traveller_emergency_contact, null, false, component);
  }

  /**
   * view must be the root of layout_traveller_emergency_contact, because the cast in the overload
   * below depends on it.
   */
  public static LayoutTravellerEmergencyContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTravellerEmergencyContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTravellerEmergencyContactBinding)bind(component, view, R.layout.layout_traveller_emergency_contact);
  }
}
