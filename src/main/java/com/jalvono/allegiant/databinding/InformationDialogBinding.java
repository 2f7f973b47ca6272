/*
 * Gives typed access to the information dialog layout, exposing its confirm button and two text
 * views as non-null fields. It has no bindable variables, so callers set text and click listeners
 * on these views themselves. The inflate and bind overloads pass R.layout.information_dialog to
 * the data binding library, and they use the default component when none is given.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;

public abstract class InformationDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView customDialogMessage;

  @NonNull
  public final TextView visitText;

  /**
   * The subclass looks these views up in the inflated tree and hands them over, passing 0 observed
   * fields.
   */
  public InformationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton confirmButton, TextView customDialogMessage,
      TextView visitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.customDialogMessage = customDialogMessage;
    this.visitText = visitText;
  }

  /**
   * The inflated view is attached to root only when attachToRoot is true. Otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static InformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static InformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component for inflateInternal.
   */
  @NonNull
  @Deprecated
  public static InformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InformationDialogBinding>inflateInternal(inflater, R.layout.information_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InformationDialogBinding>inflateInternal(inflater, R.layout.information_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated information_dialog layout.
   */
  public static InformationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InformationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (InformationDialogBinding)bind(component, view, R.layout.information_dialog);
  }
}
