/*
 * Fills three fields of an existing ViewMonthViewModel: the application, the flight booking
 * repository and the analytics helper. injectMembers takes one value from each provider and writes
 * it straight to the matching field, so those fields must stay visible to this package. Each
 * static inject method sets a single field from a value the caller already holds and does not use
 * the providers.
 */
package com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class ViewMonthViewModel_MembersInjector implements MembersInjector<ViewMonthViewModel> {
  private final Provider<AllegiantApplication> allegiantApplicationProvider;

  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public ViewMonthViewModel_MembersInjector(Provider<AllegiantApplication> allegiantApplicationProvider, Provider<FlightBookingRepo> flightBookingRepoProvider, Provider<FirebaseHelper> firebaseHelperProvider) {
    this.allegiantApplicationProvider = allegiantApplicationProvider;
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  /**
   * Returns a new injector on each call, wired to the three given providers, with nothing cached
   * between calls.
   */
  public static MembersInjector<ViewMonthViewModel> create(Provider<AllegiantApplication> allegiantApplicationProvider, Provider<FlightBookingRepo> flightBookingRepoProvider, Provider<FirebaseHelper> firebaseHelperProvider) {
    return new ViewMonthViewModel_MembersInjector(allegiantApplicationProvider, flightBookingRepoProvider, firebaseHelperProvider);
  }

  @Override
  public void injectMembers(ViewMonthViewModel instance) {
    // Each get() runs when injection happens, not when the injector is built, so an unscoped
    // binding gives each view model its own object while a scoped one hands back the same object.
    instance.allegiantApplication = allegiantApplicationProvider.get();
    instance.flightBookingRepo = flightBookingRepoProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
  }

  public static void injectAllegiantApplication(ViewMonthViewModel instance, AllegiantApplication allegiantApplication) {
    instance.allegiantApplication = allegiantApplication;
  }

  public static void injectFlightBookingRepo(ViewMonthViewModel instance, FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  public static void injectFirebaseHelper(ViewMonthViewModel instance, FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }
}
