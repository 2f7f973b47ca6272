package com.jalvono.allegiant.modules.flightbooking.results.returning;

import provider.Provider2;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import injector.MembersInjector;

/**
 * Injects a ReturningFlightFragment. The app value belongs to the base fragment's injector, so
 * only the helper has a static setter here.
 */
public final class ReturningFlightFragment_MembersInjector implements MembersInjector<ReturningFlightFragment> {
  private final Provider2<AllegiantApplication> appProvider;

  private final Provider2<FirebaseHelper> firebaseHelperProvider;

  public ReturningFlightFragment_MembersInjector(Provider2<AllegiantApplication> appProvider, Provider2<FirebaseHelper> firebaseHelperProvider) {
    this.appProvider = appProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static MembersInjector<ReturningFlightFragment> create(Provider2<AllegiantApplication> appProvider, Provider2<FirebaseHelper> firebaseHelperProvider) {
    return new ReturningFlightFragment_MembersInjector(appProvider, firebaseHelperProvider);
  }

  /**
   * The app is set through BaseFragment_MembersInjector before the helper. Any change to how the
   * base fragment receives it applies here too.
   */
  @Override
  public void injectMembers(ReturningFlightFragment instance) {
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    instance.firebaseHelper = firebaseHelperProvider.get();
  }

  public static void injectFirebaseHelper(ReturningFlightFragment instance, FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }
}
