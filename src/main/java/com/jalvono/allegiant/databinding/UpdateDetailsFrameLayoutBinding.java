/*
 * Plain view binding, without data binding, for update_details_frame_layout: inflate creates the
 * layout and hands its root to bind, which checks that the FrameLayout child exists before
 * wrapping it with the CoordinatorLayout root. A missing child ends in a NullPointerException that
 * names the missing resource.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jalvono.allegiant.R;

public final class UpdateDetailsFrameLayoutBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final CoordinatorLayout rootView;

    @androidx.annotation.NonNull
    public final FrameLayout updateDetailsFragmentContainer;

    private UpdateDetailsFrameLayoutBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,
            @androidx.annotation.NonNull FrameLayout updateDetailsFragmentContainer) {
        this.rootView = rootView;
        this.updateDetailsFragmentContainer = updateDetailsFragmentContainer;
    }

    @Override
    @androidx.annotation.NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static UpdateDetailsFrameLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Null parent and attach false, so no parent layout parameters are applied to the root.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static UpdateDetailsFrameLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached because with attach true LayoutInflater returns the parent, not the
        // layout root that bind needs; parent is still used to build layout parameters.
        View root = inflater.inflate(R.layout.update_details_frame_layout, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static UpdateDetailsFrameLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view id being looked up, reported when that view is missing
        int id;
        // A break out of this labeled block skips the return and falls through to the exception
        // after the block.
        missingId: {
            id = R.id.update_details_fragment_container;
            FrameLayout updateDetailsFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (updateDetailsFragmentContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a CoordinatorLayout.
            return new UpdateDetailsFrameLayoutBinding((CoordinatorLayout) rootView,
                    updateDetailsFragmentContainer);
        }
        // getResourceName turns the numeric id of the missing view into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
