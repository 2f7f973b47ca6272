/*
 * Declares a data-bound item with two TextViews, itemNumber and requirementText, and two String
 * variables, number and text, whose setters are left abstract for a subclass to implement. The
 * static inflate and bind overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent. All of them delegate to ViewDataBinding, which produces the
 * concrete binding for the exit_row_requirement_item layout.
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

public abstract class ExitRowRequirementItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final TextView requirementText;

  /**
   * These hold the values the getters return unchanged; both start null and may be set to null.
   */
  protected String mNumber;

  protected String mText;

  public ExitRowRequirementItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemNumber, TextView requirementText) {
    // _localFieldCount is the number of observable fields the concrete binding tracks, passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNumber = itemNumber;
    this.requirementText = requirementText;
  }

  public abstract void setNumber(@Nullable String Number);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ExitRowRequirementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExitRowRequirementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitRowRequirementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding typed for this class.
    return ViewDataBinding.<ExitRowRequirementItemBinding>inflateInternal(inflater, R.layout.exit_row_requirement_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExitRowRequirementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExitRowRequirementItemBinding>inflateInternal(inflater, R.layout.exit_row_requirement_item, null, false, component);
  }

  @NonNull
  public static ExitRowRequirementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitRowRequirementItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding result, so view must be the root of an exit_row_requirement_item
    // layout.
    return (ExitRowRequirementItemBinding)bind(component, view, R.layout.exit_row_requirement_item);
  }
}
