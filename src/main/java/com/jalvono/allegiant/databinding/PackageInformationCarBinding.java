/*
 * Declares the data-binding contract for the package_information_car layout: references to its
 * text, image and layout views and one bindable PackageInfoViewModel. A concrete subclass
 * implements setViewModel and fills the views from the model; this class only stores the views and
 * offers static inflate and bind entry points. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding with
 * the package_information_car layout ID and cast the result.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.packageinfo.PackageInfoViewModel;

public abstract class PackageInformationCarBinding extends ViewDataBinding {
  @Nullable
  public final MaterialTextView ConfirmationNumber;

  @Nullable
  public final MaterialTextView carName;

  @Nullable
  public final TextView carResortFee;

  @Nullable
  public final AppCompatImageView carResortFeeIcon;

  @Nullable
  public final MaterialTextView carType;

  @Nullable
  public final LinearLayout checkInOutLayout;

  @Nullable
  public final MaterialTextView confirmationLabel;

  @Nullable
  public final MaterialTextView disclaimerContent;

  @Nullable
  public final MaterialTextView dropOffContent;

  @Nullable
  public final LinearLayout llCarsMandatorySection;

  @Nullable
  public final MaterialTextView pickupContent;

  @Nullable
  public final MaterialTextView titleHeader;

  /**
   * Read back by getViewModel; null until setViewModel is called, or after it is called with null.
   */
  @Bindable
  protected PackageInfoViewModel mViewModel;

  /**
   * The concrete subclass passes the views it pulled out of the inflated hierarchy in this
   * parameter order, with a _localFieldCount of 1 for the one LiveData it observes.
   */
  public PackageInformationCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView ConfirmationNumber, MaterialTextView carName, TextView carResortFee,
      AppCompatImageView carResortFeeIcon, MaterialTextView carType,
      LinearLayout checkInOutLayout, MaterialTextView confirmationLabel,
      MaterialTextView disclaimerContent, MaterialTextView dropOffContent,
      LinearLayout llCarsMandatorySection, MaterialTextView pickupContent,
      MaterialTextView titleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConfirmationNumber = ConfirmationNumber;
    this.carName = carName;
    this.carResortFee = carResortFee;
    this.carResortFeeIcon = carResortFeeIcon;
    this.carType = carType;
    this.checkInOutLayout = checkInOutLayout;
    this.confirmationLabel = confirmationLabel;
    this.disclaimerContent = disclaimerContent;
    this.dropOffContent = dropOffContent;
    this.llCarsMandatorySection = llCarsMandatorySection;
    this.pickupContent = pickupContent;
    this.titleHeader = titleHeader;
  }

  /**
   * The implementation stores the model in mViewModel, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PackageInfoViewModel viewModel);

  @Nullable
  public PackageInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PackageInformationCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PackageInformationCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PackageInformationCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PackageInformationCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the generic return type is
    // inferred as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.package_information_car, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PackageInformationCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.package_information_car, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PackageInformationCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view's layout is package_information_car.
    return (PackageInformationCarBinding)bind(component, view, R.layout.package_information_car);
  }
}
