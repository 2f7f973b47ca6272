/*
 * Binds the returning flight bundle bottom layout to typed fields: a ConstraintLayout root with a
 * centre row, a check image, a handle view, a title, a subtitle and a RecyclerView of bundles.
 * bind finds each of the six children by id and builds the object only when all are present.
 * inflate creates the layout and passes its root to bind. Nothing here sets adapters, text or
 * listeners, so the holder of the binding does all of that.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;

public final class ReturningFlightBundleBottomBinding {

    @NonNull
    public final ConstraintLayout centerRow;

    @NonNull
    public final ImageView greenTick;

    /**
     * Typed as plain View, so bind does no cast on it and any view class in the layout under that
     * id will match.
     */
    @NonNull
    public final View handle;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The binding sets no adapter, so the RecyclerView shows no items until the holder supplies
     * one.
     */
    @NonNull
    public final RecyclerView rvBundles;

    @NonNull
    public final MaterialTextView tvSubtitle;

    @NonNull
    public final MaterialTextView tvTitle;

    private ReturningFlightBundleBottomBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout centerRow, @NonNull ImageView greenTick, @NonNull View handle, @NonNull RecyclerView rvBundles, @NonNull MaterialTextView tvSubtitle, @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.centerRow = centerRow;
        this.greenTick = greenTick;
        this.handle = handle;
        this.rvBundles = rvBundles;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ReturningFlightBundleBottomBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported when it is missing
        int id = R.id.centerRow;
        ConstraintLayout centerRow = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.centerRow);
        if (centerRow != null) {
            id = R.id.greenTick;
            ImageView greenTick = (ImageView) ViewBindings.findChildViewById(view, R.id.greenTick);
            if (greenTick != null) {
                id = R.id.handle;
                // An uncast lookup: only a missing handle can fail here, never a type mismatch.
                View handle = ViewBindings.findChildViewById(view, R.id.handle);
                if (handle != null) {
                    id = R.id.rvBundles;
                    RecyclerView rvBundles = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvBundles);
                    if (rvBundles != null) {
                        id = R.id.tvSubtitle;
                        MaterialTextView tvSubtitle = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvSubtitle);
                        if (tvSubtitle != null) {
                            id = R.id.tvTitle;
                            MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                            if (tvTitle != null) {
                                return new ReturningFlightBundleBottomBinding((ConstraintLayout) view, centerRow, greenTick, handle, rvBundles, tvSubtitle, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // If, say, rvBundles is absent, the first three lookups passed, id is R.id.rvBundles, and
        // that resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ReturningFlightBundleBottomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ReturningFlightBundleBottomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so the result is the layout root that bind casts to
        // ConstraintLayout. A true attachToParent then needs a non-null viewGroup for addView.
        View viewInflate = layoutInflater.inflate(R.layout.returning_flight_bundle_bottom, viewGroup, false);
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
