/*
 * Fills the checked-bag-tags card. It first shows or hides the card by the card's visibility, then
 * rebuilds the tag list for the card's travelers. Each configure call clears the old rows first,
 * so a recycled holder never keeps rows from an earlier card.
 */
package com.jalvono.allegiant.cards.adapter.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.models.Card;
import com.jalvono.allegiant.cards.models.Timeline;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.cards.utils.TimelineUtils;

import java.util.List;

/**
 * Lists the checked bag tags of the card's travelers, one row per traveler who has tags.
 */
public class CheckedBagsTagsViewHolder extends RecyclerView.ViewHolder {

    private final Context context;
    private final View mainLayout;
    private final LinearLayout tagsList;

    public CheckedBagsTagsViewHolder(View view, Context context, LayoutInflater inflater) {
        super(view);
        this.context = context;
        mainLayout = view.findViewById(R.id.checked_bags_tags_main_layout);
        tagsList = view.findViewById(R.id.checked_bags_tags_list);
    }

    public void configureCheckedBagsTags(Card card, Timeline timeline) {
        mainLayout.setVisibility(TimelineUtils.getCardVisibility(card));
        // Holders are reused, so without this step each bind would append rows after the old ones.
        tagsList.removeAllViews();
        List<Traveler> travelers = timeline.getCardData().getTravelersForId(card.getTravelersReference());
        for (Traveler traveler : travelers) {
            // A traveler with no tags adds no row; if no traveler has tags, the list stays empty
            // while the card may still be visible.
            if (traveler.getCheckedBagsTags().isEmpty()) {
                continue;
            }
            TextView row = new TextView(context);
            // Example: a traveler with tags A and B gives the row "full name: A, B".
            row.setText(traveler.getFullName() + ": " + TextUtils.join(", ", traveler.getCheckedBagsTags()));
            tagsList.addView(row);
        }
    }
}
