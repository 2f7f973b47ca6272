/*
 * Holds a Service so it can hand back that service's application as AllegiantApplication. It also
 * rewrites an image URL so that its extension becomes a suffix for the screen density, such as
 * _hdpi.png.
 */
package com.jalvono.allegiant.service;

import android.app.Service;
import android.util.DisplayMetrics;

import com.jalvono.allegiant.AllegiantApplication;

public class DealsServiceHelper {
    private static String hdpiExtension = "_hdpi.png";
    private static String mdpiExtension = "_mdpi.png";
    private static String ldpiExtension = "_ldpi.png";
    Service service;

    public DealsServiceHelper(Service service) {
        this.service = service;
    }

    public AllegiantApplication getAllegiantApplication() {
        return (AllegiantApplication) service.getApplication();
    }

    /**
     * Cuts the URL at its last '.' and appends the density suffix. For example, "a/b.png" at
     * DENSITY_HIGH gives "a/b_hdpi.png". Any density other than low or high, including higher
     * ones, gets _mdpi.png. The URL must contain a '.', or substring throws.
     */
    public static String getImageUrlBasedOnDpi(String imageUrl, int density) {
        String strippedimageUrl = imageUrl.substring(0, imageUrl.lastIndexOf("."));
        switch (density) {
            case DisplayMetrics.DENSITY_LOW:
                strippedimageUrl = strippedimageUrl + ldpiExtension;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                strippedimageUrl = strippedimageUrl + hdpiExtension;
                break;
            case DisplayMetrics.DENSITY_DEFAULT:
            default:
                strippedimageUrl = strippedimageUrl + mdpiExtension;
                break;
        }
        return strippedimageUrl;
    }
}
