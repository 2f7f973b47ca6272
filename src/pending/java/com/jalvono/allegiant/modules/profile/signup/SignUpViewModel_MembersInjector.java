package com.jalvono.allegiant.modules.profile.signup;

import Z9.a_2;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;
import com.jalvono.allegiant.util.TransmitUtil;

import n9.b;

/**
 * Assigns profileRepo, firebaseHelper and transmitUtil on a SignUpViewModel, with one get() call
 * per field on every injectMembers call.
 */
public final class SignUpViewModel_MembersInjector implements b<SignUpViewModel> {
  private final a_2<FlightBookingRepo> profileRepoProvider;

  private final a_2<FirebaseHelper> firebaseHelperProvider;

  private final a_2<TransmitUtil> transmitUtilProvider;

  /**
   * Argument order must match the order create passes; the three types differ, so a swap fails to
   * compile.
   */
  public SignUpViewModel_MembersInjector(
      a_2<FlightBookingRepo> profileRepoProvider,
      a_2<FirebaseHelper> firebaseHelperProvider,
      a_2<TransmitUtil> transmitUtilProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
    this.transmitUtilProvider = transmitUtilProvider;
  }

  public static b<SignUpViewModel> create(
      a_2<FlightBookingRepo> profileRepoProvider,
      a_2<FirebaseHelper> firebaseHelperProvider,
      a_2<TransmitUtil> transmitUtilProvider) {
    return new SignUpViewModel_MembersInjector(
        profileRepoProvider, firebaseHelperProvider, transmitUtilProvider);
  }

  @Override
  public void injectMembers(SignUpViewModel instance) {
    injectProfileRepo(instance, profileRepoProvider.get());
    injectFirebaseHelper(instance, firebaseHelperProvider.get());
    injectTransmitUtil(instance, transmitUtilProvider.get());
  }

  /**
   * Each setter is public and static so one field can be assigned without the others.
   */
  public static void injectProfileRepo(SignUpViewModel instance, FlightBookingRepo profileRepo) {
    instance.profileRepo = profileRepo;
  }

  public static void injectFirebaseHelper(
      SignUpViewModel instance, FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }

  public static void injectTransmitUtil(SignUpViewModel instance, TransmitUtil transmitUtil) {
    instance.transmitUtil = transmitUtil;
  }
}
