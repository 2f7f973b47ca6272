/*
 * Declares the data-binding holder for the ssr_list_item layout: two LinkTextViews, two TextViews,
 * a RecyclerView and one bindable TravelerSsrViewModel slot. Subclasses supply setViewModel, while
 * the getter only returns the stored field. Every static factory ends in ViewDataBinding's
 * inflateInternal or bind with the ssr_list_item layout ID. The non-deprecated overloads read
 * DataBindingUtil's mapper and then delegate to the deprecated ones with a null component.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvetra.algtskrcommon.views.LinkTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.TravelerSsrViewModel;

/**
 * ssrs_list_item.xml with real data binding
 */
public abstract class SsrListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinkTextView faqTextView;

  @NonNull
  public final TextView nextStepsText;

  @NonNull
  public final LinkTextView noteBody;

  @NonNull
  public final TextView noteHeader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass setter and returned as-is by getViewModel. It is null until a model is
   * set.
   */
  @Bindable
  protected TravelerSsrViewModel mViewModel;

  public SsrListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinkTextView faqTextView, TextView nextStepsText, LinkTextView noteBody, TextView noteHeader,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqTextView = faqTextView;
    this.nextStepsText = nextStepsText;
    this.noteBody = noteBody;
    this.noteHeader = noteHeader;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable TravelerSsrViewModel viewModel);

  @Nullable
  public TravelerSsrViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SsrListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Reads the shared mapper so DataBindingUtil is loaded first.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Forwards a null component, so inflation uses no custom binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SsrListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ssr_list_item under root, honouring attachToRoot, and returns the
    // binding created for that layout.
    return inflateInternal(inflater, R.layout.ssr_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SsrListItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Delegates to the single-argument-component overload, so the result has no parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SsrListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return inflateInternal(inflater, R.layout.ssr_list_item, null, false, component);
  }

  @NonNull
  public static SsrListItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Binds an existing view with a null component. The view must come from ssr_list_item for the
    // cast below to hold.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static SsrListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding through the ssr_list_item layout ID. The cast
    // relies on the view having been inflated from that layout.
    return (SsrListItemBinding)bind(component, view, R.layout.ssr_list_item);
  }
}
