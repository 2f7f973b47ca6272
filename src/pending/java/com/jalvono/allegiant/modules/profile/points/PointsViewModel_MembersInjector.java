package com.jalvono.allegiant.modules.profile.points;

import Z9.a_2;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import n9.b;

/**
 * Fills the profileRepo field of a PointsViewModel that has already been constructed.
 */
public final class PointsViewModel_MembersInjector implements b<PointsViewModel> {
  private final a_2<FlightBookingRepo> profileRepoProvider;

  public PointsViewModel_MembersInjector(a_2<FlightBookingRepo> profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  public static b<PointsViewModel> create(
      a_2<FlightBookingRepo> profileRepoProvider) {
    return new PointsViewModel_MembersInjector(profileRepoProvider);
  }

  @Override
  public void injectMembers(PointsViewModel instance) {
    // get() runs on every injectMembers call, so each injection asks profileRepoProvider again.
    injectProfileRepo(instance, profileRepoProvider.get());
  }

  /**
   * Static so other code can set this one field directly.
   */
  public static void injectProfileRepo(PointsViewModel instance, FlightBookingRepo profileRepo) {
    instance.profileRepo = profileRepo;
  }
}
