/*
 * Supplies the REST base URL. get() passes the held module to the static makeBaseUrl, which runs
 * the module's refresh-then-read path and rejects a null result.
 */
package com.jalvono.allegiant.dagger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicPropertiesModule_MakeBaseUrlFactory implements Provider {
    private final DynamicPropertiesModule module;

    public DynamicPropertiesModule_MakeBaseUrlFactory(DynamicPropertiesModule module) {
        this.module = module;
    }

    public static DynamicPropertiesModule_MakeBaseUrlFactory create(DynamicPropertiesModule module) {
        return new DynamicPropertiesModule_MakeBaseUrlFactory(module);
    }

    @Override
    public String get() {
        return makeBaseUrl(this.module);
    }

    public static String makeBaseUrl(DynamicPropertiesModule instance) {
        String url = instance.makeBaseUrl();
        // A null URL from the environment store throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(url);
        return url;
    }
}
