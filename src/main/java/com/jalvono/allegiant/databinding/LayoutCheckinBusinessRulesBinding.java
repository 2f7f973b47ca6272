/*
 * Declares the data binding for layout_checkin_business_rules: it exposes numValueText and a
 * checkIn string whose setter a subclass supplies. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout ID. When no component
 * is passed, they use DataBindingUtil's default component.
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

public abstract class LayoutCheckinBusinessRulesBinding extends ViewDataBinding {
  @NonNull
  public final TextView numValueText;

  /**
   * Stored only by the subclass's setCheckIn and returned unchanged by getCheckIn; it stays null
   * until a value is set.
   */
  protected String mCheckIn;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed objects the
   * subclass may register.
   */
  public LayoutCheckinBusinessRulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView numValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numValueText = numValueText;
  }

  public abstract void setCheckIn(@Nullable String checkIn);

  public String getCheckIn() {
    return mCheckIn;
  }

  @NonNull
  public static LayoutCheckinBusinessRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCheckinBusinessRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckinBusinessRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCheckinBusinessRulesBinding>inflateInternal(inflater, R.layout.layout_checkin_business_rules, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCheckinBusinessRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCheckinBusinessRulesBinding>inflateInternal(inflater, R.layout.layout_checkin_business_rules, null, false, component);
  }

  public static LayoutCheckinBusinessRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCheckinBusinessRulesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of layout_checkin_business_rules, so the binding
    // made for it extends this class.
    return (LayoutCheckinBusinessRulesBinding)bind(component, view, R.layout.layout_checkin_business_rules);
  }
}
