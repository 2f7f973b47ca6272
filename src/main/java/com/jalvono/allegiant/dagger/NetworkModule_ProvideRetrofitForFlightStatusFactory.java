/*
 * Produces the Retrofit from NetworkModule.provideRetrofitForFlightStatus, feeding it a base URL,
 * a RequestInterceptor and an AlgtTrustManager read from three providers on every get(). Its
 * inputs have the same types as NetworkModule_ProvideRetrofitFactory's, but it calls the module's
 * flight-status method instead.
 */
package com.jalvono.allegiant.dagger;

import javax.inject.Provider;

import app.net.intercept.RequestInterceptor;

import com.jalvono.allegiant.util.AlgtTrustManager;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideRetrofitForFlightStatusFactory implements Provider {
  private final NetworkModule module;

  private final Provider baseUrlProvider;

  private final Provider chuckerInterceptorProvider;

  private final Provider algtTrustManagerProvider;

  /**
   * The order matters: base URL, then interceptor, then trust manager. All three are raw Provider,
   * so a mix-up compiles and shows up only as a ClassCastException in get().
   */
  public NetworkModule_ProvideRetrofitForFlightStatusFactory(NetworkModule module,
      Provider baseUrlProvider,
      Provider chuckerInterceptorProvider,
      Provider algtTrustManagerProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.algtTrustManagerProvider = algtTrustManagerProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitForFlightStatus(module, (String) baseUrlProvider.get(), (RequestInterceptor) chuckerInterceptorProvider.get(), (AlgtTrustManager) algtTrustManagerProvider.get());
  }

  public static NetworkModule_ProvideRetrofitForFlightStatusFactory create(
      NetworkModule module, Provider baseUrlProvider,
      Provider chuckerInterceptorProvider,
      Provider algtTrustManagerProvider) {
    return new NetworkModule_ProvideRetrofitForFlightStatusFactory(module, baseUrlProvider, chuckerInterceptorProvider, algtTrustManagerProvider);
  }

  public static Retrofit provideRetrofitForFlightStatus(NetworkModule instance, String baseUrl,
      RequestInterceptor chuckerInterceptor, AlgtTrustManager trustManager) {
    Retrofit retrofit = instance.provideRetrofitForFlightStatus(baseUrl, chuckerInterceptor, trustManager);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNull(retrofit);
    return retrofit;
  }
}
