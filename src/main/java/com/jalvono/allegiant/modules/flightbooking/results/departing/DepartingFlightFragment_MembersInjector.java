/*
 * Sets a DepartingFlightFragment's inherited app field and its own firebaseHelper field.
 * injectMembers reads each provider once per call and writes the values straight into the
 * instance. The static setter lets one field be set without a provider.
 */
package com.jalvono.allegiant.modules.flightbooking.results.departing;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class DepartingFlightFragment_MembersInjector implements MembersInjector<DepartingFlightFragment> {
  private final Provider<AllegiantApplication> appProvider;

  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public DepartingFlightFragment_MembersInjector(Provider<AllegiantApplication> appProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.appProvider = appProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static MembersInjector<DepartingFlightFragment> create(
      Provider<AllegiantApplication> appProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new DepartingFlightFragment_MembersInjector(appProvider, firebaseHelperProvider);
  }

  @Override
  public void injectMembers(DepartingFlightFragment instance) {
    // The app field belongs to the base fragment, so its setter comes from that class's injector
    // instead of being repeated here. The inherited field is always set before the fragment's own
    // field.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectFirebaseHelper(instance, firebaseHelperProvider.get());
  }

  public static void injectFirebaseHelper(DepartingFlightFragment instance,
      FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }
}
