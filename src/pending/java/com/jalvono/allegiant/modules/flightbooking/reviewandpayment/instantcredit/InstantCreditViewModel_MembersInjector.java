package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.instantcredit;

import Z9.a_2;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import n9.b;

public final class InstantCreditViewModel_MembersInjector implements b {
  private final a_2 flightBookingRepoProvider;

  public InstantCreditViewModel_MembersInjector(a_2 flightBookingRepoProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
  }

  public static b create(
      a_2 flightBookingRepoProvider) {
    return new InstantCreditViewModel_MembersInjector(flightBookingRepoProvider);
  }

  /**
   * Casts without checking, so passing anything other than an InstantCreditViewModel throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((InstantCreditViewModel) instance);
  }

  public void injectMembers(InstantCreditViewModel instance) {
    // The provider result is cast too, so a provider yielding another type fails here before the
    // field is set.
    injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
  }

  public static void injectFlightBookingRepo(InstantCreditViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }
}
