/*
 * Dagger members injector for SignUpViewModel that keeps one provider per dependency.
 * injectMembers pulls a FlightBookingRepo, a FirebaseHelper and a TransmitUtil and writes them
 * straight into the view model's fields. The static inject methods do the same assignments one
 * field at a time, and create builds the same injector as the constructor.
 */
package com.jalvono.allegiant.modules.profile.signup;

import javax.inject.Provider;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;
import com.jalvono.allegiant.util.TransmitUtil;

import dagger.MembersInjector;

public final class SignUpViewModel_MembersInjector implements MembersInjector<SignUpViewModel> {
  private final Provider<FlightBookingRepo> profileRepoProvider;

  private final Provider<FirebaseHelper> firebaseHelperProvider;

  private final Provider<TransmitUtil> transmitUtilProvider;

  public SignUpViewModel_MembersInjector(
      Provider<FlightBookingRepo> profileRepoProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<TransmitUtil> transmitUtilProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
    this.transmitUtilProvider = transmitUtilProvider;
  }

  public static MembersInjector<SignUpViewModel> create(
      Provider<FlightBookingRepo> profileRepoProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<TransmitUtil> transmitUtilProvider) {
    return new SignUpViewModel_MembersInjector(
        profileRepoProvider, firebaseHelperProvider, transmitUtilProvider);
  }

  @Override
  public void injectMembers(SignUpViewModel instance) {
    // Providers are read here at injection time, not when the injector is built, so each
    // dependency is resolved only when a view model is injected.
    injectProfileRepo(instance, profileRepoProvider.get());
    injectFirebaseHelper(instance, firebaseHelperProvider.get());
    injectTransmitUtil(instance, transmitUtilProvider.get());
  }

  /**
   * The field named profileRepo is typed FlightBookingRepo, and the setter is a plain write with
   * no null check.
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
