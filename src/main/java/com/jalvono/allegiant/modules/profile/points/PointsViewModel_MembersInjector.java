/*
 * Dagger members injector that writes a FlightBookingRepo into the profileRepo field of a
 * PointsViewModel. injectMembers asks the stored provider for a value on each call and passes it
 * to the static setter, which a component can also call directly.
 */
package com.jalvono.allegiant.modules.profile.points;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class PointsViewModel_MembersInjector implements MembersInjector<PointsViewModel> {
  private final Provider<FlightBookingRepo> profileRepoProvider;

  public PointsViewModel_MembersInjector(Provider<FlightBookingRepo> profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  public static MembersInjector<PointsViewModel> create(
      Provider<FlightBookingRepo> profileRepoProvider) {
    return new PointsViewModel_MembersInjector(profileRepoProvider);
  }

  @Override
  public void injectMembers(PointsViewModel instance) {
    // The provider is queried only at injection time, and whatever it returns, null included, is
    // stored unchanged.
    injectProfileRepo(instance, profileRepoProvider.get());
  }

  public static void injectProfileRepo(PointsViewModel instance, FlightBookingRepo profileRepo) {
    instance.profileRepo = profileRepo;
  }
}
