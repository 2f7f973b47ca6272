/*
 * Holds the single RecyclerView of a seat map info layout whose root is a LinearLayout. inflate
 * builds the view from the seats_info_horizontally layout resource and passes it to bind. bind
 * also accepts an existing view, finds the list by id and throws a NullPointerException naming the
 * id if it is absent.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.jalvono.allegiant.R;

public final class SeatsInfoHorizontallyBinding {

    private final LinearLayout rootView;

    public final RecyclerView rvSeatMapData;

    private SeatsInfoHorizontallyBinding(LinearLayout rootView,
            RecyclerView rvSeatMapData) {
        this.rootView = rootView;
        this.rvSeatMapData = rvSeatMapData;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static SeatsInfoHorizontallyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SeatsInfoHorizontallyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so the parent only supplies layout params; it
        // is added by hand when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.seats_info_horizontally, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SeatsInfoHorizontallyBinding bind(View rootView) {
        RecyclerView rvSeatMapData = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_seat_map_data);
        if (rvSeatMapData == null) {
            // The resource name of the missing id is put in the exception message.
            String missingId = rootView.getResources().getResourceName(R.id.rv_seat_map_data);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout; any other view type fails this cast.
        return new SeatsInfoHorizontallyBinding((LinearLayout) rootView, rvSeatMapData);
    }
}
