package com.jalvono.allegiant.modules.upsell.utils;

import android.content.Context;
import android.content.res.Resources;

public class BundleUtils {

    private static final String BASIC = "1";
    private static final String BONUS = "2";
    private static final String TOTAL = "3";

    /**
     * Unknown types throw here, unlike getColor and getTextColor, which fall back to the BASIC
     * values. A null type throws NullPointerException from the switch.
     */
    public static int getImageResourceId(String bundleType) {
        switch (bundleType) {
            case BASIC:
                return 2131231099;
            case BONUS:
                return 2131231101;
            case TOTAL:
                return 2131231239;
            default:
                throw new IllegalStateException("Unexpected value: " + bundleType);
        }
    }

    public static int getColor(Context context, String bundleType) {
        Resources res = context.getResources();
        switch (bundleType) {
            case BONUS:
                return res.getColor(2131099724);
            case TOTAL:
                return res.getColor(2131099726);
            case BASIC:
            default:
                return res.getColor(2131099723);
        }
    }

    public static int getTextColor(Context context, String bundleType) {
        Resources res = context.getResources();
        switch (bundleType) {
            case BONUS:
            // BONUS and TOTAL share one text color; only BASIC and unknown types use the other.
            case TOTAL:
                return res.getColor(2131100774);
            case BASIC:
            default:
                return res.getColor(2131099700);
        }
    }
}
