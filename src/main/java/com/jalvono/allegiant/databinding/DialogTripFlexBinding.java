/*
 * Holds a plain view binding for the trip-flex dialog layout: typed references to the root
 * constraint layout and its nine required children, with no bound variables or rebinding. bind
 * looks up each child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. inflate inflates the layout and hands the result to bind. getRoot returns the
 * root the binding was created from.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;

public final class DialogTripFlexBinding
implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout. It is exposed only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final MaterialButton btnAddToCart;
    public final MaterialCardView cardContainer;
    public final ConstraintLayout header;
    public final ImageView ivClose;
    public final ConstraintLayout loadingOverlay;
    public final ProgressBar pbLoading;
    public final RecyclerView rvTripFlex;
    public final MaterialTextView tvTripFlexInfo;
    public final MaterialTextView tvTripFlexTitle;

    /**
     * Takes the views bind has found, in the same order as the fields.
     */
    private DialogTripFlexBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialCardView materialCardView, ConstraintLayout constraintLayout2, ImageView imageView, ConstraintLayout constraintLayout3, ProgressBar progressBar, RecyclerView recyclerView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.rootView = constraintLayout;
        this.btnAddToCart = materialButton;
        this.cardContainer = materialCardView;
        this.header = constraintLayout2;
        this.ivClose = imageView;
        this.loadingOverlay = constraintLayout3;
        this.pbLoading = progressBar;
        this.rvTripFlex = recyclerView;
        this.tvTripFlexInfo = materialTextView;
        this.tvTripFlexTitle = materialTextView2;
    }

    @NonNull
    public static DialogTripFlexBinding bind(@NonNull View view) {
        // n always holds the id being looked up, so when a lookup returns null the error below
        // names that id. Example: if every view up to header is found but iv_close is not, n is
        // R.id.iv_close and the message ends with its resource name.
        int n = R.id.btn_add_to_cart;
        // findChildViewById searches the children of view, not view itself.
        MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.btn_add_to_cart);
        if (materialButton != null) {
            n = R.id.card_container;
            MaterialCardView materialCardView = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.card_container);
            if (materialCardView != null) {
                n = R.id.header;
                ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.header);
                if (constraintLayout != null) {
                    n = R.id.iv_close;
                    ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_close);
                    if (imageView != null) {
                        n = R.id.loading_overlay;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.loading_overlay);
                        if (constraintLayout2 != null) {
                            n = R.id.pb_loading;
                            ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, R.id.pb_loading);
                            if (progressBar != null) {
                                n = R.id.rv_trip_flex;
                                RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rv_trip_flex);
                                if (recyclerView != null) {
                                    n = R.id.tv_trip_flex_info;
                                    MaterialTextView materialTextView = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.tv_trip_flex_info);
                                    if (materialTextView != null) {
                                        n = R.id.tv_trip_flex_title;
                                        MaterialTextView materialTextView2 = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.tv_trip_flex_title);
                                        if (materialTextView2 != null) {
                                            // The root is cast to ConstraintLayout, so bind throws
                                            // ClassCastException for any other root type.
                                            return new DialogTripFlexBinding((ConstraintLayout)view, materialButton, materialCardView, constraintLayout, imageView, constraintLayout2, progressBar, recyclerView, materialTextView, materialTextView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogTripFlexBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return DialogTripFlexBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogTripFlexBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // Inflating with the parent but attachToRoot false lets the parent supply layout
        // parameters without adding the view yet.
        View view = layoutInflater.inflate(R.layout.dialog_trip_flex, viewGroup, false);
        // Attaches by hand when asked to. A true bl needs a non-null viewGroup.
        if (bl) {
            viewGroup.addView(view);
        }
        // Binds the freshly inflated view, so a layout missing any required id fails here.
        return DialogTripFlexBinding.bind(view);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
