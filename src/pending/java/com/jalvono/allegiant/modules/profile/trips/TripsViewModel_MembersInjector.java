package com.jalvono.allegiant.modules.profile.trips;

import Z9.a_2;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import n9.b;

/**
 * Fills the profileRepo field of a TripsViewModel that has already been constructed.
 */
public final class TripsViewModel_MembersInjector implements b<TripsViewModel> {
  private final a_2<FlightBookingRepo> profileRepoProvider;

  public TripsViewModel_MembersInjector(a_2<FlightBookingRepo> profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  public static b<TripsViewModel> create(
      a_2<FlightBookingRepo> profileRepoProvider) {
    return new TripsViewModel_MembersInjector(profileRepoProvider);
  }

  @Override
  public void injectMembers(TripsViewModel instance) {
    // get() runs on every injectMembers call, so each injection asks profileRepoProvider again.
    injectProfileRepo(instance, profileRepoProvider.get());
  }

  /**
   * Static so other code can set this one field directly.
   */
  public static void injectProfileRepo(TripsViewModel instance, FlightBookingRepo profileRepo) {
    instance.profileRepo = profileRepo;
  }
}
