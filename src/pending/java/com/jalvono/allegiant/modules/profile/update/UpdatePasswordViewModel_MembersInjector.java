package com.jalvono.allegiant.modules.profile.update;

import Z9.a_2;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;
import com.jalvono.allegiant.util.TransmitUtil;

import n9.b;

/**
 * Fills the two repo fields, firebaseHelper and transmitUtil on an UpdatePasswordViewModel.
 */
public final class UpdatePasswordViewModel_MembersInjector
    implements b<UpdatePasswordViewModel> {
  private final a_2<FlightBookingRepo> flightBookingRepoProvider;

  private final a_2<FlightBookingRepo> profileRepoProvider;

  private final a_2<FirebaseHelper> firebaseHelperProvider;

  private final a_2<TransmitUtil> transmitUtilProvider;

  /**
   * flightBookingRepoProvider and profileRepoProvider have the same type, so swapping them
   * compiles silently and crosses the flightBookingRepo and profileRepo fields.
   */
  public UpdatePasswordViewModel_MembersInjector(
      a_2<FlightBookingRepo> flightBookingRepoProvider,
      a_2<FlightBookingRepo> profileRepoProvider,
      a_2<FirebaseHelper> firebaseHelperProvider,
      a_2<TransmitUtil> transmitUtilProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
    this.transmitUtilProvider = transmitUtilProvider;
  }

  public static b<UpdatePasswordViewModel> create(
      a_2<FlightBookingRepo> flightBookingRepoProvider,
      a_2<FlightBookingRepo> profileRepoProvider,
      a_2<FirebaseHelper> firebaseHelperProvider,
      a_2<TransmitUtil> transmitUtilProvider) {
    return new UpdatePasswordViewModel_MembersInjector(
        flightBookingRepoProvider, profileRepoProvider, firebaseHelperProvider, transmitUtilProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordViewModel instance) {
    // Both repo fields get FlightBookingRepo values from separate get() calls, so they may or may
    // not be the same instance.
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
    injectProfileRepo(instance, profileRepoProvider.get());
    injectFirebaseHelper(instance, firebaseHelperProvider.get());
    injectTransmitUtil(instance, transmitUtilProvider.get());
  }

  /**
   * These static setters let one field be assigned on its own, the way other injectors call
   * BaseFragment_MembersInjector.injectApp.
   */
  public static void injectFlightBookingRepo(
      UpdatePasswordViewModel instance, FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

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
