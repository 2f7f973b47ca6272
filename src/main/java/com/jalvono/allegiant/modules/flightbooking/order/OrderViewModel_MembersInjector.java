/*
 * Fills two fields of an OrderViewModel, flightBookingRepo and firebsHelper, from Providers kept
 * since construction. injectMembers pulls the repository first and the helper second, each through
 * its own static setter, and callers may also use these setters directly to set a single field.
 */
package com.jalvono.allegiant.modules.flightbooking.order;

import javax.inject.Provider;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class OrderViewModel_MembersInjector implements MembersInjector<OrderViewModel> {
  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  private final Provider<FirebaseHelper> firebsHelperProvider;

  public OrderViewModel_MembersInjector(Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<FirebaseHelper> firebsHelperProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.firebsHelperProvider = firebsHelperProvider;
  }

  public static MembersInjector<OrderViewModel> create(
      Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<FirebaseHelper> firebsHelperProvider) {
    return new OrderViewModel_MembersInjector(flightBookingRepoProvider, firebsHelperProvider);
  }

  @Override
  public void injectMembers(OrderViewModel instance) {
    // If the repository Provider throws, neither field changes, because the exception comes before
    // either assignment. If only the helper Provider throws, the repository is already set.
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
    injectFirebsHelper(instance, firebsHelperProvider.get());
  }

  public static void injectFlightBookingRepo(OrderViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  public static void injectFirebsHelper(OrderViewModel instance, FirebaseHelper firebsHelper) {
    instance.firebsHelper = firebsHelper;
  }
}
