/*
 * ButterKnife binding for UpdateDetailsActivity: it fills the activity's titleText from the
 * toolbar title view, and unbind clears that field.
 */
package com.jalvono.allegiant.modules;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

public class UpdateDetailsActivity_ViewBinding implements Unbinder {
	private UpdateDetailsActivity target;

	public UpdateDetailsActivity_ViewBinding(UpdateDetailsActivity target) {
		// Binds against the window's decor view, so the title view is found anywhere in the
		// activity layout.
		this(target, target.getWindow().getDecorView());
	}

	public UpdateDetailsActivity_ViewBinding(UpdateDetailsActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the view is missing or is not a TextView.
		target.titleText = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text, "field 'titleText'", TextView.class);
	}

	@Override
	public void unbind() {
		UpdateDetailsActivity target = this.target;
		// A second unbind throws, because the first call cleared the target.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.titleText = null;
	}
}
