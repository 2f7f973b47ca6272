/*
 * Fills the flightBookingRepo field of an existing InstantCreditViewModel through Dagger's
 * MembersInjector interface. The constructor, or create, stores one Provider, and each
 * injectMembers call asks that Provider for a value and writes it into the instance.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.instantcredit;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class InstantCreditViewModel_MembersInjector implements MembersInjector {
  private final Provider flightBookingRepoProvider;

  public InstantCreditViewModel_MembersInjector(Provider flightBookingRepoProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
  }

  public static MembersInjector create(
      Provider flightBookingRepoProvider) {
    return new InstantCreditViewModel_MembersInjector(flightBookingRepoProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((InstantCreditViewModel) instance);
  }

  public void injectMembers(InstantCreditViewModel instance) {
    // The Provider is raw, so get() returns Object and this cast is needed; a Provider that yields
    // another type throws ClassCastException here.
    injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
  }

  public static void injectFlightBookingRepo(InstantCreditViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }
}
