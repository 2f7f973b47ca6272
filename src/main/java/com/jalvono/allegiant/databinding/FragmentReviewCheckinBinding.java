/*
 * Holds the views of the check-in review screen, whose root is a RelativeLayout. The bind method
 * looks up fifteen required child views by id in a fixed order and passes them to the private
 * constructor. If any lookup fails it throws instead. Both inflate overloads build the layout and
 * then call bind, so every instance comes from that single path.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

/**
 * A final class whose constructor is private, so the static inflate and bind methods are the only
 * way to get an instance.
 */
public final class FragmentReviewCheckinBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView airportCodesLabel;

    @NonNull
    public final ImageView allegiantLogo;

    @NonNull
    public final TextView departureCode;

    @NonNull
    public final TextView destinationCode;

    @NonNull
    public final TextView flightDate;

    @NonNull
    public final TextView flightDateLabel;

    @NonNull
    public final TextView flightNumberLabel;

    @NonNull
    public final TextView flightNumberValue;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final TextView informationFooter;

    @NonNull
    public final ImageView informationIcon;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final RelativeLayout nrsaMessageLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout topHeader;

    private FragmentReviewCheckinBinding(@NonNull RelativeLayout rootView, @NonNull TextView airportCodesLabel, @NonNull ImageView allegiantLogo, @NonNull TextView departureCode, @NonNull TextView destinationCode, @NonNull TextView flightDate, @NonNull TextView flightDateLabel, @NonNull TextView flightNumberLabel, @NonNull TextView flightNumberValue, @NonNull RelativeLayout footerLayout, @NonNull TextView informationFooter, @NonNull ImageView informationIcon, @NonNull LinearLayout mainLayout, @NonNull RelativeLayout nrsaMessageLayout, @NonNull ScrollView scrollView, @NonNull LinearLayout topHeader) {
        this.rootView = rootView;
        this.airportCodesLabel = airportCodesLabel;
        this.allegiantLogo = allegiantLogo;
        this.departureCode = departureCode;
        this.destinationCode = destinationCode;
        this.flightDate = flightDate;
        this.flightDateLabel = flightDateLabel;
        this.flightNumberLabel = flightNumberLabel;
        this.flightNumberValue = flightNumberValue;
        this.footerLayout = footerLayout;
        this.informationFooter = informationFooter;
        this.informationIcon = informationIcon;
        this.mainLayout = mainLayout;
        this.nrsaMessageLayout = nrsaMessageLayout;
        this.scrollView = scrollView;
        this.topHeader = topHeader;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower return type RelativeLayout, so callers need
     * no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent layout parameters and is not attached
     * anywhere.
     */
    @NonNull
    public static FragmentReviewCheckinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReviewCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot set to false and adds the view by hand, so root is always the
        // inflated layout itself and never the parent. When parent is non-null it still supplies
        // the layout parameters. If attachToParent is true and parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_review_checkin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The rootView must be a RelativeLayout containing every required id. Otherwise the cast at
     * the end throws ClassCastException, or a missing id throws NullPointerException.
     */
    @NonNull
    public static FragmentReviewCheckinBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. When a lookup fails, the message after the block
        // names the first missing view rather than the last one tried.
        int id;
        // Every break missingId skips the rest of the block, including the return, and lands on
        // the error lines after it. The block can end only by returning a binding or by reaching
        // the throw.
        missingId: {
            id = R.id.airportCodesLabel;
            // findChildViewById searches below rootView. A result of the wrong type fails at this
            // cast with ClassCastException rather than at the null check.
            TextView airportCodesLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.airportCodesLabel);
            if (airportCodesLabel == null) {
                break missingId;
            }

            id = R.id.allegiant_logo;
            ImageView allegiantLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.allegiant_logo);
            if (allegiantLogo == null) {
                break missingId;
            }

            id = R.id.departureCode;
            TextView departureCode = (TextView) ViewBindings.findChildViewById(rootView, R.id.departureCode);
            if (departureCode == null) {
                break missingId;
            }

            id = R.id.destinationCode;
            TextView destinationCode = (TextView) ViewBindings.findChildViewById(rootView, R.id.destinationCode);
            if (destinationCode == null) {
                break missingId;
            }

            id = R.id.flightDate;
            TextView flightDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.flightDate);
            if (flightDate == null) {
                break missingId;
            }

            id = R.id.flightDateLabel;
            TextView flightDateLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.flightDateLabel);
            if (flightDateLabel == null) {
                break missingId;
            }

            id = R.id.flightNumberLabel;
            TextView flightNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.flightNumberLabel);
            if (flightNumberLabel == null) {
                break missingId;
            }

            id = R.id.flightNumberValue;
            TextView flightNumberValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.flightNumberValue);
            if (flightNumberValue == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            RelativeLayout footerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.footer_layout);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.informationFooter;
            TextView informationFooter = (TextView) ViewBindings.findChildViewById(rootView, R.id.informationFooter);
            if (informationFooter == null) {
                break missingId;
            }

            id = R.id.informationIcon;
            ImageView informationIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.informationIcon);
            if (informationIcon == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.mainLayout);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.nrsa_message_layout;
            RelativeLayout nrsaMessageLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.nrsa_message_layout);
            if (nrsaMessageLayout == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.top_header;
            LinearLayout topHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.top_header);
            if (topHeader == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. The root is cast to RelativeLayout
            // here, so a root of any other type fails even when every child view exists.
            return new FragmentReviewCheckinBinding((RelativeLayout) rootView, airportCodesLabel,
                    allegiantLogo, departureCode, destinationCode, flightDate, flightDateLabel,
                    flightNumberLabel, flightNumberValue, footerLayout, informationFooter,
                    informationIcon, mainLayout, nrsaMessageLayout, scrollView, topHeader);
        }
        // getResourceName turns the numeric id into a readable name. For example, a missing
        // top_header gives a name ending in "id/top_header", which appears in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so callers that catch only other
        // exception types will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
