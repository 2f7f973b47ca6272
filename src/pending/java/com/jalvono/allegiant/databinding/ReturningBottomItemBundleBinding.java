package com.jalvono.allegiant.databinding;

import views.RequestBodyComposer;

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

/**
 * Holds the 22 views of returning_bottom_item_bundle plus its root. Names starting with a capital
 * match their ids as written, e.g. BagsBundleIcon for R.id.BagsBundleIcon, and are used as they
 * stand.
 */
public final class ReturningBottomItemBundleBinding {

    @NonNull
    public final ImageView BagsBundleIcon;

    @NonNull
    public final ImageView PriorityIcon;

    @NonNull
    public final MaterialTextView PriorityTitle;

    @NonNull
    public final ImageView PriorityToolTipIcon;

    @NonNull
    public final ImageView SeatsIcon;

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
     * btnAdd is typed MaterialTextView, so the cast in bind needs that type under btn_add in the
     * layout.
     */
    @NonNull
    public final MaterialTextView btnAdd;

    /**
     * Typed AppCompatImageView rather than ImageView; a view that is not an AppCompatImageView
     * under this id fails the cast in bind.
     */
    @NonNull
    public final AppCompatImageView ivBundleImage;

    @NonNull
    public final LinearLayout layoutExpandable;

    @NonNull
    public final LinearLayout priorityLayout;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout seatsLayout;

    /**
     * A nested ConstraintLayout, distinct from the root, which stays private behind getRoot.
     */
    @NonNull
    public final ConstraintLayout topRowLayout;

    @NonNull
    public final LinearLayout tripFlexLayout;

    @NonNull
    public final ImageView tripFlexToolTipIcon;

    @NonNull
    public final MaterialTextView tvBagsIncludeData;

    @NonNull
    public final MaterialTextView tvBagsIncludeTitle;

    @NonNull
    public final MaterialTextView tvBundleDescription;

    @NonNull
    public final MaterialTextView tvPrice;

