/*
 * Gives typed access to the fragment_confirmation layout: its RelativeLayout root plus an
 * expandable list, a bottom LinearLayout, a confirm button, a divider view and a total-cost text
 * view. inflate builds the views and passes the root to bind. bind looks up the five children by
 * id and throws, naming the first one that is absent.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class FragmentConfirmationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ExpandableListView bagExpListView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final AppCompatButton btnConfirm;

    @NonNull
    public final View divider1;

    @NonNull
    public final TextView totalCost;

    /**
     * Private; only bind calls it, after each of the five lookups has returned a non-null view.
     */
    private FragmentConfirmationBinding(@NonNull RelativeLayout rootView,
            @NonNull ExpandableListView bagExpListView, @NonNull LinearLayout bottomLayout,
            @NonNull AppCompatButton btnConfirm, @NonNull View divider1,
            @NonNull TextView totalCost) {
        this.rootView = rootView;
        this.bagExpListView = bagExpListView;
        this.bottomLayout = bottomLayout;
        this.btnConfirm = btnConfirm;
        this.divider1 = divider1;
        this.totalCost = totalCost;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false so the layout's own root comes back, then adds that root
     * to parent by hand. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConfirmationBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // id is reassigned before each of the five lookups, so after a break it holds the id that
        // failed. If every view but total_cost is present, the exception names the total_cost
        // resource.
        missingId: {
            id = R.id.bagExpListView;
            ExpandableListView bagExpListView = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
            if (bagExpListView == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            AppCompatButton btnConfirm = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.divider1;
            // There is no cast here because the field is declared as plain View, so a view of any
            // type with this id is accepted.
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.total_cost;
            TextView totalCost = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalCost == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout and throws ClassCastException
            // otherwise.
            return new FragmentConfirmationBinding((RelativeLayout) rootView, bagExpListView,
                    bottomLayout, btnConfirm, divider1, totalCost);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
