/*
 * Supplies a LoadingFragment with the application object and an assets base URL string taken from
 * two providers. The constructor, or create, keeps the providers. injectMembers then asks each
 * provider for a value and hands it to the matching static inject method, which assigns the
 * fragment's field. The static methods can also be called on their own with values already at
 * hand.
 */
package com.jalvono.allegiant.modules.upsell.fragment;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;

import dagger.MembersInjector;

/**
 * Writes the injected fields of a LoadingFragment by direct assignment, so they must stay non-private.
 */
public final class LoadingFragment_MembersInjector implements MembersInjector<LoadingFragment> {
    /**
     * This provider is asked on every injectMembers call, so each injected fragment gets whatever
     * it returns at that moment.
     */
    private final Provider<AllegiantApplication> allegiantApplicationProvider;
    private final Provider<String> assetsBaseUrlProvider;

    public LoadingFragment_MembersInjector(Provider<AllegiantApplication> allegiantApplicationProvider, Provider<String> assetsBaseUrlProvider) {
        this.allegiantApplicationProvider = allegiantApplicationProvider;
        this.assetsBaseUrlProvider = assetsBaseUrlProvider;
    }

    public static MembersInjector<LoadingFragment> create(Provider<AllegiantApplication> allegiantApplicationProvider, Provider<String> assetsBaseUrlProvider) {
        return new LoadingFragment_MembersInjector(allegiantApplicationProvider, assetsBaseUrlProvider);
    }

    @Override
    public void injectMembers(LoadingFragment instance) {
        // The application is assigned first and the URL second, each from its own provider.
        injectAllegiantApplication(instance, allegiantApplicationProvider.get());
        injectAssetsBaseUrl(instance, assetsBaseUrlProvider.get());
    }

    public static void injectAllegiantApplication(LoadingFragment instance, AllegiantApplication allegiantApplication) {
        instance.allegiantApplication = allegiantApplication;
    }

    public static void injectAssetsBaseUrl(LoadingFragment instance, String assetsBaseUrl) {
        instance.assetsBaseUrl = assetsBaseUrl;
    }
}
