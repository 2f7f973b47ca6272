/*
 * Abstract data binding for the payment method screen, exposing its card form fields, dropdowns,
 * PayPal and pay-later controls, toolbar and loading bar, plus a PaymentMethodViewModel slot. The
 * inflate and bind factories delegate to ViewDataBinding with R.layout.payment_method_fragment,
 * and the cast on each result relies on the library's mapper returning a subclass of this type.
 * The non-deprecated overloads read DataBindingUtil.sMapper first, then forward with a null
 * binding component. A subclass supplies setViewModel; getViewModel reads the protected field that
 * subclass stores into.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod.PaymentMethodViewModel;

public abstract class PaymentMethodFragmentBinding extends ViewDataBinding {
  /**
   * Null until a view model is stored; getViewModel returns whatever is here and performs no
   * lookup of its own.
   */
  protected PaymentMethodViewModel mViewModel;
  public final LinearLayout bnPaylater;
  public final LinearLayout bnPaypalPaynow;
  public final TextInputEditText cardNumberTextField;
  public final TextInputLayout cardTextInputLayout;
  public final TextInputEditText cvvField;
  public final TextInputLayout cvvTextInputLayout;
  public final LinearLayout llPayPalCheckOut;
  public final MaterialCardView materialCardView;
  public final AutoCompleteTextView monthDropdown;
  public final TextInputLayout monthTextInputLayout;
  public final TextInputEditText nameTextField;
  public final TextInputLayout nameTextInputLayout;
  public final AppCompatImageView payLaterImage;
  public final RelativeLayout payLaterMessageView;
  public final ProgressBar paymentLoadingBar;
  public final AppCompatImageView paypalCheckOutImage;
  public final MaterialTextView paypalCheckOutText;
  public final MaterialTextView paypalLaterText;
  public final MaterialCheckBox saveCheckbox;
  public final Toolbar toolbar;
  public final TextView toolbarTitle;
  public final AutoCompleteTextView yearDropdown;
  public final TextInputLayout yearTextInputLayout;

  /**
   * Takes views that are already resolved, so unlike the view binding classes nothing is checked
   * for null here; _localFieldCount is passed through unchanged to ViewDataBinding.
   */
  public PaymentMethodFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bnPaylater, LinearLayout bnPaypalPaynow, TextInputEditText cardNumberTextField,
      TextInputLayout cardTextInputLayout, TextInputEditText cvvField,
      TextInputLayout cvvTextInputLayout, LinearLayout llPayPalCheckOut,
      MaterialCardView materialCardView, AutoCompleteTextView monthDropdown,
      TextInputLayout monthTextInputLayout, TextInputEditText nameTextField,
      TextInputLayout nameTextInputLayout, AppCompatImageView payLaterImage,
      RelativeLayout payLaterMessageView, ProgressBar paymentLoadingBar,
      AppCompatImageView paypalCheckOutImage, MaterialTextView paypalCheckOutText,
      MaterialTextView paypalLaterText, MaterialCheckBox saveCheckbox, Toolbar toolbar,
      TextView toolbarTitle, AutoCompleteTextView yearDropdown, TextInputLayout yearTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnPaylater = bnPaylater;
    this.bnPaypalPaynow = bnPaypalPaynow;
    this.cardNumberTextField = cardNumberTextField;
    this.cardTextInputLayout = cardTextInputLayout;
    this.cvvField = cvvField;
    this.cvvTextInputLayout = cvvTextInputLayout;
    this.llPayPalCheckOut = llPayPalCheckOut;
    this.materialCardView = materialCardView;
    this.monthDropdown = monthDropdown;
    this.monthTextInputLayout = monthTextInputLayout;
    this.nameTextField = nameTextField;
    this.nameTextInputLayout = nameTextInputLayout;
    this.payLaterImage = payLaterImage;
    this.payLaterMessageView = payLaterMessageView;
    this.paymentLoadingBar = paymentLoadingBar;
    this.paypalCheckOutImage = paypalCheckOutImage;
    this.paypalCheckOutText = paypalCheckOutText;
    this.paypalLaterText = paypalLaterText;
    this.saveCheckbox = saveCheckbox;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.yearDropdown = yearDropdown;
    this.yearTextInputLayout = yearTextInputLayout;
  }

  public static PaymentMethodFragmentBinding inflate(LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // A null component selects the default binding component.
    return inflate(inflater, null);
  }

  @Deprecated
  public static PaymentMethodFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates without a parent and does not attach; the cast throws if the mapper's binding for
    // this layout is not a PaymentMethodFragmentBinding.
    return (PaymentMethodFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.payment_method_fragment, null, false, bindingComponent);
  }

  public static PaymentMethodFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PaymentMethodFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Attachment is left to the library here, unlike the view binding classes that inflate
    // detached and call addView themselves.
    return (PaymentMethodFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.payment_method_fragment, root, attachToRoot, bindingComponent);
  }

  public static PaymentMethodFragmentBinding bind(View view) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @Deprecated
  public static PaymentMethodFragmentBinding bind(View view, Object component) {
    // Binds a view that already exists, so the view must come from payment_method_fragment or the
    // library cannot produce this binding type.
    return (PaymentMethodFragmentBinding)ViewDataBinding.bind(component, view, R.layout.payment_method_fragment);
  }

  /**
   * Left to a subclass; getViewModel returns null until an implementation stores a value in
   * mViewModel.
   */
  public abstract void setViewModel(PaymentMethodViewModel viewModel);

  public PaymentMethodViewModel getViewModel() {
    return mViewModel;
  }
}
