/*
 * Provides the hotels airport office hours ajax URL from the module's string resource. get()
 * forwards to the static method of the same name, which fetches the value through the module and
 * throws NullPointerException if it is null.
 */
package com.jalvono.allegiant.dagger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicPropertiesModule_MakeHotelsAirportOfficeHoursDatLinkAjaxUrlFactory implements Provider {
    private final DynamicPropertiesModule module;

    public DynamicPropertiesModule_MakeHotelsAirportOfficeHoursDatLinkAjaxUrlFactory(DynamicPropertiesModule module) {
        this.module = module;
    }

    public static DynamicPropertiesModule_MakeHotelsAirportOfficeHoursDatLinkAjaxUrlFactory create(DynamicPropertiesModule module) {
        return new DynamicPropertiesModule_MakeHotelsAirportOfficeHoursDatLinkAjaxUrlFactory(module);
    }

    @Override
    public String get() {
        return makeHotelsAirportOfficeHoursDatLinkAjaxUrl(this.module);
    }

    public static String makeHotelsAirportOfficeHoursDatLinkAjaxUrl(DynamicPropertiesModule instance) {
        String url = instance.makeHotelsAirportOfficeHoursDatLinkAjaxUrl();
        // The resource read involves no environment refresh, so this value stays the same when the
        // selected environment changes.
        Preconditions.checkNotNullFromProvides(url);
        return url;
    }
}
