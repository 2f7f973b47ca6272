/*
 * Dagger members injector that fills the profileRepo field of an already built ProfileViewModel
 * with a FlightBookingRepo from a provider. The constructor, or create, stores the provider.
 * injectMembers fetches one value and hands it to the static injectProfileRepo, which callers can
 * also use directly.
 */
package com.jalvono.allegiant.modules.profile;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<FlightBookingRepo> profileRepoProvider;

  public ProfileViewModel_MembersInjector(Provider<FlightBookingRepo> profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  public static MembersInjector<ProfileViewModel> create(
      Provider<FlightBookingRepo> profileRepoProvider) {
    return new ProfileViewModel_MembersInjector(profileRepoProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    // get is called on every injection, so whether two view models share one repo depends on how
    // the provider is scoped.
    injectProfileRepo(instance, profileRepoProvider.get());
  }

  public static void injectProfileRepo(ProfileViewModel instance, FlightBookingRepo profileRepo) {
    instance.profileRepo = profileRepo;
  }
}
