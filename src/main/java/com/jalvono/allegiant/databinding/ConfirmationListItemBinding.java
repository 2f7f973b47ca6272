/*
 * Binds the confirmation_list_item row, whose root is a LinearLayout. bind looks up five required
 * children by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names its resource. The inflate overloads inflate the layout and pass
 * the root to bind, so a freshly inflated row goes through the same checks. Fields are fixed at
 * construction and getRoot returns the root.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class ConfirmationListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final LinearLayout lblListHeaderLayout;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private ConfirmationListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView editIcon,
                                        @NonNull TextView itemName, @NonNull TextView itemPrice, @NonNull TextView itemTitle,
                                        @NonNull LinearLayout lblListHeaderLayout) {
        this.rootView = rootView;
        this.editIcon = editIcon;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.itemTitle = itemTitle;
        this.lblListHeaderLayout = lblListHeaderLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmationListItemBinding bind(@NonNull View rootView) {
        // id always holds the view currently being looked up, so the code after the block can name
        // the one that was missing.
        int id;
        // Each break leaves the labeled block and skips the return; reaching the return means all
        // five views were found.
        missingId: {
            id = R.id.edit_icon;
            // The cast requires the view with this id to be an ImageView; a view of another type
            // throws ClassCastException here instead of hitting the missing-view path.
            ImageView editIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.edit_icon);
            if (editIcon == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_name);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_price;
            TextView itemPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_price);
            if (itemPrice == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_title);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.lbl_list_header_layout;
            LinearLayout lblListHeaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lbl_list_header_layout);
            if (lblListHeaderLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a tree with a different root type
            // throws ClassCastException.
            return new ConfirmationListItemBinding((LinearLayout) rootView, editIcon, itemName,
                    itemPrice, itemTitle, lblListHeaderLayout);
        }
        // getResourceName yields a full name in the form package:id/entry, for example ending in
        // id/item_price when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ConfirmationListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmationListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent supplies only layout params; with attachToParent
        // true the parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.confirmation_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind still checks every required view on a fresh inflation, so a layout missing one
        // fails here.
        return bind(root);
    }
}
