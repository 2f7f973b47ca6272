/*
 * Binds UpdateDetailsFragment's titleText to the toolbar title view found in the given root view,
 * and unbind clears the field.
 */
package com.jalvono.allegiant.modules;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

public final class UpdateDetailsFragment_ViewBinding implements Unbinder {
	private UpdateDetailsFragment target;

	public UpdateDetailsFragment_ViewBinding(UpdateDetailsFragment target, View source) {
		this.target = target;

		// The title view is looked up only inside source, the fragment's own root view, and then
		// cast to TextView.
		target.titleText = Utils.castView(source.findViewById(R.id.toolbar_title_text), R.id.toolbar_title_text, "field 'titleText'", TextView.class);
	}

	@Override
	public void unbind() {
		UpdateDetailsFragment target = this.target;
		// Calling unbind twice throws, because the first call clears the target.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.titleText = null;
	}
}
