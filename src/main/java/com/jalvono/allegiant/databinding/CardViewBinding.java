/*
 * Wraps the card_view layout: a LinearLayout root holding a CardView and two plain Views. inflate
 * inflates the layout detached, adds it to the parent when asked, and hands the root to bind. bind
 * finds each child by id and builds the holder. If a child is missing, bind throws a
 * NullPointerException naming the first id it could not find.
 */
package com.jalvono.allegiant.databinding;

import com.jalvono.allegiant.R;

import androidx.viewbinding.ViewBindings;

public final class CardViewBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Returned by getRoot; bind casts it from the view it was given.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;

    @androidx.annotation.NonNull
    public final android.view.View checkinLineBelow;

    @androidx.annotation.NonNull
    public final android.view.View passengerCardUpperLine;

    private CardViewBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView, @androidx.annotation.NonNull androidx.cardview.widget.CardView cardView, @androidx.annotation.NonNull android.view.View checkinLineBelow, @androidx.annotation.NonNull android.view.View passengerCardUpperLine) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.checkinLineBelow = checkinLineBelow;
        this.passengerCardUpperLine = passengerCardUpperLine;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static CardViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CardViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout's own root rather than the parent.
        // That root is what bind expects.
        android.view.View root = inflater.inflate(com.jalvono.allegiant.R.layout.card_view, parent, false);
        if (attachToParent) {
            // Only this branch uses parent, so parent must be non-null whenever attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static CardViewBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this block with id still holding the id that was not
        // found. For example, if cardView is found but checkin_line_below is not, id is
        // R.id.checkin_line_below at the throw below.
        missingId: {
            // id is set before each lookup so the error message can name the missing view.
            id = R.id.cardView;
            androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.checkin_line_below;
            android.view.View checkinLineBelow = ViewBindings.findChildViewById(rootView, id);
            if (checkinLineBelow == null) {
                break missingId;
            }
            id = R.id.passenger_card_upper_line;
            android.view.View passengerCardUpperLine = ViewBindings.findChildViewById(rootView, id);
            if (passengerCardUpperLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new CardViewBinding((android.widget.LinearLayout) rootView, cardView, checkinLineBelow,
                    passengerCardUpperLine);
        }
        // getResourceName returns the full resource name, including package and type, for use in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
