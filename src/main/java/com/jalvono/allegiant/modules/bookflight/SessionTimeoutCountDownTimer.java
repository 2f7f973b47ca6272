/*
 * Countdown behind the booking session timeout. onTick shows a warning dialog that cannot be
 * cancelled once the remaining time falls to millisToDisplayWarning or less. onFinish replaces it
 * with an expired dialog whose OK finishes the activity. The warning's OK cancels and restarts the
 * countdown from its full length. Both dialogs are built once in the constructor and reused, and
 * cancelCountDown stops the timer and dismisses whichever dialog is showing.
 */
package com.jalvono.allegiant.modules.bookflight;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;

import com.jalvono.allegiant.R;

class SessionTimeoutCountDownTimer extends CountDownTimer
{
    private long millisToDisplayWarning;
    private AlertDialog expiredDialog;
    private AlertDialog warningDialog;

    private MdotActivity mdotActivity;

    public static MdotActivity getMdotActivity(SessionTimeoutCountDownTimer s) {
        return s.mdotActivity;
    }

    /**
     * Casts the Activity to MdotActivity, so any other Activity throws here.
     */
    public SessionTimeoutCountDownTimer(long millisInFuture, long countDownInterval, long millisToDisplayWarning, Activity mdotActivity)
    {
        super(millisInFuture, countDownInterval);

        this.millisToDisplayWarning = millisToDisplayWarning;

        this.mdotActivity = (MdotActivity) mdotActivity;

        warningDialog =
                new AlertDialog.Builder(mdotActivity, R.style.MyAlertDialogStyle)
                        .setCancelable(false)
                        .setTitle("Need more time?")
                        .setMessage("Please tap \"OK\" to extend your session.")
                        .setPositiveButton("OK" , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cancelCountDown();
                                // start() restarts from the original millisInFuture, so tapping OK
                                // with 2 minutes left gives a full 20 minutes again.
                                start();
                            }
                        }).create();

        expiredDialog =
                new AlertDialog.Builder(mdotActivity, R.style.MyAlertDialogStyle)
                        .setCancelable(false)
                        .setTitle("Session Timed Out")
                        .setMessage("Please tap \"OK\" to go back to the Home Page.")
                        .setPositiveButton("OK" , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cancelCountDown();
                                getMdotActivity(SessionTimeoutCountDownTimer.this).finish();
                            }
                        }).create();
    }

    public void cancelCountDown()
    {
        // Stops the ticks first so no onTick or onFinish can show a dialog after the dismissals
        // below.
        super.cancel();

        if (warningDialog.isShowing())
        {
            warningDialog.dismiss();
        }

        if (expiredDialog.isShowing())
        {
            expiredDialog.dismiss();
        }
    }

    @Override
    public void onFinish()
    {
        /** Session timed out so close warning dialog and show expired dialog*/
        if (warningDialog.isShowing())
        {
            warningDialog.dismiss();
        }
        expiredDialog.show();
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        // The isShowing check keeps later ticks inside the warning window from showing the dialog
        // again while it is up.
        if ((millisUntilFinished <= millisToDisplayWarning) && !warningDialog.isShowing())
        {
            warningDialog.show();
        }
    }
}
