/*
 * Supplies a RequestInterceptor from NetworkModule.provideChuckerInterceptor through
 * javax.inject.Provider. It takes no other dependencies, so get() just calls the module through
 * the static helper each time.
 */
package com.jalvono.allegiant.dagger;

import javax.inject.Provider;

import app.net.intercept.RequestInterceptor;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideChuckerInterceptorFactory implements Provider {
  private final NetworkModule module;

  public NetworkModule_ProvideChuckerInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RequestInterceptor get() {
    return provideChuckerInterceptor(module);
  }

  public static NetworkModule_ProvideChuckerInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideChuckerInterceptorFactory(module);
  }

  public static RequestInterceptor provideChuckerInterceptor(NetworkModule instance) {
    RequestInterceptor interceptor = instance.provideChuckerInterceptor();
    // Throws NullPointerException when the module returns null, so injected code always gets an
    // interceptor.
    Preconditions.checkNotNull(interceptor);
    return interceptor;
  }
}
