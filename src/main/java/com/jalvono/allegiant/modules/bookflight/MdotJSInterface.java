/*
 * Bridge object the page's JavaScript calls as "android"; each of its four methods forwards to the
 * MdotActivity it was built with. requestLoginFromNative is posted to a Handler created along with
 * this object, so it runs on that thread. The other three methods run straight on the bridge
 * thread.
 */
package com.jalvono.allegiant.modules.bookflight;

import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;

public class MdotJSInterface
{
    Context mContext;
    private MdotActivity activity;
    /** Instantiate the interface and set the context */
    public MdotJSInterface(Context c)
    {
        mContext = c;
        // The cast throws ClassCastException for any Context that is not a MdotActivity.
        activity = (MdotActivity) c;
    }

    protected final Handler mHandler = new Handler();

    /** Sends the native login details to the web page */
    @JavascriptInterface
    public void requestLoginFromNative()
    {
        mHandler.post(new Runnable() {
            @Override
            public void run() {

                activity.nativeLoginDetails();
            }
        });
    }

    @JavascriptInterface
    public void requestLoginFromWeb(String fcNumber)
    {
        activity.loginUser(fcNumber);
    }

    @JavascriptInterface
    public void addItineraryToNative(String firstName, String lastName, String confirmationId)
    {
        // Starts the timeline fetch, then switches the close icon to open the timeline instead of
        // the discard prompt.
        activity.updateJourney(firstName, lastName, confirmationId);
        activity.setNativeScreenToNavigateTo(MdotActivity.TIMELINE_SCREEN);
        activity.setCloseActionListener();
    }

    @JavascriptInterface
    public void returnToNative()
    {
        activity.returnToNative();
    }
}
