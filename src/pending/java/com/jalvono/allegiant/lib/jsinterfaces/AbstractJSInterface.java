package com.jalvono.allegiant.lib.jsinterfaces;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.jalvono.allegiant.lib.activities.BaseFragmentActivity;
import com.jalvono.allegiant.lib.fragments.AbstractWebviewFragment;
import com.jalvono.allegiant.modules.deals.activity.LoginFragmentActivity;

/**
 * Base class for our JSInterface's
 *
 * @param <T> the hosting activity type
 */
public abstract class AbstractJSInterface<T extends BaseFragmentActivity> {
    protected T activity;
    protected Context context;


    /**
     * The context must be the hosting activity. The cast checks only against BaseFragmentActivity,
     * so a wrong subtype of T fails later, where T's own members are used.
     */
    public AbstractJSInterface(Context context) {
        this.context = context;
        this.activity = (T) this.context;
    }

    /**
     * checks to see if the device currently has some form of network connectivity
     *
     * @return true if connected, otherwise a no-connectivity dialog is shown
     */
    protected boolean hasNetworkConnectivity() {
        // Showing the dialog is a side effect of the check. Calling this several times for one
        // action can show the dialog several times.
        boolean hasConnectivity = activity.hasNetworkConnectivity();
        if (!hasConnectivity) {
            activity.showNoConnectivityDialog();
        }
        return hasConnectivity;
    }

    /**
     * checks to see if the user is logged-in, if not, then they are directed to the login page
     *
     * @return true if the user is logged in
     */
    protected boolean isUserLoggedIn() {
        boolean isLoggedin = activity.isLoggedIn();
        if (!isLoggedin) {
            // The login screen is only launched. This method returns false right away and does not
            // wait for the login result.
            final Intent loginwidget = new Intent(context.getApplicationContext(), LoginFragmentActivity.class);
            context.startActivity(loginwidget);
        }

        return isLoggedin;
    }

    /**
     * verifies that both network connectivity exists and the user is logged-in
     *
     * @return true if both checks pass
     */
    protected boolean hasValidState() {
        // The && short-circuits, so when offline only the connectivity dialog appears and the
        // login screen is never opened.
        return hasNetworkConnectivity() && isUserLoggedIn();
    }

    /**
     * Used to push any json errors to the webview fragment, which will fire them as a js onError event
     *
     * @param containerId id of the webview fragment
     * @param errors the json errors
     */
    protected void pushJsonErrorsToWebViewFragment(int containerId, String errors) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager!=null) {
            // The fragment in containerId must be an AbstractWebviewFragment, or this cast throws
            // ClassCastException. If no fragment is there, the errors are dropped.
            AbstractWebviewFragment<?> currentFragment = (AbstractWebviewFragment<?>) fragmentManager.findFragmentById(containerId);
            if (currentFragment!=null) {
                currentFragment.pushErrorsToWebview(errors);
            }
        }

    }
}
