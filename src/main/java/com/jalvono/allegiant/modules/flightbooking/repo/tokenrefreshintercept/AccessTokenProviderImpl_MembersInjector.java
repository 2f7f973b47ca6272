/*
 * Fills the flightBookingRepo and application fields of an AccessTokenProviderImpl after
 * construction, drawing each from a Provider stored by the constructor or by create. injectMembers
 * assigns the repository first and the application second. The object should not rely on either
 * field until this has run.
 */
package com.jalvono.allegiant.modules.flightbooking.repo.tokenrefreshintercept;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class AccessTokenProviderImpl_MembersInjector implements MembersInjector<AccessTokenProviderImpl> {
  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  private final Provider<AllegiantApplication> applicationProvider;

  public AccessTokenProviderImpl_MembersInjector(
      Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<AllegiantApplication> applicationProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AccessTokenProviderImpl> create(
      Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<AllegiantApplication> applicationProvider) {
    return new AccessTokenProviderImpl_MembersInjector(flightBookingRepoProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AccessTokenProviderImpl instance) {
    // get() runs before each assignment. A failing repository Provider leaves both fields unset,
    // while a failing application Provider leaves only application unset.
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectFlightBookingRepo(AccessTokenProviderImpl instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  /**
   * Plain assignment with no null check, so passing null stores null.
   */
  public static void injectApplication(AccessTokenProviderImpl instance,
      AllegiantApplication application) {
    instance.application = application;
  }
}
