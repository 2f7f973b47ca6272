/*
 * Wraps the flow_activity layout: a RelativeLayout root holding a FrameLayout container and a
 * WebView. inflate passes the inflated root to bind, which looks up flow and then web_view and
 * throws a NullPointerException naming the first of them that is missing.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class FlowActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flow;

  @NonNull
  public final WebView webView;

  private FlowActivityBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flow,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.flow = flow;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root stays detached and the caller adds it, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the root view is returned. A true attachToParent needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.flow_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowActivityBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.flow;
      FrameLayout flow = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // children were found.
      return new FlowActivityBinding((RelativeLayout) rootView, flow, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