    /**
     * Parameter order is the order bind passes views in. Swapping two parameters of the same type
     * still compiles but binds the wrong view.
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
     * Lookups follow field declaration order, capitalized ids first. The first missing view ends
     * the search and is the only one reported.
     */
    @NonNull
    public static ReturningBottomItemBundleBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported when it is missing
        int id = R.id.BagsBundleIcon;
        // Each lookup is also a cast, so a view of another type under the id throws
        // ClassCastException instead of producing the missing-view message.
        ImageView bagsBundleIcon = (ImageView) RequestBodyComposer.findChildViewById(R.id.BagsBundleIcon, view);
        if (bagsBundleIcon != null) {
            id = R.id.PriorityIcon;
            ImageView priorityIcon = (ImageView) RequestBodyComposer.findChildViewById(R.id.PriorityIcon, view);
            if (priorityIcon != null) {
                id = R.id.PriorityTitle;
                MaterialTextView priorityTitle = (MaterialTextView) RequestBodyComposer.findChildViewById(R.id.PriorityTitle, view);
                if (priorityTitle != null) {
                    id = R.id.PriorityToolTipIcon;
                    ImageView priorityToolTipIcon = (ImageView) RequestBodyComposer.findChildViewById(R.id.PriorityToolTipIcon, view);
                    if (priorityToolTipIcon != null) {
                        id = R.id.SeatsIcon;
                        ImageView seatsIcon = (ImageView) RequestBodyComposer.findChildViewById(R.id.SeatsIcon, view);
                        if (seatsIcon != null) {
                            id = R.id.SeatsSubTitle;
                            MaterialTextView seatsSubTitle = (MaterialTextView) RequestBodyComposer.findChildViewById(R.id.SeatsSubTitle, view);
                            if (seatsSubTitle != null) {
                                id = R.id.SeatsTitle;
                                MaterialTextView seatsTitle = (MaterialTextView) RequestBodyComposer.findChildViewById(R.id.SeatsTitle, view);
                                if (seatsTitle != null) {
                                    id = R.id.TripFlexIcon;
                                    ImageView tripFlexIcon = (ImageView) RequestBodyComposer.findChildViewById(R.id.TripFlexIcon, view);
                                    if (tripFlexIcon != null) {
                                        id = R.id.TripFlexTitle;
                                        MaterialTextView tripFlexTitle = (MaterialTextView) RequestBodyComposer.findChildViewById(R.id.TripFlexTitle, view);
                                        if (tripFlexTitle != null) {
                                            // Container layouts are required just like leaf views.
                                            // A missing wrapper fails bind even when every view
                                            // inside it was found.
                                            id = R.id.bags_layout;
                                            LinearLayout bagsLayout = (LinearLayout) RequestBodyComposer.findChildViewById(R.id.bags_layout, view);
                                            if (bagsLayout != null) {
                                                id = R.id.btn_add;
                                                MaterialTextView btnAdd = (MaterialTextView) RequestBodyComposer.findChildViewById(R.id.btn_add, view);
                                                if (btnAdd != null) {
                                                    id = R.id.iv_bundle_image;
                                                    AppCompatImageView ivBundleImage = (AppCompatImageView) RequestBodyComposer.findChildViewById(R.id.iv_bundle_image, view);
                                                    if (ivBundleImage != null) {
                                                        id = R.id.layout_expandable;
                                                        LinearLayout layoutExpandable = (LinearLayout) RequestBodyComposer.findChildViewById(R.id.layout_expandable, view);
                                                        if (layoutExpandable != null) {
                                                            id = R.id.priority_layout;
                                                            LinearLayout priorityLayout = (LinearLayout) RequestBodyComposer.findChildViewById(R.id.priority_layout, view);
                                                            if (priorityLayout != null) {
                                                                id = R.id.seats_layout;
                                                                LinearLayout seatsLayout = (LinearLayout) RequestBodyComposer.findChildViewById(R.id.seats_layout, view);
                                                                if (seatsLayout != null) {
                                                                    id = R.id.top_row_layout;
                                                                    ConstraintLayout topRowLayout = (ConstraintLayout) RequestBodyComposer.findChildViewById(R.id.top_row_layout, view);
                                                                    if (topRowLayout != null) {
                                                                        id = R.id.trip_flex_layout;
                                                                        LinearLayout tripFlexLayout = (LinearLayout) RequestBodyComposer.findChildViewById(R.id.trip_flex_layout, view);
                                                                        if (tripFlexLayout != null) {
                                                                            id = R.id.trip_flex_tool_tip_icon;
                                                                            ImageView tripFlexToolTipIcon = (ImageView) RequestBodyComposer.findChildViewById(R.id.trip_flex_tool_tip_icon, view);
                                                                            if (tripFlexToolTipIcon != null) {
                                                                                id = R.id.tv_bags_include_data;
                                                                                MaterialTextView tvBagsIncludeData = (MaterialTextView) RequestBodyComposer.findChildViewById(R.id.tv_bags_include_data, view);
                                                                                if (tvBagsIncludeData != null) {
                                                                                    id = R.id.tv_bags_include_title;
                                                                                    MaterialTextView tvBagsIncludeTitle = (MaterialTextView) RequestBodyComposer.findChildViewById(R.id.tv_bags_include_title, view);
                                                                                    if (tvBagsIncludeTitle != null) {
                                                                                        id = R.id.tv_bundle_description;
                                                                                        MaterialTextView tvBundleDescription = (MaterialTextView) RequestBodyComposer.findChildViewById(R.id.tv_bundle_description, view);
                                                                                        if (tvBundleDescription != null) {
                                                                                            // tvPrice is the last lookup, so a missing price
                                                                                            // shows up only after all 21 earlier views were
                                                                                            // found.
                                                                                            id = R.id.tvPrice;
                                                                                            MaterialTextView tvPrice = (MaterialTextView) RequestBodyComposer.findChildViewById(R.id.tvPrice, view);
                                                                                            if (tvPrice != null) {
                                                                                                // The root is cast to ConstraintLayout, and bind on
                                                                                                // any other root type fails here.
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
        // id holds the last id tried, which is the one that came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ReturningBottomItemBundleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the layout_* attributes on the layout's root are dropped.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only supplies LayoutParams during inflation. attachToParent true with a null
     * viewGroup throws at addView.
     */
    @NonNull
    public static ReturningBottomItemBundleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.returning_bottom_item_bundle, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Returns the same view that was passed to bind, on every call.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
