/*
 * Supplies RxRestServices on demand. get() first asks the retrofit provider for a Retrofit, then
 * passes it to the module's getServerAPI. The static helper rejects a null result before returning
 * it.
 */
package com.jalvono.allegiant.dagger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.jalvono.allegiant.restservices.model.RxRestServices;

import retrofit2.Retrofit;

public final class AllegiantApplicationModule_GetServerAPIFactory implements Provider {
    private final AllegiantApplicationModule module;
    private final Provider retrofitProvider;

    public AllegiantApplicationModule_GetServerAPIFactory(AllegiantApplicationModule module, Provider retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static AllegiantApplicationModule_GetServerAPIFactory create(AllegiantApplicationModule module, Provider retrofitProvider) {
        return new AllegiantApplicationModule_GetServerAPIFactory(module, retrofitProvider);
    }

    @Override
    public RxRestServices get() {
        // Each get() asks retrofitProvider again; whether that yields the same Retrofit object
        // each time is up to that provider.
        return getServerAPI(this.module, (Retrofit) this.retrofitProvider.get());
    }

    public static RxRestServices getServerAPI(AllegiantApplicationModule instance, Retrofit retrofit) {
        RxRestServices serverAPI = instance.getServerAPI(retrofit);
        // Throws NullPointerException if the module returned null, so callers never receive a null
        // service object.
        Preconditions.checkNotNullFromProvides(serverAPI);
        return serverAPI;
    }
}
