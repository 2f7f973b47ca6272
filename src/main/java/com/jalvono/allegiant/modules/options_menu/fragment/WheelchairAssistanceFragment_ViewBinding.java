/*
 * Wires the wheelchair fragment's save and cancel buttons to their fields and click methods
 * through Butter Knife, and undoes that on unbind. The constructor finds each view in the source
 * view, stores it both in the fragment and in a local field, and installs a debouncing click
 * listener; unbind later uses those stored views to detach the listeners.
 */
package com.jalvono.allegiant.modules.options_menu.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

public class WheelchairAssistanceFragment_ViewBinding implements Unbinder {
  private WheelchairAssistanceFragment target;

  private View view2131364405;

  private View view2131362418;

  public WheelchairAssistanceFragment_ViewBinding(final WheelchairAssistanceFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so both buttons must exist in the inflated
    // layout.
    view = Utils.findRequiredView(source, R.id.wheelchair_assistance_save_button, "field 'saveButton' and method 'saveButton'");
    target.saveButton = Utils.castView(view, R.id.wheelchair_assistance_save_button, "field 'saveButton'", Button.class);
    view2131364405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'cancelButton' and method 'cancelButton'");
    target.cancelButton = Utils.castView(view, R.id.button_cancel, "field 'cancelButton'", Button.class);
    view2131362418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelButton();
      }
    });
  }

  @Override
  public void unbind() {
    WheelchairAssistanceFragment target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveButton = null;
    target.cancelButton = null;

    // Clearing the listeners drops their references to the fragment, which the click callbacks
    // hold.
    view2131364405.setOnClickListener(null);
    view2131364405 = null;
    view2131362418.setOnClickListener(null);
    view2131362418 = null;
  }
}
