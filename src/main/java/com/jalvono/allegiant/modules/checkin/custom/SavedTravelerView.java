/*
 * Builds a new LinearLayout row for each SavedTraveler, filling in the name and the formatted date
 * of birth. Primary travelers get a full-name label, a hidden indicator and no click handling.
 * Other travelers get a numbered label and a TravelerClickListener of kind 0. A click goes from
 * that listener to onTravelerClick, through tracing, and on to the OnItemClick callback with the
 * traveler and its number.
 */
package com.jalvono.allegiant.modules.checkin.custom;

import analytics.segment.ClickTracer;
import analytics.segment.TraceEndTracer;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.utils.TimelineUtils;
import com.jalvono.allegiant.restservices.model.SavedTraveler;

/**
 * Builds the views that display {@link SavedTraveler}s.
 */
public class SavedTravelerView {

	private Activity activity;
	/**
	 * The callback invoked for clicks on non-primary rows; it is never invoked for the primary
	 * traveler.
	 */
	private OnItemClick onItemClick;

	public SavedTravelerView(Activity activity, OnItemClick _onItemClick) {
		this.activity = activity;
		this.onItemClick = _onItemClick;
	}

	/**
	 * Returns a view ready to be used to display the provided {@link SavedTraveler}.
	 */
	public View getSavedTravelerView(int travelerNumber, SavedTraveler traveler) {
		View itemView;
		if (traveler.isPrimary()) {
			itemView = getSavedPrimaryTravelerView(activity, traveler);
		} else {
			itemView = getSavedTravelerCardItemView(activity, traveler, travelerNumber);
			// Kind 0 pairs this view with the traveler; travelerNumber is passed as the position
			// and reaches OnItemClick unchanged.
			itemView.setOnClickListener(new TravelerClickListener(this, traveler, travelerNumber, 0));
		}

		return itemView;
	}

	/**
	 * Public static so TravelerClickListener can reach the private handler from outside the class.
	 */
	public static void onTravelerClick(SavedTravelerView savedTravelerView, SavedTraveler traveler, int travelerIndex, View itemView) {
		tracedTravelerClick(savedTravelerView, traveler, travelerIndex, itemView);
	}

	private static void tracedTravelerClick(SavedTravelerView savedTravelerView, SavedTraveler traveler, int travelerIndex, View itemView) {
		// exit(1) closes the trace whether the callback returns or throws, and the throwable is
		// rethrown.
		ClickTracer.enter(itemView);
		try {
			savedTravelerView.handleTravelerClick(traveler, travelerIndex, itemView);
			TraceEndTracer.exit(1);
		} catch (Throwable e) {
			TraceEndTracer.exit(1);
			throw e;
		}
	}

	private void handleTravelerClick(SavedTraveler traveler,int travelerIndex,View itemView){
		this.onItemClick.onClick(traveler,travelerIndex);
	}

	private View getSavedPrimaryTravelerView(Activity activity, SavedTraveler traveler) {
		SavedTravelerViewHolder holder = getSavedTravelerViewHolder(activity, traveler);
		// The primary row gets a fixed label instead of a number, and its indicator is hidden.
		holder.number.setText(activity.getString(R.string.traveler_full_name_label));
		holder.indicator.setVisibility(View.GONE);
		return holder;
	}


	private View getSavedTravelerCardItemView(Activity activity, SavedTraveler traveler, int travelerNumber) {
		SavedTravelerViewHolder holder = getSavedTravelerViewHolder(activity, traveler);
		// The number is passed as a format argument to the string resource.
		holder.number.setText(activity.getString(R.string.text_traveler_number_label,travelerNumber));

		return holder;
	}

	private SavedTravelerViewHolder getSavedTravelerViewHolder(Activity activity, SavedTraveler traveler) {
		// A new view is inflated on every call; nothing is recycled or cached.
		SavedTravelerViewHolder holder = new SavedTravelerViewHolder(activity);

		holder.fullName.setText(traveler.getFullName());
		// The raw dob value is passed straight to TimelineUtils for display formatting.
		holder.dateOfBirth.setText(TimelineUtils.displayDateMMMdYYYY(traveler.getDob()));

		return holder;
	}

	/**
	 * Itself the row view, not a separate holder object. As an inner class, each instance also
	 * keeps a reference to its SavedTravelerView.
	 */
	public class SavedTravelerViewHolder extends LinearLayout {
		TextView fullName;
		TextView dateOfBirth;
		TextView number;
		ImageView indicator;

		public SavedTravelerViewHolder(Context context) {
			super(context);
			init(context);
		}

		private void init(Context context) {
			// attachToRoot is true, so the inflated layout becomes this LinearLayout's children
			// and the findViewById calls below search them.
			LayoutInflater.from(context).inflate(R.layout.widget_saved_traveler, this, true);

			fullName = findViewById(R.id.saved_traveler_full_name);
			dateOfBirth = findViewById(R.id.saved_traveler_dob);
			number = findViewById(R.id.saved_traveler_number);
			indicator = findViewById(R.id.saved_traveler_indicator);
		}

	}

	public interface OnItemClick{
		void onClick(SavedTraveler traveler, int travelerNumber);
	}
}
