/*
 * Holds the views of one seat traveler row, a RelativeLayout whose children show the traveler's
 * name, number, seat number and seat price, together with a label and a container for price and
 * number. inflate builds the row from its layout resource and bind wraps an existing view; both
 * end in bind, which finds each required child by id and fails with a NullPointerException naming
 * the first id it could not find.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jalvono.allegiant.R;

public final class SeatTravelerItemBinding {

    private final RelativeLayout rootView;

    public final TextView fetLabel;

    public final LinearLayout priceAndNumber;

    public final TextView travelerFullName;

    public final TextView travelerNumber;

    public final TextView travelerSeatNumber;

    public final TextView travelerSeatPrice;

    private SeatTravelerItemBinding(RelativeLayout rootView, TextView fetLabel,
            LinearLayout priceAndNumber, TextView travelerFullName,
            TextView travelerNumber, TextView travelerSeatNumber,
            TextView travelerSeatPrice) {
        this.rootView = rootView;
        this.fetLabel = fetLabel;
        this.priceAndNumber = priceAndNumber;
        this.travelerFullName = travelerFullName;
        this.travelerNumber = travelerNumber;
        this.travelerSeatNumber = travelerSeatNumber;
        this.travelerSeatPrice = travelerSeatPrice;
    }

    /**
     * Returns the same RelativeLayout as getRootLayout, typed as a plain View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static SeatTravelerItemBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so layout params from a parent are not applied and the row is
        // left unattached.
        return inflate(inflater, null, false);
    }

    public static SeatTravelerItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and added by hand, so the parent only
        // provides layout params here; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.seat_traveler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SeatTravelerItemBinding bind(View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id on the view that
        // was not found. For example, if traveler_number is absent, the lookups for fet_label,
        // price_and_number and traveler_full_name succeed, id holds R.id.traveler_number, and that
        // resource name is put in the message.
        missingId: {
            id = R.id.fet_label;
            TextView fetLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fetLabel == null) {
                break missingId;
            }

            id = R.id.price_and_number;
            LinearLayout priceAndNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (priceAndNumber == null) {
                break missingId;
            }

            id = R.id.traveler_full_name;
            TextView travelerFullName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (travelerFullName == null) {
                break missingId;
            }

            id = R.id.traveler_number;
            TextView travelerNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (travelerNumber == null) {
                break missingId;
            }

            id = R.id.traveler_seat_number;
            TextView travelerSeatNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (travelerSeatNumber == null) {
                break missingId;
            }

            id = R.id.traveler_seat_price;
            TextView travelerSeatPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (travelerSeatPrice == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other view type fails this cast.
            return new SeatTravelerItemBinding((RelativeLayout) rootView, fetLabel, priceAndNumber,
                    travelerFullName, travelerNumber, travelerSeatNumber, travelerSeatPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
