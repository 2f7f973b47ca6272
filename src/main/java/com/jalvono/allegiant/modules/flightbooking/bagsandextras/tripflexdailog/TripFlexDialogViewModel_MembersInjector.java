/*
 * Sets the flightBookingRepo field of a TripFlexDialogViewModel from a Provider, following
 * Dagger's MembersInjector. The provider is stored at construction or via create. injectMembers
 * asks it for one repository per call and passes that to the static injectFlightBookingRepo, which
 * others can also call to set the field directly.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TripFlexDialogViewModel_MembersInjector implements MembersInjector<TripFlexDialogViewModel> {
  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  public TripFlexDialogViewModel_MembersInjector(
      Provider<FlightBookingRepo> flightBookingRepoProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
  }

  public static MembersInjector<TripFlexDialogViewModel> create(
      Provider<FlightBookingRepo> flightBookingRepoProvider) {
    return new TripFlexDialogViewModel_MembersInjector(flightBookingRepoProvider);
  }

  @Override
  public void injectMembers(TripFlexDialogViewModel instance) {
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
  }

  public static void injectFlightBookingRepo(TripFlexDialogViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }
}
