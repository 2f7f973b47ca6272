package com.jalvono.allegiant.dagger;

import Z9.a_2;

/**
 * Each get() reruns the refresh check and rereads the GraphQL preference. Nothing is cached
 * between calls.
 */
public final class DynamicPropertiesModule_MakeGraphQLUrlFactory implements a_2 {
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
        va.a_2.p(url);
        return url;
    }
}
