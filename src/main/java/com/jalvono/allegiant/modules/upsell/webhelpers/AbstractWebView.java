/*
 * Base for ancillary fragments that load bundled HTML. Subclasses supply the asset path, the file
 * name, the JavaScript interface and the loading steps, while AbstractWebView_MembersInjector
 * fills databaseHelper and baseURL.
 */
package com.jalvono.allegiant.modules.upsell.webhelpers;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;

import com.jalvono.allegiant.lib.activities.BaseActivity;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;
import com.jalvono.allegiant.modules.upsell.fragment.BaseAncillaryFragment;

import java.net.URI;

public abstract class AbstractWebView<T extends BaseActivity> extends BaseAncillaryFragment {

    protected DatabaseHelper databaseHelper;
    protected String baseURL;
    protected final Handler mHandler = new Handler();
    protected boolean appInitialized;

    public abstract void callJSfunction();

    public abstract String getAppPath();

    public abstract String getFileName();

    public abstract Object getJSInterface();

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public abstract void configureAndLoadWebview();

    public URI getBasePath() {
        return URI.create("file:///android_asset/" + getRelativeHtmlPath());
    }

    private String getRelativeHtmlPath() {
        return getAppPath();
    }


}
