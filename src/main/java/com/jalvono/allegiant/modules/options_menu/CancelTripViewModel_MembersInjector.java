/*
 * Supplies a CancelTripViewModel with its FlightBookingRepo and AllegiantApplication through a
 * Dagger MembersInjector. Two Providers are kept from construction. injectMembers takes one value
 * from each and assigns them through the static setters, repository first and application second.
 * Each static setter writes its field directly and can also be called on its own to assign a
 * chosen value.
 */
package com.jalvono.allegiant.modules.options_menu;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class CancelTripViewModel_MembersInjector implements MembersInjector<CancelTripViewModel> {
  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  private final Provider<AllegiantApplication> applicationProvider;

  public CancelTripViewModel_MembersInjector(
      Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<AllegiantApplication> applicationProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CancelTripViewModel> create(
      Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<AllegiantApplication> applicationProvider) {
    return new CancelTripViewModel_MembersInjector(flightBookingRepoProvider, applicationProvider);
  }

  public static void injectApplication(CancelTripViewModel instance,
      AllegiantApplication application) {
    instance.application = application;
  }

  public static void injectFlightBookingRepo(CancelTripViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  @Override
  public void injectMembers(CancelTripViewModel instance) {
    // Each get() is a separate request to its provider, and its scope decides whether the instance
    // is shared.
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
    injectApplication(instance, applicationProvider.get());
  }
}
