/*
 * Provides the baggage fees URL, which the module reads from a string resource. get() delegates to
 * the static makeBaggageFeesUrl, whose null check guards the value before it is returned.
 */
package com.jalvono.allegiant.dagger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicPropertiesModule_MakeBaggageFeesUrlFactory implements Provider {
    private final DynamicPropertiesModule module;

    public DynamicPropertiesModule_MakeBaggageFeesUrlFactory(DynamicPropertiesModule module) {
        this.module = module;
    }

    public static DynamicPropertiesModule_MakeBaggageFeesUrlFactory create(DynamicPropertiesModule module) {
        return new DynamicPropertiesModule_MakeBaggageFeesUrlFactory(module);
    }

    @Override
    public String get() {
        return makeBaggageFeesUrl(this.module);
    }

    public static String makeBaggageFeesUrl(DynamicPropertiesModule instance) {
        String url = instance.makeBaggageFeesUrl();
        // Each call reads the resource again through the module; this factory caches nothing.
        Preconditions.checkNotNullFromProvides(url);
        return url;
    }
}
