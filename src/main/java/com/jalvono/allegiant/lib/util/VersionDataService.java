/*
 * A started-only service (onBind returns null) that, when the injected "show-version-data" string
 * reads true, adds a HUDView overlay window. The overlay shows the version name and a dotted form
 * of the version code, and the service removes it again in onDestroy. Any failure while building
 * or adding the overlay is printed and the service keeps running with no overlay.
 */
package com.jalvono.allegiant.lib.util;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;

import com.google.inject.Inject;
import com.google.inject.name.Named;

import roboguice.service.RoboService;

public class VersionDataService extends RoboService {

    private HUDView view;

    private WindowManager.LayoutParams params;

    @Inject
    private WindowManager windowManager;

    @Inject
    @Named("show-version-data")
    private String showVersionData;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Boolean.valueOf is true only for "true" in any letter case. A null setting throws
            // here, that exception is caught below, and no overlay is shown.
            if (Boolean.valueOf(showVersionData.toUpperCase())) {
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

                // The overlay text has the form "v<versionName> - build <dotted code>".
                view = new HUDView(VersionDataService.this, "v" + pInfo.versionName + " - build " +
                        parseVersionCode(pInfo.versionCode));

                // A translucent system-overlay window; the gravity set next pins it to the
                // top-right corner.
                params = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY,
                        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, PixelFormat.TRANSLUCENT);
                params.gravity = Gravity.TOP | Gravity.RIGHT;
                windowManager.addView(view, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public void onDestroy() {
        // view is only set when the overlay was built; the parent check skips removal if it was
        // never attached to the window manager.
        if (view != null && view.getParent() != null) {
            windowManager.removeView(view);
        }
        view = null;
        super.onDestroy();
    }

    // Inserts a dot after the first digit and after every third digit following it.
    private String parseVersionCode(int code) {
        StringBuffer result = new StringBuffer("");
        String versionValue = String.valueOf(code);
        // Starting count at 2 puts a dot after the first digit; after that, a dot follows every
        // third digit. Trace: 12345 gives "1.234.5", and 1234567 gives "1.234.567." with a
        // trailing dot, because its length is 1 plus a multiple of 3.
        int count = 2;
        for (int i = 0; i != versionValue.length(); ++i) {
            result.append(versionValue.charAt(i));
            if (count == 2) {
                result.append(".");
                count = 0;
            } else {
                ++count;
            }
        }
        return result.toString();
    }
}
