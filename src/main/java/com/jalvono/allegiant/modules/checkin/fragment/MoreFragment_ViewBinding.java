/*
 * The constructor looks up each view in the inflated source. It writes the logout row, its divider
 * and the badge into the fragment. It also attaches debounced click listeners to seven rows, each
 * calling one fragment method. This binder keeps its own reference to every clicked view so that
 * unbind can detach the listeners. After unbind, no row click reaches the fragment.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableRow;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

/**
 * Binds MoreFragment's logout row, its divider and the in-flight badge, and the rows' click
 * handlers. Only the first unbind call releases them.
 */
public class MoreFragment_ViewBinding implements Unbinder {
    private MoreFragment target;
    /**
     * Held here rather than on the fragment so that unbind can remove each listener. Only the
     * logout row is also a fragment field.
     */
    private View logoutItemView;
    private View inFlightMenuItemView;
    private View miscellaneousItemView;
    private View photosAndVideosOnboardView;
    private View privacyPolicyItemView;
    private View removeTripItemView;
    private View supportItemView;

    /**
     * target is final because every anonymous listener below captures it.
     */
    public MoreFragment_ViewBinding(final MoreFragment target, View source) {
        this.target = target;

        // One view serves both as the logOutItem field and as the logout click source, so the
        // description names both for the error message.
        View view = Utils.findRequiredView(source, R.id.logoutItem, "field 'logOutItem' and method 'logOutClick'");
        // Throws IllegalStateException if the view with this id is not a TableRow.
        target.logOutItem = Utils.castView(view, R.id.logoutItem, "field 'logOutItem'", TableRow.class);
        this.logoutItemView = view;
        // DebouncingOnClickListener ignores further clicks until the current one is handled, so a
        // quick double tap calls logOutClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logOutClick();
            }
        });
        // Stored as a plain View, with no cast.
        target.viewLogOut = Utils.findRequiredView(source, R.id.viewLogOut, "field 'viewLogOut'");
        target.badge = Utils.findRequiredViewAsType(source, R.id.menuitem_badge, "field 'badge'", FrameLayout.class);
        // The local view variable is reused for each remaining row. These rows are not fragment
        // fields and are reached only through their click methods.
        view = Utils.findRequiredView(source, R.id.inFlightMenuItem, "method 'inFlightSalesMenuClick'");
        this.inFlightMenuItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inFlightSalesMenuClick();
            }
        });
        // The miscellaneous row calls openSourceLibrariesClick, so the layout id and the method
        // name differ.
        view = Utils.findRequiredView(source, R.id.miscellaneousItem, "method 'openSourceLibrariesClick'");
        this.miscellaneousItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openSourceLibrariesClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.photosAndVideosOnboard, "method 'photosAndVideosOnboardPage'");
        this.photosAndVideosOnboardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.photosAndVideosOnboardPage();
            }
        });
        view = Utils.findRequiredView(source, R.id.privacyPolicyItem, "method 'privacyPolicyPage'");
        this.privacyPolicyItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.privacyPolicyPage();
            }
        });
        // The remove-trip row calls removeTrip directly.
        view = Utils.findRequiredView(source, R.id.removeTripItem, "method 'removeTrip'");
        this.removeTripItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.removeTrip();
            }
        });
        view = Utils.findRequiredView(source, R.id.supportItem, "method 'supportPage'");
        this.supportItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.supportPage();
            }
        });
    }

    @Override
    public void unbind() {
        MoreFragment target = this.target;
        // A second unbind throws, because the fragment reference was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        else {
            this.target = null;
            target.logOutItem = null;
            target.viewLogOut = null;
            target.badge = null;
            // Each listener is cleared before its reference is dropped. None of these views can be
            // null here, because findRequiredView throws in the constructor when a view is
            // missing.
            this.logoutItemView.setOnClickListener(null);
            this.logoutItemView = null;
            this.inFlightMenuItemView.setOnClickListener(null);
            this.inFlightMenuItemView = null;
            this.miscellaneousItemView.setOnClickListener(null);
            this.miscellaneousItemView = null;
            this.photosAndVideosOnboardView.setOnClickListener(null);
            this.photosAndVideosOnboardView = null;
            this.privacyPolicyItemView.setOnClickListener(null);
            this.privacyPolicyItemView = null;
            this.removeTripItemView.setOnClickListener(null);
            this.removeTripItemView = null;
            this.supportItemView.setOnClickListener(null);
            this.supportItemView = null;
        }
    }
}
