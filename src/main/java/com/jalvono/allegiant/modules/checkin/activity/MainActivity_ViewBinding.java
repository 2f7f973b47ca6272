package com.jalvono.allegiant.modules.checkin.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Looks views up under the window's decor view, so setContentView must already have run.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent from the layout. The quoted field name is what
    // that error reports.
    target.webView = Utils.findRequiredViewAsType(source, 2131365143, "field 'webView'", WebView.class);
    target.fakeActionBar = Utils.castView(Utils.findRequiredView(source, 2131363053, "field 'fakeActionBar'"), 2131363053, "field 'fakeActionBar'", RelativeLayout.class);
    target.bottomNavigationView = Utils.castView(Utils.findRequiredView(source, 2131362326, "field 'bottomNavigationView'"), 2131362326, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws. The target reference is dropped before its view fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.fakeActionBar = null;
    target.bottomNavigationView = null;
  }
}
