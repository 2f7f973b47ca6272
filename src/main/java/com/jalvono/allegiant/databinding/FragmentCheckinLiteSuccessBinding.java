/*
 * Wraps the view tree of the fragment_checkin_lite_success layout in a view-binding object. It
 * holds the RelativeLayout root and eight children: two buttons, two cards and four text views.
 * inflate builds the views and passes the root to bind. bind looks each child up by id and either
 * builds the binding or throws, naming the first id it could not find. Every field is final, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class FragmentCheckinLiteSuccessBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which meets the ViewBinding interface while
     * returning the narrower RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton continueBtn;

    @NonNull
    public final TextView important;

    @NonNull
    public final AppCompatButton notificationOpenSettings;

    @NonNull
    public final TextView notificationTextView;

    @NonNull
    public final CardView notificationsSettings;

    @NonNull
    public final TextView optionalBodyText;

    @NonNull
    public final TextView optionalHeaderText;

    @NonNull
    public final CardView textLayout;

    /**
     * Private, so instances come only from bind, which calls it only after all eight lookups have
     * returned non-null views.
     */
    private FragmentCheckinLiteSuccessBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton continueBtn, @NonNull TextView important,
            @NonNull AppCompatButton notificationOpenSettings,
            @NonNull TextView notificationTextView, @NonNull CardView notificationsSettings,
            @NonNull TextView optionalBodyText, @NonNull TextView optionalHeaderText,
            @NonNull CardView textLayout) {
        this.rootView = rootView;
        this.continueBtn = continueBtn;
        this.important = important;
        this.notificationOpenSettings = notificationOpenSettings;
        this.notificationTextView = notificationTextView;
        this.notificationsSettings = notificationsSettings;
        this.optionalBodyText = optionalBodyText;
        this.optionalHeaderText = optionalHeaderText;
        this.textLayout = textLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller adds the returned root to a container
     * itself.
     */
    @NonNull
    public static FragmentCheckinLiteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attach set to false, so inflate returns the layout's own
     * root instead of the parent, and that root is what bind needs. Attaching is then done by
     * hand. When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static FragmentCheckinLiteSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_checkin_lite_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must itself be a RelativeLayout, because the final constructor call casts it to
     * that type.
     */
    @NonNull
    public static FragmentCheckinLiteSuccessBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The id variable is set before each lookup, so when a lookup fails and control breaks out
        // of this labelled block, id still names the view that was not found. For example, if
        // continue_btn is found but important is not, the break happens with id equal to
        // R.id.important, and the exception message names that resource.
        missingId: {
            id = R.id.continue_btn;
            AppCompatButton continueBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }

            id = R.id.important;
            TextView important = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (important == null) {
                break missingId;
            }

            id = R.id.notification_open_settings;
            AppCompatButton notificationOpenSettings = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (notificationOpenSettings == null) {
                break missingId;
            }

            id = R.id.notification_text_view;
            TextView notificationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (notificationTextView == null) {
                break missingId;
            }

            id = R.id.notifications_settings;
            CardView notificationsSettings = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (notificationsSettings == null) {
                break missingId;
            }

            id = R.id.optional_body_text;
            TextView optionalBodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (optionalBodyText == null) {
                break missingId;
            }

            id = R.id.optional_header_text;
            TextView optionalHeaderText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (optionalHeaderText == null) {
                break missingId;
            }

            id = R.id.text_layout;
            CardView textLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // root is not a RelativeLayout.
            return new FragmentCheckinLiteSuccessBinding((RelativeLayout) rootView, continueBtn,
                    important, notificationOpenSettings, notificationTextView, notificationsSettings,
                    optionalBodyText, optionalHeaderText, textLayout);
        }
        // The block label and this local variable share the name missingId, which Java allows
        // because labels and variables are separate namespaces. getResourceName turns the numeric
        // id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
