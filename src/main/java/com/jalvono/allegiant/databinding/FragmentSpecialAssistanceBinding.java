/*
 * Binds the special-assistance layout's views to typed fields so callers can reach them without
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order and builds the holder only when all seven
 * are found; otherwise it throws with the missing id's resource name. The holder keeps the root
 * and every child reference for the life of the view, and nothing is looked up again after
 * construction.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.jalvono.allegiant.R;

public final class FragmentSpecialAssistanceBinding {
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final AppCompatButton cancelBtn;

    @NonNull
    public final View divider2;

    @NonNull
    public final ScrollView headerLayout;

    @NonNull
    public final ExpandableListView listView;

    @NonNull
    public final CheckBox sameFlightBox;

    @NonNull
    public final AppCompatButton saveBtn;

    /**
     * Root of the inflated layout, exposed through getRoot; bind casts it to RelativeLayout, so a
     * layout whose root is of another type fails there.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so bind is the only way to create an instance, and it reaches this constructor only
     * after every lookup returned non-null.
     */
    private FragmentSpecialAssistanceBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout bottomLayout, @NonNull AppCompatButton cancelBtn,
            @NonNull View divider2, @NonNull ScrollView headerLayout,
            @NonNull ExpandableListView listView, @NonNull CheckBox sameFlightBox,
            @NonNull AppCompatButton saveBtn) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.cancelBtn = cancelBtn;
        this.divider2 = divider2;
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.sameFlightBox = sameFlightBox;
        this.saveBtn = saveBtn;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpecialAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the returned root is detached; layout params that a parent
        // would supply are not generated.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpecialAssistanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view separately keeps the inflated root as
        // the value passed to bind, because LayoutInflater returns the parent instead when it
        // attaches; parent must be non-null whenever attachToParent is true, since addView is
        // called on it directly.
        View root = inflater.inflate(R.layout.fragment_special_assistance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpecialAssistanceBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path below; only
        // reaching the return inside it means every view was found.
        missingId: {
            id = R.id.bottom_layout;
            // Each cast throws ClassCastException rather than returning null if the view carrying
            // this id is of another type.
            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.cancelBtn;
            AppCompatButton cancelBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.divider2;
            // Kept as a plain View with no cast, so any view type with this id is accepted.
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            ScrollView headerLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.listView;
            ExpandableListView listView = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.same_flight_box;
            CheckBox sameFlightBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (sameFlightBox == null) {
                break missingId;
            }

            id = R.id.saveBtn;
            AppCompatButton saveBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            // The root is cast here, after the children are found, so a root of the wrong type
            // fails only once every child lookup has passed.
            return new FragmentSpecialAssistanceBinding((RelativeLayout) rootView, bottomLayout,
                    cancelBtn, divider2, headerLayout, listView, sameFlightBox, saveBtn);
        }
        // Turns the numeric id left by the failed lookup into its full resource name, such as the
        // one for R.id.saveBtn when only the last lookup fails, so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
