/*
 * Binds the rental car header layout to typed fields: a LinearLayout root holding a collapse
 * toggle, a confirmation number, a title, a subtitle and an icon. bind looks up each child by id
 * and builds the object only when all five are present. Both inflate overloads create the layout
 * and pass its root to bind, so every path runs the same checks. The constructor sets the fields
 * once and nothing changes them afterwards.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.R;

public final class RentalCarHeaderBinding {
    /**
     * The binding attaches no listener here, so the toggle's checked state and clicks are handled
     * by whoever holds the binding.
     */
    @NonNull
    public final ToggleButton arrowCollapse;

    @NonNull
    public final TextView confNumber;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final ImageView iconImage;

    /**
     * Private and reached only through getRoot; typed as LinearLayout because bind casts the bound
     * view to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView subtitle;

    private RentalCarHeaderBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton arrowCollapse, @NonNull TextView confNumber, @NonNull TextView headerTitle, @NonNull ImageView iconImage, @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.arrowCollapse = arrowCollapse;
        this.confNumber = confNumber;
        this.headerTitle = headerTitle;
        this.iconImage = iconImage;
        this.subtitle = subtitle;
    }

    @NonNull
    public static RentalCarHeaderBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported when it is missing
        int id = R.id.arrow_collapse;
        // Lookups run in a fixed order and stop at the first missing view, so only that one id is
        // reported even when several are absent.
        ToggleButton arrowCollapse = (ToggleButton) ViewBindings.findChildViewById(view, R.id.arrow_collapse);
        if (arrowCollapse != null) {
            id = R.id.conf_number;
            TextView confNumber = (TextView) ViewBindings.findChildViewById(view, R.id.conf_number);
            if (confNumber != null) {
                id = R.id.header_title;
                TextView headerTitle = (TextView) ViewBindings.findChildViewById(view, R.id.header_title);
                if (headerTitle != null) {
                    id = R.id.icon_image;
                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_image);
                    if (iconImage != null) {
                        id = R.id.subtitle;
                        TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                        if (subtitle != null) {
                            // The bound view itself becomes the root, so it must be a LinearLayout
                            // or this cast throws ClassCastException.
                            return new RentalCarHeaderBinding((LinearLayout) view, arrowCollapse, confNumber, headerTitle, iconImage, subtitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RentalCarHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RentalCarHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToParent false returns the new layout root rather than the parent,
        // and bind needs that root; attaching is then done by hand, which requires a non-null
        // viewGroup whenever attachToParent is true.
        View viewInflate = layoutInflater.inflate(R.layout.rental_car_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
