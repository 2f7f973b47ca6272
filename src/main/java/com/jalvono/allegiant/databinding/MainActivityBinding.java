/*
 * Binds the main_activity layout, a RelativeLayout root holding a BottomNavigationView, a
 * RelativeLayout kept as fakeActionBar, a FrameLayout kept as mainContainer and a WebView. bind
 * finds the four children by id and builds a holder of final references. If any child is absent,
 * bind throws with that view's resource name instead. The inflate methods only create the view
 * tree and delegate to bind.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvono.allegiant.R;

public final class MainActivityBinding {
  /**
   * Same object as rootView; bind fills it from the root itself, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final RelativeLayout fakeActionBar;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webView;

  private MainActivityBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout activityMain,
      @NonNull BottomNavigationView bottomNavigation, @NonNull RelativeLayout fakeActionBar,
      @NonNull FrameLayout mainContainer, @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.bottomNavigation = bottomNavigation;
    this.fakeActionBar = fakeActionBar;
    this.mainContainer = mainContainer;
    this.webView = webView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than the parent, which bind expects;
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds that view's id for the message below.
    missingId: {
      // Throws ClassCastException if the root is not a RelativeLayout, before any child is looked
      // up.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fake_action_bar;
      RelativeLayout fakeActionBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fakeActionBar == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new MainActivityBinding((RelativeLayout) rootView, activityMain, bottomNavigation,
          fakeActionBar, mainContainer, webView);
    }
    // getResourceName gives the package:type/entry name of the first missing view, which becomes
    // part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
