/*
 * Holds direct references to the views of the purchase_list_group layout: a LinearLayout root with
 * an arrow image, a header layout, a title and a total price. inflate builds the layout and
 * attaches it on request. bind then finds each child by id and builds the holder, throwing with
 * the view's resource name if any child is absent. Nothing is bound to data here; callers set the
 * views themselves.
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

import com.jalvono.allegiant.R;

public final class PurchaseListGroupBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final LinearLayout lblListHeaderLayout;

    @NonNull
    public final TextView listHeaderTitle;

    @NonNull
    public final TextView listTotalPrice;

    private PurchaseListGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImage,
        @NonNull LinearLayout lblListHeaderLayout, @NonNull TextView listHeaderTitle,
        @NonNull TextView listTotalPrice) {
        this.rootView = rootView;
        this.arrowImage = arrowImage;
        this.lblListHeaderLayout = lblListHeaderLayout;
        this.listHeaderTitle = listHeaderTitle;
        this.listTotalPrice = listTotalPrice;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PurchaseListGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so no parent layout parameters are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurchaseListGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here, and attaching is done explicitly
        // below. When attachToParent is true, parent has to be non-null or addView fails.
        View root = inflater.inflate(R.layout.purchase_list_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PurchaseListGroupBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so a missing view can be reported by name.
        int id;
        // break missingId leaves this block and skips the constructor, so control falls through to
        // the exception after it.
        missingId: {
            id = R.id.arrowImage;
            ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.lblListHeaderLayout;
            LinearLayout lblListHeaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lblListHeaderLayout == null) {
                break missingId;
            }

            id = R.id.listHeaderTitle;
            TextView listHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (listHeaderTitle == null) {
                break missingId;
            }

            id = R.id.listTotalPrice;
            TextView listTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (listTotalPrice == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. rootView has to be a LinearLayout, or
            // this cast fails.
            return new PurchaseListGroupBinding((LinearLayout) rootView, arrowImage,
                lblListHeaderLayout, listHeaderTitle, listTotalPrice);
        }
        // Converts the numeric id that failed into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
