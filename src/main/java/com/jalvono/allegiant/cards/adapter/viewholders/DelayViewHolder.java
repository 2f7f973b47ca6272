/*
 * Binds the delay notice card. The notice layout and the dotted timeline line follow the card's
 * visibility, and the cancellation content is hidden. The two text views take the card's message
 * references.
 */
package com.jalvono.allegiant.cards.adapter.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.models.Card;
import com.jalvono.allegiant.cards.models.CardData;
import com.jalvono.allegiant.cards.utils.TimelineUtils;

/**
 * A delay notice on the flight notice card: the card's message as title and its first message as
 * description.
 */
public class DelayViewHolder extends RecyclerView.ViewHolder {

    private final View mainLayout;
    private final View userCancelledCard;
    private final TextView title;
    private final TextView description;
    private final View continuousLine;

    public DelayViewHolder(Context context, View itemView, LayoutInflater inflater) {
        super(itemView);
        mainLayout = itemView.findViewById(R.id.Timeline_Card_Notice_Main_Layout);
        userCancelledCard = itemView.findViewById(R.id.Flight_Cancellation_notice_CardContent);
        title = itemView.findViewById(R.id.cardIropTitle);
        description = itemView.findViewById(R.id.cardIropDescription);
        continuousLine = itemView.findViewById(R.id.TimelineDottedLine);
    }

    public void configureDelay(Card card, CardData cardData) {
        mainLayout.setVisibility(TimelineUtils.getCardVisibility(card));
        // The line takes the same visibility as the card, so a hidden card leaves no connector
        // behind.
        continuousLine.setVisibility(TimelineUtils.getCardVisibility(card));
        // Hidden on each bind, so a recycled holder shows only the delay text whatever state it
        // was left in.
        userCancelledCard.setVisibility(View.GONE);
        title.setText(card.getMessageReference());
        // The second message reference fills the description, under the first one used as title.
        description.setText(card.getMessage1Reference());
    }
}
