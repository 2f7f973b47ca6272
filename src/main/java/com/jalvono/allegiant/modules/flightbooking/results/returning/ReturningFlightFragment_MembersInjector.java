/*
 * Injects a ReturningFlightFragment in two steps. The application object goes through the base
 * fragment injector's injectApp, and the analytics helper is assigned directly. Only the helper
 * has a static setter in this class.
 */
package com.jalvono.allegiant.modules.flightbooking.results.returning;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class ReturningFlightFragment_MembersInjector implements MembersInjector<ReturningFlightFragment> {
  private final Provider<AllegiantApplication> appProvider;

  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public ReturningFlightFragment_MembersInjector(Provider<AllegiantApplication> appProvider, Provider<FirebaseHelper> firebaseHelperProvider) {
    this.appProvider = appProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static MembersInjector<ReturningFlightFragment> create(Provider<AllegiantApplication> appProvider, Provider<FirebaseHelper> firebaseHelperProvider) {
    return new ReturningFlightFragment_MembersInjector(appProvider, firebaseHelperProvider);
  }

  @Override
  public void injectMembers(ReturningFlightFragment instance) {
    // The application is passed to BaseFragment_MembersInjector.injectApp, so a change to how the
    // base fragment receives it applies here as well.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    instance.firebaseHelper = firebaseHelperProvider.get();
  }

  public static void injectFirebaseHelper(ReturningFlightFragment instance, FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }
}
