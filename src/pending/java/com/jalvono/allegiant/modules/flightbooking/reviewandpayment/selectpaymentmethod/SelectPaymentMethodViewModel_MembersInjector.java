package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod;

import Z9.a_2;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import n9.b;

public final class SelectPaymentMethodViewModel_MembersInjector implements b {
  private final a_2 flightBookingRepoProvider;

  private final a_2 assetsBaseUrlProvider;

  /**
   * Both parameters share the type a_2, so swapping them still compiles but puts the URL where the
   * repo belongs and fails only at the casts.
   */
  public SelectPaymentMethodViewModel_MembersInjector(
      a_2 flightBookingRepoProvider,
      a_2 assetsBaseUrlProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
  }

  public static b create(
      a_2 flightBookingRepoProvider,
      a_2 assetsBaseUrlProvider) {
    return new SelectPaymentMethodViewModel_MembersInjector(flightBookingRepoProvider, assetsBaseUrlProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((SelectPaymentMethodViewModel) instance);
  }

  public void injectMembers(SelectPaymentMethodViewModel instance) {
    // Repo is set before the base URL; if the second provider fails or gives a non-String, the
    // repo is already replaced while the URL stays as it was.
    injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
    injectAssetsBaseUrl(instance, (String) assetsBaseUrlProvider.get());
  }

  public static void injectFlightBookingRepo(SelectPaymentMethodViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  public static void injectAssetsBaseUrl(SelectPaymentMethodViewModel instance,
      String assetsBaseUrl) {
    instance.assetsBaseUrl = assetsBaseUrl;
  }
}
