package com.jalvono.allegiant.cards.adapter.viewholders;

import android.content.DialogInterface;

import com.jalvono.allegiant.cards.models.Card;
import com.jalvono.allegiant.cards.models.Timeline;
import com.jalvono.allegiant.util.GenericDialogFragment;

import kotlin.jvm.functions.Function0;

/**
 * Dialog click listener that forwards to the checkin card handler or to the
 * generic dialog's positive click handler, selected by kind.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
	public final Object holder;
	public final Object first;
	public final Object second;
	/**
	 * Kind 0 expects a CheckinCardViewHolder, a Card and a Timeline. Any other kind expects
	 * ViewData, a GenericDialogFragment and a Function0. Mismatched types throw ClassCastException
	 * on click.
	 */
	public final int kind;

	/**
	 * @param holder The object the handler acts on.
	 * @param first  The first parameter to the handler.
	 * @param second The second parameter to the handler.
	 * @param kind   (An int constant to indicate the type of logic to perform.)
	 */
	public DialogClickListener(final Object holder, final Object first, final Object second, final int kind) {
		this.holder = holder;
		this.first = first;
		this.second = second;
		this.kind = kind;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// The dialog and the pressed button are passed through unchanged, so the handler decides
		// what each button means.
		switch (kind) {
			case 0:
				CheckinCardViewHolder.onCoivdAgreed(
					(CheckinCardViewHolder) holder,
					(Card) first,
					(Timeline) second,
					dialog,
					which);
				break;
			default:
				((GenericDialogFragment) first).handlePositive(
					(GenericDialogFragment.ViewData) holder,
					(GenericDialogFragment) first,
					(Function0) second,
					dialog,
					which);
				break;
		}
	}
}
