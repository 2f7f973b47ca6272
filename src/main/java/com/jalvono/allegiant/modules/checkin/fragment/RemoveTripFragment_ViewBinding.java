/*
 * Binds RemoveTripFragment's list and remove button to its inflated layout and routes debounced
 * taps on the button to removeButton(). A missing or wrong-typed view makes the constructor throw.
 * unbind clears both fields, detaches the listener and works only once.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvono.allegiant.R;

public class RemoveTripFragment_ViewBinding implements Unbinder {
  private RemoveTripFragment target;

  private View removeButtonView;

  public RemoveTripFragment_ViewBinding(final RemoveTripFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view_09a9, "field 'listView'", ListView.class);
    View view = Utils.findRequiredView(source, R.id.remove_button, "field 'removeButton' and method 'removeButton'");
    target.removeButton = Utils.castView(view, R.id.remove_button, "field 'removeButton'", AppCompatButton.class);
    removeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.removeButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoveTripFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of touching views that are
    // already released.
    this.target = null;

    target.listView = null;
    target.removeButton = null;

    // Removing the listener stops the captured fragment from being called, or kept alive, after
    // unbinding.
    removeButtonView.setOnClickListener(null);
    removeButtonView = null;
  }
}
