/*
 * Builds one row per traveler for an AdapterView, showing the traveler's full name and newly
 * chosen seat. Rows are reused through convertView, and their two TextViews are cached in a
 * ViewHolder stored as the view's tag.
 */
package com.jalvono.allegiant.modules.upsell.adapters;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.modules.upsell.dialog.SeatSelectionDialogActivity;

import java.util.List;

public class SeatSelectionArrayAdapter extends ArrayAdapter<Traveler> {
	public static class ViewHolder {
		TextView passengerName;
		TextView passengerSeat;
	}

	private SeatSelectionDialogActivity activity;

	private List<Traveler> travelers;

	public SeatSelectionArrayAdapter(SeatSelectionDialogActivity activity, List<Traveler> travelers) {
		super(activity.getContext(), R.layout.seat_selection_array_adapter_0029, travelers);

		this.activity = activity;
		this.travelers = travelers;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;

		// Only a fresh inflation builds a ViewHolder. A recycled view already carries one in its
		// tag, and the cast below relies on that.
		if (convertView == null) {
			// The lint warning is suppressed because the row is inflated with a null parent, so no
			// layout params from the parent are applied.
			@SuppressLint("InflateParams")
			View inflatedView = activity.getLayoutInflater().inflate(R.layout.seat_selection_array_adapter_0029, null);

			ViewHolder inflatedHolder = new ViewHolder();
			inflatedHolder.passengerName = (TextView) inflatedView.findViewById(R.id.passenger_name);
			inflatedHolder.passengerSeat = (TextView) inflatedView.findViewById(R.id.passenger_seat);

			inflatedView.setTag(inflatedHolder);

			vi = inflatedView;
		}

		Traveler traveler = travelers.get(position);

		ViewHolder holder = (ViewHolder) vi.getTag();
		// The name is the first and last name joined by one space. The seat column shows only
		// getNewSeat, never the original seat.
		holder.passengerName.setText(traveler.getFirstName() + " " +  traveler.getLastName());
		holder.passengerSeat.setText(traveler.getNewSeat());

		return vi;
	}
}
