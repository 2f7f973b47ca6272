/*
 * Injects a FlightBookingRepo into CompleteCheckInLiteSuccessViewModel through Dagger's
 * MembersInjector interface. create() wraps the provider, and injectMembers pulls one repo per
 * call. The static injectFlightBookingRepo does the plain field write, so a caller that already
 * holds a repo can skip the provider.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CompleteCheckInLiteSuccessViewModel_MembersInjector implements MembersInjector<CompleteCheckInLiteSuccessViewModel> {
  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  public CompleteCheckInLiteSuccessViewModel_MembersInjector(
      Provider<FlightBookingRepo> flightBookingRepoProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
  }

  public static MembersInjector<CompleteCheckInLiteSuccessViewModel> create(
      Provider<FlightBookingRepo> flightBookingRepoProvider) {
    return new CompleteCheckInLiteSuccessViewModel_MembersInjector(flightBookingRepoProvider);
  }

  @Override
  public void injectMembers(CompleteCheckInLiteSuccessViewModel instance) {
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
  }

  public static void injectFlightBookingRepo(CompleteCheckInLiteSuccessViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    // The repo arrives only after the view model is constructed, so its constructor cannot use
    // this field; the direct write needs the field to be non-private.
    instance.flightBookingRepo = flightBookingRepo;
  }
}
