/*
 * Declares typed references to the passport-entry views of travel_document_passport and holds the
 * TravelerInformationEditViewModel that the layout binds to. The subclass implements setViewModel,
 * which stores the model in mViewModel and schedules a rebind, while getViewModel only reads that
 * field. The static inflate and bind factories pass R.layout.travel_document_passport to
 * ViewDataBinding so that the mapper builds the concrete binding.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.TravelerInformationEditViewModel;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.travelerDocument.ExpiryDateEditText;

public abstract class TravelDocumentPassportBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView countryDropdownList;

  @NonNull
  public final TextInputLayout countryInputLayout;

  /**
   * Typed as the project's ExpiryDateEditText, so the layout must declare that class for this view
   * or the subclass's constructor cast fails.
   */
  @NonNull
  public final ExpiryDateEditText expiryDateEditText;

  @NonNull
  public final TextInputLayout expiryInputLayout;

  @NonNull
  public final TextInputEditText passportEditText;

  @NonNull
  public final MaterialTextView passportHeading;

  @NonNull
  public final TextInputLayout passportInputLayout;

  /**
   * Null until setViewModel runs; it is protected so the subclass's setter and its inverse-binding
   * listener can read and write it directly.
   */
  protected TravelerInformationEditViewModel mViewModel;

  /**
   * The subclass passes 1 for _localFieldCount, giving one observed slot, which holds the
   * passport-number LiveData.
   */
  public TravelDocumentPassportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView countryDropdownList,
      TextInputLayout countryInputLayout, ExpiryDateEditText expiryDateEditText,
      TextInputLayout expiryInputLayout, TextInputEditText passportEditText,
      MaterialTextView passportHeading, TextInputLayout passportInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryDropdownList = countryDropdownList;
    this.countryInputLayout = countryInputLayout;
    this.expiryDateEditText = expiryDateEditText;
    this.expiryInputLayout = expiryInputLayout;
    this.passportEditText = passportEditText;
    this.passportHeading = passportHeading;
    this.passportInputLayout = passportInputLayout;
  }

  /**
   * Abstract because storing the model must also mark bindings dirty and queue a rebind, and only
   * the subclass tracks those flags.
   */
  public abstract void setViewModel(@Nullable TravelerInformationEditViewModel viewModel);

  @Nullable
  public TravelerInformationEditViewModel getViewModel() {
    // Returns null before any model is set and after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static TravelDocumentPassportBinding inflate(@NonNull LayoutInflater inflater) {
    // touches DataBindingUtil so its static state is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Resolves to the two-argument overload with a null component, so the layout is inflated with
    // no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static TravelDocumentPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches DataBindingUtil so its static state is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // No component is passed; attachToRoot is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TravelDocumentPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the mapper returning a subclass of this type for the passport layout id.
    return (TravelDocumentPassportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.travel_document_passport, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TravelDocumentPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, container layout params are not applied to the inflated root.
    return (TravelDocumentPassportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.travel_document_passport, null, false, component);
  }

  public static TravelDocumentPassportBinding bind(@NonNull View view) {
    // touches DataBindingUtil so its static state is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Delegates to the two-argument bind with no component; the view should be the root of an
    // inflated passport layout.
    return bind(view, null);
  }

  @Deprecated
  public static TravelDocumentPassportBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind forwards the view and layout id to DataBindingUtil, which
    // returns the binding the mapper creates.
    return (TravelDocumentPassportBinding)bind(component, view, R.layout.travel_document_passport);
  }
}
