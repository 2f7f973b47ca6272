package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails;

import Z9.a_2;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import n9.b;

/**
 * Fills the app and firebaseHelper fields of a HotelDetailsFragment. app is set through
 * BaseFragment_MembersInjector, so a change to how app is set there also applies here.
 */
public final class HotelDetailsFragment_MembersInjector implements b {
  private final a_2 appProvider;

  private final a_2 firebaseHelperProvider;

  public HotelDetailsFragment_MembersInjector(a_2 appProvider,
      a_2 firebaseHelperProvider) {
    this.appProvider = appProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static b create(
      a_2 appProvider,
      a_2 firebaseHelperProvider) {
    return new HotelDetailsFragment_MembersInjector(appProvider, firebaseHelperProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-HotelDetailsFragment argument fails here with ClassCastException before any field is
    // written.
    injectMembers((HotelDetailsFragment) instance);
  }

  public void injectMembers(HotelDetailsFragment instance) {
    BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) appProvider.get());
    injectFirebaseHelper(instance, (FirebaseHelper) firebaseHelperProvider.get());
  }

  public static void injectFirebaseHelper(HotelDetailsFragment instance,
      FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }
}
