package com.jalvono.allegiant.modules.flightbooking.repo.tokenrefreshintercept;

import Z9.a_2;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import n9.b;

/**
 * Fills flightBookingRepo and application on an existing AccessTokenProviderImpl.
 */
public final class AccessTokenProviderImpl_MembersInjector implements b<AccessTokenProviderImpl> {
  private final a_2<FlightBookingRepo> flightBookingRepoProvider;

  private final a_2<AllegiantApplication> applicationProvider;

  public AccessTokenProviderImpl_MembersInjector(
      a_2<FlightBookingRepo> flightBookingRepoProvider,
      a_2<AllegiantApplication> applicationProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.applicationProvider = applicationProvider;
  }

  public static b<AccessTokenProviderImpl> create(
      a_2<FlightBookingRepo> flightBookingRepoProvider,
      a_2<AllegiantApplication> applicationProvider) {
    return new AccessTokenProviderImpl_MembersInjector(flightBookingRepoProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AccessTokenProviderImpl instance) {
    // The repo is assigned before application. If the second provider throws, the repo is already
    // set and application stays unassigned.
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectFlightBookingRepo(AccessTokenProviderImpl instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  /**
   * Stores the given application as is. Either field can be set alone through these public static
   * setters.
   */
  public static void injectApplication(AccessTokenProviderImpl instance,
      AllegiantApplication application) {
    instance.application = application;
  }
}
