/*
 * Lets the injection graph obtain an AlgtTrustManager. create wraps the Application provider, and
 * get asks that provider for the application on each call. newInstance builds the manager directly
 * from an application already at hand.
 */
package com.jalvono.allegiant.util;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() builds a new AlgtTrustManager on the application from the provider.
 */
public final class AlgtTrustManager_Factory implements Factory<AlgtTrustManager> {
    private final Provider<Application> applicationProvider;

    public AlgtTrustManager_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AlgtTrustManager get() {
        return newInstance(applicationProvider.get());
    }

    public static AlgtTrustManager_Factory create(Provider<Application> applicationProvider) {
        return new AlgtTrustManager_Factory(applicationProvider);
    }

    public static AlgtTrustManager newInstance(Application application) {
        return new AlgtTrustManager(application);
    }
}
