/*
 * Binds three views from a view hierarchy into MainActivity fields through ButterKnife, and
 * releases them on unbind. The one-argument constructor searches the window's decor view; the
 * two-argument form accepts any root view. unbind may succeed only once.
 */
package com.jalvono.allegiant.modules.checkin.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvono.allegiant.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequired and castView helpers throw when an id is missing or a view has
    // another type. The quoted field name appears in the error message. The layout therefore must
    // contain web_view, fake_action_bar and bottom_navigation_view with these types.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.fakeActionBar = Utils.castView(Utils.findRequiredView(source, R.id.fake_action_bar, "field 'fakeActionBar'"), R.id.fake_action_bar, "field 'fakeActionBar'", RelativeLayout.class);
    target.bottomNavigationView = Utils.castView(Utils.findRequiredView(source, R.id.bottom_navigation_view, "field 'bottomNavigationView'"), R.id.bottom_navigation_view, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The first unbind sets target to null, so any second call fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views, so they are no longer
    // held through the binding.
    target.webView = null;
    target.fakeActionBar = null;
    target.bottomNavigationView = null;
  }
}
