package com.jalvono.allegiant;

/**
 * Build constants of the app.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.jalvono.allegiant";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    // Prefix of the product variants sent to analytics.
    public static final String AIRLINE_MERCHANT_ID_GA = "ALGT-";
}
