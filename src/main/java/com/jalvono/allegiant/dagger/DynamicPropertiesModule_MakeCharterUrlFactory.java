/*
 * Provides the charter URL. get() calls the static makeCharterUrl, which reads the string resource
 * through the module and checks it for null before returning it.
 */
package com.jalvono.allegiant.dagger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicPropertiesModule_MakeCharterUrlFactory implements Provider {
    private final DynamicPropertiesModule module;

    public DynamicPropertiesModule_MakeCharterUrlFactory(DynamicPropertiesModule module) {
        this.module = module;
    }

    public static DynamicPropertiesModule_MakeCharterUrlFactory create(DynamicPropertiesModule module) {
        return new DynamicPropertiesModule_MakeCharterUrlFactory(module);
    }

    @Override
    public String get() {
        return makeCharterUrl(this.module);
    }

    public static String makeCharterUrl(DynamicPropertiesModule instance) {
        String url = instance.makeCharterUrl();
        // Throws NullPointerException rather than handing a null URL to the requester.
        Preconditions.checkNotNullFromProvides(url);
        return url;
    }
}
