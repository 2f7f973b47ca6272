/*
 * Binds a timeline annotation row, which holds a message, its image, the connecting lines and a
 * container, all shown or hidden together from the card's visibility flag.
 */
package com.jalvono.allegiant.cards.adapter.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.models.Card;

public class AnnotationViewHolder extends RecyclerView.ViewHolder{

    private TextView message;
    private View annotationView;
    private View content;
    private View upperLine;
    private View bottomLine;

    public AnnotationViewHolder(View itemView) {
        super(itemView);

        this.annotationView = (View) itemView.findViewById(R.id.annotation_view);
        this.content = (View) itemView.findViewById(R.id.annotation_image);
        this.message = (TextView) itemView.findViewById(R.id.annotation_message);
        this.upperLine = (View) itemView.findViewById(R.id.line_upper);
        this.bottomLine = (View) itemView.findViewById(R.id.line_bottom);
    }

    /**
     * Returns GONE rather than INVISIBLE, so a hidden annotation takes no room in the list.
     */
    private int isVisible(Card card) {
        return !card.isVisible() ? View.GONE : View.VISIBLE;
    }

    /**
     * Sets the text even when the card is hidden, and sets every view's visibility on each bind,
     * because recycled holders keep the last card's state.
     */
    public void configureAnnotation(Card card) {

        this.message.setText(card.getMessageReference());
        this.message.setVisibility(isVisible(card));
        this.content.setVisibility(isVisible(card));
        this.upperLine.setVisibility(isVisible(card));
        this.bottomLine.setVisibility(isVisible(card));
        this.annotationView.setVisibility(isVisible(card));
    }

    public void configureAnnotationForCheckinOpensAt(Card card) {
        // Same as configureAnnotation, except the message gets a check-in label and a line break
        // in front of it.
        this.message.setText("Check-in available at: \n" + card.getMessageReference());
        this.message.setVisibility(isVisible(card));
        this.content.setVisibility(isVisible(card));
        this.upperLine.setVisibility(isVisible(card));
        this.bottomLine.setVisibility(isVisible(card));
        this.annotationView.setVisibility(isVisible(card));
    }
}
