/*
 * Binds FindTripActivity's titleText with ButterKnife. The one-argument constructor searches the
 * window's decor view, and the other looks up R.id.title_text as a required TextView. unbind
 * clears the field and throws if called twice.
 */
package com.jalvono.allegiant.modules.checkin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalvono.allegiant.R;

public class FindTripActivity_ViewBinding implements Unbinder {

    private FindTripActivity target;
    public FindTripActivity_ViewBinding(FindTripActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FindTripActivity_ViewBinding(FindTripActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source, so the layout must
        // contain that view.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    }

    @Override
    public void unbind() {
        FindTripActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        else {
            this.target = null;
            target.titleText = null;
        }
    }

}
