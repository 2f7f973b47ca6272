/*
 * Base for fragments hosted by UpdateDetailsActivity: subclasses supply the layout, back-press
 * policy and title string, while the base inflates the layout, binds its views and sets the host's
 * toolbar title on each resume. It also sends Google Analytics events through the application's
 * default tracker.
 */
package com.jalvono.allegiant.modules;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.jalvono.allegiant.R;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public abstract class UpdateDetailsBaseFragment extends Fragment {

	private UpdateDetailsActivity activity;

	public UpdateDetailsBaseFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The host is cast to UpdateDetailsActivity, so any other host activity throws
		// ClassCastException here.
		activity = (UpdateDetailsActivity) getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the view to the container
		// itself.
		View root = inflater.inflate(getFragmentLayout(), container, false);
		ButterKnife.bind(this, root);

		return root;
	}

	@Override
	public void onResume() {
		super.onResume();

		TextView titleText = activity.getTitleText();
		// Loading a font through getFont requires API 26 (O), so older devices keep the current
		// typeface.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			titleText.setTypeface(getResources().getFont(R.font.open_sans_regular));
		}
		if (titleText != null) {
			titleText.setText(getString(getTitleResId()));
		}
	}

	public abstract int getFragmentLayout();

	public abstract boolean allowsBackPressed();

	public abstract int getTitleResId();

	/**
	 * A null category, action or label becomes an empty string; nothing is sent when the
	 * application or its tracker is null.
	 */
	public final void trackAnalyticsEvent(String category, String action, String label) {
		if (activity.getAllegiantApplication() != null) {
			HitBuilders.EventBuilder event = new HitBuilders.EventBuilder();
			event.setCategory(category == null ? "" : category);
			event.setAction(action == null ? "" : action);
			event.setLabel(label == null ? "" : label);
			Tracker tracker = activity.getAllegiantApplication().getDefaultTracker();
			if (tracker != null) {
				tracker.send(event.build());
			}
		}
	}
}
