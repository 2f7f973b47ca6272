/*
 * View binding for viva_checkin_dialog, holding its LinearLayout root and two TextViews. inflate
 * builds the view tree and passes its root to bind. bind looks up each required child by id and
 * creates the binding only when all of them are present. If a child is absent, bind throws an
 * exception naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class VivaCheckinDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView checkInHeader;

    @NonNull
    public final TextView descriptionTitle;

    private VivaCheckinDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView checkInHeader, @NonNull TextView descriptionTitle) {
        this.rootView = rootView;
        this.checkInHeader = checkInHeader;
        this.descriptionTitle = descriptionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VivaCheckinDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VivaCheckinDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the inflated root, not the parent, is returned;
        // attaching is done separately just below.
        View root = inflater.inflate(R.layout.viva_checkin_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VivaCheckinDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id naming the
        // missing view, and the code after the block builds the error message from it.
        missingId: {
            id = R.id.check_in_header;
            TextView checkInHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.check_in_header);
            if (checkInHeader == null) {
                break missingId;
            }

            id = R.id.description_title;
            TextView descriptionTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.description_title);
            if (descriptionTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; any other root type throws ClassCastException.
            return new VivaCheckinDialogBinding((LinearLayout) rootView, checkInHeader,
                    descriptionTitle);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
