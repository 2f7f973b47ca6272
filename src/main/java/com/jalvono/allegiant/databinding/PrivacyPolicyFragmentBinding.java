/*
 * Gives typed access to the privacy_policy_fragment layout, whose root view is itself the WebView,
 * so getRoot and myWebView return the same object. Both inflate overloads build the view tree and
 * pass its root to bind, which does the cast.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class PrivacyPolicyFragmentBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView myWebView;

  private PrivacyPolicyFragmentBinding(@NonNull WebView rootView, @NonNull WebView myWebView) {
    this.rootView = rootView;
    this.myWebView = myWebView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand afterwards, so when attachToParent is
    // true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.privacy_policy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a WebView.
    WebView myWebView = (WebView) rootView;

    return new PrivacyPolicyFragmentBinding((WebView) rootView, myWebView);
  }
}
