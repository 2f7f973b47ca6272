/*
 * Routes a date chosen in a DatePickerDialog to ModifyStayViewModel, picking the check-in or
 * check-out handler from the kind given at construction.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.modifystay;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class ModifyStayDateListener implements DatePickerDialog.OnDateSetListener {

    public final ModifyStayViewModel viewModel;
    public final int kind;             // 0 for check-in, anything else for check-out


    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The view model is passed as the first argument to static handlers rather than used as a
        // receiver, so a null viewModel is not rejected here. The month is passed on unchanged in
        // the zero-based form DatePickerDialog reports, so March arrives as 2.
        switch (this.kind) {
            case 0:
                ModifyStayViewModel.onCheckInDatePicked(this.viewModel, view, year, month, dayOfMonth);
                break;
            default:
                ModifyStayViewModel.onCheckOutDatePicked(this.viewModel, view, year, month, dayOfMonth);
                break;
        }

    }

    public ModifyStayDateListener(ModifyStayViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }
}
