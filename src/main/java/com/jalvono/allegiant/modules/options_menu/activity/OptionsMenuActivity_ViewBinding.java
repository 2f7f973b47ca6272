/*
 * Binds the required toolbar title TextView into OptionsMenuActivity.titleText and clears it on
 * unbind. The single-argument constructor searches the window's decor view. findRequiredViewAsType
 * fails when the view is missing or has another type. unbind works once; a second call throws
 * because the target has already been cleared.
 */
package com.jalvono.allegiant.modules.options_menu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

public class OptionsMenuActivity_ViewBinding implements Unbinder {
  private OptionsMenuActivity target;

  public OptionsMenuActivity_ViewBinding(OptionsMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OptionsMenuActivity_ViewBinding(OptionsMenuActivity target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_main_toolbar_title, "field 'titleText'", TextView.class);
  }

  @Override
  public void unbind() {
    OptionsMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
  }
}
