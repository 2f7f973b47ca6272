/*
 * View binding for the checked_bag_tags_card_view layout, whose root must be a LinearLayout
 * holding a card view and two line views. bind looks up the three children and builds the holder;
 * inflate creates the layout and hands its root to bind.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import com.jalvono.allegiant.R;

public final class CheckedBagTagsCardViewBinding {

	public final CardView checkedBagTagsCardView;
	public final View checkinLineBelow;
	public final View passengerCardUpperLine;
	private final LinearLayout rootView;

	private CheckedBagTagsCardViewBinding(LinearLayout rootView, CardView checkedBagTagsCardView,
		View checkinLineBelow, View passengerCardUpperLine) {
		this.rootView = rootView;
		this.checkedBagTagsCardView = checkedBagTagsCardView;
		this.checkinLineBelow = checkinLineBelow;
		this.passengerCardUpperLine = passengerCardUpperLine;
	}

	public static CheckedBagTagsCardViewBinding bind(View view) {
		// id is updated before each lookup to the view being looked up, so the exception below
		// reports the first missing child.
		int id = R.id.checked_bag_tags_card_view;
		CardView checkedBagTagsCardView = (CardView) ViewBindings.findChildViewById(view, R.id.checked_bag_tags_card_view);
		if (checkedBagTagsCardView != null) {
			id = R.id.checkin_line_below;
			View checkinLineBelow = ViewBindings.findChildViewById(view, R.id.checkin_line_below);
			if (checkinLineBelow != null) {
				id = R.id.passenger_card_upper_line;
				View passengerCardUpperLine = ViewBindings.findChildViewById(view, R.id.passenger_card_upper_line);
				if (passengerCardUpperLine != null) {
					// Casting the root throws ClassCastException if it is not a LinearLayout.
					return new CheckedBagTagsCardViewBinding((LinearLayout) view, checkedBagTagsCardView,
						checkinLineBelow, passengerCardUpperLine);
				}
			}
		}
		throw new NullPointerException(
			"Missing required view with ID: " + view.getResources().getResourceName(id));
	}

	public static CheckedBagTagsCardViewBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static CheckedBagTagsCardViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflates with attaching off so bind runs on the layout's own root; parent still supplies
		// layout parameters and must be non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.checked_bag_tags_card_view, parent, false);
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
