/*
 * Forwards a view click to the checkin tap handler or the no-seat click handler. Kind is fixed by
 * the constructor chosen, 0 for checkin and 1 for no-seat, so the casts in onClick match the
 * stored types.
 */
package com.jalvono.allegiant.cards.adapter.viewholders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.cards.models.Card;
import com.jalvono.allegiant.cards.models.CardData;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.Timeline;

/**
 * Click listener that forwards to the checkin card or the no-seat card handler, selected by kind.
 */
public final class CardClickListener implements View.OnClickListener {

	public final int kind;
	public final RecyclerView.ViewHolder viewHolder;
	/**
	 * Journey for kind 0 or CardData for kind 1.
	 */
	public final Object payload;
	/**
	 * For kind 0 this is the TimelineActivity and is cast back to it on click; for kind 1 it is
	 * passed on as a plain Context.
	 */
	public final Context context;
	public final AllegiantApplication application;
	public final Card card;
	public final Timeline timeline;

	public CardClickListener(CheckinCardViewHolder viewHolder, Journey journey, TimelineActivity activity, AllegiantApplication application, Card card, Timeline timeline) {
		kind = 0;
		this.viewHolder = viewHolder;
		payload = journey;
		context = activity;
		this.application = application;
		this.card = card;
		this.timeline = timeline;
	}

	/**
	 * Parameter order differs from the checkin overload: card comes second here and context last.
	 */
	public CardClickListener(NoSeatViewHolder viewHolder, Card card, CardData cardData, AllegiantApplication application, Timeline timeline, Context context) {
		kind = 1;
		this.viewHolder = viewHolder;
		this.card = card;
		payload = cardData;
		this.application = application;
		this.timeline = timeline;
		this.context = context;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0:
				CheckinCardViewHolder.onCheckinTapped((CheckinCardViewHolder) viewHolder, (Journey) payload, (TimelineActivity) context, application, card, timeline, view);
				break;
			default:
				NoSeatViewHolder.handleNoSeatClick(((NoSeatViewHolder) viewHolder), card, ((CardData) payload), application, timeline, context, view);
				break;
		}
	}

}
