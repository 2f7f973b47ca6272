/*
 * Completes a FlightBookingRepoImpl by writing three fields, apolloClient, application and
 * firebaseHelper, from Providers held since construction. injectMembers fetches and assigns them
 * one at a time in that order, so a failure in a later Provider leaves the earlier fields set and
 * the later ones unset. The static setters let code in this package assign each field alone.
 */
package com.jalvono.allegiant.modules.flightbooking.repo;

import javax.inject.Provider;

import com.apollographql.apollo.ApolloClient;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;

import dagger.MembersInjector;

public final class FlightBookingRepoImpl_MembersInjector implements MembersInjector<FlightBookingRepoImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<AllegiantApplication> applicationProvider;

  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public FlightBookingRepoImpl_MembersInjector(Provider<ApolloClient> apolloClientProvider,
      Provider<AllegiantApplication> applicationProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.applicationProvider = applicationProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  /**
   * Static alternative to the constructor that takes the same three Providers in the same order.
   * Passing them in the wrong order fails to compile here, because all three Provider types
   * differ.
   */
  public static MembersInjector<FlightBookingRepoImpl> create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<AllegiantApplication> applicationProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new FlightBookingRepoImpl_MembersInjector(apolloClientProvider, applicationProvider, firebaseHelperProvider);
  }

  @Override
  public void injectMembers(FlightBookingRepoImpl instance) {
    injectApolloClient(instance, apolloClientProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectFirebaseHelper(instance, firebaseHelperProvider.get());
  }

  public static void injectApolloClient(FlightBookingRepoImpl instance,
      ApolloClient apolloClient) {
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
