package com.jalvono.allegiant.util;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * A date picker dialog in the look of the theme of the context it is given (callers pass a Holo
 * theme wrapper), starting at the given date.
 */
public class FixedHoloDatePickerDialog extends DatePickerDialog {

    public FixedHoloDatePickerDialog(Context context, OnDateSetListener listener, int year, int monthOfYear,
                                     int dayOfMonth) {
        super(context, listener, year, monthOfYear, dayOfMonth);
    }
}
