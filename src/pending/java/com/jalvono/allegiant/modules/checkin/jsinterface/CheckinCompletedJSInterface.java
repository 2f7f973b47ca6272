/*
 * Gives the checkin completed page two actions: returning to flight details through
 * CheckinCompletedFragment, and opening deals through ViewDealsUtil with the host activity. Both
 * calls run inside try blocks that print and swallow any exception, so a failure never reaches the
 * calling script.
 */
package com.jalvono.allegiant.modules.checkin.jsinterface;

import android.content.Context;
import android.util.Log;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.CheckinCompletedActivity;
import com.jalvono.allegiant.modules.checkin.fragment.CheckinCompletedFragment;
import com.jalvono.allegiant.modules.checkin.util.ViewDealsUtil;

public class CheckinCompletedJSInterface extends AbstractJSInterface<CheckinCompletedActivity> {

    /**
     * The tag is taken from PurchaseCompletedHazMatJSInterface, so this class's log lines appear
     * under that name.
     */
    private static final String LOG_TAG = PurchaseCompletedHazMatJSInterface.class.getSimpleName();

	public CheckinCompletedJSInterface(final Context context) {
		super(context);
	}
    
    public void navigateToFlightDetails() {
        try {
            final CheckinCompletedFragment fragment = (CheckinCompletedFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_checkincompleted);
            fragment.navigateToFlightDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }    
    
    public void dealsButtonTouchEnd() {
        try{
            Log.d(LOG_TAG, String.format("dealsButtonTouchEnd()"));
            ViewDealsUtil.viewDeals(activity);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    
}
