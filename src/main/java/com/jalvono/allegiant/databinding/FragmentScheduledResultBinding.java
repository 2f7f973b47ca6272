/*
 * Gives typed access to the child views of the fragment_scheduled_result layout so callers need no
 * ID lookups of their own. The inflate methods build the view tree from the layout and pass its
 * root to bind. bind looks up each required child by ID and either builds the binding or throws
 * for the first child it cannot find. The binding only holds references and does no work after
 * construction; the root is private and returned by getRoot.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvono.allegiant.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class FragmentScheduledResultBinding {
    public final ImageView airportSep;
    public final TextView arrivalCode;
    public final LinearLayout arrivalLayout;
    public final TextView arrivalMapButton;
    public final TextView arrivalName;
    public final ImageView backBtn;
    public final TextView backToSearch;
    public final TextView dayName;
    public final LinearLayout daysLayout;
    public final LinearLayout departureLayout;
    public final TextView departureMapButton;
    public final TextView depatureCode;
    public final TextView depatureName;
    public final ConstraintLayout flightAvailableLayout;
    public final CardView flightBanner;
    public final LinearLayout fromToLayout;
    public final TextView lastUpdated;
    public final ImageView leftArrowButton;
    public final View leftSeperator;
    public final FastScrollRecyclerView listView;
    public final ConstraintLayout noFlightLayout;
    public final TextView pullDownToRefreshButton;
    public final ImageView rightArrowButton;
    public final View rightSeparator;
    /**
     * Holds the view given to bind after a cast to LinearLayout, so bind must receive a
     * LinearLayout root or it fails with a ClassCastException before any binding exists.
     */
    private final LinearLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView textView4;
    public final TextView textView6;
    public final TextView title;
    public final Button tryAgain;
    public final TextView tvDayDisplay;
    public final TextView tvNoFlightErrorMessage;
    public final View viewLine;

    /**
     * Private, so bind is its only caller within the class, and bind calls it only after every
     * lookup returned non-null; no field of a built binding is null.
     */
    private FragmentScheduledResultBinding(LinearLayout rootView, ImageView airportSep, TextView arrivalCode, LinearLayout arrivalLayout, TextView arrivalMapButton, TextView arrivalName, ImageView backBtn, TextView backToSearch, TextView dayName, LinearLayout daysLayout, LinearLayout departureLayout, TextView departureMapButton, TextView depatureCode, TextView depatureName, ConstraintLayout flightAvailableLayout, CardView flightBanner, LinearLayout fromToLayout, TextView lastUpdated, ImageView leftArrowButton, View leftSeperator, FastScrollRecyclerView listView, ConstraintLayout noFlightLayout, TextView pullDownToRefreshButton, ImageView rightArrowButton, View rightSeparator, SwipeRefreshLayout swipeRefreshLayout, TextView textView4, TextView textView6, TextView title, Button tryAgain, TextView tvDayDisplay, TextView tvNoFlightErrorMessage, View viewLine) {
        this.rootView = rootView;
        this.airportSep = airportSep;
        this.arrivalCode = arrivalCode;
        this.arrivalLayout = arrivalLayout;
        this.arrivalMapButton = arrivalMapButton;
        this.arrivalName = arrivalName;
        this.backBtn = backBtn;
        this.backToSearch = backToSearch;
        this.dayName = dayName;
        this.daysLayout = daysLayout;
        this.departureLayout = departureLayout;
        this.departureMapButton = departureMapButton;
        this.depatureCode = depatureCode;
        this.depatureName = depatureName;
        this.flightAvailableLayout = flightAvailableLayout;
        this.flightBanner = flightBanner;
        this.fromToLayout = fromToLayout;
        this.lastUpdated = lastUpdated;
        this.leftArrowButton = leftArrowButton;
        this.leftSeperator = leftSeperator;
        this.listView = listView;
        this.noFlightLayout = noFlightLayout;
        this.pullDownToRefreshButton = pullDownToRefreshButton;
        this.rightArrowButton = rightArrowButton;
        this.rightSeparator = rightSeparator;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textView4 = textView4;
        this.textView6 = textView6;
        this.title = title;
        this.tryAgain = tryAgain;
        this.tvDayDisplay = tvDayDisplay;
        this.tvNoFlightErrorMessage = tvNoFlightErrorMessage;
        this.viewLine = viewLine;
    }

    /**
     * Lookups run in a fixed order, and the first one that returns null ends the chain. A later
     * missing child is never looked up, so only one missing ID is reported per call even when
     * several are absent.
     */
    public static FragmentScheduledResultBinding bind(View view) {
        // These three are declared outside the chain because they are assigned inside
        // if-conditions at the left separator, right separator and final line checks, not on their
        // own lines.
        View leftSeperator;
        View rightSeparator;
        View viewLine;
        // Each required child view is looked up in turn; i keeps the ID of the last lookup for the error message.
        int id = R.id.airportSep;
        // findChildViewById returns null when no descendant has the ID. A child found with the
        // wrong type fails at the cast with a ClassCastException instead of the missing-view
        // exception.
        ImageView airportSep = (ImageView) ViewBindings.findChildViewById(view, id);
        if (airportSep != null) {
            id = R.id.arrivalCode;
            TextView arrivalCode = (TextView) ViewBindings.findChildViewById(view, id);
            if (arrivalCode != null) {
                id = R.id.arrivalLayout;
                LinearLayout arrivalLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (arrivalLayout != null) {
                    id = R.id.arrivalMapButton;
                    TextView arrivalMapButton = (TextView) ViewBindings.findChildViewById(view, id);
                    if (arrivalMapButton != null) {
                        id = R.id.arrivalName;
                        TextView arrivalName = (TextView) ViewBindings.findChildViewById(view, id);
                        if (arrivalName != null) {
                            id = R.id.back_btn;
                            ImageView backBtn = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (backBtn != null) {
                                id = R.id.back_to_search;
                                TextView backToSearch = (TextView) ViewBindings.findChildViewById(view, id);
                                if (backToSearch != null) {
                                    id = R.id.dayName;
                                    TextView dayName = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (dayName != null) {
                                        id = R.id.daysLayout;
                                        LinearLayout daysLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (daysLayout != null) {
                                            id = R.id.departureLayout;
                                            LinearLayout departureLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (departureLayout != null) {
                                                id = R.id.departureMapButton;
                                                TextView departureMapButton = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (departureMapButton != null) {
                                                    id = R.id.depatureCode;
                                                    TextView depatureCode = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (depatureCode != null) {
                                                        id = R.id.depatureName;
                                                        TextView depatureName = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (depatureName != null) {
                                                            id = R.id.flightAvailableLayout;
                                                            ConstraintLayout flightAvailableLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                            if (flightAvailableLayout != null) {
                                                                id = R.id.flightBanner;
                                                                CardView flightBanner = (CardView) ViewBindings.findChildViewById(view, id);
                                                                if (flightBanner != null) {
                                                                    id = R.id.fromToLayout;
                                                                    LinearLayout fromToLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (fromToLayout != null) {
                                                                        id = R.id.last_updated;
                                                                        TextView lastUpdated = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (lastUpdated != null) {
                                                                            id = R.id.leftArrowButton;
                                                                            ImageView leftArrowButton = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                            // The separator lookup sits after && so it runs only
                                                                            // if leftArrowButton was found. id is reassigned
                                                                            // inside the condition, so a missing separator is
                                                                            // reported under its own name. If leftArrowButton is
                                                                            // missing, id is still R.id.leftArrowButton and that
                                                                            // name is reported.
                                                                            if (leftArrowButton != null && (leftSeperator = ViewBindings.findChildViewById(view, (id = R.id.leftSeperator))) != null) {
                                                                                id = R.id.listView;
                                                                                // The cast needs the layout to declare this child as
                                                                                // the fast-scroll RecyclerView from the third-party
                                                                                // library imported above; a plain RecyclerView would
                                                                                // fail the cast.
                                                                                FastScrollRecyclerView listView = (FastScrollRecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                if (listView != null) {
                                                                                    id = R.id.noFlightLayout;
                                                                                    ConstraintLayout noFlightLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                    if (noFlightLayout != null) {
                                                                                        id = R.id.pullDownToRefreshButton;
                                                                                        TextView pullDownToRefreshButton = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (pullDownToRefreshButton != null) {
                                                                                            id = R.id.rightArrowButton;
                                                                                            ImageView rightArrowButton = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                            // Same pattern as the left side: rightSeparator is
                                                                                            // looked up only after rightArrowButton is found,
                                                                                            // and id switches to its ID inside the condition.
                                                                                            if (rightArrowButton != null && (rightSeparator = ViewBindings.findChildViewById(view, (id = R.id.rightSeparator))) != null) {
                                                                                                id = R.id.swipe_refresh_layout;
                                                                                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                                                                                                if (swipeRefreshLayout != null) {
                                                                                                    id = R.id.textView4;
                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (textView4 != null) {
                                                                                                        id = R.id.textView6;
                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (textView6 != null) {
                                                                                                            id = R.id.title;
                                                                                                            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (title != null) {
                                                                                                                id = R.id.tryAgain;
                                                                                                                Button tryAgain = (Button) ViewBindings.findChildViewById(view, id);
                                                                                                                if (tryAgain != null) {
                                                                                                                    id = R.id.tvDayDisplay;
                                                                                                                    TextView tvDayDisplay = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (tvDayDisplay != null) {
                                                                                                                        id = R.id.tvNoFlightErrorMessage;
                                                                                                                        TextView tvNoFlightErrorMessage = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                        // viewLine is the last lookup, so reaching the
                                                                                                                        // return means all 32 children were found.
                                                                                                                        if (tvNoFlightErrorMessage != null && (viewLine = ViewBindings.findChildViewById(view, (id = R.id.viewLine))) != null) {
                                                                                                                            // The root is cast here, after the children are
                                                                                                                            // checked, so a wrong root type surfaces only after
                                                                                                                            // every child lookup has succeeded.
                                                                                                                            return new FragmentScheduledResultBinding((LinearLayout) view, airportSep, arrivalCode, arrivalLayout, arrivalMapButton, arrivalName, backBtn, backToSearch, dayName, daysLayout, departureLayout, departureMapButton, depatureCode, depatureName, flightAvailableLayout, flightBanner, fromToLayout, lastUpdated, leftArrowButton, leftSeperator, listView, noFlightLayout, pullDownToRefreshButton, rightArrowButton, rightSeparator, swipeRefreshLayout, textView4, textView6, title, tryAgain, tvDayDisplay, tvNoFlightErrorMessage, viewLine);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup gave null; id then holds that lookup's ID. getResourceName
        // gives the package:type/entry form, so a missing title yields a message ending in
        // id/title. An ID with no resource name makes getResourceName throw its own not-found
        // exception instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With no parent, the root's layout_ attributes have no parent to turn them into LayoutParams,
     * and the view is not attached anywhere.
     */
    public static FragmentScheduledResultBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the same LinearLayout that bind received, not a copy.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * When attachToParent is true, viewGroup must be non-null or addView throws a
     * NullPointerException.
     */
    public static FragmentScheduledResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater.inflate returns the parent
        // instead of the inflated root when it attaches, and bind needs the layout's own root.
        // viewGroup still supplies LayoutParams when it is given.
        View root = layoutInflater.inflate(R.layout.fragment_scheduled_result, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after the optional addView, so a missing child throws with the root already
        // added to viewGroup.
        return bind(root);
    }
}
