/*
 * View binding for update_details_layout: bind looks up seventeen child views by id under a
 * RelativeLayout root, casts each to its declared type, and only when all are found builds the
 * binding. The inflate overloads inflate the layout and pass its root to bind, so both entry
 * points share one lookup. A binding, once built, never changes; getRoot returns the root that
 * bind received.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.R;

public final class UpdateDetailsLayoutBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    /**
     * Every field is non-null once construction succeeds, because bind constructs only after each
     * lookup found a view.
     */
    @androidx.annotation.NonNull
    public final ImageView airportSep;

    @androidx.annotation.NonNull
    public final LinearLayout bottomLayout;

    @androidx.annotation.NonNull
    public final RecyclerView bulletsListRecyclerview;

    @androidx.annotation.NonNull
    public final TextView confNumberLabel;

    @androidx.annotation.NonNull
    public final TextView confNumberValue;

    @androidx.annotation.NonNull
    public final TextView departureAirportCode;

    @androidx.annotation.NonNull
    public final TextView destinationAirportCode;

    @androidx.annotation.NonNull
    public final TextView flightNum;

    /**
     * Held as plain View, like line and rightSeparator, so a view of any type with this id is
     * accepted.
     */
    @androidx.annotation.NonNull
    public final View leftSeperator;

    @androidx.annotation.NonNull
    public final View line;

    @androidx.annotation.NonNull
    public final View rightSeparator;

    /**
     * Typed TextView; a Button under this id also passes the cast, since Button extends TextView.
     */
    @androidx.annotation.NonNull
    public final TextView selectNewSeatsBtn;

    @androidx.annotation.NonNull
    public final LinearLayout topLayout;

    @androidx.annotation.NonNull
    public final RecyclerView travelersListRecyclerview;

    @androidx.annotation.NonNull
    public final TextView travelersText;

    @androidx.annotation.NonNull
    public final TextView tvAirCraftChange;

    @androidx.annotation.NonNull
    public final CardView updateDetailsBanner;

    /**
     * Private, so instances come only from bind; arguments are positional, and swapping two
     * TextViews such as confNumberLabel and confNumberValue compiles but mislabels both.
     */
    private UpdateDetailsLayoutBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull ImageView airportSep,
            @androidx.annotation.NonNull LinearLayout bottomLayout,
            @androidx.annotation.NonNull RecyclerView bulletsListRecyclerview,
            @androidx.annotation.NonNull TextView confNumberLabel,
            @androidx.annotation.NonNull TextView confNumberValue,
            @androidx.annotation.NonNull TextView departureAirportCode,
            @androidx.annotation.NonNull TextView destinationAirportCode,
            @androidx.annotation.NonNull TextView flightNum, @androidx.annotation.NonNull View leftSeperator,
            @androidx.annotation.NonNull View line, @androidx.annotation.NonNull View rightSeparator,
            @androidx.annotation.NonNull TextView selectNewSeatsBtn,
            @androidx.annotation.NonNull LinearLayout topLayout,
            @androidx.annotation.NonNull RecyclerView travelersListRecyclerview,
            @androidx.annotation.NonNull TextView travelersText,
            @androidx.annotation.NonNull TextView tvAirCraftChange,
            @androidx.annotation.NonNull CardView updateDetailsBanner) {
        this.rootView = rootView;
        this.airportSep = airportSep;
        this.bottomLayout = bottomLayout;
        this.bulletsListRecyclerview = bulletsListRecyclerview;
        this.confNumberLabel = confNumberLabel;
        this.confNumberValue = confNumberValue;
        this.departureAirportCode = departureAirportCode;
        this.destinationAirportCode = destinationAirportCode;
        this.flightNum = flightNum;
        this.leftSeperator = leftSeperator;
        this.line = line;
        this.rightSeparator = rightSeparator;
        this.selectNewSeatsBtn = selectNewSeatsBtn;
        this.topLayout = topLayout;
        this.travelersListRecyclerview = travelersListRecyclerview;
        this.travelersText = travelersText;
        this.tvAirCraftChange = tvAirCraftChange;
        this.updateDetailsBanner = updateDetailsBanner;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static UpdateDetailsLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Null parent and attach false, so no parent layout parameters are applied to the root.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static UpdateDetailsLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached because with attach true LayoutInflater would return the parent
        // instead of the layout root that bind needs.
        View root = inflater.inflate(R.layout.update_details_layout, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static UpdateDetailsLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view id being looked up, reported when that view is missing
        int id;
        // Lookups run in field order and stop at the first missing id: if both flight_num and line
        // are missing, id still holds flight_num at the break, so the message names flight_num and
        // line is never looked up.
        missingId: {
            id = R.id.airport_sep;
            // findChildViewById searches below rootView; if a view of another type carries this
            // id, the cast throws ClassCastException, which the null check does not catch.
            ImageView airportSep = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (airportSep == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.bullets_list_recyclerview;
            RecyclerView bulletsListRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (bulletsListRecyclerview == null) {
                break missingId;
            }

            id = R.id.conf_number_label;
            TextView confNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confNumberLabel == null) {
                break missingId;
            }

            id = R.id.conf_number_value;
            TextView confNumberValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confNumberValue == null) {
                break missingId;
            }

            id = R.id.departure_airport_code;
            TextView departureAirportCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (departureAirportCode == null) {
                break missingId;
            }

            id = R.id.destination_airport_code;
            TextView destinationAirportCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (destinationAirportCode == null) {
                break missingId;
            }

            id = R.id.flight_num;
            TextView flightNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (flightNum == null) {
                break missingId;
            }

            id = R.id.left_seperator;
            // No cast here, nor for line and right_separator, so these three lookups can fail only
            // by being absent.
            View leftSeperator = ViewBindings.findChildViewById(rootView, id);
            if (leftSeperator == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.right_separator;
            View rightSeparator = ViewBindings.findChildViewById(rootView, id);
            if (rightSeparator == null) {
                break missingId;
            }

            id = R.id.select_new_seats_btn;
            TextView selectNewSeatsBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (selectNewSeatsBtn == null) {
                break missingId;
            }

            id = R.id.top_layout;
            LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.travelers_list_recyclerview;
            RecyclerView travelersListRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (travelersListRecyclerview == null) {
                break missingId;
            }

            id = R.id.travelers_text;
            TextView travelersText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (travelersText == null) {
                break missingId;
            }

            id = R.id.tv_air_craft_change;
            TextView tvAirCraftChange = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAirCraftChange == null) {
                break missingId;
            }

            id = R.id.updateDetailsBanner;
            // Last lookup; a CardView subclass would also pass this cast.
            CardView updateDetailsBanner = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (updateDetailsBanner == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the root cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new UpdateDetailsLayoutBinding((RelativeLayout) rootView, airportSep, bottomLayout,
                    bulletsListRecyclerview, confNumberLabel, confNumberValue, departureAirportCode,
                    destinationAirportCode, flightNum, leftSeperator, line, rightSeparator,
                    selectNewSeatsBtn, topLayout, travelersListRecyclerview, travelersText, tvAirCraftChange,
                    updateDetailsBanner);
        }
        // getResourceName turns the numeric id of the first missing view into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
