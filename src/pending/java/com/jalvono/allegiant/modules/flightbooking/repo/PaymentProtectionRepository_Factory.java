package com.jalvono.allegiant.modules.flightbooking.repo;

import Z9.a_2;

import b3.d_2;

public final class PaymentProtectionRepository_Factory implements a_2<PaymentProtectionRepository> {
  private final a_2<d_2> apolloClientProvider;

  public PaymentProtectionRepository_Factory(a_2<d_2> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public PaymentProtectionRepository get() {
    // The no-argument constructor runs before apolloClient is assigned, so the constructor cannot
    // rely on it.
    PaymentProtectionRepository instance = newInstance();
    // Reuses the member injector's setter, so this field write matches what injectMembers does.
    PaymentProtectionRepository_MembersInjector.injectApolloClient(instance, apolloClientProvider.get());
    return instance;
  }

  public static PaymentProtectionRepository_Factory create(
      a_2<d_2> apolloClientProvider) {
    return new PaymentProtectionRepository_Factory(apolloClientProvider);
  }

  public static PaymentProtectionRepository newInstance() {
    return new PaymentProtectionRepository();
  }
}
