/*
 * Sets the apolloClient field of a PaymentProtectionRepository that already exists, from a stored
 * Provider. Its static setter is also used by the factory in this package right after
 * construction.
 */
package com.jalvono.allegiant.modules.flightbooking.repo;

import javax.inject.Provider;

import com.apollographql.apollo.ApolloClient;

import dagger.MembersInjector;

public final class PaymentProtectionRepository_MembersInjector implements MembersInjector<PaymentProtectionRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  public PaymentProtectionRepository_MembersInjector(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  public static MembersInjector<PaymentProtectionRepository> create(
      Provider<ApolloClient> apolloClientProvider) {
    return new PaymentProtectionRepository_MembersInjector(apolloClientProvider);
  }

  @Override
  public void injectMembers(PaymentProtectionRepository instance) {
    // The Provider is asked on every call, so injecting twice may swap in a different
    // ApolloClient, depending on what the Provider returns.
    injectApolloClient(instance, apolloClientProvider.get());
  }

  public static void injectApolloClient(PaymentProtectionRepository instance,
      ApolloClient apolloClient) {
    instance.apolloClient = apolloClient;
  }
}
