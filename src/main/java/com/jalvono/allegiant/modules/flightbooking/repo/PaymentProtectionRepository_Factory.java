/*
 * Produces PaymentProtectionRepository objects by calling the no-argument constructor and then
 * setting apolloClient through the static setter of the matching members injector.
 */
package com.jalvono.allegiant.modules.flightbooking.repo;

import javax.inject.Provider;

import com.apollographql.apollo.ApolloClient;

public final class PaymentProtectionRepository_Factory implements Provider<PaymentProtectionRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  public PaymentProtectionRepository_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public PaymentProtectionRepository get() {
    // Construction must come first and injection second. The instance is returned only after
    // apolloClient is set, and if the Provider throws, the half-built object is dropped. Each call
    // makes a new instance.
    PaymentProtectionRepository instance = newInstance();
    PaymentProtectionRepository_MembersInjector.injectApolloClient(instance, apolloClientProvider.get());
    return instance;
  }

  public static PaymentProtectionRepository_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new PaymentProtectionRepository_Factory(apolloClientProvider);
  }

  public static PaymentProtectionRepository newInstance() {
    return new PaymentProtectionRepository();
  }
}
