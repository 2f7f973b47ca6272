/*
 * Holds direct references to the views of the purchase_list_item layout: a LinearLayout root with
 * a name, a price, a title and a header layout. inflate builds the layout and adds it to the
 * parent only when asked. bind looks up the four children by id and throws with the resource name
 * of the first one it cannot find. No data is bound; callers fill the text views themselves.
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

import com.jalvono.allegiant.R;

public final class PurchaseListItemBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final LinearLayout lblListHeaderLayout;

    private PurchaseListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
        @NonNull TextView itemPrice, @NonNull TextView itemTitle,
        @NonNull LinearLayout lblListHeaderLayout) {
        this.rootView = rootView;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.itemTitle = itemTitle;
        this.lblListHeaderLayout = lblListHeaderLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PurchaseListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and without attaching means no parent layout parameters are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurchaseListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the parent only supplies layout parameters, and adding is
        // done below. attachToParent true with a null parent makes addView fail.
        View root = inflater.inflate(R.layout.purchase_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PurchaseListItemBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block before the constructor runs, leaving
        // id set to the view that was not found.
        missingId: {
            id = R.id.itemName;
            TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.itemPrice;
            TextView itemPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemPrice == null) {
                break missingId;
            }

            id = R.id.itemTitle;
            TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.lblListHeaderLayout;
            LinearLayout lblListHeaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lblListHeaderLayout == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. rootView has to be a LinearLayout,
            // or this cast fails.
            return new PurchaseListItemBinding((LinearLayout) rootView, itemName, itemPrice,
                itemTitle, lblListHeaderLayout);
        }
        // Turns the failing numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
