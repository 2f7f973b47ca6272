/*
 * Binds the title TextView into a ReviewCheckinActivity through ButterKnife and clears it on
 * unbind. The one-argument constructor searches the window's decor view. Binding throws if
 * title_text is missing or is not a TextView.
 */
package com.jalvono.allegiant.modules.checkin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalvono.allegiant.R;

public class ReviewCheckinActivity_ViewBinding implements Unbinder {
  private ReviewCheckinActivity target;

  public ReviewCheckinActivity_ViewBinding(ReviewCheckinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReviewCheckinActivity_ViewBinding(ReviewCheckinActivity target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewCheckinActivity target = this.target;
    // The first unbind sets target to null, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
  }
}
