/*
 * Dagger members injector that writes a FlightBookingRepo into the profileRepo field of a
 * TripsViewModel. injectMembers asks the stored provider for a value on each call and hands it to
 * the static setter.
 */
package com.jalvono.allegiant.modules.profile.trips;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class TripsViewModel_MembersInjector implements MembersInjector<TripsViewModel> {
  private final Provider<FlightBookingRepo> profileRepoProvider;

  public TripsViewModel_MembersInjector(Provider<FlightBookingRepo> profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  public static MembersInjector<TripsViewModel> create(
      Provider<FlightBookingRepo> profileRepoProvider) {
    return new TripsViewModel_MembersInjector(profileRepoProvider);
  }

  @Override
  public void injectMembers(TripsViewModel instance) {
    // A null from the provider is stored as is, since the setter makes no check.
    injectProfileRepo(instance, profileRepoProvider.get());
  }

  public static void injectProfileRepo(TripsViewModel instance, FlightBookingRepo profileRepo) {
    instance.profileRepo = profileRepo;
  }
}
