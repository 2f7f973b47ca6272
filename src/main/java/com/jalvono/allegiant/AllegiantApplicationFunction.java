package com.jalvono.allegiant;

import kotlin.jvm.functions.Function1;

import com.segment.analytics.kotlin.core.Configuration;

/**
 * Kotlin function wrapper; the argument must be a Configuration or the cast throws.
 */
public final class AllegiantApplicationFunction implements Function1 {
    @Override
    public final Object invoke(Object configuration) {
        return AllegiantApplication.configureAnalyticsOptions((Configuration) configuration);
    }
}
