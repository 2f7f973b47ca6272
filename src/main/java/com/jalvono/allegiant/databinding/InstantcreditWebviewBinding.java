/*
 * Gives typed access to the instant credit web view screen. It holds the toolbar and its title,
 * the back, forward and reload icons with their container row, the swipe-to-refresh layout, the
 * WebView and a progress bar, plus one bindable InstantCreditViewModel. setViewModel is abstract
 * so that the subclass can mark it dirty and request a rebind, while getViewModel returns the
 * stored value, or null until one is set. The inflate and bind overloads pass
 * R.layout.instantcredit_webview to the data binding library, using the default component when
 * none is given.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.instantcredit.InstantCreditViewModel;

public abstract class InstantcreditWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backwardUrl;

  @NonNull
  public final LinearLayout controllers;

  @NonNull
  public final ImageView forwardUrl;

  /**
   * The concrete binding sets nothing on the WebView, so loading pages and configuring it are left
   * to the caller.
   */
  @NonNull
  public final WebView iceWebView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView reloadUrl;

  /**
   * No refresh listener is bound here, so the caller must add one for pull-to-refresh to do
   * anything.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected InstantCreditViewModel mViewModel;

  /**
   * The subclass looks up every view in the inflated hierarchy before this constructor runs and
   * passes 0 observed fields.
   */
  public InstantcreditWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backwardUrl, LinearLayout controllers, ImageView forwardUrl, WebView iceWebView,
      ProgressBar progressBar, ImageView reloadUrl, SwipeRefreshLayout swipeContainer,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backwardUrl = backwardUrl;
    this.controllers = controllers;
    this.forwardUrl = forwardUrl;
    this.iceWebView = iceWebView;
    this.progressBar = progressBar;
    this.reloadUrl = reloadUrl;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The back, forward and reload icons call methods on this view model when clicked. While it is
   * null, those clicks do nothing.
   */
  public abstract void setViewModel(@Nullable InstantCreditViewModel viewModel);

  @Nullable
  public InstantCreditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The inflated view is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static InstantcreditWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static InstantcreditWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstantcreditWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstantcreditWebviewBinding>inflateInternal(inflater, R.layout.instantcredit_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InstantcreditWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InstantcreditWebviewBinding>inflateInternal(inflater, R.layout.instantcredit_webview, null, false, component);
  }

  /**
   * The view must be the root of an inflated instantcredit_webview layout.
   */
  public static InstantcreditWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstantcreditWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (InstantcreditWebviewBinding)bind(component, view, R.layout.instantcredit_webview);
  }
}
