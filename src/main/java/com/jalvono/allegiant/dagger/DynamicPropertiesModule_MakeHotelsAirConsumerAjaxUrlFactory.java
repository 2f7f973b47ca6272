/*
 * Provides the hotels air-consumer ajax URL, which the module reads from a string resource. get()
 * and the static makeHotelsAirConsumerAjaxUrl share one path, so both callers get the same null
 * check.
 */
package com.jalvono.allegiant.dagger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicPropertiesModule_MakeHotelsAirConsumerAjaxUrlFactory implements Provider {
    private final DynamicPropertiesModule module;

    public DynamicPropertiesModule_MakeHotelsAirConsumerAjaxUrlFactory(DynamicPropertiesModule module) {
        this.module = module;
    }

    public static DynamicPropertiesModule_MakeHotelsAirConsumerAjaxUrlFactory create(DynamicPropertiesModule module) {
        return new DynamicPropertiesModule_MakeHotelsAirConsumerAjaxUrlFactory(module);
    }

    @Override
    public String get() {
        return makeHotelsAirConsumerAjaxUrl(this.module);
    }

    public static String makeHotelsAirConsumerAjaxUrl(DynamicPropertiesModule instance) {
        String url = instance.makeHotelsAirConsumerAjaxUrl();
        // Each call goes back to the module and the resource; nothing is stored in this factory
        // apart from the module.
        Preconditions.checkNotNullFromProvides(url);
        return url;
    }
}
