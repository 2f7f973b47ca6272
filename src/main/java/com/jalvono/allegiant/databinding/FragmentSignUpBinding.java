/*
 * Declares the typed view holder for the sign-up layout: one final reference per view, plus two
 * bindable variables, a traveler type and a sign-up view model. The static inflate methods inflate
 * R.layout.fragment_sign_up, and the bind methods attach to a view that is already inflated. All
 * of them end in the ViewDataBinding helpers and use the default binding component unless one is
 * given. The variable setters are abstract, so a concrete subclass decides how a new value is
 * stored and when the views are refreshed. The getters here only read the protected fields.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.models.TravelerType;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.DateOfBirthEditText;
import com.jalvono.allegiant.modules.profile.signup.SignUpViewModel;

public abstract class FragmentSignUpBinding extends ViewDataBinding {
  /**
   * Each view reference is final, assigned once by the constructor and public, so callers reach
   * the view without a findViewById lookup.
   */
  @NonNull
  public final TextInputLayout confirmEmailLayout;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final DateOfBirthEditText dateOfBirth;

  @NonNull
  public final TextInputLayout dateOfBirthLayout;

  @NonNull
  public final TextInputEditText emailConfirmInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final TextView haveAnAccountPlaceHolder;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextView loginPlaceHolder;

  @NonNull
  public final MaterialCheckBox newsletter;

  @NonNull
  public final TextView orPlaceHolder;

  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final TextView passwordConditions;

  @NonNull
  public final TextInputEditText passwordConfirmInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView passwordTerms;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView signUpPlaceHolder;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View yellowLine;

  /**
   * Current traveler type variable; null until the subclass setter stores a value, and returned
   * unchanged by getTravelerType.
   */
  @Bindable
  protected TravelerType mTravelerType;

  /**
   * Current view model variable; written only by the subclass setter and read back by
   * getViewModel.
   */
  @Bindable
  protected SignUpViewModel mViewModel;

  public FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout confirmEmailLayout, TextInputLayout confirmPasswordLayout,
      DateOfBirthEditText dateOfBirth, TextInputLayout dateOfBirthLayout,
      TextInputEditText emailConfirmInput, TextInputEditText emailInput,
      TextInputLayout emailLayout, TextInputEditText firstNameInput,
      TextInputLayout firstNameLayout, Guideline guideline5, Guideline guideline6,
      TextView haveAnAccountPlaceHolder, TextInputEditText lastNameInput,
      TextInputLayout lastNameLayout, TextView loginPlaceHolder, MaterialCheckBox newsletter,
      TextView orPlaceHolder, ConstraintLayout parentConstraintLayout,
      TextView passwordConditions, TextInputEditText passwordConfirmInput,
      TextInputEditText passwordInput, TextInputLayout passwordLayout, TextView passwordTerms,
      ProgressBar progressBar, ScrollView scrollView, TextView signUpPlaceHolder,
      MaterialButton submitButton, Toolbar toolbar, TextView toolbarTitle, View yellowLine) {
    // The local field count goes to ViewDataBinding, which sizes its table of observed fields from
    // it; the concrete subclass passes 0 because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow parameter order, so a subclass must pass the views in exactly this
    // order, or same-typed fields such as the TextViews end up holding the wrong view.
    this.confirmEmailLayout = confirmEmailLayout;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.dateOfBirth = dateOfBirth;
    this.dateOfBirthLayout = dateOfBirthLayout;
    this.emailConfirmInput = emailConfirmInput;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.firstNameInput = firstNameInput;
    this.firstNameLayout = firstNameLayout;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.haveAnAccountPlaceHolder = haveAnAccountPlaceHolder;
    this.lastNameInput = lastNameInput;
    this.lastNameLayout = lastNameLayout;
    this.loginPlaceHolder = loginPlaceHolder;
    this.newsletter = newsletter;
    this.orPlaceHolder = orPlaceHolder;
    this.parentConstraintLayout = parentConstraintLayout;
    this.passwordConditions = passwordConditions;
    this.passwordConfirmInput = passwordConfirmInput;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.passwordTerms = passwordTerms;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.signUpPlaceHolder = signUpPlaceHolder;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.yellowLine = yellowLine;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the two-argument overload and the default component, so
    // the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; when parent is given, the inflater uses it for the
    // root's layout params even if attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here: the library inflates fragment_sign_up, adds the root to
    // parent only when attachToParent is true, and returns the binding for that root.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give a detached root with no parent-derived layout
    // params.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  public static FragmentSignUpBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_sign_up elsewhere; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast relies on that
    // id being fragment_sign_up.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }

  @Nullable
  public TravelerType getTravelerType() {
    // Returns whatever the last setter call stored, which may be null.
    return mTravelerType;
  }

  /**
   * The subclass implements this and also decides whether a new value schedules a view refresh.
   */
  public abstract void setTravelerType(@Nullable TravelerType travelerType);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);
}
