/*
 * Declares typed view references and two bindable variables, pciFlag and a LoginViewModel, for the
 * global login layout, and leaves their setters abstract for a concrete subclass that records
 * changes. The static inflate and bind overloads all end in the data binding library's
 * inflateInternal or bind with the fragment_global_login layout. The library then supplies the
 * concrete instance for that layout. Overloads without a component argument pass DataBindingUtil's
 * default component. Callers obtain a binding from a factory and then set the variables, which the
 * subclass reads when views are clicked.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.profile.login.LoginViewModel;

/**
 * Every view field is final and assigned once in the constructor; only mPciFlag and mViewModel
 * change after construction.
 */
public abstract class FragmentGlobalLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allegiantLogoLayout;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final ImageView existingMailIcon;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView haveAnAccountPlaceHolder;

  @NonNull
  public final TextView lckHeader;

  @NonNull
  public final TextView lckMessage;

  @NonNull
  public final LinearLayout lockoutMsgLayout;

  @NonNull
  public final TextView loginAttemptErrorMsgTV;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final TextView loginPlaceHolder;

  @NonNull
  public final ImageView logoAllegiant;

  @NonNull
  public final ImageView logoAllways;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final TextView orPlaceHolder;

  @NonNull
  public final TextView orPlaceHolderText;

  @NonNull
  public final View partitionLine;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ProgressBar progressBarGlobalLogin;

  @NonNull
  public final TextView responseMessage;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final TextView signUpPlaceHolder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View yellowLine;

  /**
   * Defaults to false until set; in the subclass shown it is written only in setPciFlag.
   */
  @Bindable
  protected boolean mPciFlag;

  /**
   * Stays null until setViewModel is called, so getViewModel can return null.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks;
   * the subclass in this document passes 0.
   */
  public FragmentGlobalLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout allegiantLogoLayout, MaterialButton buttonOk, TextInputEditText emailInput,
      TextInputLayout emailLayout, ImageView existingMailIcon, TextView forgotPasswordText,
      Guideline guideline1, Guideline guideline2, TextView haveAnAccountPlaceHolder,
      TextView lckHeader, TextView lckMessage, LinearLayout lockoutMsgLayout,
      TextView loginAttemptErrorMsgTV, Button loginButton, ConstraintLayout loginLayout,
      TextView loginPlaceHolder, ImageView logoAllegiant, ImageView logoAllways,
      ConstraintLayout messageLayout, TextView orPlaceHolder, TextView orPlaceHolderText,
      View partitionLine, TextInputEditText passwordInput, TextInputLayout passwordLayout,
      ProgressBar progressBarGlobalLogin, TextView responseMessage, Button signUpButton,
      TextView signUpPlaceHolder, Toolbar toolbar, TextView toolbarTitle, View yellowLine) {
    // The base constructor must run first, so the view fields are assigned only after the root and
    // component are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.allegiantLogoLayout = allegiantLogoLayout;
    this.buttonOk = buttonOk;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.existingMailIcon = existingMailIcon;
    this.forgotPasswordText = forgotPasswordText;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.haveAnAccountPlaceHolder = haveAnAccountPlaceHolder;
    this.lckHeader = lckHeader;
    this.lckMessage = lckMessage;
    this.lockoutMsgLayout = lockoutMsgLayout;
    this.loginAttemptErrorMsgTV = loginAttemptErrorMsgTV;
    this.loginButton = loginButton;
    this.loginLayout = loginLayout;
    this.loginPlaceHolder = loginPlaceHolder;
    this.logoAllegiant = logoAllegiant;
    this.logoAllways = logoAllways;
    this.messageLayout = messageLayout;
    this.orPlaceHolder = orPlaceHolder;
    this.orPlaceHolderText = orPlaceHolderText;
    this.partitionLine = partitionLine;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.progressBarGlobalLogin = progressBarGlobalLogin;
    this.responseMessage = responseMessage;
    this.signUpButton = signUpButton;
    this.signUpPlaceHolder = signUpPlaceHolder;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.yellowLine = yellowLine;
  }

  /**
   * Abstract so the concrete binding can mark its dirty flag and request a rebind whenever the
   * value changes.
   */
  public abstract void setPciFlag(boolean pciFlag);

  /**
   * Returns the last value passed to setPciFlag, or false if it has never been set.
   */
  public boolean getPciFlag() {
    return this.mPciFlag;
  }

  /**
   * Accepts null; in the subclass shown, the click handlers then skip the view model call.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return this.mViewModel;
  }

  @NonNull
  public static FragmentGlobalLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attachment arguments through unchanged and fills in the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlobalLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates fragment_global_login and returns the binding the library
    // associates with that layout; this deprecated form lets a caller supply its own component.
    return ViewDataBinding.<FragmentGlobalLoginBinding>inflateInternal(inflater, R.layout.fragment_global_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGlobalLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlobalLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the caller adds getRoot to a container itself.
    return ViewDataBinding.<FragmentGlobalLoginBinding>inflateInternal(inflater, R.layout.fragment_global_login, null, false, component);
  }

  @NonNull
  public static FragmentGlobalLoginBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlobalLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, hence the cast; the view must be
    // the root of a fragment_global_login inflation.
    return (FragmentGlobalLoginBinding)bind(component, view, R.layout.fragment_global_login);
  }
}
