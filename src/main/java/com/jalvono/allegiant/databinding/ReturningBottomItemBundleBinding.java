/*
 * Binds the returning-flight bundle item layout to 22 typed child fields under a ConstraintLayout
 * root. The children include a top row, price, add control, bundle image and description, and
 * groups of icon, title and layout views for bags, seats, priority and trip flex. bind checks each
 * child id in turn and builds the object only when all are found. Both inflate overloads create
 * the layout and pass its root to bind, so the checks are shared. The fields are final and are set
 * once by the private constructor, which only bind calls.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;

public final class ReturningBottomItemBundleBinding {

    /**
     * The capitalised field names follow the layout ids as written, such as R.id.BagsBundleIcon,
     * while the constructor parameters use lower camel case; both spellings refer to the same
     * views.
     */
    @NonNull
    public final ImageView BagsBundleIcon;

    @NonNull
    public final ImageView PriorityIcon;

    @NonNull
    public final MaterialTextView PriorityTitle;

    /**
     * PriorityToolTipIcon and tripFlexToolTipIcon are plain ImageViews, and this binding attaches
     * no click handling to them.
     */
    @NonNull
    public final ImageView PriorityToolTipIcon;

    @NonNull
    public final ImageView SeatsIcon;

    /**
     * Only the seats group has a subtitle field; the priority and trip flex groups have a title
     * alone.
     */
    @NonNull
    public final MaterialTextView SeatsSubTitle;

    @NonNull
    public final MaterialTextView SeatsTitle;

    @NonNull
    public final ImageView TripFlexIcon;

    @NonNull
    public final MaterialTextView TripFlexTitle;

    @NonNull
    public final LinearLayout bagsLayout;

    /**
     * btnAdd is a MaterialTextView rather than a Button, so any click handling is set on a text
     * view.
     */
    @NonNull
    public final MaterialTextView btnAdd;

    /**
     * The only AppCompatImageView here; the other image fields are typed as ImageView and expose
     * just that API.
     */
    @NonNull
    public final AppCompatImageView ivBundleImage;

    /**
     * A LinearLayout whose visibility this binding never touches; showing or hiding it is up to
     * the code holding the binding.
     */
    @NonNull
    public final LinearLayout layoutExpandable;

    @NonNull
    public final LinearLayout priorityLayout;

    /**
     * Private and exposed only through getRoot. It is distinct from topRowLayout, which bind finds
     * as a descendant and so is never the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout seatsLayout;

    @NonNull
    public final ConstraintLayout topRowLayout;

    @NonNull
    public final LinearLayout tripFlexLayout;

    @NonNull
    public final ImageView tripFlexToolTipIcon;

    /**
     * The bags group is named unlike the others: BagsBundleIcon, bagsLayout and these two text
     * views, with no Title field.
     */
    @NonNull
    public final MaterialTextView tvBagsIncludeData;

    @NonNull
    public final MaterialTextView tvBagsIncludeTitle;

    @NonNull
    public final MaterialTextView tvBundleDescription;

    /**
     * The binding writes no text, so every text view starts with whatever the layout sets.
     */
    @NonNull
    public final MaterialTextView tvPrice;

    /**
     * Private so that only bind, which has already found every view, can create an instance; on
     * that path no argument can be null.
     */
    private ReturningBottomItemBundleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bagsBundleIcon, @NonNull ImageView priorityIcon, @NonNull MaterialTextView priorityTitle, @NonNull ImageView priorityToolTipIcon, @NonNull ImageView seatsIcon, @NonNull MaterialTextView seatsSubTitle, @NonNull MaterialTextView seatsTitle, @NonNull ImageView tripFlexIcon, @NonNull MaterialTextView tripFlexTitle, @NonNull LinearLayout bagsLayout, @NonNull MaterialTextView btnAdd, @NonNull AppCompatImageView ivBundleImage, @NonNull LinearLayout layoutExpandable, @NonNull LinearLayout priorityLayout, @NonNull LinearLayout seatsLayout, @NonNull ConstraintLayout topRowLayout, @NonNull LinearLayout tripFlexLayout, @NonNull ImageView tripFlexToolTipIcon, @NonNull MaterialTextView tvBagsIncludeData, @NonNull MaterialTextView tvBagsIncludeTitle, @NonNull MaterialTextView tvBundleDescription, @NonNull MaterialTextView tvPrice) {
        this.rootView = rootView;
        this.BagsBundleIcon = bagsBundleIcon;
        this.PriorityIcon = priorityIcon;
        this.PriorityTitle = priorityTitle;
        this.PriorityToolTipIcon = priorityToolTipIcon;
        this.SeatsIcon = seatsIcon;
        this.SeatsSubTitle = seatsSubTitle;
        this.SeatsTitle = seatsTitle;
        this.TripFlexIcon = tripFlexIcon;
        this.TripFlexTitle = tripFlexTitle;
        this.bagsLayout = bagsLayout;
        this.btnAdd = btnAdd;
        this.ivBundleImage = ivBundleImage;
        this.layoutExpandable = layoutExpandable;
        this.priorityLayout = priorityLayout;
        this.seatsLayout = seatsLayout;
        this.topRowLayout = topRowLayout;
        this.tripFlexLayout = tripFlexLayout;
        this.tripFlexToolTipIcon = tripFlexToolTipIcon;
        this.tvBagsIncludeData = tvBagsIncludeData;
        this.tvBagsIncludeTitle = tvBagsIncludeTitle;
        this.tvBundleDescription = tvBundleDescription;
        this.tvPrice = tvPrice;
    }

    /**
     * Runs 22 lookups in a fixed order, each nested inside the success of the one before. A view
     * whose id exists but whose type differs from the cast throws ClassCastException instead of
     * the NullPointerException at the end.
     */
    @NonNull
    public static ReturningBottomItemBundleBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported when it is missing
        int id = R.id.BagsBundleIcon;
        // ViewBindings.findChildViewById searches the children of view and their descendants,
        // never view itself.
        ImageView bagsBundleIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.BagsBundleIcon);
        if (bagsBundleIcon != null) {
            id = R.id.PriorityIcon;
            ImageView priorityIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.PriorityIcon);
            if (priorityIcon != null) {
                id = R.id.PriorityTitle;
                MaterialTextView priorityTitle = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.PriorityTitle);
                if (priorityTitle != null) {
                    id = R.id.PriorityToolTipIcon;
                    ImageView priorityToolTipIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.PriorityToolTipIcon);
                    if (priorityToolTipIcon != null) {
                        id = R.id.SeatsIcon;
                        ImageView seatsIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.SeatsIcon);
                        if (seatsIcon != null) {
                            id = R.id.SeatsSubTitle;
                            MaterialTextView seatsSubTitle = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.SeatsSubTitle);
                            if (seatsSubTitle != null) {
                                id = R.id.SeatsTitle;
                                MaterialTextView seatsTitle = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.SeatsTitle);
                                if (seatsTitle != null) {
                                    id = R.id.TripFlexIcon;
                                    ImageView tripFlexIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.TripFlexIcon);
                                    if (tripFlexIcon != null) {
                                        id = R.id.TripFlexTitle;
                                        MaterialTextView tripFlexTitle = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.TripFlexTitle);
                                        if (tripFlexTitle != null) {
                                            id = R.id.bags_layout;
                                            // From here the ids switch to snake case, such as
                                            // bags_layout and btn_add. Each lookup must use the
                                            // exact id the layout declares, or it returns null and
                                            // bind throws.
                                            LinearLayout bagsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bags_layout);
                                            if (bagsLayout != null) {
                                                id = R.id.btn_add;
                                                MaterialTextView btnAdd = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.btn_add);
                                                if (btnAdd != null) {
                                                    id = R.id.iv_bundle_image;
                                                    AppCompatImageView ivBundleImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_bundle_image);
                                                    if (ivBundleImage != null) {
                                                        id = R.id.layout_expandable;
                                                        LinearLayout layoutExpandable = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_expandable);
                                                        if (layoutExpandable != null) {
                                                            id = R.id.priority_layout;
                                                            LinearLayout priorityLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.priority_layout);
                                                            if (priorityLayout != null) {
                                                                id = R.id.seats_layout;
                                                                LinearLayout seatsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.seats_layout);
                                                                if (seatsLayout != null) {
                                                                    id = R.id.top_row_layout;
                                                                    ConstraintLayout topRowLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.top_row_layout);
                                                                    if (topRowLayout != null) {
                                                                        id = R.id.trip_flex_layout;
                                                                        LinearLayout tripFlexLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.trip_flex_layout);
                                                                        if (tripFlexLayout != null) {
                                                                            id = R.id.trip_flex_tool_tip_icon;
                                                                            ImageView tripFlexToolTipIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.trip_flex_tool_tip_icon);
                                                                            if (tripFlexToolTipIcon != null) {
                                                                                id = R.id.tv_bags_include_data;
                                                                                MaterialTextView tvBagsIncludeData = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_bags_include_data);
                                                                                if (tvBagsIncludeData != null) {
                                                                                    id = R.id.tv_bags_include_title;
                                                                                    MaterialTextView tvBagsIncludeTitle = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_bags_include_title);
                                                                                    if (tvBagsIncludeTitle != null) {
                                                                                        id = R.id.tv_bundle_description;
                                                                                        MaterialTextView tvBundleDescription = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_bundle_description);
                                                                                        if (tvBundleDescription != null) {
                                                                                            id = R.id.tvPrice;
                                                                                            // tvPrice goes back to camel case like the first
                                                                                            // nine ids; the R.id name must match the layout
                                                                                            // spelling exactly.
                                                                                            MaterialTextView tvPrice = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvPrice);
                                                                                            if (tvPrice != null) {
                                                                                                // Many arguments share the MaterialTextView or
                                                                                                // ImageView type, so swapping two would still
                                                                                                // compile but wire the wrong view to a field; the
                                                                                                // order must match the constructor's parameter list.
                                                                                                // The bound view itself is cast to ConstraintLayout
                                                                                                // and must be the layout root.
                                                                                                return new ReturningBottomItemBundleBinding((ConstraintLayout) view, bagsBundleIcon, priorityIcon, priorityTitle, priorityToolTipIcon, seatsIcon, seatsSubTitle, seatsTitle, tripFlexIcon, tripFlexTitle, bagsLayout, btnAdd, ivBundleImage, layoutExpandable, priorityLayout, seatsLayout, topRowLayout, tripFlexLayout, tripFlexToolTipIcon, tvBagsIncludeData, tvBagsIncludeTitle, tvBundleDescription, tvPrice);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried. If, say, tvPrice is absent, every earlier lookup succeeded
        // and id was set to R.id.tvPrice just before its lookup, so the message ends with that
        // resource's full name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ReturningBottomItemBundleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, LayoutInflater builds no layout params for the root from a parent,
        // and the view is returned unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ReturningBottomItemBundleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToParent false returns the new root rather than the parent, which
        // is what bind needs. Attaching is then done by hand and requires a non-null viewGroup
        // whenever attachToParent is true.
        View viewInflate = layoutInflater.inflate(R.layout.returning_bottom_item_bundle, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
