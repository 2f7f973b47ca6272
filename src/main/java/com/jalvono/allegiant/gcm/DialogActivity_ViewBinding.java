/*
 * Binds DialogActivity's three view fields and the click on the openflight view, and clears them
 * in unbind. All three views are required, so a missing one throws at construction instead of
 * leaving a null field. The click goes through a debouncing listener to openFlight. The clicked
 * view is kept so that unbind can detach that listener after the target is released, and a second
 * unbind throws.
 */
package com.jalvono.allegiant.gcm;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

public class DialogActivity_ViewBinding implements Unbinder {
  private DialogActivity target;

  private View openFlightView;

  @UiThread
  public DialogActivity_ViewBinding(DialogActivity target) {
    // Searches from the window's decor view, so the layout must already be set when this runs;
    // DialogActivity calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogActivity_ViewBinding(DialogActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.openflight, "field 'openflight' and method 'openFlight'");
    target.openflight = Utils.castView(view, R.id.openflight, "field 'openflight'", RelativeLayout.class);
    openFlightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFlight();
      }
    });
    target.notificationMessage = Utils.castView(Utils.findRequiredView(source, R.id.notificationText, "field 'notificationMessage'"), R.id.notificationText, "field 'notificationMessage'", TextView.class);
    target.buttonTextView = Utils.castView(Utils.findRequiredView(source, R.id.buttonText, "field 'buttonTextView'"), R.id.buttonText, "field 'buttonTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openflight = null;
    target.notificationMessage = null;
    target.buttonTextView = null;

    openFlightView.setOnClickListener(null);
    openFlightView = null;
  }
}
