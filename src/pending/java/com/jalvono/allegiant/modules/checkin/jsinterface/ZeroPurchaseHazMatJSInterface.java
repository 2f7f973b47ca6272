/*
 * Serves the zero purchase hazmat page, offering a return to flight details through
 * ZeroPurchaseHazMatFragment and a deals button via ViewDealsUtil with the host activity.
 */
package com.jalvono.allegiant.modules.checkin.jsinterface;

import android.content.Context;
import android.util.Log;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.ZeroPurchaseHazMatActivity;
import com.jalvono.allegiant.modules.checkin.fragment.ZeroPurchaseHazMatFragment;
import com.jalvono.allegiant.modules.checkin.util.ViewDealsUtil;

public class ZeroPurchaseHazMatJSInterface extends AbstractJSInterface<ZeroPurchaseHazMatActivity> {

    private static final String LOG_TAG = ZeroPurchaseHazMatJSInterface.class.getSimpleName();

    public ZeroPurchaseHazMatJSInterface(final Context context) {
        super(context);
    }
    
    public void navigateToFlightDetails() {
        Log.d(LOG_TAG, "navigateToFlightDetails()");
        // Any exception, such as from a null activity or a missing fragment, is caught and its
        // stack trace printed, so the call returns quietly.
        try {
            final ZeroPurchaseHazMatFragment fragment = (ZeroPurchaseHazMatFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_zero_purchase_hazmat);
            fragment.navigateToFlightDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void dealsButtonTouchEnd() {
        // This method has no try block, so exceptions from ViewDealsUtil reach the caller.
        Log.d(LOG_TAG, String.format("dealsButtonTouchEnd()"));
        ViewDealsUtil.viewDeals(activity);
    }
}
