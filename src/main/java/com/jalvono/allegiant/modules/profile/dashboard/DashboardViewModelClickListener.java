/*
 * Routes a click on a dashboard view to one of four click listeners exposed by a
 * DashboardViewModel, picked by an integer selector fixed at construction, so one class can serve
 * several buttons.
 */
package com.jalvono.allegiant.modules.profile.dashboard;

import android.view.View;

public final class DashboardViewModelClickListener implements View.OnClickListener {
    public final int selector;
    public final DashboardViewModel viewModel;

    public DashboardViewModelClickListener(DashboardViewModel dashboardViewModel, int selector) {
        this.selector = selector;
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final void onClick(View view) {
        // Each branch asks the view model for its listener at click time and forwards the same
        // view.
        int i = this.selector;
        if (i == 0) {
            this.viewModel.onDepartCheckInClicked().onClick(view);
        } else if (i == 1) {
            this.viewModel.onReturnCheckInClicked().onClick(view);
        } else if (i == 2) {
            this.viewModel.onMangeTripClick().onClick(view);
        } else {
            // Selector 3, or any value outside 0 to 2 including negatives, ends up here.
            this.viewModel.onSearchDealsClick().onClick(view);
        }
    }
}
