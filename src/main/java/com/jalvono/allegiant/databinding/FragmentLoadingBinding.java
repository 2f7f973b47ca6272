/*
 * Gives typed access to the loading screen's progress bar through the data binding framework. The
 * inflate and bind overloads without a component forward to deprecated overloads with a null
 * component. Those call ViewDataBinding.inflateInternal or the static bind with the
 * fragment_loading layout id, which create the concrete binding instance.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalvono.allegiant.R;

public abstract class FragmentLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Takes the views already found by the concrete subclass; _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  public FragmentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressCircular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressCircular = progressCircular;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, then casts the framework's result to this type.
    return (FragmentLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loading, null, false, component);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes, attachment here is left to inflateInternal rather than done
    // by a separate addView.
    return (FragmentLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Checks the view against the fragment_loading layout id, and the result is cast to this type.
    return (FragmentLoadingBinding)bind(component, view, R.layout.fragment_loading);
  }

}
