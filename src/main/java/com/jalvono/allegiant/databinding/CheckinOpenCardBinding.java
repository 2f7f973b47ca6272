/*
 * View binding for the checkin_open_card layout: a LinearLayout root with one required card view,
 * exposed as checkinOpenCard.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import com.jalvono.allegiant.R;

public final class CheckinOpenCardBinding {

	public final CardView checkinOpenCard;
	private final LinearLayout rootView;

	private CheckinOpenCardBinding(LinearLayout rootView, CardView checkinOpenCard) {
		this.rootView = rootView;
		this.checkinOpenCard = checkinOpenCard;
	}

	public static CheckinOpenCardBinding bind(View view) {
		// The card is looked up under R.id.card_view, not under an id matching the field name, and
		// stored in checkinOpenCard.
		CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.card_view);
		if (cardView != null) {
			return new CheckinOpenCardBinding((LinearLayout) view, cardView);
		}
		// With a single lookup there is no id to track; the message always names R.id.card_view.
		throw new NullPointerException(
			"Missing required view with ID: " + view.getResources().getResourceName(R.id.card_view));
	}

	public static CheckinOpenCardBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static CheckinOpenCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflated without attaching so bind sees this layout's own root; a null parent with
		// attachToParent true would throw.
		View root = inflater.inflate(R.layout.checkin_open_card, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public View getRoot() {
		return getRootView();
	}

	public LinearLayout getRootView() {
		return this.rootView;
	}
}
