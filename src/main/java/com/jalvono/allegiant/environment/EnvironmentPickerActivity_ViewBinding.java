/*
 * Connects EnvironmentPickerActivity's view fields and its continue button click to the views in
 * the activity's layout, and undoes that in unbind. The one-argument constructor uses the window's
 * decor view as the search root. Most fields are looked up with findViewById and stay null if the
 * view is absent. The continue button is required and gets a debounced click listener that calls
 * process. unbind may run only once; it clears the fields and detaches the listener.
 */
package com.jalvono.allegiant.environment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

public final class EnvironmentPickerActivity_ViewBinding implements Unbinder {
  private EnvironmentPickerActivity target;

  private View processView;

  @UiThread
  public EnvironmentPickerActivity_ViewBinding(EnvironmentPickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnvironmentPickerActivity_ViewBinding(EnvironmentPickerActivity target, View source) {
    this.target = target;

    View view;
    target.radioGroup = Utils.castView(source.findViewById(R.id.radiogroup_environment), R.id.radiogroup_environment, "field 'radioGroup'", RadioGroup.class);
    target.versionIdentifier = Utils.castView(source.findViewById(R.id.txt_version_identifier), R.id.txt_version_identifier, "field 'versionIdentifier'", TextView.class);
    target.progressBar = Utils.castView(source.findViewById(R.id.progress_bar), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // Unlike the other lookups, this one throws if the button is absent, because the click binding
    // needs the view.
    view = Utils.findRequiredView(source, R.id.continue_now, "method 'process'");
    target.doneBtn = Utils.castView(view, R.id.continue_now, "field 'doneBtn'", Button.class);
    // Kept so that unbind can still remove the listener after the target reference has been
    // cleared.
    processView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.process();
      }
    });
    target.rvEnvironmentPicker = Utils.castView(source.findViewById(R.id.rv_environment_picker), R.id.rv_environment_picker, "field 'rvEnvironmentPicker'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnvironmentPickerActivity target = this.target;
    // A second call throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.versionIdentifier = null;
    target.progressBar = null;
    target.doneBtn = null;
    target.rvEnvironmentPicker = null;

    processView.setOnClickListener(null);
    processView = null;
  }
}
