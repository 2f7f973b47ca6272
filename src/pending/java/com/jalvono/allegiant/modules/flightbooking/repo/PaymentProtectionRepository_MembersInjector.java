package com.jalvono.allegiant.modules.flightbooking.repo;

import Z9.a_2;

import b3.d_2;

import n9.b;

/**
 * Sets apolloClient on a PaymentProtectionRepository after construction. The factory calls the
 * same static setter.
 */
public final class PaymentProtectionRepository_MembersInjector implements b<PaymentProtectionRepository> {
  private final a_2<d_2> apolloClientProvider;

  public PaymentProtectionRepository_MembersInjector(
      a_2<d_2> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  public static b<PaymentProtectionRepository> create(
      a_2<d_2> apolloClientProvider) {
    return new PaymentProtectionRepository_MembersInjector(apolloClientProvider);
  }

  @Override
  public void injectMembers(PaymentProtectionRepository instance) {
    injectApolloClient(instance, apolloClientProvider.get());
  }

  public static void injectApolloClient(PaymentProtectionRepository instance,
      d_2 apolloClient) {
    // This is a direct write, so the field cannot be private.
    instance.apolloClient = apolloClient;
  }
}
