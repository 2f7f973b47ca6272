/*
 * Routes a DatePickerDialog date choice to one of two static handlers on
 * CarEditDropOffViewModel.Companion. Each handler gets the stored view model along with the picker
 * and the chosen year, month and day.
 */
package com.jalvono.allegiant.modules.flightbooking.cars;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class CarEditDropOffDateSetListener implements DatePickerDialog.OnDateSetListener {
    // Selects whether the pickup or the drop-off handler is called.
    public final int kind;
    public final CarEditDropOffViewModel viewModel;

    public CarEditDropOffDateSetListener(CarEditDropOffViewModel carEditDropOffViewModel, int kind) {
        this.kind = kind;
        this.viewModel = carEditDropOffViewModel;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.kind) {
            case 0:
                CarEditDropOffViewModel.Companion.onPickupDateSet(this.viewModel, datePicker, year, month, dayOfMonth);
                return;
            // Any kind other than 0 reaches the drop-off handler. The month is forwarded
            // unchanged, so it keeps the picker's zero-based numbering.
            default:
                CarEditDropOffViewModel.Companion.onDropOffDateSet(this.viewModel, datePicker, year, month, dayOfMonth);
                return;
        }
    }
}
