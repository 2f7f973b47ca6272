/*
 * Base for webview screens whose HTML is held in memory: onCreate switches loading to the
 * in-memory mode, and configureAndLoadWebview then loads htmlData against an asset base path built
 * from getSubPath. Each onResume rebuilds the page through initializeWebView and
 * configureAndLoadWebview, unless goingToLockScreen saw the screen off, in which case one resume
 * is skipped. A content observer, registered only when a subclass returns a non-null content URI,
 * repeats that rebuild while the fragment is between onStart and onStop. Helpers post JavaScript
 * calls, toasts, progress dialogs and check-in messages.
 */
package com.jalvono.allegiant.lib.fragments;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.activities.BaseFragmentActivity;
import com.jalvono.allegiant.lib.util.velocity.AndroidVelocityEngine;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;
import com.jalvono.allegiant.modules.checkin.data.restservice.RestServiceTask;
import com.jalvono.allegiant.modules.checkin.util.CheckinUserMessage;
import com.jalvono.allegiant.util.LoggerManager;

import java.net.URI;

public abstract class ModernWebviewFragment<T extends BaseFragmentActivity> extends AbstractWebviewFragment<T> {

    private static final String LOG_TAG = ModernWebviewFragment.class.getSimpleName();

    public static final String TAG_PROGRESS = "progress";
    protected AndroidVelocityEngine androidVelocityEngine;
    /**
     * Returned by getHtmlData, so subclasses set it before calling configureAndLoadWebview;
     * loadEmptyPage sets it to a blank document.
     */
    protected String htmlData;
    @Inject
    @Named("checkin-rest-services-url")
    protected String checkinRestServiceUrl;

    @Inject
    @Named("rest-resources-url")
    protected String mRestResourcesUrl;

    protected String initialJsonData;

    /**
     * Database Handler
     */
    @Inject
    protected DatabaseHelper databaseHelper;

    /** For GSON parsing.*/
    protected Gson gson;

    /** Content observer for the content Uri */
    protected ContentObserver mContentObserver;

    protected Activity mParentActivity;

    // true between onStart and onStop
    protected boolean mActivityVisible;

