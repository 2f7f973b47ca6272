/*
 * Dagger members injector that completes a ForgotPasswordViewModel by writing three fields: the
 * FlightBookingRepo, the FirebaseHelper and the TransmitUtil. The constructor, or create, captures
 * one provider per field. injectMembers asks each provider for a value and passes it to the
 * matching static setter, which does a plain field assignment. The setters are public and static,
 * so code holding ready values can inject without providers.
 */
package com.jalvono.allegiant.modules.profile.forgot;

import javax.inject.Provider;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;
import com.jalvono.allegiant.util.TransmitUtil;

import dagger.MembersInjector;

public final class ForgotPasswordViewModel_MembersInjector implements MembersInjector<ForgotPasswordViewModel> {
  private final Provider<FlightBookingRepo> profileRepoProvider;

  private final Provider<FirebaseHelper> firebaseHelperProvider;

  private final Provider<TransmitUtil> transmitUtilProvider;

  public ForgotPasswordViewModel_MembersInjector(Provider<FlightBookingRepo> profileRepoProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<TransmitUtil> transmitUtilProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
    this.transmitUtilProvider = transmitUtilProvider;
  }

  /**
   * The three providers have different types, so passing them in the wrong order fails to compile
   * rather than miswiring fields.
   */
  public static MembersInjector<ForgotPasswordViewModel> create(
      Provider<FlightBookingRepo> profileRepoProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<TransmitUtil> transmitUtilProvider) {
    return new ForgotPasswordViewModel_MembersInjector(profileRepoProvider, firebaseHelperProvider, transmitUtilProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordViewModel instance) {
    // Providers are queried in repo, Firebase helper, TransmitUtil order; if one get throws, the
    // fields after it stay unset while earlier ones are already written.
    injectProfileRepo(instance, profileRepoProvider.get());
    injectFirebaseHelper(instance, firebaseHelperProvider.get());
    injectTransmitUtil(instance, transmitUtilProvider.get());
  }

  public static void injectProfileRepo(ForgotPasswordViewModel instance,
      FlightBookingRepo profileRepo) {
    instance.profileRepo = profileRepo;
  }

  public static void injectFirebaseHelper(ForgotPasswordViewModel instance,
      FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }

  public static void injectTransmitUtil(ForgotPasswordViewModel instance,
      TransmitUtil transmitUtil) {
    instance.transmitUtil = transmitUtil;
  }
}
