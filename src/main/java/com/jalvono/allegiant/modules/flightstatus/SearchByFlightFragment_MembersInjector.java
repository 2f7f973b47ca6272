/*
 * Injects SearchByFlightFragment through Dagger's MembersInjector contract. The application object
 * goes through BaseFragment_MembersInjector.injectApp, which sets the inherited field. The
 * FirebaseHelper goes through this class's static setter into the fragment's own field.
 */
package com.jalvono.allegiant.modules.flightstatus;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class SearchByFlightFragment_MembersInjector implements MembersInjector<SearchByFlightFragment> {
  private final Provider<AllegiantApplication> appProvider;

  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public SearchByFlightFragment_MembersInjector(Provider<AllegiantApplication> appProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.appProvider = appProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static MembersInjector<SearchByFlightFragment> create(
      Provider<AllegiantApplication> appProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new SearchByFlightFragment_MembersInjector(appProvider, firebaseHelperProvider);
  }

  @Override
  public void injectMembers(SearchByFlightFragment instance) {
    // Order is base field, then fragment field; each call takes a fresh value from its provider,
    // so scoping decides whether values are shared.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectFirebaseHelper(instance, firebaseHelperProvider.get());
  }

  public static void injectFirebaseHelper(SearchByFlightFragment instance,
      FirebaseHelper firebaseHelper) {
    // Direct field write with no null check, so the field must be visible from this package.
    instance.firebaseHelper = firebaseHelper;
  }
}
