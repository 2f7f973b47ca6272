/*
 * Binds the item_fare_detail_single_line layout, whose root is a LinearLayout holding two image
 * views and a title text view. Both inflate overloads inflate the layout and pass its root to
 * bind, which looks up each child by ID once and stores it in a public field for later use without
 * further lookups.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;

public final class ItemFareDetailSingleLineBinding implements ViewBinding {

    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivInfo;

    @NonNull
    public final MaterialTextView tvTitle;

    private ItemFareDetailSingleLineBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivIcon,
            @NonNull AppCompatImageView ivInfo, @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivInfo = ivInfo;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFareDetailSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container layout params are applied and the view stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFareDetailSingleLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so bind always receives the layout's own root. Attaching
        // happens separately below, and parent may be null only when attachToParent is false, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_fare_detail_single_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFareDetailSingleLineBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so breaking out of the labeled block leaves id
        // naming the first view not found. For example, if iv_icon exists but iv_info does not,
        // the message reports iv_info's resource name.
        missingId: {
            id = R.id.iv_icon;
            AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_info;
            AppCompatImageView ivInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ItemFareDetailSingleLineBinding((LinearLayout) rootView, ivIcon, ivInfo, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
