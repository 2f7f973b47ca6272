package com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters;

import Z9.a_2;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import n9.b;

/**
 * Fills app, through BaseFragment_MembersInjector, and firebaseHelper on a HotelFiltersFragment.
 */
public final class HotelFiltersFragment_MembersInjector implements b {
  private final a_2 appProvider;

  private final a_2 firebaseHelperProvider;

  public HotelFiltersFragment_MembersInjector(a_2 appProvider,
      a_2 firebaseHelperProvider) {
    this.appProvider = appProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static b create(
      a_2 appProvider,
      a_2 firebaseHelperProvider) {
    return new HotelFiltersFragment_MembersInjector(appProvider, firebaseHelperProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-HotelFiltersFragment argument fails here with ClassCastException before any field is
    // written.
    injectMembers((HotelFiltersFragment) instance);
  }

  public void injectMembers(HotelFiltersFragment instance) {
    BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) appProvider.get());
    injectFirebaseHelper(instance, (FirebaseHelper) firebaseHelperProvider.get());
  }

  public static void injectFirebaseHelper(HotelFiltersFragment instance,
      FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }
}
