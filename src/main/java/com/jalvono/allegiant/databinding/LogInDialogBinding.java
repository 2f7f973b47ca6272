/*
 * Declares the login dialog's data binding: the views of log_in_dialog that code can reach
 * directly, plus a bindable LogInViewModel variable. The static inflate and bind methods pass a
 * null component to the data binding library's inflateInternal or bind for R.layout.log_in_dialog
 * and cast the result. The object returned is therefore a concrete subclass that implements
 * setLoginViewModel. This class only stores the views handed to its constructor and the view model
 * field.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.logindialog.LogInViewModel;

public abstract class LogInDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeLoginIcon;

  @NonNull
  public final TextInputEditText emailEdittext;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final MaterialButton logInButton;

  @NonNull
  public final ConstraintLayout loginHeaderLayout;

  @NonNull
  public final TextInputEditText passwordEdittext;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Written by the implementation's setter and read by getLoginViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected LogInViewModel mLoginViewModel;

  /**
   * localFieldCount is passed to ViewDataBinding and sizes its table of observed fields. The
   * implementation passes 5, one per LiveData it watches.
   */
  public LogInDialogBinding(final Object unused, final View view, final int localFieldCount,
      final ImageView closeLoginIcon, final TextInputEditText emailEdittext,
      final TextInputLayout emailInputLayout, final TextView errorMessage,
      final MaterialButton logInButton, final ConstraintLayout loginHeaderLayout,
      final TextInputEditText passwordEdittext, final TextInputLayout passwordInputLayout,
      final ProgressBar progressBar) {
    super(unused, view, localFieldCount);
    this.closeLoginIcon = closeLoginIcon;
    this.emailEdittext = emailEdittext;
    this.emailInputLayout = emailInputLayout;
    this.errorMessage = errorMessage;
    this.logInButton = logInButton;
    this.loginHeaderLayout = loginHeaderLayout;
    this.passwordEdittext = passwordEdittext;
    this.passwordInputLayout = passwordInputLayout;
    this.progressBar = progressBar;
  }

  /**
   * Convenience overload with no component; it delegates to the deprecated four-argument version,
   * which inflates through the library.
   */
  @NonNull
  public static LogInDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    final Object component = null;
    return inflate(inflater, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no component by way of the deprecated two-argument overload.
   */
  @NonNull
  public static LogInDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    final Object component = null;
    return inflate(inflater, component);
  }

  /**
   * Binds an existing view with no component by way of the deprecated two-argument bind.
   */
  public static LogInDialogBinding bind(@NonNull final View view) {
    final Object component = null;
    return bind(view, component);
  }

  @NonNull
  @Deprecated
  public static LogInDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The cast holds only if the library maps this layout to a LogInDialogBinding subclass. When
    // attachToRoot is true, the inflated view is attached to root.
    return (LogInDialogBinding) inflateInternal(inflater, R.layout.log_in_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LogInDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    final boolean attachToRoot = false;
    final ViewGroup root = null;
    // No parent and no attachment, so the returned root stands alone.
    return (LogInDialogBinding) inflateInternal(inflater, R.layout.log_in_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static LogInDialogBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Looks up, through the library, the binding for this layout id and the given, already
    // inflated view.
    return (LogInDialogBinding)ViewDataBinding.bind(component, view, R.layout.log_in_dialog);
  }

  /**
   * Implemented by the concrete binding, which stores the model, marks the bindings dirty and
   * schedules a rebind.
   */
  public abstract void setLoginViewModel(@Nullable final LogInViewModel loginViewModel);

  @Nullable
  public LogInViewModel getLoginViewModel() {
    return mLoginViewModel;
  }
}
