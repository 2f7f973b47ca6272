/*
 * Maps a bundle type code ("1", "2" or "3") to the drawable and the colours used to show that
 * bundle. Each method switches on the code string, so a null code throws NullPointerException.
 */
package com.jalvono.allegiant.modules.upsell.utils;

import android.content.Context;
import android.content.res.Resources;
import com.jalvono.allegiant.R;

public class BundleUtils {

    private static final String BASIC = "1";
    private static final String BONUS = "2";
    private static final String TOTAL = "3";

    /**
     * Unlike the colour methods, any code other than the three known ones throws
     * IllegalStateException instead of falling back to the BASIC look.
     */
    public static int getImageResourceId(String bundleType) {
        switch (bundleType) {
            case BASIC:
                return R.drawable.bundle_utils_017b;
            case BONUS:
                return R.drawable.bundle_utils_017d;
            case TOTAL:
                return R.drawable.bundle_utils_0207;
            default:
                throw new IllegalStateException("Unexpected value: " + bundleType);
        }
    }

    /**
     * BASIC and any unknown code share the default branch, so an unrecognised type is drawn with
     * the BASIC colour rather than failing.
     */
    public static int getColor(Context context, String bundleType) {
        Resources res = context.getResources();
        switch (bundleType) {
            case BONUS:
                return res.getColor(R.color.bundle_utils_004c);
            case TOTAL:
                return res.getColor(R.color.bundle_utils_004e);
            case BASIC:
            default:
                return res.getColor(R.color.bundle_utils_004b);
        }
    }

    /**
     * BONUS and TOTAL share one text colour, while BASIC and unknown codes fall through to the
     * default colour.
     */
    public static int getTextColor(Context context, String bundleType) {
        Resources res = context.getResources();
        switch (bundleType) {
            case BONUS:
            case TOTAL:
                return res.getColor(R.color.bundle_utils_0466);
            case BASIC:
            default:
                return res.getColor(R.color.seat_map_native_fragment_0034);
        }
    }
}
