/*
 * Supplies a KtnTravelersViewModel with its FlightBookingRepo and AllegiantApplication through a
 * Dagger MembersInjector. Two Providers are kept from construction. injectMembers takes one value
 * from each and assigns them through the static setters, repository first and application second.
 * Each static setter writes its field directly and can also be used by itself to assign a chosen
 * value.
 */
package com.jalvono.allegiant.modules.options_menu;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class KtnTravelersViewModel_MembersInjector implements MembersInjector<KtnTravelersViewModel> {
  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  private final Provider<AllegiantApplication> applicationProvider;

  public KtnTravelersViewModel_MembersInjector(
      Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<AllegiantApplication> applicationProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<KtnTravelersViewModel> create(
      Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<AllegiantApplication> applicationProvider) {
    return new KtnTravelersViewModel_MembersInjector(flightBookingRepoProvider, applicationProvider);
  }

  public static void injectApplication(KtnTravelersViewModel instance,
      AllegiantApplication application) {
    instance.application = application;
  }

  public static void injectFlightBookingRepo(KtnTravelersViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  @Override
  public void injectMembers(KtnTravelersViewModel instance) {
    // Each get() is a separate request to its provider, and the provider's scope decides whether
    // the instance is shared.
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
    injectApplication(instance, applicationProvider.get());
  }
}
