/*
 * Provides the GraphQL endpoint. get() calls the static makeGraphQLUrl, which asks the module for
 * the environment-backed value and throws NullPointerException when it is null.
 */
package com.jalvono.allegiant.dagger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicPropertiesModule_MakeGraphQLUrlFactory implements Provider {
    private final DynamicPropertiesModule module;

    public DynamicPropertiesModule_MakeGraphQLUrlFactory(DynamicPropertiesModule module) {
        this.module = module;
    }

    public static DynamicPropertiesModule_MakeGraphQLUrlFactory create(DynamicPropertiesModule module) {
        return new DynamicPropertiesModule_MakeGraphQLUrlFactory(module);
    }

    @Override
    public String get() {
        return makeGraphQLUrl(this.module);
    }

    public static String makeGraphQLUrl(DynamicPropertiesModule instance) {
        String url = instance.makeGraphQLUrl();
        // The module refreshes first, so a pending environment switch is reflected in the URL
        // checked here.
        Preconditions.checkNotNullFromProvides(url);
        return url;
    }
}
