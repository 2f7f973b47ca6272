package com.jalvono.allegiant;

import kotlin.jvm.functions.Function1;

import resources.TouchSnapshot;

/**
 * Kotlin function wrapper; the argument must be a TouchSnapshot or the cast throws.
 */
public final class AllegiantApplicationFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return AllegiantApplication.configureAnalyticsOptions((TouchSnapshot) obj);
    }
}
