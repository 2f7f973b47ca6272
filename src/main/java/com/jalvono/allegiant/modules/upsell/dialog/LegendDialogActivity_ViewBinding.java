/*
 * Connects LegendDialogActivity to its layout. The constructor looks up the list view and the
 * close button in the given root and routes close clicks to dismissButton; unbind releases both,
 * so the dialog no longer holds the views.
 */
package com.jalvono.allegiant.modules.upsell.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

public class LegendDialogActivity_ViewBinding implements Unbinder {
  private LegendDialogActivity target;

  private View view7f0a0aac;

  public LegendDialogActivity_ViewBinding(LegendDialogActivity target) {
    // Uses the dialog window's decor view as the root, so setContentView must have run before
    // this.
    this(target, target.getWindow().getDecorView());
  }

  public LegendDialogActivity_ViewBinding(final LegendDialogActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.lvLegendSeatTypes, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'dismissButton'");
    view7f0a0aac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissButton();
      }
    });
  }

  @Override
  public void unbind() {
    LegendDialogActivity target = this.target;
    // The first unbind clears target, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    view7f0a0aac.setOnClickListener(null);
    view7f0a0aac = null;
  }
}
