/*
 * Holds the eight child views of the new_seat_card layout, whose root is a LinearLayout: boarding
 * time and gate texts, an update-boarding-passes button, icon and card, two line views and a
 * holder layout. inflate creates the layout and hands its root to bind. bind resolves every child
 * by id in a fixed order and builds the binding only if all of them are found.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class NewSeatCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView boardingTime;

    @NonNull
    public final Button btnUpdateBoardingPasses;

    @NonNull
    public final TextView gate;

    @NonNull
    public final LinearLayout holderViewBoardingPasses;

    @NonNull
    public final ImageView updateBoardingIcon;

    @NonNull
    public final CardView updateBoardingPassCard;

    /**
     * Kept as a plain View, so its lookup needs no cast.
     */
    @NonNull
    public final View updateBpLineBelow;

    @NonNull
    public final View updateBpLineUp;

    /**
     * Private: instances come only from bind, after every view has been found non-null.
     */
    private NewSeatCardBinding(@NonNull LinearLayout rootView, @NonNull TextView boardingTime,
            @NonNull Button btnUpdateBoardingPasses, @NonNull TextView gate,
            @NonNull LinearLayout holderViewBoardingPasses, @NonNull ImageView updateBoardingIcon,
            @NonNull CardView updateBoardingPassCard, @NonNull View updateBpLineBelow,
            @NonNull View updateBpLineUp) {
        this.rootView = rootView;
        this.boardingTime = boardingTime;
        this.btnUpdateBoardingPasses = btnUpdateBoardingPasses;
        this.gate = gate;
        this.holderViewBoardingPasses = holderViewBoardingPasses;
        this.updateBoardingIcon = updateBoardingIcon;
        this.updateBoardingPassCard = updateBoardingPassCard;
        this.updateBpLineBelow = updateBpLineBelow;
        this.updateBpLineUp = updateBpLineUp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewSeatCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewSeatCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false here so inflate returns the card's own root; when attachToParent
        // is true it is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.new_seat_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a complete binding or throws; it never returns null.
     */
    @NonNull
    public static NewSeatCardBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and stop at the first miss, leaving id at that view; if
        // both gate and update_bp_line_up were absent, the message would name gate only.
        missingId: {
            id = R.id.boardingTime;
            TextView boardingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (boardingTime == null) {
                break missingId;
            }

            id = R.id.btn_update_boarding_passes;
            Button btnUpdateBoardingPasses = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateBoardingPasses == null) {
                break missingId;
            }

            id = R.id.gate;
            TextView gate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gate == null) {
                break missingId;
            }

            id = R.id.holder_view_boarding_passes;
            LinearLayout holderViewBoardingPasses = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (holderViewBoardingPasses == null) {
                break missingId;
            }

            id = R.id.update_boarding_icon;
            ImageView updateBoardingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (updateBoardingIcon == null) {
                break missingId;
            }

            id = R.id.update_boarding_pass_card;
            CardView updateBoardingPassCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (updateBoardingPassCard == null) {
                break missingId;
            }

            id = R.id.update_bp_line_below;
            View updateBpLineBelow = ViewBindings.findChildViewById(rootView, id);
            if (updateBpLineBelow == null) {
                break missingId;
            }

            id = R.id.update_bp_line_up;
            View updateBpLineUp = ViewBindings.findChildViewById(rootView, id);
            if (updateBpLineUp == null) {
                break missingId;
            }

            // The root is cast, so a root of another type fails with ClassCastException instead of
            // the missing-id error.
            return new NewSeatCardBinding((LinearLayout) rootView, boardingTime, btnUpdateBoardingPasses, gate,
                    holderViewBoardingPasses, updateBoardingIcon, updateBoardingPassCard, updateBpLineBelow,
                    updateBpLineUp);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
