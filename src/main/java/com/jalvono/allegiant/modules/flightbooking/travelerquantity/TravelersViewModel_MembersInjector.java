/*
 * Sets a TravelersViewModel's assetsBaseUrl string from a provider captured at construction, once
 * per injectMembers call.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerquantity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TravelersViewModel_MembersInjector implements MembersInjector {
    private final Provider assetsBaseUrlProvider;

    public TravelersViewModel_MembersInjector(Provider assetsBaseUrlProvider) {
        this.assetsBaseUrlProvider = assetsBaseUrlProvider;
    }

    public static MembersInjector create(Provider assetsBaseUrlProvider) {
        return new TravelersViewModel_MembersInjector(assetsBaseUrlProvider);
    }

    public static void injectAssetsBaseUrl(TravelersViewModel instance, String assetsBaseUrl) {
        instance.assetsBaseUrl = assetsBaseUrl;
    }

    @Override
    public void injectMembers(Object o) {
        // A target of any other type throws ClassCastException.
        injectMembers((TravelersViewModel) o);
    }

    public void injectMembers(TravelersViewModel instance) {
        // The provided value is cast to String, so a non-String value fails here; a null value is
        // stored as null.
        injectAssetsBaseUrl(instance, (String) assetsBaseUrlProvider.get());
    }
}
