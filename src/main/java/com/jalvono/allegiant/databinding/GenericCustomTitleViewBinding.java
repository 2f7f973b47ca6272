/*
 * Declares the custom-title dialog binding: five view fields set once in the constructor, plus
 * static inflate and bind overloads. The overloads load generic_custom_title_view through the
 * data-binding library and cast the result to this type. It declares no variables, so a subclass
 * has only these views to work with. Overloads without a component argument use the library's
 * default component.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvono.allegiant.R;

public abstract class GenericCustomTitleViewBinding extends androidx.databinding.ViewDataBinding {
@NonNull
 public final android.widget.TextView customAlertMessage;
@NonNull
 public final android.widget.RelativeLayout customAlertTitleBar;
@NonNull
 public final android.widget.ImageView customAlertTitleLogo;
@NonNull
 public final android.widget.ImageView customAlertTitleViewClose;
@NonNull
 public final com.google.android.material.button.MaterialButton customDialogueButton;
public GenericCustomTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount
 ,android.widget.TextView customAlertMessage
 ,android.widget.RelativeLayout customAlertTitleBar
 ,android.widget.ImageView customAlertTitleLogo
 ,android.widget.ImageView customAlertTitleViewClose
 ,com.google.android.material.button.MaterialButton customDialogueButton
) {
    // _localFieldCount goes straight to the base class, which uses it to size its observed-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
  this.customAlertMessage = customAlertMessage;
  this.customAlertTitleBar = customAlertTitleBar;
  this.customAlertTitleLogo = customAlertTitleLogo;
  this.customAlertTitleViewClose = customAlertTitleViewClose;
  this.customDialogueButton = customDialogueButton;
}

@NonNull
 public static GenericCustomTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
   // Inflates with no parent and without attaching.
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
 public static GenericCustomTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup _root, boolean attachToRoot) {
   return inflate(inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
 public static GenericCustomTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
  // The cast holds only because inflateInternal is given this layout's id.
  return (GenericCustomTitleViewBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.generic_custom_title_view, null, false, _bindingComponent);
}

@NonNull
@Deprecated
 public static GenericCustomTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup _root, boolean attachToRoot, @Nullable Object _bindingComponent) {
  return (GenericCustomTitleViewBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.generic_custom_title_view, _root, attachToRoot, _bindingComponent);
}

@NonNull
 public static GenericCustomTitleViewBinding bind(@NonNull View view) {
   return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
 public static GenericCustomTitleViewBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
  // Passing the layout id lets the library check the view against generic_custom_title_view before
  // the cast.
  return (GenericCustomTitleViewBinding)bind(_bindingComponent, view, R.layout.generic_custom_title_view);
}

}
