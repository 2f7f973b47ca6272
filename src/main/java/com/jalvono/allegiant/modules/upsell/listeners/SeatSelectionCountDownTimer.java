package com.jalvono.allegiant.modules.upsell.listeners;

import android.os.CountDownTimer;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.upsell.dialog.SeatSelectionDialogActivity;

/**
 * CountDownTimer delivers its callbacks through a Handler, so it should be created on the UI
 * thread for onTick to update the title view.
 */
public class SeatSelectionCountDownTimer extends CountDownTimer {

    private SeatSelectionDialogActivity dialog;

    /**
     * Constant holding the millis interval constant. This is the interval between processes of reduction
     * in the countdown. In this case, it is 1 second, thus the timer reduces itself at 1 second intervals
     */
    private static final int COUNT_DOWN_INTERVAL_IN_MILLIS = 1000;

    /**
     * Constant holding the total time left in milliseconds. In this case, it is 24 seconds
     */
    private static final int COUNT_DOWN_TOTAL_MILLIS = 24000;


    public SeatSelectionCountDownTimer(SeatSelectionDialogActivity dialog) {
        // 24,000 ms counted in 1,000 ms steps gives about 24 ticks before onFinish closes the
        // dialog.
        super(COUNT_DOWN_TOTAL_MILLIS, COUNT_DOWN_INTERVAL_IN_MILLIS);
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        dialog.closeDialog();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 23,400 ms left shows as 23.
        long numberOfSecondsLeft = (millisUntilFinished / 1000);
        dialog.getTitleTxt().setText(dialog.getContext().getString(R.string.seat_selection_time_title, String.valueOf(numberOfSecondsLeft)));
    }
}
