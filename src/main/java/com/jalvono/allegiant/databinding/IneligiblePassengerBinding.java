/*
 * Wraps the ineligible_passenger layout, a LinearLayout root that holds two TextViews and a nested
 * LinearLayout, and checks that all three exist before exposing them as fields.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class IneligiblePassengerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView passengerText;

    @NonNull
    public final LinearLayout pendingLayout;

    @NonNull
    public final TextView seatText;

    private IneligiblePassengerBinding(@NonNull LinearLayout rootView, @NonNull TextView passengerText,
            @NonNull LinearLayout pendingLayout, @NonNull TextView seatText) {
        this.rootView = rootView;
        this.passengerText = passengerText;
        this.pendingLayout = pendingLayout;
        this.seatText = seatText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IneligiblePassengerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IneligiblePassengerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached first, so bind always receives the new root itself; attachToParent
        // true needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.ineligible_passenger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IneligiblePassengerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.passenger_text;
            TextView passengerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (passengerText == null) {
                break missingId;
            }

            id = R.id.pending_layout;
            LinearLayout pendingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pendingLayout == null) {
                break missingId;
            }

            id = R.id.seat_text;
            TextView seatText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seatText == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new IneligiblePassengerBinding((LinearLayout) rootView, passengerText,
                    pendingLayout, seatText);
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
