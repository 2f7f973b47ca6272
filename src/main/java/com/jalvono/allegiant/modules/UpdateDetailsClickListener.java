/*
 * Click listener that routes a view click to UpdateDetailsFragment by an action code: 0 calls the
 * close handler and any other value calls the change-flight handler.
 */
package com.jalvono.allegiant.modules;

import android.view.View;

public final class UpdateDetailsClickListener implements View.OnClickListener {
	public final int action;
	public final UpdateDetailsFragment fragment;

	public UpdateDetailsClickListener(UpdateDetailsFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		switch (this.action) {
		case 0:
			this.fragment.onCloseClick(view);
			return;
		default:
			this.fragment.onChangeFlightClick(view);
			return;
		}
	}
}
