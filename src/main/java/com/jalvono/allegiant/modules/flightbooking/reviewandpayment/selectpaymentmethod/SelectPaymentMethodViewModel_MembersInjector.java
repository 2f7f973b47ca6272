/*
 * Injects two members into an existing SelectPaymentMethodViewModel: the flight booking repository
 * and a String holding the assets base URL. Both come from Providers captured at construction.
 * injectMembers queries each Provider once per call and hands the results to the static setters,
 * which only assign fields.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class SelectPaymentMethodViewModel_MembersInjector implements MembersInjector {
  private final Provider flightBookingRepoProvider;

  private final Provider assetsBaseUrlProvider;

  /**
   * Both parameters share the type Provider, so swapping them still compiles but puts the URL where the
   * repo belongs and fails only at the casts.
   */
  public SelectPaymentMethodViewModel_MembersInjector(
      Provider flightBookingRepoProvider,
      Provider assetsBaseUrlProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
  }

  public static MembersInjector create(
      Provider flightBookingRepoProvider,
      Provider assetsBaseUrlProvider) {
    return new SelectPaymentMethodViewModel_MembersInjector(flightBookingRepoProvider, assetsBaseUrlProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((SelectPaymentMethodViewModel) instance);
  }

  public void injectMembers(SelectPaymentMethodViewModel instance) {
    // The repo is set before the URL, so if this get() or its cast throws, assetsBaseUrl is left
    // unassigned.
    injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
    // A String cast accepts null, so a Provider returning null leaves assetsBaseUrl null without
    // any error.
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
