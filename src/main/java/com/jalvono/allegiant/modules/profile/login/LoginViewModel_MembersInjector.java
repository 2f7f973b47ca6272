/*
 * Dagger members injector that writes the repo, TransmitUtil and FirebaseHelper fields of a
 * LoginViewModel. Each field has a provider stored at construction, and injectMembers asks every
 * provider once per call before handing the value to a public static setter. Those setters do
 * plain assignments and can be called on their own with ready values.
 */
package com.jalvono.allegiant.modules.profile.login;

import javax.inject.Provider;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;
import com.jalvono.allegiant.util.TransmitUtil;

import dagger.MembersInjector;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<FlightBookingRepo> profileRepoProvider;

  private final Provider<TransmitUtil> transmitUtilProvider;

  private final Provider<FirebaseHelper> firebaseHelperProvider;

  /**
   * Parameter order is repo, TransmitUtil, FirebaseHelper; the distinct types keep a wrong order
   * from compiling.
   */
  public LoginViewModel_MembersInjector(Provider<FlightBookingRepo> profileRepoProvider,
      Provider<TransmitUtil> transmitUtilProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.transmitUtilProvider = transmitUtilProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<FlightBookingRepo> profileRepoProvider,
      Provider<TransmitUtil> transmitUtilProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new LoginViewModel_MembersInjector(profileRepoProvider, transmitUtilProvider, firebaseHelperProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // Providers run in constructor order, so a failing get leaves the later fields unset and the
    // earlier ones written.
    injectProfileRepo(instance, profileRepoProvider.get());
    injectTransmitUtil(instance, transmitUtilProvider.get());
    injectFirebaseHelper(instance, firebaseHelperProvider.get());
  }

  public static void injectProfileRepo(LoginViewModel instance, FlightBookingRepo profileRepo) {
    instance.profileRepo = profileRepo;
  }

  public static void injectTransmitUtil(LoginViewModel instance, TransmitUtil transmitUtil) {
    instance.transmitUtil = transmitUtil;
  }

  public static void injectFirebaseHelper(LoginViewModel instance, FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }
}
