/*
 * Gives a TravelAlertViewModel its FlightBookingRepo from a Dagger provider held since
 * construction or create(). injectMembers fetches one value per call and assigns it through the
 * static setter, which can also be used on its own.
 */
package com.jalvono.allegiant.modules.travelalert;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TravelAlertViewModel_MembersInjector implements MembersInjector {
  /**
   * This is a raw Provider, so the FlightBookingRepo cast in injectMembers is the only type check
   * and fails with ClassCastException.
   */
  private final Provider flightBookingRepoProvider;

  public TravelAlertViewModel_MembersInjector(Provider flightBookingRepoProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
  }

  public static MembersInjector create(
      Provider flightBookingRepoProvider) {
    return new TravelAlertViewModel_MembersInjector(flightBookingRepoProvider);
  }

  public static void injectFlightBookingRepo(TravelAlertViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  public void injectMembers(Object instance) {
    injectMembers((TravelAlertViewModel) instance);
  }

  public void injectMembers(TravelAlertViewModel instance) {
    injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
  }
}
