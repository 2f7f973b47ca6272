/*
 * Dispatches clicks on dashboard views to static handlers on ProfileDashboardFragment, passing the
 * fragment and the clicked view; a selector fixed at construction chooses the handler.
 */
package com.jalvono.allegiant.modules.profile.dashboard;

import android.view.View;

public final class ProfileDashboardClickListener implements View.OnClickListener {
    public final ProfileDashboardFragment fragment;
    public final int selector;

    public ProfileDashboardClickListener(ProfileDashboardFragment profileDashboardFragment, int selector) {
        this.selector = selector;
        this.fragment = profileDashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.selector;
        // 0 goes to openTripsFragment, 1 to showLogoutDialog, and 2 or any other value to
        // openPointsPage.
        if (i == 0) {
            ProfileDashboardFragment.openTripsFragment(this.fragment, view);
        } else if (i == 1) {
            ProfileDashboardFragment.showLogoutDialog(this.fragment, view);
        } else {
            ProfileDashboardFragment.openPointsPage(this.fragment, view);
        }
    }
}
