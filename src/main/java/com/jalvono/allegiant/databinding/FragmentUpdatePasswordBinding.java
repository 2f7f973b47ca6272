/*
 * Declares the binding type for the update-password layout. It has a final field for each view
 * with an id and three bindable variables: a nullable Boolean rule flag, a traveler type and an
 * UpdatePasswordViewModel. The inflate and bind helpers create or attach a binding for
 * R.layout.fragment_update_password and cast it to this type, while a concrete subclass supplies
 * the abstract setters.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.models.TravelerType;
import com.jalvono.allegiant.modules.profile.update.UpdatePasswordViewModel;

/**
 * Abstract: any instance is a concrete subclass that supplies the three setter bodies.
 */
public abstract class FragmentUpdatePasswordBinding extends ViewDataBinding {
    /**
     * A boxed Boolean, so it has three states: true, false, and null by default.
     */
    @Bindable
    protected Boolean mPwdRule;
    @Bindable
    protected TravelerType mTravelerType;
    /**
     * Update-password model variable, exposed through getViewModel and null by default.
     */
    @Bindable
    protected UpdatePasswordViewModel mViewModel;
    public final TextInputLayout confirmPasswordLayout;
    /**
     * ConstraintLayout guidelines are fields only because they have ids. They place other views
     * and show no content of their own.
     */
    public final Guideline guideline5;
    public final Guideline guideline6;
    public final TextView passwordConditions;
    public final TextInputEditText passwordConfirmInput;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordInputLayout;
    public final TextView passwordTerms;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final TextView txtpasswordsuggesions;
    public final MaterialButton updateButton;
    public final TextView updatepasswordplaceholder;
    /**
     * Declared as a plain View, so only View methods are available on it.
     */
    public final View yellowLine;

    /**
     * Takes a boxed Boolean, so null is an accepted value distinct from false.
     */
    public abstract void setPwdRule(@Nullable Boolean pwdRule);

    public abstract void setTravelerType(@Nullable TravelerType travelerType);

    public abstract void setViewModel(@Nullable UpdatePasswordViewModel updatePasswordViewModel);

    /**
     * Stores each view in its final field and passes _localFieldCount to the base class. The
     * argument order must match the fields, because several parameters share a type such as
     * TextView.
     */
    public FragmentUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout confirmPasswordLayout, Guideline guideline5, Guideline guideline6, TextView passwordConditions, TextInputEditText passwordConfirmInput, TextInputEditText passwordInput, TextInputLayout passwordInputLayout, TextView passwordTerms, ProgressBar progressBar, ScrollView scrollView, Toolbar toolbar, TextView toolbarTitle, TextView txtpasswordsuggesions, MaterialButton updateButton, TextView updatepasswordplaceholder, View yellowLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.passwordConditions = passwordConditions;
        this.passwordConfirmInput = passwordConfirmInput;
        this.passwordInput = passwordInput;
        this.passwordInputLayout = passwordInputLayout;
        this.passwordTerms = passwordTerms;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.txtpasswordsuggesions = txtpasswordsuggesions;
        this.updateButton = updateButton;
        this.updatepasswordplaceholder = updatepasswordplaceholder;
        this.yellowLine = yellowLine;
    }

    @Nullable
    public UpdatePasswordViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Returns the boxed value as it is, so a caller must handle null before unboxing.
     */
    @Nullable
    public Boolean getPwdRule() {
        return this.mPwdRule;
    }

    @Nullable
    public TravelerType getTravelerType() {
        return this.mTravelerType;
    }

    /**
     * Uses the app's default binding component. root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentUpdatePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update_password, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no layout params from a
     * parent.
     */
    public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentUpdatePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update_password, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentUpdatePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUpdatePasswordBinding) ViewDataBinding.bind(component, view, R.layout.fragment_update_password);
    }
}
