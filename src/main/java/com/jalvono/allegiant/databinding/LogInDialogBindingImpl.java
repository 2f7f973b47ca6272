/*
 * Keeps the login dialog's views in step with a LogInViewModel in both directions. Setting the
 * view model, or a change in any of its five observed LiveData values, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object's
 * lock, re-reads only the affected LiveData, moves its observers to them and pushes their values
 * into the views. Edits in the email and password fields go back into the model through two
 * InverseBindingListeners, and clicks on the close icon and log-in button reach the model through
 * _internalCallbackOnClick.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.logindialog.LogInViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LogInDialogBindingImpl extends LogInDialogBinding implements OnClickListener.Listener {
  /**
   * No layouts are included into this one, so mapBindings gets no include information.
   */
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Gives slots 7 to 9 of the bindings array to views that carry no expressions and are found by
   * id. Slots 0 to 6 are filled from the binding tags on the remaining views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.login_header_layout, 7);
    sViewsWithIds.put(R.id.email_input_layout, 8);
    sViewsWithIds.put(R.id.password_input_layout, 9);
  }
  /**
   * The dialog's root, taken from slot 0 of the bindings array.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public LogInDialogBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // mapBindings walks the inflated tree once and returns a 10-element array holding every view
    // this binding needs, indexed by slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LogInDialogBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // 5 is the number of observed LiveData fields, matching local field ids 0 to 4 in
    // onFieldChange. The casts fix the slot layout, e.g. slot 1 is the progress bar, 3 the email
    // field and 5 the log-in button.
    super(bindingComponent, root, 5
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (android.widget.ProgressBar) bindings[1]
        );
    // Clears the tags mapBindings used to locate these views, once they are stored in fields.
    this.closeLoginIcon.setTag(null);
    this.emailEdittext.setTag(null);
    this.errorMessage.setTag(null);
    this.logInButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.passwordEdittext.setTag(null);
    this.progressBar.setTag(null);
    // Records this binding on the root view so the library can find it from the view later.
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 1);
    mCallback3 = new OnClickListener(this, 2);
    // Schedules the first bind; nothing is pushed to the views until it runs.
    invalidateAll();
  }

  /**
   * Sets flag 6 alone. That flag installs listeners, and because every value mask in
   * executeBindings includes 0x40, it also refreshes all five values. It replaces the all-ones
   * starting value of mDirtyFlags. Example: 0x40 & 0x61 is non-zero, so the button's enabled state
   * is re-read.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  /**
   * True while any recorded change has not yet been applied by executeBindings; this layout
   * includes no child bindings to ask.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only BR.loginViewModel is accepted. Any other id returns false so the caller knows this layout
   * has no such variable, and a value of the wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
    if (BR.loginViewModel == variableId) {
      setLoginViewModel((LogInViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Flag 5 (0x20) is part of every value's mask, so the next pass re-reads all five LiveData from
   * the new model and moves the observers off the old one. notifyPropertyChanged tells listeners
   * on this binding that its bindable property changed.
   */
  @Override
  public void setLoginViewModel(@Nullable final LogInViewModel LoginViewModel) {
    this.mLoginViewModel = LoginViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.loginViewModel);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so the case
   * numbers must match those calls: 0 button enabled, 1 loading state, 2 error message, 3 email, 4
   * password. Unknown slots return false and cause no rebind.
   */
  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoginViewModelButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeLoginViewModelIsLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeLoginViewModelErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeLoginViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeLoginViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  /**
   * A LiveData change arrives with fieldId BR._all; that sets this value's dirty bit, and the true
   * result asks for a rebind. Any other fieldId is ignored.
   */
  private boolean onChangeLoginViewModelButtonEnabled(final androidx.lifecycle.LiveData<java.lang.Boolean> LoginViewModelButtonEnabled,
      final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern for the loading state, using bit 0x2.
   */
  private boolean onChangeLoginViewModelIsLoadingState(
      final androidx.lifecycle.LiveData<java.lang.Boolean> LoginViewModelIsLoadingState, final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern for the error message, using bit 0x4.
   */
  private boolean onChangeLoginViewModelErrorMessage(
      final androidx.lifecycle.LiveData<java.lang.String> LoginViewModelErrorMessage, final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern for email, using bit 0x8; this also fires after the inverse listener writes typed
   * text back.
   */
  private boolean onChangeLoginViewModelEmail(final androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelEmail,
      final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern for password, using bit 0x10.
   */
  private boolean onChangeLoginViewModelPassword(
      final androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelPassword, final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copies and zeroes the flags in one locked step, so a change arriving mid-pass sets fresh bits
   * and triggers another pass instead of being lost. Every test below uses the local copy.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean LoginViewModelButtonEnabledBoolean = false;
    com.jalvono.allegiant.modules.flightbooking.logindialog.LogInViewModel loginViewModel = mLoginViewModel;
    int LoginViewModelIsLoadingStateErrorMessageViewVISIBLEViewGONE = 0;
    java.lang.Boolean LoginViewModelIsLoadingStateBoolean = null;
    androidx.lifecycle.LiveData<java.lang.String> LoginViewModelErrorMessage = null;
    java.lang.Boolean LoginViewModelButtonEnabledGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelEmail = null;
    int LoginViewModelErrorMessageViewVISIBLEViewGONE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> LoginViewModelButtonEnabled = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelPassword = null;
    java.lang.String LoginViewModelErrorMessageGetValue = null;
    boolean LoginViewModelErrorMessageValue = false;
    java.lang.String LoginViewModelEmailGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> LoginViewModelIsLoadingState = null;
    java.lang.String LoginViewModelPasswordGetValue = null;

    // 0x7f covers flags 0 to 6; if none is set there is nothing to read.
    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x61 is button enabled (0x1), view model (0x20) and first pass (0x40). Example: a
        // loading-state change alone gives 0x2 & 0x61 = 0, so this block is skipped.
        if ((dirtyFlags & 0x61L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.buttonEnabled
                    LoginViewModelButtonEnabled = loginViewModel.getButtonEnabled();
                }
                // Moves slot 0's observer to the current LiveData. With no view model it passes
                // null, and the old observer is removed.
                updateLiveDataRegistration(0, LoginViewModelButtonEnabled);


                if (LoginViewModelButtonEnabled != null) {
                    // read loginViewModel.buttonEnabled.getValue()
                    LoginViewModelButtonEnabledGetValue = LoginViewModelButtonEnabled.getValue();
                }
            // read ViewDataBinding.safeUnbox(loginViewModel.buttonEnabled.getValue())
            LoginViewModelButtonEnabledBoolean = ViewDataBinding.safeUnbox(LoginViewModelButtonEnabledGetValue);
        }
        // Same masking for the loading state: 0x2 combined with 0x20 and 0x40.
        if ((dirtyFlags & 0x62L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.isLoadingState
                    LoginViewModelIsLoadingState = loginViewModel.isLoadingState();
                }
                updateLiveDataRegistration(1, LoginViewModelIsLoadingState);


                if (LoginViewModelIsLoadingState != null) {
                    // read loginViewModel.isLoadingState.getValue()
                    LoginViewModelIsLoadingStateBoolean = LoginViewModelIsLoadingState.getValue();
                }
            // read ViewDataBinding.safeUnbox(loginViewModel.isLoadingState.getValue())
            LoginViewModelIsLoadingStateBoolean = ViewDataBinding.safeUnbox(LoginViewModelIsLoadingStateBoolean);
            if((dirtyFlags & 0x62L) != 0) {
                if(LoginViewModelIsLoadingStateBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read ViewDataBinding.safeUnbox(loginViewModel.isLoadingState.getValue()) ? View.VISIBLE : View.GONE
            LoginViewModelIsLoadingStateErrorMessageViewVISIBLEViewGONE = ((LoginViewModelIsLoadingStateBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The error message is shown whenever its value is non-null, so an empty string still
        // makes it VISIBLE; only null gives GONE.
        if ((dirtyFlags & 0x64L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.errorMessage
                    LoginViewModelErrorMessage = loginViewModel.getErrorMessage();
                }
                updateLiveDataRegistration(2, LoginViewModelErrorMessage);


                if (LoginViewModelErrorMessage != null) {
                    // read loginViewModel.errorMessage.getValue()
                    LoginViewModelErrorMessageGetValue = LoginViewModelErrorMessage.getValue();
                }


                // read (loginViewModel.errorMessage.getValue()) != (null)
                LoginViewModelErrorMessageValue = (LoginViewModelErrorMessageGetValue) != (null);
            if((dirtyFlags & 0x64L) != 0) {
                if(LoginViewModelErrorMessageValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read (loginViewModel.errorMessage.getValue()) != (null) ? View.VISIBLE : View.GONE
            LoginViewModelErrorMessageViewVISIBLEViewGONE = ((LoginViewModelErrorMessageValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Email (0x8) and password (0x10) are only read and written back to their fields, with no
        // derived visibility.
        if ((dirtyFlags & 0x68L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.email
                    LoginViewModelEmail = loginViewModel.getEmail();
                }
                updateLiveDataRegistration(3, LoginViewModelEmail);


                if (LoginViewModelEmail != null) {
                    // read loginViewModel.email.getValue()
                    LoginViewModelEmailGetValue = LoginViewModelEmail.getValue();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.password
                    LoginViewModelPassword = loginViewModel.getPassword();
                }
                updateLiveDataRegistration(4, LoginViewModelPassword);


                if (LoginViewModelPassword != null) {
                    // read loginViewModel.password.getValue()
                    LoginViewModelPasswordGetValue = LoginViewModelPassword.getValue();
                }
        }
    }
    // Only the first pass (flag 6) installs click listeners and text watchers, so each is set once
    // per binding. The three nulls leave the before, on and after text callbacks empty, so only
    // the inverse listener is notified.
    if ((dirtyFlags & 0x40L) != 0) {

        this.closeLoginIcon.setOnClickListener(mCallback2);
        TextViewBindingAdapter.setTextWatcher(this.emailEdittext, null, null, null, emailEdittextandroidTextAttrChanged);
        this.logInButton.setOnClickListener(mCallback3);
        TextViewBindingAdapter.setTextWatcher(this.passwordEdittext, null, null, null, passwordEdittextandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        // TextViewBindingAdapter.setText skips text that has not changed. Writing back the value
        // the inverse listener just stored therefore does not reset the cursor or loop.
        TextViewBindingAdapter.setText(this.emailEdittext, LoginViewModelEmailGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        // Text and visibility change together, so a cleared message also hides the view.
        TextViewBindingAdapter.setText(this.errorMessage, LoginViewModelErrorMessageGetValue);
        this.errorMessage.setVisibility(LoginViewModelErrorMessageViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // safeUnbox turned a null Boolean into false above, so the button stays disabled until the
        // model supplies true.
        this.logInButton.setEnabled(LoginViewModelButtonEnabledBoolean);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        TextViewBindingAdapter.setText(this.passwordEdittext, LoginViewModelPasswordGetValue);
    }
    // The progress bar is VISIBLE while the loading state is true and GONE otherwise, including
    // when it is null.
    if ((dirtyFlags & 0x62L) != 0) {

        this.progressBar.setVisibility(LoginViewModelIsLoadingStateErrorMessageViewVISIBLEViewGONE);
    }
  }
  /**
   * Click listener for the close icon, source id 1.
   */
  @Nullable
  private final View.OnClickListener mCallback2;
  /**
   * Click listener for the log-in button, source id 2.
   */
  @Nullable
  private final View.OnClickListener mCallback3;

  // callback impls
  @Override
  public final void _internalCallbackOnClick(final int sourceId , final android.view.View callbackArg_0) {
    // Each branch reads mLoginViewModel once into a local, so the null check and the call use the
    // same object; with no model, a click does nothing. Id 2 calls logInClicked and id 1 calls
    // closeClicked.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // loginViewModel
        com.jalvono.allegiant.modules.flightbooking.logindialog.LogInViewModel loginViewModel_1 = mLoginViewModel;
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull_1 = false;

        loginViewModelJavaLangObjectNull_1 = (loginViewModel_1) != (null);
        if (loginViewModelJavaLangObjectNull_1) {
          loginViewModel_1.logInClicked();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // loginViewModel
        com.jalvono.allegiant.modules.flightbooking.logindialog.LogInViewModel loginViewModel_2 = mLoginViewModel;
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull_2 = false;

        loginViewModelJavaLangObjectNull_2 = (loginViewModel_2) != (null);
        if (loginViewModelJavaLangObjectNull_2) {
          loginViewModel_2.closeClicked();
        }
        break;
      }
    }
  }
  // Inverse Binding Event Handlers
  private InverseBindingListener emailEdittextandroidTextAttrChanged = new InverseBindingListener() {
    // Runs when the email field's text changes. It reads the current text as a String and stores
    // it in the model's email MutableLiveData, skipping silently if the model or that LiveData is
    // null. The store triggers onChangeLoginViewModelEmail, and the next pass writes the same text
    // back, which setText ignores.
    @Override
    public void onChange() {
      // Inverse of loginViewModel.email.getValue()
      //         is loginViewModel.email.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEdittext);
      // localize variables for thread safety
      // loginViewModel.email != null
      boolean loginViewModelEmailJavaLangObjectNull = false;
      // loginViewModel
      com.jalvono.allegiant.modules.flightbooking.logindialog.LogInViewModel loginViewModel = mLoginViewModel;
      // loginViewModel.email
      androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelEmail = null;
      // loginViewModel != null
      boolean loginViewModelJavaLangObjectNull = false;

      loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
      if (loginViewModelJavaLangObjectNull) {

        loginViewModelEmail = loginViewModel.getEmail();

        loginViewModelEmailJavaLangObjectNull = (loginViewModelEmail) != (null);
        if (loginViewModelEmailJavaLangObjectNull) {

          // MutableLiveData.setValue must run on the main thread, where text watchers are called.
          loginViewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Mirror of the email listener for the password field and the model's password LiveData.
   */
  private InverseBindingListener passwordEdittextandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of loginViewModel.password.getValue()
      //         is loginViewModel.password.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdittext);
      // localize variables for thread safety
      // loginViewModel.password != null
      boolean loginViewModelPasswordJavaLangObjectNull = false;
      // loginViewModel.password
      androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelPassword = null;
      // loginViewModel
      com.jalvono.allegiant.modules.flightbooking.logindialog.LogInViewModel loginViewModel = mLoginViewModel;
      // loginViewModel != null
      boolean loginViewModelJavaLangObjectNull = false;

      loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
      if (loginViewModelJavaLangObjectNull) {

        loginViewModelPassword = loginViewModel.getPassword();

        loginViewModelPasswordJavaLangObjectNull = (loginViewModelPassword) != (null);
        if (loginViewModelPasswordJavaLangObjectNull) {

          // Updating password sets dirty bit 0x10 through onChangeLoginViewModelPassword and
          // schedules a rebind.
          loginViewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loginViewModel.buttonEnabled
      flag 1 (0x2L): loginViewModel.isLoadingState
      flag 2 (0x4L): loginViewModel.errorMessage
      flag 3 (0x8L): loginViewModel.email
      flag 4 (0x10L): loginViewModel.password
      flag 5 (0x20L): loginViewModel
      flag 6 (0x40L): null
      flag 7 (0x80L): (loginViewModel.errorMessage.getValue()) != (null) ? View.VISIBLE : View.GONE
      flag 8 (0x100L): (loginViewModel.errorMessage.getValue()) != (null) ? View.VISIBLE : View.GONE
      flag 9 (0x200L): ViewDataBinding.safeUnbox(loginViewModel.isLoadingState.getValue()) ? View.VISIBLE : View.GONE
      flag 10 (0x400L): ViewDataBinding.safeUnbox(loginViewModel.isLoadingState.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
