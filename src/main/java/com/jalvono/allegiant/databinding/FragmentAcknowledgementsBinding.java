/*
 * Wraps the acknowledgements layout. inflate builds the view tree and passes it to bind, which
 * looks up the licence ExpandableListView and a TextView by id. bind returns a holder exposing
 * those views and throws if either is absent.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class FragmentAcknowledgementsBinding implements ViewBinding {
    public final ExpandableListView licencesList;
    private final ConstraintLayout rootView;
    public final TextView textView;

    private FragmentAcknowledgementsBinding(ConstraintLayout rootView, ExpandableListView expandableListView, TextView textView) {
        this.rootView = rootView;
        this.licencesList = expandableListView;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentAcknowledgementsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, so viewGroup only supplies layout params, then adds the root
     * only when attachToParent is true. A null viewGroup with attachToParent true fails at
     * addView.
     */
    public static FragmentAcknowledgementsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_acknowledgements, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, or the cast at construction throws ClassCastException;
     * lookup stops at the first missing view.
     */
    public static FragmentAcknowledgementsBinding bind(View view) {
        // id holds the id currently being looked up, so the error names the first view that was not
        // found.
        int id = R.id.licencesList;
        ExpandableListView expandableListView = (ExpandableListView) ViewBindings.findChildViewById(view, R.id.licencesList);
        if (expandableListView != null) {
            id = R.id.text_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view);
            if (textView != null) {
                return new FragmentAcknowledgementsBinding((ConstraintLayout) view, expandableListView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
