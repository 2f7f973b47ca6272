/*
 * Fills the three package-private fields of RegistrationIntentService from Dagger providers.
 * injectMembers asks each provider for a fresh value on every call and assigns it directly. The
 * static inject methods let a component set one field on its own. The service calls this injection
 * in its onCreate, before any intent is handled.
 */
package com.jalvono.allegiant.gcm;

import javax.inject.Provider;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class RegistrationIntentService_MembersInjector implements MembersInjector<RegistrationIntentService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Boolean> isProductionProvider;

  private final Provider<Boolean> isStgBuildProvider;

  public RegistrationIntentService_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Boolean> isProductionProvider,
      Provider<Boolean> isStgBuildProvider) {
    this.retrofitProvider = retrofitProvider;
    this.isProductionProvider = isProductionProvider;
    this.isStgBuildProvider = isStgBuildProvider;
  }

  /**
   * Static factory that the component uses in place of the constructor.
   */
  public static MembersInjector<RegistrationIntentService> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Boolean> isProductionProvider,
      Provider<Boolean> isStgBuildProvider) {
    return new RegistrationIntentService_MembersInjector(retrofitProvider, isProductionProvider,
        isStgBuildProvider);
  }

  @Override
  public void injectMembers(RegistrationIntentService instance) {
    // Order is Retrofit, then production flag, then staging flag. Each Boolean is unboxed into a
    // boolean parameter, so a provider returning null would throw a NullPointerException.
    injectRetrofit(instance, retrofitProvider.get());
    injectIsProduction(instance, isProductionProvider.get());
    injectIsStgBuild(instance, isStgBuildProvider.get());
  }

  public static void injectRetrofit(RegistrationIntentService instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectIsProduction(RegistrationIntentService instance, boolean isProduction) {
    instance.isProduction = isProduction;
  }

  public static void injectIsStgBuild(RegistrationIntentService instance, boolean isStgBuild) {
    instance.isStgBuild = isStgBuild;
  }
}
