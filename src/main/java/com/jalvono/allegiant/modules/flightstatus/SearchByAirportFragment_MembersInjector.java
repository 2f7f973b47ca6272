/*
 * Injects SearchByAirportFragment through Dagger's MembersInjector contract. The application
 * object is handed to the base fragment's own setter in BaseFragment_MembersInjector, while the
 * FirebaseHelper is written by this class's static setter into the fragment's field.
 */
package com.jalvono.allegiant.modules.flightstatus;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class SearchByAirportFragment_MembersInjector implements MembersInjector<SearchByAirportFragment> {
  private final Provider<AllegiantApplication> appProvider;

  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public SearchByAirportFragment_MembersInjector(Provider<AllegiantApplication> appProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.appProvider = appProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static MembersInjector<SearchByAirportFragment> create(
      Provider<AllegiantApplication> appProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new SearchByAirportFragment_MembersInjector(appProvider, firebaseHelperProvider);
  }

  @Override
  public void injectMembers(SearchByAirportFragment instance) {
    // Base-class field first, fragment field second; both providers are queried again on every
    // injectMembers call.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectFirebaseHelper(instance, firebaseHelperProvider.get());
  }

  public static void injectFirebaseHelper(SearchByAirportFragment instance,
      FirebaseHelper firebaseHelper) {
    // Plain assignment with no null check, so the field must be visible from this package.
    instance.firebaseHelper = firebaseHelper;
  }
}
