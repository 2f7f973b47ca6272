package com.jalvono.allegiant.modules.flightbooking.order;

import Z9.a_2;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import n9.b;

/**
 * Injects flightBookingRepo and firebsHelper into an existing OrderViewModel. The target field is
 * spelled firebsHelper, and this class writes it by that name.
 */
public final class OrderViewModel_MembersInjector implements b<OrderViewModel> {
  private final a_2<FlightBookingRepo> flightBookingRepoProvider;

  private final a_2<FirebaseHelper> firebsHelperProvider;

  public OrderViewModel_MembersInjector(a_2<FlightBookingRepo> flightBookingRepoProvider,
      a_2<FirebaseHelper> firebsHelperProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.firebsHelperProvider = firebsHelperProvider;
  }

  public static b<OrderViewModel> create(
      a_2<FlightBookingRepo> flightBookingRepoProvider,
      a_2<FirebaseHelper> firebsHelperProvider) {
    return new OrderViewModel_MembersInjector(flightBookingRepoProvider, firebsHelperProvider);
  }

  @Override
  public void injectMembers(OrderViewModel instance) {
    // The repo is set first and the helper second. A failure in the second get() leaves only the
    // repo assigned.
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
    injectFirebsHelper(instance, firebsHelperProvider.get());
  }

  public static void injectFlightBookingRepo(OrderViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  public static void injectFirebsHelper(OrderViewModel instance, FirebaseHelper firebsHelper) {
    // A plain field write with no null check.
    instance.firebsHelper = firebsHelper;
  }
}
