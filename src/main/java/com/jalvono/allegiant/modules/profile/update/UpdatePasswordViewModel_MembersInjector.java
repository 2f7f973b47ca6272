/*
 * Dagger members injector for UpdatePasswordViewModel that pulls two FlightBookingRepo values, a
 * FirebaseHelper and a TransmitUtil from four providers. It assigns them to flightBookingRepo,
 * profileRepo, firebaseHelper and transmitUtil. injectMembers makes the four writes in that order,
 * while the static methods expose each assignment alone for callers that already hold the value.
 */
package com.jalvono.allegiant.modules.profile.update;

import javax.inject.Provider;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;
import com.jalvono.allegiant.util.TransmitUtil;

import dagger.MembersInjector;

public final class UpdatePasswordViewModel_MembersInjector
    implements MembersInjector<UpdatePasswordViewModel> {
  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  private final Provider<FlightBookingRepo> profileRepoProvider;

  private final Provider<FirebaseHelper> firebaseHelperProvider;

  private final Provider<TransmitUtil> transmitUtilProvider;

  /**
   * The first two parameters are both Provider<FlightBookingRepo>, so swapping them compiles yet
   * puts each repository in the other field; create forwards them in this same order.
   */
  public UpdatePasswordViewModel_MembersInjector(
      Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<FlightBookingRepo> profileRepoProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<TransmitUtil> transmitUtilProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
    this.transmitUtilProvider = transmitUtilProvider;
  }

  public static MembersInjector<UpdatePasswordViewModel> create(
      Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<FlightBookingRepo> profileRepoProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<TransmitUtil> transmitUtilProvider) {
    return new UpdatePasswordViewModel_MembersInjector(
        flightBookingRepoProvider, profileRepoProvider, firebaseHelperProvider, transmitUtilProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordViewModel instance) {
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
    // profileRepo gets its own get call, so whether it holds the same object as flightBookingRepo
    // depends on how the two providers are bound, not on this class.
    injectProfileRepo(instance, profileRepoProvider.get());
    injectFirebaseHelper(instance, firebaseHelperProvider.get());
    injectTransmitUtil(instance, transmitUtilProvider.get());
  }

  public static void injectFlightBookingRepo(
      UpdatePasswordViewModel instance, FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  /**
   * A plain field write with no null check, matching the other static setters.
   */
  public static void injectProfileRepo(
      UpdatePasswordViewModel instance, FlightBookingRepo profileRepo) {
    instance.profileRepo = profileRepo;
  }

  public static void injectFirebaseHelper(
      UpdatePasswordViewModel instance, FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }

  public static void injectTransmitUtil(
      UpdatePasswordViewModel instance, TransmitUtil transmitUtil) {
    instance.transmitUtil = transmitUtil;
  }
}
