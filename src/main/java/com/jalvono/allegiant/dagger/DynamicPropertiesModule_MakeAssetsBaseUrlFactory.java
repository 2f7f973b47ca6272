/*
 * Supplies the asset base URL string. get() calls the static makeAssetsBaseUrl, which asks the
 * module (refreshing environment properties first) and throws NullPointerException if the URL came
 * back null.
 */
package com.jalvono.allegiant.dagger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicPropertiesModule_MakeAssetsBaseUrlFactory implements Provider {
    private final DynamicPropertiesModule module;

    public DynamicPropertiesModule_MakeAssetsBaseUrlFactory(DynamicPropertiesModule module) {
        this.module = module;
    }

    public static DynamicPropertiesModule_MakeAssetsBaseUrlFactory create(DynamicPropertiesModule module) {
        return new DynamicPropertiesModule_MakeAssetsBaseUrlFactory(module);
    }

    @Override
    public String get() {
        return makeAssetsBaseUrl(this.module);
    }

    public static String makeAssetsBaseUrl(DynamicPropertiesModule instance) {
        String url = instance.makeAssetsBaseUrl();
        // A null asset URL from the environment store fails here, not at some later string
        // operation.
        Preconditions.checkNotNullFromProvides(url);
        return url;
    }
}
