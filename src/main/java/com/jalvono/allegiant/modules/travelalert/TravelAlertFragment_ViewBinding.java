/*
 * Uses Butterknife to bind TravelAlertFragment's titleText to the R.id.title_text TextView under
 * the given root view, and clears it again on unbind.
 */
package com.jalvono.allegiant.modules.travelalert;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalvono.allegiant.R;

public final class TravelAlertFragment_ViewBinding implements Unbinder {
  private TravelAlertFragment target;

  public TravelAlertFragment_ViewBinding(TravelAlertFragment target, View source) {
    this.target = target;

    target.titleText = (TextView) Utils.castView(source.findViewById(R.id.title_text), R.id.title_text, "field 'titleText'", TextView.class);
  }

  @Override
  public void unbind() {
    TravelAlertFragment target = this.target;
    // Because target is nulled right after this check, unbind works only once: a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
  }
}
