package com.jalvono.allegiant.modules.flightbooking.repo;

import Z9.a_2;

import b3.d_2;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;

import n9.b;

/**
 * Fills three fields of an existing FlightBookingRepoImpl: apolloClient, application and
 * firebaseHelper.
 */
public final class FlightBookingRepoImpl_MembersInjector implements b<FlightBookingRepoImpl> {
  private final a_2<d_2> apolloClientProvider;

  private final a_2<AllegiantApplication> applicationProvider;

  private final a_2<FirebaseHelper> firebaseHelperProvider;

  public FlightBookingRepoImpl_MembersInjector(a_2<d_2> apolloClientProvider,
      a_2<AllegiantApplication> applicationProvider,
      a_2<FirebaseHelper> firebaseHelperProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.applicationProvider = applicationProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static b<FlightBookingRepoImpl> create(
      a_2<d_2> apolloClientProvider,
      a_2<AllegiantApplication> applicationProvider,
      a_2<FirebaseHelper> firebaseHelperProvider) {
    return new FlightBookingRepoImpl_MembersInjector(apolloClientProvider, applicationProvider, firebaseHelperProvider);
  }

  @Override
  public void injectMembers(FlightBookingRepoImpl instance) {
    // Fields are assigned in this fixed order. If a provider throws partway, earlier fields stay
    // set and later ones keep their prior values. Each call reads all three providers again.
    injectApolloClient(instance, apolloClientProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectFirebaseHelper(instance, firebaseHelperProvider.get());
  }

  /**
   * These setters are public and static, so one field can be set without the other two. No null
   * check is made.
   */
  public static void injectApolloClient(FlightBookingRepoImpl instance,
      d_2 apolloClient) {
    instance.apolloClient = apolloClient;
  }

  public static void injectApplication(FlightBookingRepoImpl instance,
      AllegiantApplication application) {
    instance.application = application;
  }

  public static void injectFirebaseHelper(FlightBookingRepoImpl instance,
      FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }
}
