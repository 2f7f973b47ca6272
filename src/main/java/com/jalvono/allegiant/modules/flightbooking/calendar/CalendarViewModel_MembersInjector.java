/*
 * Sets the flightBookingRepo field of a CalendarViewModel through Dagger's MembersInjector
 * interface. On each call, injectMembers pulls one repository from the provider stored at
 * construction and passes it to the static injectFlightBookingRepo, which assigns it as given. A
 * second injectMembers call overwrites the field.
 */
package com.jalvono.allegiant.modules.flightbooking.calendar;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class CalendarViewModel_MembersInjector implements MembersInjector<CalendarViewModel> {
  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  public CalendarViewModel_MembersInjector(
      Provider<FlightBookingRepo> flightBookingRepoProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
  }

  public static MembersInjector<CalendarViewModel> create(
      Provider<FlightBookingRepo> flightBookingRepoProvider) {
    return new CalendarViewModel_MembersInjector(flightBookingRepoProvider);
  }

  @Override
  public void injectMembers(CalendarViewModel instance) {
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
  }

  public static void injectFlightBookingRepo(CalendarViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }
}
