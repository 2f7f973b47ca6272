/*
 * Routes a view click to one of three static handlers chosen by kind, passing the target, the four
 * stored arguments and the clicked view. The stored Objects are cast only at click time, so their
 * runtime types must match what the chosen branch expects.
 */
package com.jalvono.allegiant.cards.adapter.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.cards.models.Card;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.Timeline;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.SsrSelectionListener;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.SsrViewDataKt;

/**
 * Click listener that forwards to the checkin card handler or to the SSR list item handlers, selected by kind.
 */
public final class CardActionClickListener implements View.OnClickListener {

	/**
	 * Selects the branch in onClick: 0 for the checkin handler, 1 for the SSR list item handler,
	 * and any other value for the sub-SSR handler.
	 */
	public final int kind;

	/**
	 * Object the handler acts on: a CheckinCardViewHolder, CheckBox or RadioButton depending on
	 * kind.
	 */
	public final Object target;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;

	/**
	 * Arguments are stored without checks; a type that does not match kind only surfaces as a
	 * ClassCastException on the first click.
	 */
	public CardActionClickListener(final Object target, final Object param1, final Object param2, final Object param3, final Object param4, final int kind) {
		this.kind = kind;
		this.target = target;
		this.first = param1;
		this.second = param2;
		this.third = param3;
		this.fourth = param4;
	}

	@Override
	public final void onClick(final View view) {
		switch (kind) {
			case 0: {
				CheckinCardViewHolder.onCheckinTappedWithoutAgreement(
           (CheckinCardViewHolder) target,
           (Journey) first,
           (TimelineActivity) second,
           (Card) third,
           (Timeline) fourth,
           view);
			}
				break;
			case 1: {
				SsrViewDataKt.onSsrListItemClick(
           (CheckBox) target,
					(SsrSelectionListener) first,
					(String) second,
					(String) third,
					(String) fourth,
           view);
			}
				break;
			default: {
				SsrViewDataKt.onSubSsrListItemClick(
           (RadioButton) target,
					(SsrSelectionListener) first,
					(String) second,
					(String) third,
					(String) fourth,
           view);
			}
		}
	}
}
