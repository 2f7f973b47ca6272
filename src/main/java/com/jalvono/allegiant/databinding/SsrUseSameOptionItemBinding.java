/*
 * Declares the data-binding holder for ssr_use_same_option_item: a MaterialCheckBox, its
 * ConstraintLayout container and a Guideline. It also holds three bindable variables: two nullable
 * Booleans for the checked and enabled state, and a UseSameOptionListener. The setters are
 * abstract so the implementation can record which variable changed and schedule a rebind; the
 * getters return the stored fields unchanged, null included. The public factories read
 * DataBindingUtil's mapper and then forward to deprecated overloads that pass the layout ID to
 * inflateInternal or bind.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.UseSameOptionListener;

/**
 * use same ssr option item
 */
public abstract class SsrUseSameOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final ConstraintLayout useSameOptionLayout;

  @NonNull
  public final Guideline useimageStartGuideline;

  /**
   * Boxed and nullable. When bindings run, a null value reaches the checkbox as unchecked, because
   * the implementation unboxes it with safeUnbox.
   */
  @Bindable
  protected Boolean mIsChecked;

  /**
   * Also nullable. Once bindings run, null is applied to the checkbox as disabled.
   */
  @Bindable
  protected Boolean mIsEnabled;

  /**
   * Handed, together with the checkbox, to SsrViewDataKt.ssrUseSameOptionListItem whenever a
   * rebind covers the listener's dirty bit.
   */
  @Bindable
  protected UseSameOptionListener mUseSameOptionListener;

  public SsrUseSameOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkBox, ConstraintLayout useSameOptionLayout,
      Guideline useimageStartGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.useSameOptionLayout = useSameOptionLayout;
    this.useimageStartGuideline = useimageStartGuideline;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind. The checkbox
   * changes only when bindings next execute.
   */
  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  /**
   * As with the Boolean setters, the new listener reaches the checkbox only on the next
   * executeBindings.
   */
  public abstract void setUseSameOptionListener(@Nullable UseSameOptionListener useSameOptionListener);

  @Nullable
  public UseSameOptionListener getUseSameOptionListener() {
    return mUseSameOptionListener;
  }

  @NonNull
  public static SsrUseSameOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the shared mapper so DataBindingUtil is loaded first.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Forwards a null component, so inflation uses no custom binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SsrUseSameOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ssr_use_same_option_item under root, honouring attachToRoot, and
    // returns the binding for that layout.
    return inflateInternal(inflater, R.layout.ssr_use_same_option_item, root, attachToRoot, component);
  }

  @NonNull
  public static SsrUseSameOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Delegates to the overload that inflates with no parent and attachToRoot false, so the caller
    // must attach the returned root itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SsrUseSameOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.ssr_use_same_option_item, null, false, component);
  }

  @NonNull
  public static SsrUseSameOptionItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Binds an existing view with a null component. The view must come from
    // ssr_use_same_option_item.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static SsrUseSameOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from ssr_use_same_option_item, since bind
    // resolves the binding through that layout ID.
    return (SsrUseSameOptionItemBinding)bind(component, view, R.layout.ssr_use_same_option_item);
  }
}
