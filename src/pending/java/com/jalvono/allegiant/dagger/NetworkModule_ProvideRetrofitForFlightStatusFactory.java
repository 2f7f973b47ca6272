package com.jalvono.allegiant.dagger;

import inject.Provider2;

import app.net.intercept.RequestInterceptor;

import com.jalvono.allegiant.util.AlgtTrustManager;

import retrofit2.Retrofit;

import checks.Preconditions;

/**
 * This differs from NetworkModule_ProvideRetrofitFactory only in the module method it calls,
 * provideRetrofitForFlightStatus. Providers are resolved anew on every get().
 */
public final class NetworkModule_ProvideRetrofitForFlightStatusFactory implements Provider2 {
  private final NetworkModule module;

  private final Provider2 baseUrlProvider;

  private final Provider2 chuckerInterceptorProvider;

  private final Provider2 algtTrustManagerProvider;

  public NetworkModule_ProvideRetrofitForFlightStatusFactory(NetworkModule module,
      Provider2 baseUrlProvider,
      Provider2 chuckerInterceptorProvider,
      Provider2 algtTrustManagerProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.algtTrustManagerProvider = algtTrustManagerProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the base URL provider is read before the
    // interceptor and trust manager.
    return provideRetrofitForFlightStatus(module, (String) baseUrlProvider.get(), (RequestInterceptor) chuckerInterceptorProvider.get(), (AlgtTrustManager) algtTrustManagerProvider.get());
  }

  public static NetworkModule_ProvideRetrofitForFlightStatusFactory create(
      NetworkModule module, Provider2 baseUrlProvider,
      Provider2 chuckerInterceptorProvider,
      Provider2 algtTrustManagerProvider) {
    return new NetworkModule_ProvideRetrofitForFlightStatusFactory(module, baseUrlProvider, chuckerInterceptorProvider, algtTrustManagerProvider);
  }

  /**
   * The static form skips the providers entirely. The Retrofit is checked with
   * Preconditions.checkNotNull before return.
   */
  public static Retrofit provideRetrofitForFlightStatus(NetworkModule instance, String baseUrl,
      RequestInterceptor chuckerInterceptor, AlgtTrustManager trustManager) {
    Retrofit retrofit = instance.provideRetrofitForFlightStatus(baseUrl, chuckerInterceptor, trustManager);
    Preconditions.checkNotNull(retrofit);
    return retrofit;
  }
}
