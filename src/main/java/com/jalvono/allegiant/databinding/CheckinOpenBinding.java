/*
 * View binding for the checkin_open layout. Its RelativeLayout root holds a notification message,
 * an open-flight RelativeLayout with its text, and a separator. bind checks the four children in
 * order and throws, naming the first absent one; inflate builds the layout and passes its root to
 * bind.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jalvono.allegiant.R;

public final class CheckinOpenBinding {

	public final TextView notificationMessage;
	public final RelativeLayout openFlight;
	public final TextView openFlightText;
	public final View separator;
	private final RelativeLayout rootView;

	private CheckinOpenBinding(RelativeLayout rootView, TextView notificationMessage, RelativeLayout openFlight,
		TextView openFlightText, View separator) {
		this.rootView = rootView;
		this.notificationMessage = notificationMessage;
		this.openFlight = openFlight;
		this.openFlightText = openFlightText;
		this.separator = separator;
	}

	public static CheckinOpenBinding bind(View view) {
		int id = R.id.notification_message;
		TextView notificationMessage = (TextView) ViewBindings.findChildViewById(view, R.id.notification_message);
		if (notificationMessage != null) {
			id = R.id.open_flight;
			RelativeLayout openFlight = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.open_flight);
			if (openFlight != null) {
				id = R.id.open_flight_text;
				TextView openFlightText = (TextView) ViewBindings.findChildViewById(view, R.id.open_flight_text);
				if (openFlightText != null) {
					id = R.id.separator;
					// The separator is kept as a plain View, so any view type under this id is
					// accepted.
					View separator = ViewBindings.findChildViewById(view, R.id.separator);
					if (separator != null) {
						// The root itself must be a RelativeLayout for this cast to succeed.
						return new CheckinOpenBinding((RelativeLayout) view, notificationMessage, openFlight,
							openFlightText, separator);
					}
				}
			}
		}
		throw new NullPointerException(
			"Missing required view with ID: " + view.getResources().getResourceName(id));
	}

	public static CheckinOpenBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static CheckinOpenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// parent, when given, only supplies layout parameters here; it must be non-null if
		// attachToParent is true.
		View root = inflater.inflate(R.layout.checkin_open, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public View getRoot() {
		return getRootView();
	}

	public RelativeLayout getRootView() {
		return this.rootView;
	}
}
