/*
 * Fills the two injected fields of a HotelFiltersFragment. The application object goes through the
 * base fragment's static injectApp, which other fragment injectors share, and the FirebaseHelper
 * goes through the local static setter. Both providers are captured at construction and read only
 * when injectMembers runs.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class HotelFiltersFragment_MembersInjector implements MembersInjector {
  private final Provider appProvider;

  private final Provider firebaseHelperProvider;

  public HotelFiltersFragment_MembersInjector(Provider appProvider,
      Provider firebaseHelperProvider) {
    this.appProvider = appProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static MembersInjector create(
      Provider appProvider,
      Provider firebaseHelperProvider) {
    return new HotelFiltersFragment_MembersInjector(appProvider, firebaseHelperProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((HotelFiltersFragment) instance);
  }

  public void injectMembers(HotelFiltersFragment instance) {
    // The casts are checked at run time. A provider returning the wrong type throws
    // ClassCastException before the next field is set, which leaves the instance half injected.
    BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) appProvider.get());
    injectFirebaseHelper(instance, (FirebaseHelper) firebaseHelperProvider.get());
  }

  public static void injectFirebaseHelper(HotelFiltersFragment instance,
      FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }
}
