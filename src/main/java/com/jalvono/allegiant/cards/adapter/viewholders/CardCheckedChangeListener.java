/*
 * Forwards a compound button's checked change to one of two handlers. Kind is fixed by the
 * constructor used: the checkin overload sets 0 and the passengers info overload sets 1, so the
 * casts in onCheckedChanged match the stored types.
 */
package com.jalvono.allegiant.cards.adapter.viewholders;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.cards.models.CardType;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Journey;

/**
 * Checked-change listener that forwards to the checkin card or the passengers info handler, selected by kind.
 */
public final class CardCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	public final int kind;
	public final RecyclerView.ViewHolder holder;
	/**
	 * Holds the CardType for kind 0 or the Flight for kind 1, so one field serves both overloads.
	 */
	public final Object detail;
	public final Journey journey;

	public CardCheckedChangeListener(CheckinCardViewHolder viewHolder, CardType card, Journey boardingPassCheckin) {
		kind = 0;
		this.holder = viewHolder;
		detail = card;
		journey = boardingPassCheckin;
	}

	public CardCheckedChangeListener(PassengersInfoViewHolder viewHolder, Journey cachedJourney, Flight flight) {
		kind = 1;
		holder = viewHolder;
		detail = flight;
		journey = cachedJourney;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (kind) {
			case 0:
				CheckinCardViewHolder.onArrowCheckedChanged(((CheckinCardViewHolder) holder), ((CardType) detail), journey, buttonView, isChecked);
				break;
			// Kind 1 calls an instance method on the holder rather than a static handler.
			default:
				((PassengersInfoViewHolder) holder).handleHeaderToggle(journey, ((Flight) detail), buttonView, isChecked);
				break;

		}
	}
}
