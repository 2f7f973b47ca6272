package com.jalvono.allegiant.modules.deals.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Base {@link Fragment} for the deals module. Retains its instance across
 * configuration changes.
 *
 */
public class BaseFragment extends Fragment {

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps this instance and its fields when the activity is recreated on a configuration
		// change, so subclasses need not rebuild state.
		setRetainInstance(true);
	}
}
