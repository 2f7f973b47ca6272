/*
 * Data-binding class for a dropdown popup item layout with a single text view and no bound
 * variables. The constructor stores the view a subclass located. The inflate and bind factories
 * resolve to ViewDataBinding helpers keyed by R.layout.dropdown_menu_popup_item, using the default
 * binding component unless one is passed.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;

public abstract class DropdownMenuPopupItemBinding extends ViewDataBinding {
  public final TextView savedTravelersDropdownItemId;

  /**
   * Receives the item text view already located by a subclass.
   */
  public DropdownMenuPopupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView savedTravelersDropdownItemId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.savedTravelersDropdownItemId = savedTravelersDropdownItemId;
  }

  @NonNull
  public static DropdownMenuPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DropdownMenuPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropdownMenuPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Honors the given parent and attach flag when inflating.
    return ViewDataBinding.<DropdownMenuPopupItemBinding>inflateInternal(inflater, R.layout.dropdown_menu_popup_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DropdownMenuPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller places the root.
    return ViewDataBinding.<DropdownMenuPopupItemBinding>inflateInternal(inflater, R.layout.dropdown_menu_popup_item, null, false, component);
  }

  public static DropdownMenuPopupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DropdownMenuPopupItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DropdownMenuPopupItemBinding)bind(component, view, R.layout.dropdown_menu_popup_item);
  }
}
