/*
 * Typed handle for the R.layout.share_intinerary_dialog layout. It holds sixteen public final
 * views plus the bindable ShareItineraryViewModel. The views include five TextInputEditText fields
 * with five TextInputLayout fields, the share and close controls, a progress bar and two
 * ConstraintLayout containers. Each static factory ends in ViewDataBinding.inflateInternal or bind
 * with that layout id, and the constructor stores each view as passed. The view model reaches the
 * views only through the abstract setShareViewModel, which a concrete binding must supply.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.bookingconfirmation.shareitinerarydialog.ShareItineraryViewModel;

public abstract class ShareIntineraryDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView closeLoginIcon;

  @NonNull
  public final TextInputEditText emailEdittext;

  @NonNull
  public final TextInputEditText emailEdittext2;

  @NonNull
  public final TextInputEditText emailEdittext3;

  @NonNull
  public final TextInputEditText emailEdittext4;

  @NonNull
  public final TextInputEditText emailEdittext5;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputLayout emailInputLayout2;

  @NonNull
  public final TextInputLayout emailInputLayout3;

  @NonNull
  public final TextInputLayout emailInputLayout4;

  @NonNull
  public final TextInputLayout emailInputLayout5;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final ConstraintLayout shareHeaderLayout;

  /**
   * Named mShareViewModel rather than mViewModel, so its accessors are getShareViewModel and
   * setShareViewModel; it starts null because the constructor never sets it.
   */
  @Bindable
  protected ShareItineraryViewModel mShareViewModel;

  public ShareIntineraryDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ImageView closeLoginIcon,
      TextInputEditText emailEdittext, TextInputEditText emailEdittext2,
      TextInputEditText emailEdittext3, TextInputEditText emailEdittext4,
      TextInputEditText emailEdittext5, TextInputLayout emailInputLayout,
      TextInputLayout emailInputLayout2, TextInputLayout emailInputLayout3,
      TextInputLayout emailInputLayout4, TextInputLayout emailInputLayout5,
      ConstraintLayout emailLayout, ProgressBar progressBar, MaterialButton shareButton,
      ConstraintLayout shareHeaderLayout) {
    // Each view argument is stored unchanged. The concrete binding decides which inflated view
    // goes into which parameter, so the parameter order is part of the contract.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.closeLoginIcon = closeLoginIcon;
    this.emailEdittext = emailEdittext;
    this.emailEdittext2 = emailEdittext2;
    this.emailEdittext3 = emailEdittext3;
    this.emailEdittext4 = emailEdittext4;
    this.emailEdittext5 = emailEdittext5;
    this.emailInputLayout = emailInputLayout;
    this.emailInputLayout2 = emailInputLayout2;
    this.emailInputLayout3 = emailInputLayout3;
    this.emailInputLayout4 = emailInputLayout4;
    this.emailInputLayout5 = emailInputLayout5;
    this.emailLayout = emailLayout;
    this.progressBar = progressBar;
    this.shareButton = shareButton;
    this.shareHeaderLayout = shareHeaderLayout;
  }

  public abstract void setShareViewModel(@Nullable ShareItineraryViewModel shareViewModel);

  @Nullable
  public ShareItineraryViewModel getShareViewModel() {
    // Returns whatever setShareViewModel last stored, or null before any call.
    return mShareViewModel;
  }

  @NonNull
  public static ShareIntineraryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ShareIntineraryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
    // Goes to the two-argument overload with a null component, so the layout has no parent and is
    // not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ShareIntineraryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated, but the public overloads reach it with a null component.
    return ViewDataBinding.<ShareIntineraryDialogBinding>inflateInternal(inflater, R.layout.share_intinerary_dialog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ShareIntineraryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root there is nothing to attach to, whatever attachToRoot says, as with
    // LayoutInflater.
    return ViewDataBinding.<ShareIntineraryDialogBinding>inflateInternal(inflater, R.layout.share_intinerary_dialog, root, attachToRoot, component);
  }

  @Nullable
  public static ShareIntineraryDialogBinding bind(@NonNull View view) {
    DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
    // Binds a view already inflated from share_intinerary_dialog, with no binding component.
    return bind(view, null);
  }

  @Nullable
  @Deprecated
  public static ShareIntineraryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from share_intinerary_dialog; the result is marked
    // nullable.
    return (ShareIntineraryDialogBinding)bind(component, view, R.layout.share_intinerary_dialog);
  }
}