    /**
     * Set by goingToLockScreen or setBackFromBackground and consumed by isCommingFromBackground,
     * so it suppresses at most one refresh.
     */
    private boolean backFromBackground;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mParentActivity = getActivity();
        this.databaseHelper = getDatabaseHelper();
        // In data mode the base class calls loadDataWithBaseURL with an XML header prepended to
        // htmlData, resolving relative links against getBasePath().
        setHtmlLoadingMode(eHtmlLoadingMode.eHLMFromData);
        // Empty JSON array as the default initial payload.
        initialJsonData = "[]";
        backFromBackground = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        mActivityVisible = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        mActivityVisible = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (databaseHelper != null) {
            // Nulling the field after releasing makes a repeated onDestroy skip a second release.
            OpenHelperManager.releaseHelper();
            databaseHelper = null;
        }
    }

    protected String getHtmlData() {
        return htmlData;
    }

    protected void loadEmptyPage() {
        htmlData = "<html><head></head><body></body></html>";
        configureAndLoadWebview();
    }

    @Override
    public String loadData() {
        return "";
    }

    @Override
    public void updateData() {
        // do nothing
    }

    /**
     * A null base data counts as empty to TextUtils.isEmpty, so pushDataToWebview uses the
     * one-argument wrapNativeRequest with the empty loadData() result.
     */
    @Override
    public String getBaseData() {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        gson = new Gson();

    }


    public boolean hasNetworkConnectivity() {
        return ((BaseFragmentActivity) getActivity()).hasNetworkConnectivity();
    }


    @Override
    protected URI getBasePath() {
        return URI.create("file:///android_asset/" + getRelativeHtmlPath() );
    }

    public String getRelativeHtmlPath(){
        return "webcontent/" + getSubPath();
    }

    public String getCompleteHtmlFilePath(){
        return getBasePath() + getFilename();
    }

    @Override
    protected void registerContentObserver() {
        // A second registration without an unregister throws; onStop clears the field through
        // unregisterContentObserver, so the onStart and onStop pairing keeps this balanced.
        if (mContentObserver != null)
            throw new IllegalStateException("ContentObserver already exists. Please check the state of your Fragment");
        mContentObserver = new ContentObserver(new Handler()) {
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                LoggerManager.log(LOG_TAG, "ContentObserver onChange(" + selfChange + ")");
                // Unlike the base observer, this one does not call contentObserverOnChange; it
                // rebuilds the page and reloads it only while mActivityVisible is true.
                initializeWebView();
                if (mActivityVisible) {
                    configureAndLoadWebview();
                }
            }
        };
        // Passing true also reports changes to descendant URIs, whereas the base registration
        // passes false.
        getActivity().getContentResolver().registerContentObserver(getContentUri(), true, mContentObserver);
    }

    @Override
    protected void unregisterContentObserver() {
        if (mContentObserver != null) {
            getActivity().getContentResolver().unregisterContentObserver(mContentObserver);
            mContentObserver = null;
        }
    }

    public DatabaseHelper getDatabaseHelper() {
        return databaseHelper;
    }

    /**
     * Runs the base refresh (updateData, then a push if the webview is ready) and then queries the
     * content URI unless the activity is finishing.
     */
    protected void contentObserverOnChange(boolean selfChange) {
        super.contentObserverOnChange(selfChange);
        Activity parentActivity = getActivity();
        if (!parentActivity.isFinishing()) {
            ContentResolver cr = getActivity().getContentResolver();
            Cursor cursor = cr.query(getContentUri(), null, null, null, null);
            cursor.close();
        }
    }


    /**
     * Shows or dismisses a spinning progress dialog.
     *
     * @param b Whether to show a spinning progress dialog
     */
    public void showProgressDialog(boolean b, int title, int msg, Boolean cancel) {
        try {
            FragmentManager fm = getActivity().getSupportFragmentManager();

            // Showing adds a ProgressDialogFragment under TAG_PROGRESS; hiding looks it up by that
            // tag.
            if (b) {
                ProgressDialogFragment newFragment = ProgressDialogFragment.newInstance(getActivity(), title, msg, cancel.booleanValue());
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(newFragment, TAG_PROGRESS);
                ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                ft.commit();
            } else {
                // Runs any pending add first so that a dialog committed just before can be found;
                // if none is found, f is null and the resulting exception is caught and printed
                // below.
                fm.executePendingTransactions();
                ProgressDialogFragment f = (ProgressDialogFragment) fm.findFragmentByTag(TAG_PROGRESS);
                f.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showProgressDialog(boolean b) {
        showProgressDialog(b, R.string.progress_dialog_title, R.string.progress_dialog_msg, false);
    }


    public void showToast(int id, int length) {
        showToast(getString(id), length);
    }

    public void showToast(final String msg, final int length) {
        if (getActivity() != null) {
            final Context context = getActivity().getApplicationContext();
            // Posting to the UI thread lets background threads call this; the application context
            // is taken before posting, and nothing is shown when the fragment has no activity.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, length).show();
                }
            });
        }
    }


    @Override
    public Uri getContentUri() {
        // Returning null makes the base onStart skip registerContentObserver, so by default no
        // observer exists.
        return null;
    }

    /**
     * The call is dropped without notice until initialWebViewDataReady is true. For example,
     * functionName "render" with parameters {"a":1} loads javascript:render({"a":1}); on the
     * handler's thread.
     */
    public void callJavascriptWithFunction(final String functionName, final String parameters) {
        synchronized (mWebViewStateLock) {
            // if the data is not ready, webview is not ready either
            // because it doesn't matter, we should wait until data
            // is ready to continue
            if (initialWebViewDataReady) {
                mHandler.post(new Runnable() {
                    public void run() {
                        String url = "javascript:" + functionName + "(";
                        url += parameters;
                        url += ");";
                        if (webview != null) {
                            LoggerManager.log(LOG_TAG, "| Native call to Javascript " + getFilename() + "|url:" + url);
                            webview.loadUrl(url);
                        }

                    }
                });

            }
        }

    }

    protected void displayCheckinMessageToUserFromRestTask(RestServiceTask restTask,
                                                           String errorMessage,
                                                           CheckinUserMessage.Message checkinMessageNumber) {
        Activity parentActivity = getActivity();
        String message = "";
        if (restTask != null)
            message = restTask.getMessage();

        // A missing or empty task message falls back to the numbered message together with
        // errorMessage.
        if (message == null || message.length() == 0) {
            //Error message
            CheckinUserMessage userMessage = new CheckinUserMessage();
            userMessage.showMessage(parentActivity.getApplicationContext(), checkinMessageNumber, errorMessage);

        } else {
            CheckinUserMessage userMessage = new CheckinUserMessage();
            userMessage.showMessage(parentActivity.getApplicationContext(), message);
        }
    }

    protected void displayCheckinMessageToUserFromRestTask(RestServiceTask restTask,
                                                           CheckinUserMessage.Message checkinErrorNumber) {
        Activity parentActivity = getActivity();
        String message = null;
        if (restTask != null)
            message = restTask.getMessage();

        // Same choice as above, but the fallback shows only the numbered message, with no extra
        // text.
        if (message != null && message.length() > 0) {
            CheckinUserMessage userMessage = new CheckinUserMessage();
            userMessage.showMessage(parentActivity.getApplicationContext(), message);
        } else {
            CheckinUserMessage userMessage = new CheckinUserMessage();
            userMessage.showMessage(parentActivity.getApplicationContext(), checkinErrorNumber);
        }
    }

    /**
     * Subclasses rebuild htmlData or other state in initializeWebView before the page is loaded
     * again.
     */
    protected void refreshPage() {
        initializeWebView();
        configureAndLoadWebview();
    }

    @Override
    public void onResume() {
        Log.d(LOG_TAG, "onResume()");
        super.onResume();
        // Only the first resume after the screen turned off skips the refresh, because the check
        // clears the flag.
        if (!isCommingFromBackground()) {
            refreshPage();
        }
    }

    public boolean isCommingFromBackground() {
        boolean result = false;
        // Read and clear: a true result is returned only once for each time the flag is set.
        if (backFromBackground) {
            backFromBackground = false;
            result = true;
        }
        return result;
    }


    public boolean isScreenOn() {
        PowerManager pm = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
        return pm.isScreenOn();
    }

    public void goingToLockScreen() {
        // Meant to be called as the screen goes off; while the screen is still on, the flag is
        // left unchanged.
        if (!isScreenOn())
            backFromBackground = true;
    }

    public boolean isBackFromBackground() {
        return backFromBackground;
    }

    public void setBackFromBackground(boolean backFromBackground) {
        this.backFromBackground = backFromBackground;
    }


}
